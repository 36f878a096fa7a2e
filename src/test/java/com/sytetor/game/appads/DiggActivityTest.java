/*
 * Tests the promotion screen under Robolectric. They check that it shows once per period, that it
 * opens the store link and closes itself, that it stays open until the close button when auto
 * close is off, and that it never shows while the game package is installed. Robolectric gives
 * each test fresh application state, so the first launch in each test is shown.
 */
package com.sytetor.game.appads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Instrumenting the package routes DiggActivity's System.currentTimeMillis through Robolectric's
 * clock, so idling the looper moves the stored-time comparison forward.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.sytetor.game.appads")
public class DiggActivityTest {

	private static DiggActivity open(boolean autoClose) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiggActivity.class)
				.putExtra(DiggConstant.IS_AUTO_CLOSE_KEY, autoClose);
		return Robolectric.buildActivity(DiggActivity.class, intent).setup().get();
	}

	@Test
	public void showsOncePerPeriodOpensTheGameAndClosesItself() {
		// No extras are passed, so auto close defaults to on.
		DiggActivity digg = Robolectric.buildActivity(DiggActivity.class).setup().get();
		assertFalse(digg.isFinishing());
		ViewGroup root = digg.findViewById(android.R.id.content);
		((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
		assertEquals(AppConstant.APP_MARKET_DIGG, shadowOf(digg).getNextStartedActivity().getDataString());
		// Advancing by AUTO_CLOSE_TIME runs the delayed finish.
		ShadowLooper.idleMainLooper(DiggConstant.AUTO_CLOSE_TIME, TimeUnit.MILLISECONDS);
		assertTrue(digg.isFinishing());

		// A second launch inside the period closes at once, because the first launch stored its
		// time.
		assertTrue(open(true).isFinishing());
		ShadowLooper.idleMainLooper(DiggConstant.DIGG_PERIOD_TIME, TimeUnit.MILLISECONDS);
		// After exactly one period, now minus the stored time is no longer below DIGG_PERIOD_TIME,
		// so the screen shows again.
		assertFalse(open(true).isFinishing());
	}

	@Test
	public void withoutAutoCloseOnlyTheCloseButtonFinishes() {
		DiggActivity digg = open(false);
		// Even after twice the auto-close time, the screen is still open.
		ShadowLooper.idleMainLooper(DiggConstant.AUTO_CLOSE_TIME * 2, TimeUnit.MILLISECONDS);
		assertFalse(digg.isFinishing());
		ViewGroup root = digg.findViewById(android.R.id.content);
		((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
		assertTrue(digg.isFinishing());
	}

	@Test
	public void neverShownWhileTheGameIsInstalled() {
		PackageInfo game = new PackageInfo();
		game.packageName = DiggConstant.DIGG_APP_PKGNAME;
		// Registering the package makes getPackageInfo succeed, so isInstalled returns true.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
		assertTrue(open(true).isFinishing());
	}
}
