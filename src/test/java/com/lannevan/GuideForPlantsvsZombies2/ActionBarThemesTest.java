/*
 * Checks that the action bar theme is shared by all pages and survives recreation. Every page
 * opens blue, with the classic icon and no up arrow. A theme picked on one page colours the pages
 * launched after it. Picking a theme saves the item's order as the theme id and recreates the page
 * with its WebView history intact.
 */
package com.lannevan.GuideForPlantsvsZombies2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActionBarThemesTest {
	/** The colour that the page's action bar is drawn in. */
	private static int barColor(Activity page) {
		// Finds the framework's action_bar_container view by its id in the android package, then
		// reads the ColorDrawable kept in its private mBackground field through reflection.
		Object bar = page.getWindow().getDecorView().findViewById(
				page.getResources().getIdentifier("action_bar_container", "id", "android"));
		return ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor();
	}

	@Test
	public void pageOpensWithClassicIconAndThePickedThemesColour() {
		for (Class<? extends Activity> pageClass : Launcher.PAGES) {
			Activity page = Launcher.launch(pageClass);
			ImageView icon = (ImageView) page.getWindow().getDecorView().findViewById(android.R.id.home);
			assertEquals(R.drawable.classic, shadowOf(icon.getDrawable()).getCreatedFromResId());
			assertEquals(0, ((SherlockActivity) page).getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
			// With no theme saved the id defaults to 0, which is theme_blue's place in the colour
			// array.
			assertEquals(page.getColor(R.color.theme_blue), barColor(page));
		}
		// Picking theme_red on one page saves it in shared preferences, so every page launched
		// next must show red.
		Launcher.launch(Custompage287244.class).getWindow()
				.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.theme_red, 0);
		for (Class<? extends Activity> pageClass : Launcher.PAGES) {
			Activity page = Launcher.launch(pageClass);
			assertEquals(page.getColor(R.color.theme_red), barColor(page));
		}
	}

	@Test
	public void choosingAThemeSavesItAndRecreatesThePageInIt() {
		ActivityController<Custompage287247> controller =
				Robolectric.buildActivity(Custompage287247.class, Launcher.intent(Custompage287247.class)).setup();
		Custompage287247 page = controller.get();
		String url = "file:///android_asset/Custompage287247/visited.html";
		shadowOf(page.webView).pushEntryToHistory(url);
		assertTrue(page.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.theme_green, 0));
		// Lets queued main-thread work finish before the controller is read again.
		ShadowLooper.idleMainLooper();
		Custompage287247 recreated = controller.get();
		assertNotSame(page, recreated);
		// The theme_green item has order 1, and onMenuItemSelected stores the order as the id.
		assertEquals(1, ActionBarThemes.getThemeId(recreated));
		assertEquals(recreated.getColor(R.color.theme_green), barColor(recreated));
		// The visited URL is loaded again, so the WebView's state outlives the recreation.
		assertEquals(url, shadowOf(recreated.webView).getLastLoadedUrl());
		assertEquals(page.getColor(R.color.theme_green), barColor(Launcher.launch(Custompage287250.class)));

		// Picking theme_blue stores order 0, the default id, and recreates the page again.
		recreated.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.theme_blue, 0);
		ShadowLooper.idleMainLooper();
		assertEquals(0, ActionBarThemes.getThemeId(controller.get()));
		assertEquals(page.getColor(R.color.theme_blue), barColor(controller.get()));

		// An item outside the themes group returns false and writes nothing, so the saved id stays
		// 0.
		assertFalse(ActionBarThemes.onMenuItemSelected(controller.get(), new MenuBuilder(page).add("other")));
		assertEquals(0, ActionBarThemes.getThemeId(page));
	}
}
