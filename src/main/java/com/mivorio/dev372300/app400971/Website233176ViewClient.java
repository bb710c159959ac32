/*
 * Mirrors the web view's load state onto the screen: page start and page finish toggle
 * progressOnStart and the progress display, and a load error opens dialog 0.
 */
package com.mivorio.dev372300.app400971;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the loading progress and the load errors of the web view of Website233176.
 */
public class Website233176ViewClient extends WebViewClient
{
	private final Website233176 activity;

	public Website233176ViewClient(Website233176 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		activity.progressOnStart = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		activity.progressOnStart = false;
		activity.hideProgress();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		// Id 0 goes through the activity's managed dialogs; ScreenTest expects the page_error
		// alert with an OK button here.
		activity.showDialog(0);
	}
}
