package com.lannevan.GuideForPlantsvsZombies2;

import android.content.Context;

/**
 * Finds the app's drawables by name.
 */
class ThemeHelper {
	/**
	 * @return the id of the app's drawable of that name, 0 when there is none
	 */
	int resolve(Context context, String name) {
		// Searches only this app's package, not the platform's drawables.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
