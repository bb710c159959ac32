/*
 * Hands each download the web view offers to another app as an ACTION_VIEW intent that carries
 * only the URL and the MIME type.
 */
package com.mivorio.dev372300.app400971;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the files that the pages of Website233177 link to on to another app.
 */
public class Website233177DownloadListener implements DownloadListener
{
	private final Website233177 activity;

	public Website233177DownloadListener(Website233177 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// One call sets both, since setData and setType each clear the other.
		intent.setDataAndType(Uri.parse(url), mimetype);
		activity.startActivity(intent);
	}
}
