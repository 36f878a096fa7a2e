/*
 * Shows a promotion screen for the DiggConstant.DIGG_APP_PKGNAME package and limits how often it
 * appears. onCreate reads the last shown time from the "digg" preferences. It closes at once if
 * that package is installed or if less than DIGG_PERIOD_TIME has passed since the last showing.
 * Otherwise it records the current time, shows the layout and, unless the intent turns it off,
 * schedules its own close. onDigg opens the store link and onClose closes the screen.
 */
package com.sytetor.game.appads;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.sytetor.wallpaper.valentine.R;

/**
 * Promo screen for DIGG_APP_PKGNAME: shown at most once per DIGG_PERIOD_TIME and never while the
 * game is installed; otherwise it finishes at once.
 */
public class DiggActivity extends Activity {
	private static final String DIGG_PREFS = "digg";
	private static final String LAST_TIME_KEY = "lastTime";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SharedPreferences prefs = getSharedPreferences(DIGG_PREFS, MODE_PRIVATE);
		long now = System.currentTimeMillis();
		// The contains check lets the very first launch through. Example: if the screen was last
		// shown at T, a launch at T + DIGG_PERIOD_TIME - 1 closes, while a launch at T +
		// DIGG_PERIOD_TIME is shown again.
		if (isInstalled(DiggConstant.DIGG_APP_PKGNAME) || (prefs.contains(LAST_TIME_KEY)
				&& now - prefs.getLong(LAST_TIME_KEY, 0) < DiggConstant.DIGG_PERIOD_TIME)) {
			finish();
			return;
		}
		// The time is stored before the layout is set, so every showing starts a new period.
		// commit() writes synchronously, so a launch straight after this one already sees the new
		// time.
		prefs.edit().putLong(LAST_TIME_KEY, now).commit();
		setContentView(R.layout.digg);

		// A missing extra counts as true, so a plain launch closes itself after AUTO_CLOSE_TIME
		// ms.
		if (getIntent().getBooleanExtra(DiggConstant.IS_AUTO_CLOSE_KEY, true)) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					finish();
				}
			}, DiggConstant.AUTO_CLOSE_TIME);
		}
	}

	private boolean isInstalled(String pkg) {
		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed, so
			// success means the package is present.
			getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * The View parameter gives this method the shape of a click handler; the tests reach it
	 * through the first child of the layout root.
	 */
	public void onDigg(View view) {
		Intent diggApp = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_MARKET_DIGG));
		startActivity(diggApp);
	}

	public void onClose(View view) {
		finish();
	}
}
