// Stand-in for usage tracking, which this app can't reach: it tracks nothing.
package com.mivorio.dev372300.app400971;

import android.app.Activity;

/**
 * Stand-in for usage tracking: tracks nothing.
 */
public class AppTracker
{
	public static void track(Activity activity)
	{
	}
}
