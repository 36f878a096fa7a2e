/*
 * Tests the free preview screen under Robolectric. The tests cover the Loading screen it starts,
 * the store links behind its buttons, the deferred live wallpaper chooser and its result, the
 * fallback for older API levels, and the back key opening the promotion screen. JUnit creates a
 * new instance for each test, so every test gets a freshly set-up preview.
 */
package com.sytetor.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.sytetor.game.appads.AppConstant;
import com.sytetor.game.appads.DiggActivity;
import com.sytetor.wallpaper.valentine.R;

@RunWith(RobolectricTestRunner.class)
public class WPPreviewFreeTest {
	private final ActivityController<WPPreviewFree> controller = Robolectric.buildActivity(WPPreviewFree.class).setup();
	private final WPPreviewFree preview = controller.get();
	/**
	 * The buttons are reached by child index under bannerView's parent: 1, 3 and 4 open store
	 * links, and 2 sets the wallpaper.
	 */
	private final ViewGroup root = (ViewGroup) preview.findViewById(R.id.bannerView).getParent();
	/**
	 * getNextStartedActivity removes the intent it returns. Taking Loading's intent here leaves
	 * only the starts that each test triggers.
	 */
	private final Intent started = shadowOf(preview).getNextStartedActivity();

	@Test
	public void startShowsLoadingWhichClosesItselfAndLoadsTheSharedAd() {
		assertEquals(Loading.class.getName(), started.getComponent().getClassName());
		Activity loading = Robolectric.buildActivity(Loading.class, started).setup().get();
		ShadowLooper.idleMainLooper(Loading.LOADING_TIME, TimeUnit.MILLISECONDS);
		assertTrue(loading.isFinishing());
		// After Loading closes, the shared AdsLoad state must show that a load was made and an
		// interstitial object exists.
		assertTrue(AdsLoad.getLoadCal() && AdsLoad.getFullAds() != null);
	}

	@Test
	public void bannerRateAndMoreAppsOpenTheirStorePages() {
		int[] children = { 1, 3, 4 };
		String[] links = { AppConstant.APP_MARKET_DIGG, AppConstant.APP_MARKET_LINK, "market://search?q=pub:Example+Studio" };
		for (int i = 0; i < children.length; i++) {
			root.getChildAt(children[i]).performClick();
			assertEquals(links[i], shadowOf(preview).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void setWallpaperDefersToTheChooserWhoseResultClosesThePreview() {
		root.getChildAt(2).performClick();
		// The click alone starts nothing; the chooser appears only after a pause and resume cycle.
		assertNull(shadowOf(preview).getNextStartedActivity());
		controller.pause().resume();
		Intent chooser = shadowOf(preview).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		// The chooser must name this package's WPService as the wallpaper component.
		assertEquals(new ComponentName("com.sytetor.wallpaper.valentine", "com.sytetor.wallpaper.WPService"),
				chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// Even a cancelled result finishes the preview.
		shadowOf(preview).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertTrue(preview.isFinishing());
	}

	@Test
	public void oldDevicesGetTheChooserListAndNoChooserGivesAHint() {
		// API 15 is below the level that added ACTION_CHANGE_LIVE_WALLPAPER, so the preview takes
		// the generic chooser path and shows the text_show_free hint.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1);
		preview.onSetWallpaperNext();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(preview).getNextStartedActivity().getAction());
		assertEquals(preview.getString(R.string.text_show_free), ShadowToast.getTextOfLatestToast());

		// With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
		// nothing resolves, which drives the preview to its fallback toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		preview.onSetWallpaperNext();
		assertEquals("Please find another way to choose live wallpaper !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOpensThePromoScreen() {
		preview.onBackPressed();
		assertEquals(DiggActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
		assertTrue(preview.isFinishing());
	}
}
