/*
 * Checks that the welcome dialog appears only on the first launch, whichever page is launched
 * after it. Also checks that Back walks back through a page's WebView history before it finishes
 * the page.
 */
package com.lannevan.GuideForPlantsvsZombies2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * Sends both the down and the up event, because Activity handles Back only after it has seen
	 * both.
	 */
	private static void pressBack(Activity page) {
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void firstLaunchShowsTheWelcomeDialogOnce() {
		Activity page = Launcher.launch(Custompage287249.class);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(page.getString(R.string.welcome_message),
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());

		// Clears the recorded dialogs, so a null result below proves that neither the same page
		// nor a different one shows the welcome again. The flag is shared by all pages.
		ShadowDialog.reset();
		Launcher.launch(Custompage287249.class);
		Launcher.launch(Custompage287244.class);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void backStepsThroughWebViewHistoryThenFinishes() {
		for (Class<? extends Activity> pageClass : Launcher.PAGES) {
			Activity page = Launcher.launch(pageClass);
			// When there is history to go back to, Back must call goBack once and leave the page
			// open. When there is none, Back finishes the page.
			shadowOf(Launcher.webView(page)).setCanGoBack(true);
			pressBack(page);
			assertEquals(1, shadowOf(Launcher.webView(page)).getGoBackInvocations());
			assertFalse(page.isFinishing());

			shadowOf(Launcher.webView(page)).setCanGoBack(false);
			pressBack(page);
			assertTrue(page.isFinishing());
		}
	}
}
