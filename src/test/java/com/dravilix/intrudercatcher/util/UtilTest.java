/*
 * Checks Util.getFromSdcard's listing order and fallback, and that Util.isMyServiceRunning matches
 * on the CameraService class name. The file test builds a real folder under Robolectric's external
 * storage with controlled modification times.
 */
package com.dravilix.intrudercatcher.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Environment;

import com.dravilix.intrudercatcher.service.CameraService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void getFromSdcardListsCapturedPhotosNewestFirst() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "thiefcatcher");
		// mkdirs returns false if the folder already exists, so this also asserts a clean start.
		assertTrue(folder.mkdirs());
		File old = new File(folder, "old.jpg"), newest = new File(folder, "newest.jpg"), middle = new File(folder, "middle.jpg");
		// Alphabetical order would be middle, newest, old and creation order is old, newest,
		// middle, so only sorting by modification time descending gives the expected newest,
		// middle, old.
		long[] times = {100000L, 300000L, 200000L};
		File[] files = {old, newest, middle};
		for (int i = 0; i < files.length; i++) {
			assertTrue(files[i].createNewFile());
			assertTrue(files[i].setLastModified(times[i]));
		}
		// With the folder present, the null argument is ignored and the folder listing is
		// returned.
		assertEquals(Arrays.asList(newest, middle, old), Arrays.asList(Util.getFromSdcard(null)));
	}

	@Test
	public void getFromSdcardReturnsArgumentWithoutFolder() {
		File[] given = {new File("kept.jpg")};
		// Without the folder, the caller's array comes back as the same instance, not a copy.
		assertSame(given, Util.getFromSdcard(given));
	}

	@Test
	public void isMyServiceRunningMatchesCameraServiceOnly() {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		assertFalse(Util.isMyServiceRunning(context));

		// A running service of another class must not count as a match.
		shadowOf(manager).setServices(Collections.singletonList(running("android.app.Service")));
		assertFalse(Util.isMyServiceRunning(context));

		// The match must be found even when it is not the first entry in the list.
		shadowOf(manager).setServices(Arrays.asList(running("android.app.Service"), running(CameraService.class.getName())));
		assertTrue(Util.isMyServiceRunning(context));
	}

	private ActivityManager.RunningServiceInfo running(String className) {
		ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
		// The package comes from the test context, so entries differ only by class name.
		info.service = new ComponentName(context, className);
		return info;
	}
}
