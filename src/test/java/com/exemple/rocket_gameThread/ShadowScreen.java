package com.exemple.rocket_gameThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The device's screen, which Robolectric's SurfaceView lacks: a surface that is always valid and
 * a Canvas that draws into one Bitmap the size of the display, paced at 60 frames a second.
 */
@Implements(SurfaceView.class)
public class ShadowScreen extends ShadowSurfaceView {
	static Bitmap frame;
	/** While set, lockCanvas returns null, as a device does once the surface is destroyed. */
	static volatile boolean surfaceGone;
	static final ReentrantLock drawing = new ReentrantLock();

	private final SurfaceHolder holder = new FakeSurfaceHolder() {
		private final Surface surface = new Surface() {
			@Override
			public boolean isValid() { return true; }
		};

		@Override
		public Surface getSurface() { return surface; }

		@Override
		public Canvas lockCanvas() {
			try { Thread.sleep(16); } catch (InterruptedException e) {}
			if (surfaceGone) return null;
			drawing.lock();
			if (frame == null) {
				DisplayMetrics m = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
				frame = Bitmap.createBitmap(m.widthPixels, m.heightPixels, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(frame);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) { drawing.unlock(); }
	};

	@Implementation
	protected SurfaceHolder getHolder() { return holder; }

	/** Saves the last whole frame that the game posted. */
	static void save(File file) throws Exception {
		if (!drawing.tryLock(2, TimeUnit.SECONDS)) throw new IllegalStateException("the render thread holds the screen");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			drawing.unlock();
		}
	}
}
