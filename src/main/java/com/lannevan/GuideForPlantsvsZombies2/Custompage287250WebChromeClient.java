/*
 * Answers each geolocation prompt from the page's WebView using page.geolocationEnabled as it
 * stands at the moment the prompt arrives.
 */
package com.lannevan.GuideForPlantsvsZombies2;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers Custompage287250's geolocation requests with the page's geolocationEnabled flag.
 */
class Custompage287250WebChromeClient extends WebChromeClient {
	private final Custompage287250 page;

	Custompage287250WebChromeClient(Custompage287250 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// False for retain stops WebView remembering the answer, so each later prompt reads the
		// flag anew.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
