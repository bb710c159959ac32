/*
 * Test-side utilities plus a printing entry point. launch resolves the launcher activity and
 * builds it through setup. openOptionsMenu opens the menu and finds its list among all window
 * roots, and find and texts walk visible view trees depth-first. LauncherTest and ScreenTest reuse
 * these static helpers.
 */
package com.mivorio.dev372300.app400971;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as the launcher does and prints what its screen shows.
 * Run by the README's start command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start()
	{
		Activity activity = launch();
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		System.out.println("Screen:       " + activity.getClass().getSimpleName());
		System.out.println("Action bar:   " + texts(activity.getWindow().getDecorView()));
		System.out.println("Page loaded:  " + shadowOf(webView).getLastLoadedUrl());
		System.out.println("Options menu: " + texts(openOptionsMenu(activity)));
	}

	/**
	 * Starts the activity that the manifest names MAIN/LAUNCHER
	 */
	static Activity launch()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		// Relies on the manifest declaring a MAIN/LAUNCHER activity in this package; when none
		// matches, info is null.
		ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
		try
		{
			// asSubclass rejects a launcher class that is not an Activity with a
			// ClassCastException.
			Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			// The launcher intent is passed on, so the screen's getIntent sees ACTION_MAIN and no
			// extras.
			return Robolectric.buildActivity(screen, intent).setup().get();
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Opens the options menu as the menu key does and returns its list
	 */
	static ListView openOptionsMenu(Activity activity)
	{
		activity.openOptionsMenu();
		// Idling the main looper runs any work the open posted before the windows are searched.
		ShadowLooper.idleMainLooper();
		// The menu list lives outside the activity's decor view, so every attached window root is
		// searched, and the first visible ListView wins.
		for (View root : WindowManagerGlobal.getInstance().getWindowViews())
		{
			ListView list = find(root, ListView.class);
			if (list != null)
			{
				return list;
			}
		}
		return null;
	}

	/**
	 * Returns the first shown view of the type under the root
	 */
	static <T extends View> T find(View root, Class<T> type)
	{
		// A view that is INVISIBLE or GONE hides its whole subtree, so a hidden ProgressBar counts
		// as absent.
		if (root.getVisibility() != View.VISIBLE)
		{
			return null;
		}
		// The root is checked before its children, which makes the search pre-order.
		if (type.isInstance(root))
		{
			return type.cast(root);
		}
		if (root instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
			{
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the shown texts under the root
	 */
	static List<String> texts(View root)
	{
		List<String> texts = new ArrayList<String>();
		if (root.getVisibility() == View.VISIBLE)
		{
			// Empty texts are skipped, and buttons count because they extend TextView; children
			// follow their parent, which gives the title and then Refresh.
			if (root instanceof TextView && ((TextView) root).getText().length() > 0)
			{
				texts.add(((TextView) root).getText().toString());
			}
			if (root instanceof ViewGroup)
			{
				for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				{
					texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
				}
			}
		}
		return texts;
	}
}
