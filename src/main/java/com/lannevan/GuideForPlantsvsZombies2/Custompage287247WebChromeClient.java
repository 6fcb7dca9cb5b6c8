/*
 * Answers each geolocation prompt from the page's WebView using page.geolocationEnabled as it
 * stands at the moment the prompt arrives.
 */
package com.lannevan.GuideForPlantsvsZombies2;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers Custompage287247's geolocation requests with the page's geolocationEnabled flag.
 */
class Custompage287247WebChromeClient extends WebChromeClient {
	private final Custompage287247 page;

	Custompage287247WebChromeClient(Custompage287247 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// False for retain stops WebView remembering the answer, so each later prompt reads the
		// flag anew.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
