/*
 * Shows dialog 0 once: the first call sets a flag in the default SharedPreferences, and later
 * calls find it set and show nothing.
 */
package com.lannevan.GuideForPlantsvsZombies2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shows the welcome dialog (dialog 0) on the app's first launch only.
 */
final class LaunchHook {
	private static final String LAUNCHED = "launched";

	private LaunchHook() {
	}

	static void onCreate(Activity activity) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		if (!preferences.getBoolean(LAUNCHED, false)) {
			// The flag is committed before showDialog, so it is stored even if the dialog is never
			// dismissed.
			preferences.edit().putBoolean(LAUNCHED, true).commit();
			activity.showDialog(0);
		}
	}
}
