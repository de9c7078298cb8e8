/*
 * Asks the package manager for the app's launcher intent and drives the main activity through
 * setup with it. It then draws the laid-out window into a bitmap of the same size and writes that
 * bitmap out as a PNG file.
 */
package com.example.localoptimalsearch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does, on Robolectric as its Android host, and saves what the
 * screen shows to target/mainlos.png. Run it with: mvn -q test -Dtest=MainLOSLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainLOSLauncher {

	@Test
	public void start() throws Exception {
		// getLaunchIntentForPackage gives null when the manifest declares no launcher activity for
		// the package, so this line only finds the entry point the real launcher would use.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.localoptimalsearch");
		// setup() runs create, start, resume and makes the window visible, so the views are
		// measured and laid out before the window size is read.
		MainLOS activity = Robolectric.buildActivity(MainLOS.class, launch).setup().get();
		View screen = activity.getWindow().getDecorView();
		// The size comes from the laid-out decor view; if layout left it at zero, createBitmap
		// throws, because width and height must be above zero.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The relative path resolves against the working directory, which under Maven is the
		// module root, beside its target folder.
		try (OutputStream out = new FileOutputStream("target/mainlos.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect here.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
