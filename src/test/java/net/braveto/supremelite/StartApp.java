/*
 * Runs the launcher path through AppHost.start, writes the surface bitmap to target/start.png
 * relative to the working directory, then ends the activity so that the surface and onDestroy are
 * torn down.
 */
package net.braveto.supremelite;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as a user would and saves its first screen as target/start.png. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN, shadows = AppHost.SurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		AppHost host = AppHost.start();
		host.save(new File("target/start.png"));
		host.finish();
	}
}
