/*
 * Keeps one process-wide interstitial ad in static fields. The constructor replaces it with a new
 * ad bound to the application context. loadFullAds must run after that, or it dereferences a null
 * field.
 */
package com.sytetor.wallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsLoad {

	public static final String FULL_ADS_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN";
	public static InterstitialAd interstitial;
	/**
	 * Becomes true after any load request or setLoadCal call; only resetLoadCal clears it.
	 */
	public static boolean loadCal = false;

	public AdsLoad(Context context) {
		interstitial = new InterstitialAd(context.getApplicationContext());
		interstitial.setAdUnitId(FULL_ADS_ID);
	}

	public static void loadFullAds(AdRequest adRequest) {
		interstitial.loadAd(adRequest);
		loadCal = true;
	}

	public static InterstitialAd getFullAds() {
		return interstitial;
	}

	public static void setLoadCal() {
		loadCal = true;
	}

	public static void resetLoadCal() {
		loadCal = false;
	}

	public static boolean getLoadCal() {
		return loadCal;
	}
}
