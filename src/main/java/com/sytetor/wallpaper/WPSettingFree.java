/*
 * Builds the wallpaper's settings screen from the preferences file named by SHARED_PREFS, shows
 * interstitial ads and links five recommended listings to the store. onCreate first tries to show
 * an ad fetched from AdsLoad, then inflates the layout and preference XML, starts loading a second
 * ad of its own, and gives each recommendation entry an icon and a store link. The locally loaded
 * ad is shown on back press, and only if it has finished loading by then.
 */
package com.sytetor.wallpaper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sytetor.wallpaper.motion.IconPreferenceScreen;
import com.sytetor.wallpaper.valentine.R;

public class WPSettingFree extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	public static final String SHARED_PREFS = "valentine_settings";
	/**
	 * Created and loaded in onCreate, then shown from onBackPressed through displayInterstitial.
	 */
	private InterstitialAd interstitial;
	/**
	 * Taken from AdsLoad instead of being created here, so it may be null or may already be loaded
	 * when the screen opens.
	 */
	private InterstitialAd interstitial2;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		interstitial2 = AdsLoad.getFullAds();
		displayInterstitial2();

		// Must run before addPreferencesFromResource so the inflated preferences use the
		// valentine_settings file, not the default preferences file.
		getPreferenceManager().setSharedPreferencesName(SHARED_PREFS);
		setContentView(R.layout.setting_free);
		addPreferencesFromResource(R.xml.setting_free);

        // Ads requested from the emulator and the listed device are test ads; loadAd works in the
        // background, and isLoaded stays false until it completes.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AdsLoad.FULL_ADS_ID);
        interstitial.loadAd(adRequest);

		IconPreferenceScreen ReRoseGarden = (IconPreferenceScreen)findPreference("re_rosegarden");
		ReRoseGarden.setIcon(getResources().getDrawable(R.drawable.re_rosegarden));
		ReRoseGarden.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent RecommendApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sytetor.wallpaper.rosegarden"));
				startActivity(RecommendApp);
				return true;
			}
		});

		IconPreferenceScreen ReSummer = (IconPreferenceScreen)findPreference("re_summer");
		ReSummer.setIcon(getResources().getDrawable(R.drawable.re_summer));
		ReSummer.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent RecommendApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sytetor.wallpaper.summer"));
				startActivity(RecommendApp);
				return true;
			}
		});

		IconPreferenceScreen ReAutumnFlowers = (IconPreferenceScreen)findPreference("re_autumnflowers");
		ReAutumnFlowers.setIcon(getResources().getDrawable(R.drawable.re_autumnflowers));
		ReAutumnFlowers.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent RecommendApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sytetor.wallpaper.autumnflowers"));
				startActivity(RecommendApp);
				return true;
			}
		});

		IconPreferenceScreen ReFlowers = (IconPreferenceScreen)findPreference("re_flowerswallpaper");
		ReFlowers.setIcon(getResources().getDrawable(R.drawable.re_flowerswallpaper));
		ReFlowers.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent RecommendApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sytetor.wallpaper.flowerswallpaper"));
				startActivity(RecommendApp);
				return true;
			}
		});

		IconPreferenceScreen RePopstar2017 = (IconPreferenceScreen)findPreference("re_popstar2017");
		RePopstar2017.setIcon(getResources().getDrawable(R.drawable.re_popstar2017));
		RePopstar2017.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent RecommendApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sytetor.game.popstar2017"));
				startActivity(RecommendApp);
				return true;
			}
		});

	}

	/**
	 * If the ad is still loading or failed to load, nothing is shown and no retry follows.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * A null interstitial2 ends up in the catch, and the screen then opens with no ad.
	 */
	public void displayInterstitial2() {
		try {
			if (interstitial2.isLoaded()) {
				interstitial2.show();
			}
		} catch (NullPointerException e) {
		}
	}

	@Override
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
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		// Runs before super.onBackPressed so the ad appears as the activity finishes.
		displayInterstitial();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Detaches this activity from the named preferences before the activity is torn down.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
		String key) {
	}
}
