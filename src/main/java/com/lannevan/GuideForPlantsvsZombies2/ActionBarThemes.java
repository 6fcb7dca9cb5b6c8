package com.lannevan.GuideForPlantsvsZombies2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar's colour themes. A theme's id is its index in R.array.action_bar_theme_colors,
 * 0 the default; the one that the user picked last is kept in the app's SharedPreferences.
 */
final class ActionBarThemes {
	/**
	 * Preference key that holds the id of the last theme picked.
	 */
	private static final String THEME_ID = "action_bar_theme_id";

	private ActionBarThemes() {
	}

	static int getThemeId(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(THEME_ID, 0);
	}

	static void configure(ActionBar ab, boolean homeAsUp, int icon) {
		ab.setDisplayHomeAsUpEnabled(homeAsUp);
		ab.setIcon(icon);
	}

	static void applyTheme(Activity activity, ActionBar ab, int themeId) {
		refreshTheme(ab, themeId);
	}

	static void refreshTheme(ActionBar ab, int themeId) {
		int[] colors = ab.getThemedContext().getResources().getIntArray(R.array.action_bar_theme_colors);
		// themeId must index the colour array; for example, order 1 picks its second colour.
		ab.setBackgroundDrawable(new ColorDrawable(colors[themeId]));
	}

	/**
	 * Saves the theme of a theme item of default_options_menu and recreates the activity in it.
	 *
	 * @return true for a theme item, false for any other item
	 */
	static boolean onMenuItemSelected(Activity activity, MenuItem item) {
		if (item.getGroupId() != R.id.themes) {
			return false;
		}
		// The item's order within the themes group is the saved id, so theme_green saves 1. commit
		// writes at once, so the recreated activity reads the new id.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(THEME_ID, item.getOrder()).commit();
		activity.recreate();
		return true;
	}
}
