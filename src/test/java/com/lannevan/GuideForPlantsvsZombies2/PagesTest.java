/*
 * Checks what each page's WebView loads. By default it loads its own index.html asset, and with
 * the NAVIGATION_PAGE extra it loads the named file from its own asset folder. After recreation it
 * loads the page it had reached.
 */
package com.lannevan.GuideForPlantsvsZombies2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	private static final String NAVIGATION_PAGE = "com.lannevan.GuideForPlantsvsZombies2.NAVIGATION_PAGE";

	/**
	 * Looks up the string resource named after the page class, for example
	 * Custompage287244_webview_content for Custompage287244.
	 */
	private static String contentUrl(Activity page) {
		String name = page.getClass().getSimpleName() + "_webview_content";
		return page.getString(page.getResources().getIdentifier(name, "string", page.getPackageName()));
	}

	@Test
	public void eachPageOpensItsOwnContent() throws Exception {
		for (Class<? extends Activity> pageClass : Launcher.PAGES) {
			Activity page = Launcher.launch(pageClass);
			String url = contentUrl(page);
			assertEquals("file:///android_asset/" + pageClass.getSimpleName() + "/index.html", url);
			assertEquals(url, shadowOf(Launcher.webView(page)).getLastLoadedUrl());
			try (InputStream asset = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
				assertEquals('<', asset.read());
			}
		}
	}

	@Test
	public void navigationExtraLoadsFromThePagesFolderAndEmptyFallsBack() {
		for (Class<? extends Activity> pageClass : Launcher.PAGES) {
			Activity page = Robolectric.buildActivity(pageClass,
					Launcher.intent(pageClass).putExtra(NAVIGATION_PAGE, "/tips.html")).setup().get();
			assertEquals("file:///android_asset/" + pageClass.getSimpleName() + "/tips.html",
					shadowOf(Launcher.webView(page)).getLastLoadedUrl());
			// An empty extra loads the default content URL instead.
			page = Robolectric.buildActivity(pageClass, Launcher.intent(pageClass).putExtra(NAVIGATION_PAGE, ""))
					.setup().get();
			assertEquals(contentUrl(page), shadowOf(Launcher.webView(page)).getLastLoadedUrl());
		}
	}

	@Test
	public void recreatedPageRestoresItsWebViewState() {
		for (Class<? extends Activity> pageClass : Launcher.PAGES) {
			ActivityController<? extends Activity> controller =
					Robolectric.buildActivity(pageClass, Launcher.intent(pageClass)).setup();
			String url = "file:///android_asset/" + pageClass.getSimpleName() + "/visited.html";
			shadowOf(Launcher.webView(controller.get())).pushEntryToHistory(url);
			Bundle saved = new Bundle();
			// The saved bundle must hold the view hierarchy state. After recreate, the WebView's
			// current history entry must be the visited URL, not index.html.
			controller.saveInstanceState(saved);
			assertNotNull(saved.getBundle("android:viewHierarchyState"));
			controller.recreate();
			WebView restored = Launcher.webView(controller.get());
			assertEquals(url, shadowOf(restored).getLastLoadedUrl());
			assertEquals(url, restored.copyBackForwardList().getCurrentItem().getUrl());
		}
	}
}
