/*
 * Launches the app through Start.launch, then checks the screen class and the URL its web view
 * last loaded. It also checks the visible action-bar texts, the display flags and the bar's
 * background colour.
 */
package com.mivorio.dev372300.app400971;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starting the app opens Website233175 with its start page under the action bar.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest
{
	@Test
	public void launcherShowsStartPageUnderActionBarWithRefresh()
	{
		Activity activity = Start.launch();
		assertEquals(Website233175.class, activity.getClass());
		assertEquals(activity.getString(R.string.Website233175_webview_content),
			shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
		// Start.texts lists visible texts depth-first, so the title comes before the Refresh
		// action.
		assertEquals(Arrays.asList("Website 233175", "Refresh"), Start.texts(activity.getWindow().getDecorView()));
		assertEquals(activity.getResources().getInteger(R.integer.action_bar_style), activity.getActionBar().getDisplayOptions());
		// The bar container is a framework view, so it is found by its system id, and its private
		// mBackground is read by reflection to compare with R.color.classic.
		View bar = activity.getWindow().getDecorView().findViewById(Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
		assertEquals(activity.getResources().getColor(R.color.classic), ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor());
	}
}
