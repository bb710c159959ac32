package com.mivorio.dev372300.app400971;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Displays web view.
 *
 */
public class Website233178 extends SherlockActivity
{
	// Necessary fields for generic control handling.
	private MenuItem refreshItem;
	private static ThemeProvider themeProvider = new ThemeProvider();
    private int defaultActionBarStyle = -1;
	int actionBarStyle = -1;

    /**
     * Web view showing the page
     */
	WebView webView;
    boolean cacheEnabled = false;
    boolean progressOnStart = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;
    
    /**
     * Invokes a web view method without arguments by name
     */
    private void invokeWebViewMethod(String methodName)
    {
    	if(webView != null)
    	{
			Method method;
	        try {
	            // The method is looked up by name at run time, so a WebView without it is simply
	            // skipped. Every lookup or invocation failure is swallowed, and a null web view
	            // makes the call do nothing.
	            method = WebView.class.getMethod(methodName);
	            try {
	                method.invoke(webView);
	            } catch (IllegalAccessException ex) {
	            } catch (InvocationTargetException ex) {
	            }
	        } catch (NoSuchMethodException ex) {
	        }
    	}
    }

	// Necessary methods for generic control handling.	
	protected final void showProgress()
	{
		if(refreshItem != null)
		{
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress()
	{
		if(refreshItem != null)
		{
			refreshItem.setActionView(null);
		}
	}	

	@Override
    public void onBackPressed() {
        AdManager.onBackPressed(this);
      super.onBackPressed();
   }

	/**
	 * Initialization task when screen is created
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website233178);

        // -1 means the style is not yet resolved, so the helper is asked only when nothing else
        // set it before onCreate.
        if(actionBarStyle == -1)
        {
            actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        }

        ActionBar ab = getSupportActionBar();
        if(ab != null)
        {
            boolean homeButtonEnabled = false;
            ActionBarHelper.setupActionBar(ab, homeButtonEnabled, themeProvider.getThemeSetting(this, "classic"));
            ActionBarHelper.applyStyle(ab, actionBarStyle);
        }

        // This must run before onPause and onResume, which call CookieSyncManager.getInstance and
        // would throw IllegalStateException without it.
        CookieSyncManager.createInstance(this);

			// Create components from XML resources

		webView = (WebView) findViewById(R.id.webView1);
			webView.setWebChromeClient(new Website233178ChromeClient(this));
			if(geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
			webView.setWebViewClient(new Website233178ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/"+this.getPackageName()+"/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // PluginState and setPluginState exist only from API level 8, so older devices skip this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                  webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                }
        // The single zoomEnabled flag drives all four zoom and viewport settings, so they always
        // agree.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Website233178DownloadListener(this));

		// Load the requested asset page, else the saved state or the default content.
        String page = "";
        Intent intent = getIntent();
        if(intent != null)
        {
            page = intent.getStringExtra("com.mivorio.dev372300.app400971.NAVIGATION_PAGE");
        }

        if(page != null && !page.equals(""))
        {
            page = "file:///android_asset/Website233178" + page;
            webView.loadUrl(page);
        }
        else
        {
            // Saved state is restored only when no page was requested. With neither, the default
            // content URL from resources is loaded.
            if(savedInstanceState != null)
		    {
    			webView.restoreState(savedInstanceState);
            }
            else
            {
        		webView.loadUrl(getString(R.string.Website233178_webview_content));
            }
		}

		AdManager.setupAds(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
        AppTracker.track(this);
	}

	// Creates the dialog for the given id
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id)
		{
		// Only id 0 is built here, and any other id is left to the default handling.
		case 0:
			{
				dialog = DialogFactory.createDialog(this);
				break;
			}
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	/**
	 * Creates the menu items
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		
		inflater.inflate(R.menu.default_options_menu, menu);
		// This stays null until the menu is built, so showProgress and hideProgress do nothing
		// before then.
		refreshItem = menu.findItem(R.id.refresh);
		
		if(progressOnStart)
		{
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	protected void onDestroy() {
		AdManager.onDestroy(this);

        super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the web history. Only when no history is left is the key passed
		// to super for the default back handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		switch (menuItem.getItemId())
		{
		case R.id.refresh:
			{
				if(webView != null)
				{
					webView.reload();
				}
				// The refresh item counts as handled even when there is no web view to reload.
				return true;
			}
		}
		
		if(ActionBarHelper.handleOptionsItem(this, menuItem))
		{
			return true;
		}
		
		return super.onOptionsItemSelected(menuItem);
	}

	/**
	 * Called when the activity is no longer visible to the user.  This may
	 * happen because it is being covered by another activity or because the
	 * activity is being destroyed.  
	 */
	@Override
	protected void onPause() {
        // Ads are paused before super.onPause, and the web view and cookie sync after it. onResume
        // starts with super and resumes ads last.
        AdManager.prepareForPause();
		AdManager.onPause(this);

		super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();			
	}

	/**
	 *  Prepare dialog fields and draw it on the screen
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);

	}

	/**
	 * Called when the user resumes interaction with the activity.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
		AdManager.onResume(this);
	}

	/**
	 * Called to retrieve per-instance state from an activity before being
	 * killed so that the state can be restored in onCreate(Bundle) or
	 * onRestoreInstanceState(Bundle) (the Bundle populated by this method will 
	 * be passed to both).
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Save the state of the web view
		webView.saveState(outState);
	}

	protected void onStart() {
        super.onStart();
        AdManager.onStart(this);
        ActionBarHelper.updateStyle(this.getSupportActionBar(), actionBarStyle);
    }

	protected void onStop() {
        super.onStop();
        AdManager.onStop();
    }

}
