/*
 * Shows the free wallpaper preview, with store links for rating the app, the publisher page and a
 * promoted game. Creation loads two interstitials from one request: a local one for this screen
 * and the shared one in AdsLoad. It also opens the Loading screen on top. The set-wallpaper button
 * first tries the local interstitial and raises showAds. When the activity resumes after the ad,
 * onResume opens the system wallpaper screen, and the return from that screen finishes this
 * activity.
 */
package com.sytetor.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sytetor.game.appads.AppConstant;
import com.sytetor.game.appads.DiggActivity;
import com.sytetor.wallpaper.valentine.R;

public class WPPreviewFree extends Activity {

	private InterstitialAd interstitial;
	private boolean showAds = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_free);

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AdsLoad.FULL_ADS_ID);
		interstitial.loadAd(adRequest);
		
		ImageView imgBanner = findViewById(R.id.bannerView);
		imgBanner.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent promoApp = new Intent(Intent.ACTION_VIEW, Uri
						.parse(AppConstant.APP_MARKET_DIGG));
				startActivity(promoApp);
			}
		});

		Intent loadingIMG = new Intent(WPPreviewFree.this, Loading.class);
		startActivity(loadingIMG);

		// Must come before loadFullAds, which uses the static ad that this constructor creates.
		new AdsLoad(this);
		AdsLoad.loadFullAds(adRequest);

	}

	public void onStart() {
		super.onStart();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// returning from the interstitial continues with the wallpaper chooser
		if (showAds) {

			onSetWallpaperNext();
			showAds = false;
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		System.gc();

	}

	@Override
	public void onBackPressed() {

		// Leaving by back opens the promotion screen, then the default handling finishes this
		// activity.
		Intent digApp = new Intent(WPPreviewFree.this, DiggActivity.class);
		startActivity(digApp);
		
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		System.gc();
		finish();

	}

	public void onMarketSytetor(View view) {
		Intent marketSytetor = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:Example+Studio"));
		startActivity(marketSytetor);
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void onSetWallpaper(View v) {
		
		// If no ad is loaded, nothing is shown but the flag still rises, so the next tap goes
		// straight to the wallpaper screen.
		if (!showAds) {

			displayInterstitial();
			showAds = true;

		} else {
			onSetWallpaperNext();
		}
	}

	@SuppressLint("InlinedApi")
	public void onSetWallpaperNext() {

		Intent intent = new Intent();

		// API 16 and later can preselect this app's WPService; older versions only open the
		// generic chooser with a hint toast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(AppConstant.APP_PKGNAME, WPService.class.getCanonicalName()));
		} else {
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			Toast.makeText(this, R.string.text_show_free, Toast.LENGTH_LONG).show();
		}
		// Devices without a live-wallpaper picker throw ActivityNotFoundException, which is caught
		// to show a message instead of crashing.
		try {
			startActivityForResult(intent, 0);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this,
					"Please find another way to choose live wallpaper !",
					Toast.LENGTH_LONG).show();
		}
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Finishes whatever the result code, so the preview closes once the user leaves the
		// wallpaper screen.
		finish();
	}

	public void onVoteAppFree(View view) {
		Intent voteApp = new Intent(Intent.ACTION_VIEW,
				Uri.parse(AppConstant.APP_MARKET_LINK));	
		startActivity(voteApp);
	}
}
