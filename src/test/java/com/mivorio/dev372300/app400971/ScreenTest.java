/*
 * Runs every test once for each screen class in SCREENS, building the activity with Robolectric.
 * Tests drive the screen through menu clicks, key events and direct calls on the web view's
 * registered clients. setUp only constructs the activity, and each test chooses how far its
 * lifecycle goes; this matters for the tests that act before the menu exists or before resume.
 * Helpers in Start find visible views and texts under the decor view.
 */
package com.mivorio.dev372300.app400971;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of each of the four screens, run as a user runs them.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest
{
	/**
	 * The order must match the options menu, since the menu test clicks position i and expects
	 * SCREENS.get(i).
	 */
	static final List<Class<? extends Activity>> SCREENS = Arrays.<Class<? extends Activity>>asList(
		Website233175.class, Website233176.class, Website233177.class, Website233178.class);

	/**
	 * The name pattern labels each run with its screen class.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens()
	{
		List<Object[]> screens = new ArrayList<Object[]>();
		for (Class<? extends Activity> screen : SCREENS)
		{
			screens.add(new Object[] { screen });
		}
		return screens;
	}

	private final Class<? extends Activity> screen;
	private ActivityController<? extends Activity> controller;
	private Activity activity;

	public ScreenTest(Class<? extends Activity> screen)
	{
		this.screen = screen;
	}

	@Before
	public void setUp()
	{
		// buildActivity only creates the instance; setup() would run create, start, postCreate,
		// resume and visible in turn.
		controller = Robolectric.buildActivity(screen);
		activity = controller.get();
	}

	private static String startPage(Class<? extends Activity> screen)
	{
		return "file:///android_asset/" + screen.getSimpleName() + "/index.html";
	}

	private WebView webView()
	{
		return webView(activity);
	}

	private static WebView webView(Activity screenActivity)
	{
		return (WebView) screenActivity.findViewById(R.id.webView1);
	}

	private List<String> actionBar()
	{
		return Start.texts(activity.getWindow().getDecorView());
	}

	private ProgressBar spinner()
	{
		return Start.find(activity.getWindow().getDecorView(), ProgressBar.class);
	}

	private void pressBack()
	{
		// Both halves are sent because back is acted on when the key is released.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void optionsMenuOpensEachScreenWithItsStartPage()
	{
		controller.setup();
		ListView menu = Start.openOptionsMenu(activity);
		assertEquals(SCREENS.size(), menu.getCount());
		for (int i = 0; i < SCREENS.size(); i++)
		{
			menu.performItemClick(menu.getChildAt(i), i, menu.getItemIdAtPosition(i));
			// Robolectric records the started intent without launching it, so the next screen is
			// built from that intent to check the page it loads.
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals(SCREENS.get(i).getName(), opened.getComponent().getClassName());
			Activity next = Robolectric.buildActivity(SCREENS.get(i), opened).setup().get();
			assertEquals(startPage(SCREENS.get(i)), shadowOf(webView(next)).getLastLoadedUrl());
		}
	}

	@Test
	public void unknownMenuItemIsNotHandled()
	{
		controller.setup();
		// R.id.webView1 is no menu item's id, so the click must be reported as unhandled, with no
		// activity started.
		assertFalse(shadowOf(activity).clickMenuItem(R.id.webView1));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void navigationPageOpensThatAssetPage()
	{
		Intent intent = new Intent().putExtra("com.mivorio.dev372300.app400971.NAVIGATION_PAGE", "/page.html");
		Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
		assertEquals("file:///android_asset/" + screen.getSimpleName() + "/page.html",
			shadowOf(webView(opened)).getLastLoadedUrl());

		// When the same intent is reused with an empty value, the screen must fall back to its
		// start page.
		intent.putExtra("com.mivorio.dev372300.app400971.NAVIGATION_PAGE", "");
		Activity empty = Robolectric.buildActivity(screen, intent).setup().get();
		assertEquals(startPage(screen), shadowOf(webView(empty)).getLastLoadedUrl());
	}

	@Test
	public void recreatedScreenKeepsItsPage()
	{
		controller.setup();
		// The pushed entry becomes the web view's current URL; the check after recreate holds only
		// if the new activity restores that state.
		shadowOf(webView()).pushEntryToHistory("file:///android_asset/other.html");
		controller.recreate();
		activity = controller.get();
		assertEquals("file:///android_asset/other.html", webView().getUrl());

		// the window's own view state is saved with the page
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		assertNotNull(saved.getBundle("android:viewHierarchyState"));
	}

	@Test
	public void backStepsThroughHistoryThenCloses()
	{
		controller.setup();
		ShadowWebView web = shadowOf(webView());
		web.pushEntryToHistory("file:///android_asset/first.html");
		web.pushEntryToHistory("file:///android_asset/second.html");
		// With two entries, the first back steps once to first.html and keeps the screen open;
		// with nothing earlier, the second back finishes it.
		pressBack();
		assertEquals(1, web.getGoBackInvocations());
		assertEquals("file:///android_asset/first.html", webView().getUrl());
		assertFalse(activity.isFinishing());

		pressBack();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void refreshReloads()
	{
		controller.setup();
		View refresh = activity.getWindow().getDecorView().findViewById(R.id.refresh);
		// performClick returns true only when a click listener is attached.
		assertTrue(refresh.performClick());
		assertEquals(1, shadowOf(webView()).getReloadInvocations());
	}

	@Test
	public void refreshTurnsIntoSpinnerWhileLoading()
	{
		controller.setup();
		WebView web = webView();
		// Robolectric's web view loads nothing, so the registered client is called directly; a
		// visible ProgressBar replaces the Refresh text until the finish call.
		shadowOf(web).getWebViewClient().onPageStarted(web, startPage(screen), null);
		assertNotNull(spinner());
		assertFalse(actionBar().contains("Refresh"));

		shadowOf(web).getWebViewClient().onPageFinished(web, startPage(screen));
		assertNull(spinner());
		assertTrue(actionBar().contains("Refresh"));
	}

	@Test
	public void loadStartedBeforeMenuShowsSpinnerWhenMenuIsBuilt()
	{
		// Only create runs, so the load starts before the options menu exists; idling the main
		// looper afterwards runs anything the lifecycle posted before the spinner is looked for.
		controller.create();
		WebView web = webView();
		shadowOf(web).getWebViewClient().onPageStarted(web, startPage(screen), null);
		controller.start().postCreate(null).resume().visible();
		ShadowLooper.idleMainLooper();
		assertNotNull(spinner());
	}

	@Test
	public void loadErrorShowsDialog()
	{
		controller.setup();
		WebView web = webView();
		// The error code, description and URL are arbitrary, since the view client ignores them.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup", "http://example.invalid/");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.page_error), shadowOf(dialog).getMessage().toString());
		// The expected "OK" assumes the default English locale.
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void downloadIsHandedToAnotherApp()
	{
		controller.setup();
		// Only the URL and the MIME type should reach the intent; agent, disposition and length
		// are ignored.
		shadowOf(webView()).getDownloadListener().onDownloadStart("http://example.invalid/file.pdf", "agent", "attachment", "application/pdf", 10);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://example.invalid/file.pdf"), view.getData());
		assertEquals("application/pdf", view.getType());
	}

	@Test
	public void locationPromptIsAnsweredByGeolocationEnabled() throws Exception
	{
		controller.setup();
		List<Boolean> answers = new ArrayList<Boolean>();
		// The lambda implements GeolocationPermissions.Callback and records the allow flag, so the
		// answers read false and then true.
		shadowOf(webView()).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://example.invalid", (origin, allow, retain) -> answers.add(allow));
		// getDeclaredField finds only fields declared on the screen class itself, not inherited
		// ones.
		screen.getDeclaredField("geolocationEnabled").setBoolean(activity, true);
		shadowOf(webView()).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://example.invalid", (origin, allow, retain) -> answers.add(allow));
		assertEquals(Arrays.asList(false, true), answers);
	}

	@Test
	public void pauseAndResumeReachTheWebView()
	{
		// Stopping after start leaves onResume unsent, so the web view's resume flag must still be
		// false.
		controller.create().start();
		ShadowWebView web = shadowOf(webView());
		assertFalse(web.wasOnResumeCalled());
		controller.resume();
		assertTrue(web.wasOnResumeCalled());
		assertFalse(web.wasOnPauseCalled());
		controller.pause();
		assertTrue(web.wasOnPauseCalled());
	}
}
