/*
 * Calls each page's WebView clients directly, as WebView would, and checks what follows. The
 * refresh item must reload the page, and a page load must show one progress bar in the window. A
 * download must become an ACTION_VIEW intent, and a geolocation prompt must get the page's flag.
 */
package com.lannevan.GuideForPlantsvsZombies2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PageClientsTest {
	/** Counts the progress bars that the page's window shows, the refresh item's action view among them. */
	private static int progressBars(View view) {
		// Walks the view tree depth-first, counting the view itself and then each child's subtree;
		// a window holding one progress bar gives 1.
		int count = view instanceof ProgressBar ? 1 : 0;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				count += progressBars(((ViewGroup) view).getChildAt(i));
			}
		}
		return count;
	}

	@Test
	public void refreshItemReloadsTheWebView() {
		for (Class<? extends Activity> pageClass : Launcher.PAGES) {
			Activity page = Launcher.launch(pageClass);
			// True means the page handled the refresh item, and the reload count must then be
			// exactly 1.
			assertTrue(page.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.refresh, 0));
			assertEquals(1, shadowOf(Launcher.webView(page)).getReloadInvocations());
		}
	}

	@Test
	public void refreshItemShowsProgressWhileAPageLoads() {
		for (Class<? extends Activity> pageClass : Launcher.PAGES) {
			Activity page = Launcher.launch(pageClass);
			WebView webView = Launcher.webView(page);
			View decor = page.getWindow().getDecorView();
			shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/a.html", null);
			// onPageStarted must add exactly one progress bar, and onPageFinished must take it
			// away again, leaving none.
			assertEquals(1, progressBars(decor));
			shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/a.html");
			assertEquals(0, progressBars(decor));

			// Only create() has run, so the options menu does not exist yet when loading starts.
			// The progress bar must still appear once the page becomes visible, through the
			// showProgressOnMenu flag that the client sets.
			ActivityController<? extends Activity> controller =
					Robolectric.buildActivity(pageClass, Launcher.intent(pageClass)).create();
			webView = Launcher.webView(controller.get());
			shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/a.html", null);
			controller.start().resume().visible();
			assertEquals(1, progressBars(controller.get().getWindow().getDecorView()));
		}
	}

	@Test
	public void downloadsHandTheirUrlToTheSystem() {
		for (Class<? extends Activity> pageClass : Launcher.PAGES) {
			Activity page = Launcher.launch(pageClass);
			ShadowWebView webView = shadowOf(Launcher.webView(page));
			// Two URLs in a row check that every download starts its own intent, read back in
			// order by getNextStartedActivity.
			for (String url : new String[] { "http://localhost/a.pdf", "http://localhost/b.zip" }) {
				webView.getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/octet-stream", 1);
				Intent started = shadowOf(page).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, started.getAction());
				assertEquals(Uri.parse(url), started.getData());
			}
		}
	}

	@Test
	public void geolocationIsAnsweredWithThePagesFlag() {
		// A one-element array lets the lambda write the answer back out of the callback.
		final boolean[] allowed = new boolean[1];
		for (Class<? extends Activity> pageClass : Launcher.PAGES) {
			Activity page = Launcher.launch(pageClass);
			// Preset to true, so the false that must come back is really written by the callback.
			allowed[0] = true;
			shadowOf(Launcher.webView(page)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost",
					(origin, allow, retain) -> allowed[0] = allow);
			assertEquals(false, allowed[0]);
		}
		Custompage287244 page = Launcher.launch(Custompage287244.class);
		// Setting the flag after launch still changes the answer, because the client reads it on
		// each prompt.
		page.geolocationEnabled = true;
		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost",
				(origin, allow, retain) -> allowed[0] = allow);
		assertTrue(allowed[0]);
	}
}
