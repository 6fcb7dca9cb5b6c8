package com.lannevan.GuideForPlantsvsZombies2;

/**
 * Where PageEvents places a banner in a page; the pages place none.
 */
enum Placement {
	/**
	 * The only value, and attach does nothing with it.
	 */
	NONE
}
