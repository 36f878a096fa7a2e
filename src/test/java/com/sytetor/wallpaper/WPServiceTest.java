/*
 * Checks what the wallpaper engine draws by recording its drawBitmap calls instead of pixels.
 * Background draws record the bitmap's top-left pixel, and bubble draws record their top
 * coordinate. Counting these entries counts frames and bubbles per frame, and the recorded values
 * show which background is drawn and how far the bubbles move.
 */
package com.sytetor.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WPServiceTest {
	private final List<Integer> backgrounds = new ArrayList<Integer>();
	private final List<Float> bubbleTops = new ArrayList<Float>();
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences(WPSettingFree.SHARED_PREFS, 0);
	private WallpaperService.Engine engine;

	@Before
	public void startOnA480x800Screen() {
		SurfaceHolder holder = mock(SurfaceHolder.class);
		// This one Canvas serves every frame. Its overrides draw nothing and only record calls.
		when(holder.lockCanvas()).thenReturn(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
				// Only the background uses the Rect overload, so each entry here stands for one
				// frame.
				backgrounds.add(bitmap.getPixel(0, 0));
			}

			@Override
			public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
				bubbleTops.add(top);
			}
		});
		// The settings are written before the engine exists, so its initial read picks background
		// 3 and 5 bubbles.
		prefs.edit().putString("background", "3").putString("bubble_number", "5").commit();
		engine = Robolectric.setupService(WPService.class).onCreateEngine();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		// onSurfaceChanged draws one frame at once.
		engine.onSurfaceChanged(holder, 0, 480, 800);
	}

	@Test
	public void drawsWhatTheSettingsChooseAndStopsWhenHidden() {
		assertEquals(List.of(0xFF6A1B9A), backgrounds);
		assertEquals(5, bubbleTops.size());

		prefs.edit().putString("background", "4").putString("bubble_number", "10").commit();
		engine.onVisibilityChanged(true);
		ShadowLooper.idleMainLooper(WPService.FRAME_TIME, TimeUnit.MILLISECONDS);
		// Two more frames appear: one drawn when the wallpaper becomes visible, and one from the
		// runner after FRAME_TIME. Both use the new settings, so the bubble tops total 5 + 10 + 10
		// = 25.
		assertEquals(List.of(0xFF6A1B9A, 0xFF1565C0, 0xFF1565C0), backgrounds);
		assertEquals(25, bubbleTops.size());

		engine.onVisibilityChanged(false);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// After hiding, a further second adds no frames, because the pending runner was removed.
		assertEquals(3, backgrounds.size());
	}

	@Test
	public void bubblesRiseAndComeBackAtTheBottom() {
		engine.onVisibilityChanged(true);
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		// A bubble resets as soon as its top falls below minus its height, before the next draw.
		// Drawn tops therefore never go below that limit, and the -60 bound relies on it.
		assertTrue(Collections.min(bubbleTops) >= -60);
		// Over 10 s, about 250 frames or 1000 px of rise, bubbles wrap. Reset bubbles are drawn at
		// exactly height 800, which starting positions in [0,800) cannot reach.
		assertEquals(800f, Collections.max(bubbleTops), 0f);
	}
}
