/*
 * Splash screen that shows its layout and, from a background thread, waits 500 ms before starting
 * MainActivity and finishing itself. Each onStart makes a new thread, and onStop interrupts it.
 */
package net.braveto.supremelite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

public class SupremeLite extends Activity {
	Thread splash;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_supreme_lite);
	}

	@Override
	protected void onStart() {
		super.onStart();

		splash = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// An interrupt during this wait throws, so startActivity and finish are
					// skipped and control goes straight to the catch.
					Thread.sleep(500);
					Intent i = new Intent(SupremeLite.this, MainActivity.class);
					startActivity(i);
					SupremeLite.this.finish();
				} catch (Exception e) {
					Log.d("supreme", "SupremeLite : run() error!");
				}
			}
		});
		splash.start();
	}

	@Override
	protected void onStop() {
		// Leaving within the delay cancels the launch; onStart starts a new one.
		splash.interrupt();
		super.onStop();
	}
}
