package com.lannevan.GuideForPlantsvsZombies2;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the loading progress of Custompage287247's WebView on its refresh item. Links load inside
 * that WebView, as the base class does by default.
 */
class Custompage287247WebViewClient extends WebViewClient {
	private final Custompage287247 page;

	Custompage287247WebViewClient(Custompage287247 page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Kept so a menu made later still shows the progress.
		page.showProgressOnMenu = true;
		page.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// The flag is cleared as well as the progress hidden, so a menu made after the page
		// finishes shows the plain refresh item.
		page.showProgressOnMenu = false;
		page.hideProgress();
	}
}
