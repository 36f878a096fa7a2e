/*
 * Runs a live wallpaper engine that draws a background scaled to the surface and a chosen number
 * of bubble bitmaps. Each frame, every bubble moves up by BUBBLE_SPEED pixels and wraps to the
 * bottom. The engine reads the background and the bubble count from WPSettingFree's preferences,
 * and rebuilds its state whenever they change. drawFrame drives itself by posting drawRunner every
 * FRAME_TIME ms while the wallpaper is visible. Hiding the wallpaper, destroying the surface or
 * destroying the engine removes the pending runner. Bubble positions depend on the surface size,
 * so they are placed again when onSurfaceChanged supplies it.
 */
package com.sytetor.wallpaper;

import java.util.Random;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.sytetor.wallpaper.valentine.R;

/**
 * The live wallpaper: bubbles rising over a background, both chosen in WPSettingFree.
 */
public class WPService extends WallpaperService {
	/**
	 * 40 ms gives about 25 frames a second, plus drawing time. At BUBBLE_SPEED 4, a bubble rises
	 * about 100 px a second.
	 */
	public static final int FRAME_TIME = 40;
	private static final int BUBBLE_SPEED = 4;
	/**
	 * The "background" setting "1".."4" selects index 0..3.
	 */
	private static final int[] BACKGROUNDS = { R.drawable.background_1, R.drawable.background_2,
			R.drawable.background_3, R.drawable.background_4 };
	/**
	 * Bubble i uses BUBBLES[i % 4], so 10 bubbles cycle through the images 0,1,2,3,0,1,…
	 */
	private static final int[] BUBBLES = { R.drawable.bubble_60_1, R.drawable.bubble_60_2,
			R.drawable.bubble_60_3, R.drawable.bubble_60_4 };

	@Override
	public Engine onCreateEngine() {
		return new WPEngine();
	}

	class WPEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
		private final Handler handler = new Handler();
		/**
		 * A single runner instance lets removeCallbacks cancel exactly the pending frame.
		 */
		private final Runnable drawRunner = new Runnable() {
			public void run() {
				drawFrame();
			}
		};
		private final Random random = new Random();
		private final Bitmap[] bubbles = new Bitmap[BUBBLES.length];
		private SharedPreferences prefs;
		private SurfaceHolder holder;
		private Bitmap background;
		/**
		 * The arrays start empty so that drawFrame draws no bubbles before the settings are read.
		 */
		private float[] bubbleX = new float[0];
		private float[] bubbleY = new float[0];
		/**
		 * width and height stay 0 until onSurfaceChanged, so bubbles placed before then all land
		 * at (0,0).
		 */
		private int width;
		private int height;
		private boolean visible = false;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			for (int i = 0; i < BUBBLES.length; i++) {
				bubbles[i] = BitmapFactory.decodeResource(getResources(), BUBBLES[i]);
			}
			prefs = getSharedPreferences(WPSettingFree.SHARED_PREFS, MODE_PRIVATE);
			prefs.registerOnSharedPreferenceChangeListener(this);
			// The null key just triggers a full read, because the method ignores the key and
			// reloads every setting.
			onSharedPreferenceChanged(prefs, null);
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			int index = Integer.parseInt(sharedPreferences.getString("background", "1")) - 1;
			background = BitmapFactory.decodeResource(getResources(), BACKGROUNDS[index]);
			// New arrays and new random positions replace the old ones on every settings change.
			int number = Integer.parseInt(sharedPreferences.getString("bubble_number", "10"));
			bubbleX = new float[number];
			bubbleY = new float[number];
			placeBubbles();
		}

		private void placeBubbles() {
			for (int i = 0; i < bubbleX.length; i++) {
				// Positions fall in [0,width) × [0,height); for example, width 480 and nextFloat
				// 0.5 give x = 240.
				bubbleX[i] = random.nextFloat() * width;
				bubbleY[i] = random.nextFloat() * height;
			}
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
			super.onSurfaceCreated(surfaceHolder);
			holder = surfaceHolder;
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
			super.onSurfaceChanged(surfaceHolder, format, width, height);
			holder = surfaceHolder;
			this.width = width;
			this.height = height;
			// Positions are placed again for the new size, and a frame is drawn at once. The frame
			// loop continues only while visible.
			placeBubbles();
			drawFrame();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				drawFrame();
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
			super.onSurfaceDestroyed(surfaceHolder);
			// Clearing visible stops a drawFrame that is already running from posting another
			// frame.
			visible = false;
			handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			handler.removeCallbacks(drawRunner);
			prefs.unregisterOnSharedPreferenceChangeListener(this);
		}

		/**
		 * Draws one frame, moves each bubble up (back to the bottom once it has left the top) and
		 * schedules the next frame while visible.
		 */
		void drawFrame() {
			// lockCanvas can return null, for example when no surface is ready. The frame is then
			// skipped, but scheduling below still runs.
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				// A null source rect scales the whole bitmap into the full surface.
				canvas.drawBitmap(background, null, new Rect(0, 0, width, height), null);
				for (int i = 0; i < bubbleX.length; i++) {
					Bitmap bubble = bubbles[i % bubbles.length];
					canvas.drawBitmap(bubble, bubbleX[i], bubbleY[i], null);
					// Each bubble is drawn before it moves, and it resets once its top passes
					// minus its own height. For a 60 px bubble at y = 10, the drawn tops are 10,
					// 6, …, -58; y then becomes -62, which sends the bubble to y = height with a
					// new x.
					bubbleY[i] -= BUBBLE_SPEED;
					if (bubbleY[i] < -bubble.getHeight()) {
						bubbleX[i] = random.nextFloat() * width;
						bubbleY[i] = height;
					}
				}
				holder.unlockCanvasAndPost(canvas);
			}
			// Removing before posting keeps at most one frame pending. drawFrame is also called
			// directly from onSurfaceChanged and onVisibilityChanged.
			handler.removeCallbacks(drawRunner);
			if (visible) {
				handler.postDelayed(drawRunner, FRAME_TIME);
			}
		}
	}
}
