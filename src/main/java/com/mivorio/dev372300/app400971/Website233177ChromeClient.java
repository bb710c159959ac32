/*
 * Answers each page's location prompt with the screen's current geolocationEnabled value; retain
 * is false, so WebView remembers nothing and each request reads the field again.
 */
package com.mivorio.dev372300.app400971;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the location requests of the pages of Website233177.
 */
public class Website233177ChromeClient extends WebChromeClient
{
	private final Website233177 activity;

	public Website233177ChromeClient(Website233177 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
