package com.lannevan.GuideForPlantsvsZombies2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the pages as Android's launcher does: from their MAIN/LAUNCHER entries in the manifest.
 */
final class Launcher {
	/**
	 * Every page here must have its own launcher entry, or intent throws.
	 */
	@SuppressWarnings("unchecked")
	static final Class<? extends Activity>[] PAGES = new Class[] {
			Custompage287244.class, Custompage287247.class, Custompage287249.class, Custompage287250.class };

	private Launcher() {
	}

	/** The launcher's intent for the page; fails when the manifest gives the page no launcher entry. */
	static Intent intent(Class<? extends Activity> page) {
		Context context = RuntimeEnvironment.getApplication();
		// setPackage limits the query to this app's activities.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
			if (info.activityInfo.name.equals(page.getName())) {
				// The copy keeps the MAIN action and the LAUNCHER category; the class name picks
				// the matched entry.
				return new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			}
		}
		throw new AssertionError(page.getName() + " has no launcher entry");
	}

	/** Starts the page from its launcher entry, through onResume. */
	static <T extends Activity> T launch(Class<T> page) {
		// setup runs create, start, postCreate and resume, and then makes the page visible.
		return Robolectric.buildActivity(page, intent(page)).setup().get();
	}

	static WebView webView(Activity page) {
		// Every page must lay out its WebView under webView1.
		return (WebView) page.findViewById(R.id.webView1);
	}
}
