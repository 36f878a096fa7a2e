/*
 * Drives the app's screens the way the host system would and saves a PNG of each screen. It
 * renders with native graphics so that the pixels are real. The preview's first started intent is
 * used to run Loading, which is captured and then timed out before the preview is captured. The
 * settings screen follows. Finally, the wallpaper engine goes through create, surface created,
 * surface changed and visible, drawing into a 480×800 bitmap through a mocked SurfaceHolder. The
 * run prints its results instead of asserting them.
 */
package com.sytetor.wallpaper;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its Android host would and writes a screenshot of each screen into
 * target/screens/: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity preview = Robolectric.buildActivity(WPPreviewFree.class).setup().get();
		// The first intent the preview starts is the Loading screen, so building Loading from it
		// matches a real launch.
		Intent started = Shadows.shadowOf(preview).getNextStartedActivity();
		Activity loading = Robolectric.buildActivity(Loading.class, started).setup().get();
		save(shot(loading.getWindow().getDecorView()), "loading");
		// LOADING_TIME ms of looper time runs Loading's delayed finish.
		ShadowLooper.idleMainLooper(Loading.LOADING_TIME, TimeUnit.MILLISECONDS);
		System.out.println("Loading closed: " + loading.isFinishing());
		save(shot(preview.getWindow().getDecorView()), "preview");

		Activity settings = Robolectric.buildActivity(WPSettingFree.class).setup().get();
		save(shot(settings.getWindow().getDecorView()), "settings");

		Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		SurfaceHolder holder = mock(SurfaceHolder.class);
		// thenReturn supplies the same Canvas for every frame, so each frame paints over the one
		// bitmap, and the saved image is the last frame.
		when(holder.lockCanvas()).thenReturn(new Canvas(screen));
		WallpaperService.Engine engine = Robolectric.setupService(WPService.class).onCreateEngine();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, 0, 480, 800);
		engine.onVisibilityChanged(true);
		// Two seconds at FRAME_TIME 40 is about 50 frames, or roughly 200 px of bubble rise.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		// Hiding the wallpaper removes the pending frame, so nothing draws after this point.
		engine.onVisibilityChanged(false);
		save(screen, "wallpaper");
	}

	private static Bitmap shot(View view) {
		// The size comes from the layout pass done by setup().
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	private static void save(Bitmap bitmap, String name) throws Exception {
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote target/screens/" + name + ".png");
	}
}
