package com.sytetor.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.sytetor.wallpaper.valentine.R;

/**
 * Splash that the preview starts over itself; it closes itself after LOADING_TIME ms so the
 * preview shows.
 */
public class Loading extends Activity {
	public static final int LOADING_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);

		// Nothing cancels this post, so the splash finishes after LOADING_TIME ms even if it was
		// left earlier.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				finish();
			}
		}, LOADING_TIME);
	}
}
