/*
 * Answers each page's location prompt with the screen's current geolocationEnabled value; retain
 * is false, so WebView remembers nothing and each request reads the field again.
 */
package com.mivorio.dev372300.app400971;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the location requests of the pages of Website233176.
 */
public class Website233176ChromeClient extends WebChromeClient
{
	private final Website233176 activity;

	public Website233176ChromeClient(Website233176 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
