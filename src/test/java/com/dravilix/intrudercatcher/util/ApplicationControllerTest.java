/*
 * Checks that ApplicationController.getInstance() returns the very Application object Robolectric
 * created, and that the shared ImageLoader can already display a local file, since the test never
 * initializes the loader itself. It writes a real PNG to the app's files directory and asks the
 * loader to show it in an ImageView. Loading finishes asynchronously, so the test polls until the
 * listener fires and then checks that the view got the same bitmap.
 */
package com.dravilix.intrudercatcher.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ApplicationControllerTest {

	@Test
	public void startSetsInstanceAndImageLoaderDisplaysLocalFile() throws Exception {
		// assertSame checks identity, so a copy or a second instance would fail.
		assertSame(RuntimeEnvironment.getApplication(), ApplicationController.getInstance());

		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.png");
		FileOutputStream out = new FileOutputStream(file);
		// A real 8x8 PNG is written, so the loader has actual bytes to decode rather than an empty
		// file.
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
		final Bitmap[] loaded = new Bitmap[1];
		ImageLoader.getInstance().displayImage("file://" + file.getAbsolutePath(), imageView, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				loaded[0] = loadedImage;
			}
		});
		// This waits at most 500 × 10 ms, about 5 seconds; each idle() runs queued main-looper
		// tasks, where the completion callback is delivered.
		for (int i = 0; i < 500 && loaded[0] == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(loaded[0]);
		// The view must end up showing the exact bitmap passed to the listener, not merely some
		// drawable.
		assertSame(loaded[0], ((BitmapDrawable) imageView.getDrawable()).getBitmap());
	}
}
