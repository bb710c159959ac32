/*
 * Static helpers that each screen calls to configure its ActionBarSherlock action bar and to route
 * options-menu picks. getActionBarStyle reads display-option flags from an integer resource, and
 * applyStyle or updateStyle apply them. setupActionBar sets the home button and the background,
 * and handleOptionsItem maps four menu ids to four screen classes. applyStyle replaces every
 * display flag at once, so calling it after setupActionBar lets the style, not the boolean, decide
 * the home-as-up bit.
 */
package com.mivorio.dev372300.app400971;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the action bar and handles the default options menu.
 */
public class ActionBarHelper
{
	/**
	 * Returns the display options of the action bar
	 */
	public static int getActionBarStyle(Activity activity)
	{
		return activity.getResources().getInteger(R.integer.action_bar_style);
	}

	/**
	 * Sets the home button and the background of the action bar
	 */
	public static void setupActionBar(ActionBar actionBar, boolean homeButtonEnabled, int themeColour)
	{
		actionBar.setHomeButtonEnabled(homeButtonEnabled);
		actionBar.setDisplayHomeAsUpEnabled(homeButtonEnabled);
		actionBar.setBackgroundDrawable(new ColorDrawable(themeColour));
	}

	/**
	 * Sets the display options of the action bar to the style
	 */
	public static void applyStyle(ActionBar actionBar, int style)
	{
		actionBar.setDisplayOptions(style);
	}

	/**
	 * Applies the style to an action bar that may be null
	 */
	public static void updateStyle(ActionBar actionBar, int style)
	{
		// Only this method accepts a null bar; applyStyle dereferences it directly.
		if(actionBar != null)
		{
			applyStyle(actionBar, style);
		}
	}

	/**
	 * Opens the screen of an item of the default options menu
	 */
	public static boolean handleOptionsItem(Activity activity, MenuItem menuItem)
	{
		Class<?> screen;
		switch (menuItem.getItemId())
		{
		case R.id.website233175:
			screen = Website233175.class;
			break;
		case R.id.website233176:
			screen = Website233176.class;
			break;
		case R.id.website233177:
			screen = Website233177.class;
			break;
		case R.id.website233178:
			screen = Website233178.class;
			break;
		// Any other id returns false, so the caller can let the item fall through to default
		// handling.
		default:
			return false;
		}
		activity.startActivity(new Intent(activity, screen));
		return true;
	}
}
