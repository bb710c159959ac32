/*
 * Answers each page's location prompt with the screen's current geolocationEnabled value; retain
 * is false, so WebView keeps no answer and every request reads the field afresh.
 */
package com.mivorio.dev372300.app400971;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the location requests of the pages of Website233175.
 */
public class Website233175ChromeClient extends WebChromeClient
{
	private final Website233175 activity;

	public Website233175ChromeClient(Website233175 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
