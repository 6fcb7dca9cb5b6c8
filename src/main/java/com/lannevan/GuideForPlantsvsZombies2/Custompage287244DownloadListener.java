package com.lannevan.GuideForPlantsvsZombies2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in Custompage287244's WebView to the system as an ACTION_VIEW intent.
 */
class Custompage287244DownloadListener implements DownloadListener {
	private final Custompage287244 page;

	Custompage287244DownloadListener(Custompage287244 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Only the URL is passed on. The system picks a handler for it, and the other download
		// details are dropped.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
