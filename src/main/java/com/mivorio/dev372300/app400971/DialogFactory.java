/*
 * Builds the page-error alert a screen shows after a web view load error; OK has no listener, so
 * it only dismisses the dialog.
 */
package com.mivorio.dev372300.app400971;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Creates the dialogs of the screens.
 */
public class DialogFactory
{
	/**
	 * Creates the dialog telling that a page could not be loaded
	 */
	public static Dialog createDialog(Activity activity)
	{
		return new AlertDialog.Builder(activity)
			.setMessage(R.string.page_error)
			.setPositiveButton(android.R.string.ok, null)
			.create();
	}
}
