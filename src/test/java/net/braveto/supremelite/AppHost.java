/*
 * Runs the app under Robolectric through a SurfaceView shadow whose holder draws onto one fixed
 * bitmap, so tests can fire the surface callbacks themselves and read the drawn pixels. launch()
 * captures the intent that the splash activity starts, and the constructor sets up MainActivity
 * from it, finds its SurfaceView and replays surfaceCreated. Every action then waits in frames(),
 * which polls the frame counter of the MainPaint that the view holds, read by reflection. The
 * lifecycle helpers destroy the surface before pause and stop, and create it again after resume.
 */
package net.braveto.supremelite;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Plays the Android host's part for the app under Robolectric: launches SupremeLite, follows the
 * intent it starts to MainActivity, creates and destroys the drawing surface as the system does,
 * and delivers touches and the back key to the drawing view.
 */
public final class AppHost {

	/** A 720x1230 px screen, so touches use the code's own coordinates. */
	public static final String SCREEN = "w720dp-h1230dp-mdpi";

	/** SurfaceView shadow whose holder hands the app a canvas on a 720x1230 bitmap. */
	@Implements(SurfaceView.class)
	public static class SurfaceShadow extends ShadowSurfaceView {
		/**
		 * One holder per shadowed view, so the same bitmap and the same list of registered
		 * callbacks last through every create and destroy cycle.
		 */
		private final Screen screen = new Screen();

		/**
		 * Always returns that one holder, so callbacks that the app's view adds to it stay where
		 * createSurface and destroySurface can replay them.
		 */
		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return screen;
		}
	}

	/**
	 * Each lock gives a new Canvas over the same bitmap, so frames pile up on it and save() writes
	 * whatever was drawn last.
	 */
	static class Screen extends ShadowSurfaceView.FakeSurfaceHolder {
		/**
		 * 720x1230 px at mdpi matches SCREEN exactly, one px per dp, so tap coordinates and pixel
		 * reads share one grid.
		 */
		final Bitmap bitmap = Bitmap.createBitmap(720, 1230, Bitmap.Config.ARGB_8888);

		@Override
		public Canvas lockCanvas() {
			return new Canvas(bitmap);
		}

		/**
		 * The dirty rect is ignored: the canvas covers the whole bitmap.
		 */
		@Override
		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}
	}

	final ActivityController<MainActivity> controller;
	final MainActivity activity;
	final SurfaceView view;
	final Screen screen;

	AppHost(Intent intent) {
		// setup() runs create, start and resume, but Robolectric gives the surface no life of its
		// own, hence the explicit createSurface below.
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Expects the content view's first child to be a ViewGroup whose own first child is the
		// SurfaceView; another layout fails here with a cast error.
		view = (SurfaceView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		// Works only when the test's @Config registers SurfaceShadow; otherwise the extracted
		// shadow is not a SurfaceShadow and the cast fails.
		screen = ((SurfaceShadow) Shadow.extract(view)).screen;
		createSurface();
	}

	/** Launches SupremeLite and returns the intent that it starts after its splash delay. */
	static Intent launch() throws InterruptedException {
		SupremeLite splash = Robolectric.buildActivity(SupremeLite.class).setup().get();
		// At most 500 passes of 20 ms of real time, about 10 s, each followed by running the tasks
		// queued on the main looper.
		for (int i = 0; i < 500; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
			Intent next = shadowOf(splash).peekNextStartedActivity();
			// Peeks first so the intent stays queued until the splash is also finishing, then
			// takes it off the queue.
			if (next != null && splash.isFinishing()) return shadowOf(splash).getNextStartedActivity();
		}
		throw new AssertionError("SupremeLite started nothing");
	}

	/** Starts MainActivity as the launcher does and waits for its first frames. */
	static AppHost start() throws InterruptedException {
		return new AppHost(launch());
	}

	/** MainActivity without a surface, and a MainPaint made from its views as surfaceCreated makes it. */
	static MainPaint standalone() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return new MainPaint(activity, activity.temperText, activity.adView);
	}

	MainPaint paint() {
		try {
			// getDeclaredField searches only the view's own runtime class, not its superclasses,
			// and the field is read again on every call.
			Field field = view.getClass().getDeclaredField("mainPaint");
			field.setAccessible(true);
			return (MainPaint) field.get(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void createSurface() {
		// Only surfaceCreated is sent; surfaceChanged never is.
		for (SurfaceHolder.Callback callback : screen.getCallbacks()) callback.surfaceCreated(screen);
		frames(2);
	}

	void destroySurface() {
		for (SurfaceHolder.Callback callback : screen.getCallbacks()) callback.surfaceDestroyed(screen);
	}

	/** Waits until the app's thread has drawn n more frames and no flush is pending. */
	void frames(int n) {
		try {
			// The target is counted from the current frame, e.g. at frame 40 with n = 2 it waits
			// for frame 42.
			int end = paint().e_Frame + n;
			// Gives up after 3000 sleeps of 10 ms, about 30 s, without throwing, so a stalled
			// drawing thread shows up in the caller's asserts instead.
			for (int i = 0; i < 3000 && (paint().e_Frame < end || paint().flushCount > 0); i++) Thread.sleep(10);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		// Runs whatever has been posted to the main thread meanwhile, such as dialogs or activity
		// starts.
		ShadowLooper.idleMainLooper();
	}

	void tap(int x, int y) {
		// Sends only ACTION_DOWN with times 0; no ACTION_UP follows.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		frames(1);
	}

	void back() {
		activity.onBackPressed();
		frames(2);
	}

	/** The activity goes to the background: its surface is destroyed, then onStop runs. */
	void background() {
		destroySurface();
		controller.pause().stop();
	}

	void foreground() {
		// restart() does not fire surface callbacks, so the surface comes back only through
		// createSurface.
		controller.restart().resume();
		createSurface();
	}

	/** Ends the activity as the system does: surface first, then onDestroy. */
	void finish() {
		destroySurface();
		controller.pause().stop().destroy();
	}

	void save(File file) throws Exception {
		// The path must have a parent directory; the PNG quality argument is ignored because PNG
		// is lossless.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
