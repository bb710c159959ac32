/*
 * Resolves a colour resource by name, so "classic" gives R.color.classic; an unknown name yields
 * id 0, and getColor throws.
 */
package com.mivorio.dev372300.app400971;

import android.content.Context;

/**
 * Provides the colours of the themes.
 */
public class ThemeProvider
{
	/**
	 * Returns the colour of the named theme, a colour resource of that name
	 */
	public int getThemeSetting(Context context, String theme)
	{
		int id = context.getResources().getIdentifier(theme, "color", context.getPackageName());
		return context.getResources().getColor(id);
	}
}
