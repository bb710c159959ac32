// Stand-in for the ad service, which this app can't reach: it shows no ads and does nothing.
package com.mivorio.dev372300.app400971;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad service: no ads are shown.
 */
public class AdManager
{
	public static void setupAds(Activity activity, LinearLayout layout, AdPosition position)
	{
	}

	public static void onStart(Activity activity)
	{
	}

	public static void onResume(Activity activity)
	{
	}

	public static void prepareForPause()
	{
	}

	public static void onPause(Activity activity)
	{
	}

	public static void onStop()
	{
	}

	public static void onDestroy(Activity activity)
	{
	}

	public static void onBackPressed(Activity activity)
	{
	}
}
