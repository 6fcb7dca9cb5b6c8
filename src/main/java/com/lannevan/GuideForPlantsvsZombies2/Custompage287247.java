/*
 * Shows one guide page in a WebView within an ActionBarSherlock activity. onCreate applies the
 * action bar theme, sets up the WebView and chooses its content: an asset path named by the
 * launching intent, the saved WebView state, or a default URL from a string resource. Lifecycle
 * callbacks notify PageEvents and pause or resume the WebView and cookie syncing with the
 * activity. The back key and the refresh item work on the WebView's own history and page.
 * refreshItem exists only after the options menu is built, so earlier progress calls have no
 * effect.
 */
package com.lannevan.GuideForPlantsvsZombies2;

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

public class Custompage287247 extends SherlockActivity {
	/**
	 * Static, so every instance of this activity shares one ThemeHelper; onCreate uses it to
	 * resolve "classic" for ActionBarThemes.configure.
	 */
	private static ThemeHelper themeHelper 				= new ThemeHelper();
	WebView webView;
	private MenuItem refreshItem;
	/**
	 * -1 stands for an unresolved theme; onCreate resolves it once and onStart reapplies the
	 * result.
	 */
	int themeId 										= -1;
	private int savedIndex 								= -1;
	boolean enabled 									= true;
	boolean showProgressOnMenu 							= false;
	boolean geolocationEnabled 							= false;
	private boolean zoomEnabled							= true;

	/**
	 * Finds a public no-argument WebView method by name and invokes it; lookup, access and
	 * invocation failures are all swallowed, so a WebView lacking the method leaves the lifecycle
	 * callback unaffected.
	 */
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				final Method method = WebView.class.getMethod(name); 
				method.invoke(webView);
			} catch (final NoSuchMethodException e) {
				// Methods missing on this WebView are ignored
			} catch (final IllegalAccessException ignored) {
			} catch (final InvocationTargetException ignored) {}
		}
	}

	/**
	 * Puts the indeterminate progress layout in place of the refresh item's view; refreshItem is
	 * null until onCreateOptionsMenu runs, and then nothing happens.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		// PageEvents is told before super, because the default handling may finish the activity.
		PageEvents.onBackPressed(this);
		super.onBackPressed();
	}

	/**
	 * Called when the activity is first created.
	 * 
	 * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null. This value may be null.
 	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage287247);
		if(themeId == -1) themeId = ActionBarThemes.getThemeId(this);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarThemes.configure(ab, false, themeHelper.resolve(this, "classic"));
			ActionBarThemes.applyTheme(this, ab, themeId);
		}
		// Sets up the cookie sync singleton that onPause and onResume fetch with getInstance, so
		// it must come first.
		CookieSyncManager.createInstance(this);
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage287247WebChromeClient(this));
		if(geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Custompage287247WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API level 7, so plugin state is only set on API 8 and later.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// All four zoom and viewport settings track zoomEnabled, so that one flag switches them
		// together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Custompage287247DownloadListener(this));
		String navigation = "";
		Intent intent = getIntent();
		if (intent != null) {
			navigation = intent.getStringExtra("com.lannevan.GuideForPlantsvsZombies2.NAVIGATION_PAGE");
		}
		if(navigation != null && !navigation.equals("")) {
			webView.loadUrl("file:///android_asset/Custompage287247" + navigation);
		} else if(savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage287247_webview_content));
		}
		LinearLayout contentLayout = (LinearLayout)findViewById(R.id.contentLayout);
		PageEvents.attach(this, contentLayout, Placement.NONE);
		LaunchHook.onCreate(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch(id) {
		// Id 0 is built by DialogFactory; any other id uses the default handling.
		case 0:
			dialog = DialogFactory.create(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}



	/**
	 * Initialize the contents of the Activity's standard options menu
	 * @param menu
	 * @return true for the menu to be displayed
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		// If showProgressOnMenu was set before the menu existed, the progress view appears now
		// that refreshItem is known.
		if(showProgressOnMenu) showProgress();
		return super.onCreateOptionsMenu(menu);
	}



	@Override
	protected void onDestroy() {
		PageEvents.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through the WebView's history first; the key reaches the default handling only
		// when no earlier page remains.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * This hook is called whenever an item in options menu is selected
	 * 
	 * @param item the menu item that was selected
	 * @return boolean Return false to allow normal menu processing to proceed, true to consume it here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.refresh: {
			if(webView != null) {
				webView.reload();
			}
			break;
		}
		default: {
			// Remaining items are offered to ActionBarThemes, then to super; false comes back only
			// if neither handles the item.
			if (!ActionBarThemes.onMenuItemSelected(this, item)) {
				if (!super.onOptionsItemSelected(item)) {
					return false;
				}
			}
		}
		}
		return true;
	}

	@Override
	protected void onPause() {
		// PageEvents is notified ahead of super, then the WebView is paused and cookie syncing
		// stopped; onResume does the reverse.
		PageEvents.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		PageEvents.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Puts the WebView history into the bundle, which onCreate restores when no page is named
		// in the intent.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		PageEvents.onStart(this);
		ActionBarThemes.refreshTheme(getSupportActionBar(), themeId);
	}

	@Override
	protected void onStop() {
		super.onStop();
		PageEvents.onStop(this);
	}

}
