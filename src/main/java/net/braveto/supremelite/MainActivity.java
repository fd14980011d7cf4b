/*
 * Builds one screen from a FrameLayout stacking a SurfaceView-based CustomView, a numeric EditText
 * and a banner AdView. When the surface is created, CustomView makes a single MainPaint, handing
 * it the EditText and AdView, and starts CustomViewThread. That thread repeatedly locks the
 * canvas, calls onDraw to have MainPaint paint, and sleeps to hold roughly 15 frames a second.
 * Touches and the back key go to MainPaint. The activity's lifecycle callbacks pause, resume and
 * destroy the ad and free MainPaint's images.
 */
package net.braveto.supremelite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

	// view members
	AdView adView;
	CustomView customView;
	EditText temperText;

	// static values
	static long START_TIME = 0;
	/**
	 * Integer division gives a frame budget of 66 ms.
	 */
	static final int THREAD_SLEEP = 1000 / 15;
	/**
	 * These timing statics are written by the drawing thread on every frame.
	 */
	static long ELAPSED_TIME = 33;
	static long SLEEP_TIME = 33;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// customize
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// log
		Log.d("supreme", "MainActivity : onCreate()!");

		// custom view
		FrameLayout frame = new FrameLayout(this);
		temperText = new EditText(this);
		temperText.setInputType(InputType.TYPE_CLASS_NUMBER);
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Adding order sets stacking: the ad view, added last, sits on top of the drawing surface
		// and the text field.
		frame.addView(customView = new CustomView(this));
		frame.addView(temperText);
		frame.addView(adView);
		setContentView(frame);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	@Override
	protected void onStop() {

		// mainPaint stays null until the first surfaceCreated, so the check keeps an early stop
		// from throwing. The extra calls only run when the password option is on.
		boolean open = customView.mainPaint != null && customView.mainPaint.SetData.passwordOn;
		if (open) {
			customView.mainPaint.backgroundClick();
			customView.mainPaint.OnStopMachineInit();
		}

		super.onStop();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}		
	}

	@Override
	protected void onDestroy() {

		// admob
		if (adView != null) {
			adView.destroy();
		}

		// destroy images
		if (customView.mainPaint != null)
			customView.mainPaint.FreeImage();

		// gc()
		System.gc();
		Runtime.getRuntime().gc();

		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// back key is passed on as a touch outside the screen
		customView.mainPaint.onScalingTouchDown(-100.0F, -100.0F);
	}

	// Inner class

	private class CustomView extends SurfaceView implements
			SurfaceHolder.Callback {

		private CustomViewThread CVThread;
		private MainPaint mainPaint = null;
		Context context;

		public CustomView(Context context) {
			super(context);
			this.context = context;
			getHolder().addCallback(this);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// lockCanvas can return null, so a frame with no canvas is skipped and the frame
			// counter does not advance.
			if (canvas != null) {
				// draw
				mainPaint.paint(canvas);
				// flick val
				mainPaint.e_Frame++;
				// Wrapping keeps e_Frame within 0 to 9999.
				if (mainPaint.e_Frame > 9999)
					mainPaint.e_Frame = 0;
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Only down and up actions are forwarded, so moves and cancels are ignored. Returning
			// true is what keeps Android delivering the rest of each gesture after the down event.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mainPaint.onScalingTouchDown(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_UP:
				mainPaint.onScalingTouchUp(event.getX(), event.getY());
				break;
			}
			return true;
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {

			Log.d("supreme", "CustomView : surfaceCreated()!");

			// A fresh thread is made on every surface creation because a finished Thread cannot be
			// started again.
			CVThread = new CustomViewThread(this.getHolder(), this);
			// mainPaint is reused across surface recreation, so its state outlives the surface
			// being destroyed and made again.
			if (mainPaint == null) {
				mainPaint = new MainPaint(context, temperText, adView);
			}

			CVThread.setRunning(true);
			CVThread.start();
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {

			Log.d("supreme", "CustomView : surfaceDestroyed()!");

			boolean retry = true;
			CVThread.setRunning(false);
			// Joining until the thread really exits keeps it from drawing on a surface that is
			// going away. An interrupt only logs and retries the join.
			while (retry) {
				try {
					CVThread.join();
					retry = false;
				} catch (InterruptedException e) {
					Log.d("supreme", "CustomView : surfaceDestroyed() error!");
				}
			}
		}
	}

	private class CustomViewThread extends Thread {

		private SurfaceHolder surfaceholder;
		private CustomView customview;
		private volatile boolean running = false;

		public CustomViewThread(SurfaceHolder surfaceholder,
				CustomView customview) {
			this.surfaceholder = surfaceholder;
			this.customview = customview;
		}

		public void setRunning(boolean run) {
			running = run;
		}

		@Override
		@SuppressLint("WrongCall")
		public void run() {
			// running is volatile so that setRunning(false), called from the UI thread, is seen
			// here. The loop then ends after the current frame.
			while (running) {
				Canvas c = null;
				try {
					c = surfaceholder.lockCanvas(null);
					synchronized (surfaceholder) {
						START_TIME = System.currentTimeMillis();
						customview.onDraw(c);
						long endTime = System.currentTimeMillis();
						ELAPSED_TIME = endTime - START_TIME;
						// Example: a 20 ms draw sleeps 66 - 20 = 46 ms. A 60 ms draw would give 6
						// ms and is raised to the 10 ms minimum.
						SLEEP_TIME = THREAD_SLEEP - ELAPSED_TIME;
						if (SLEEP_TIME < 10)
							SLEEP_TIME = 10;
						Thread.sleep(SLEEP_TIME);
					}
				} catch (Exception e) {
					Log.d("supreme", "CustomViewThread : run() error!");
				} finally {
					if (c != null)
						surfaceholder.unlockCanvasAndPost(c);
				}
			} // while()
		}
	}

}
