package com.lannevan.GuideForPlantsvsZombies2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in Custompage287250's WebView to the system as an ACTION_VIEW intent.
 */
class Custompage287250DownloadListener implements DownloadListener {
	private final Custompage287250 page;

	Custompage287250DownloadListener(Custompage287250 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Only the URL is passed on. The system picks a handler for it, and the other download
		// details are dropped.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
