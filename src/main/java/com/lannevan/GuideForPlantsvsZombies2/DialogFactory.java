package com.lannevan.GuideForPlantsvsZombies2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Makes the pages' dialog 0: the welcome message with one OK button.
 */
final class DialogFactory {
	private DialogFactory() {
	}

	static Dialog create(Activity activity) {
		// OK has no listener, so pressing it only dismisses the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.welcome_message)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
