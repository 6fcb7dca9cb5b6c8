package com.lannevan.GuideForPlantsvsZombies2;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in: the hook through which a page would place a banner in its contentLayout and pass its
 * lifecycle on to it. The pages use Placement.NONE only, so nothing is placed and there is nothing
 * to attach or forward.
 */
final class PageEvents {
	private PageEvents() {
	}

	/**
	 * Does nothing for any placement, since Placement has only NONE.
	 */
	static void attach(Activity activity, LinearLayout contentLayout, Placement placement) {
	}

	static void onStart(Activity activity) {
	}

	static void onResume(Activity activity) {
	}

	static void onPause(Activity activity) {
	}

	static void onStop(Activity activity) {
	}

	static void onDestroy(Activity activity) {
	}

	/**
	 * Does nothing, so the page's own back handling alone decides what back does.
	 */
	static void onBackPressed(Activity activity) {
	}
}
