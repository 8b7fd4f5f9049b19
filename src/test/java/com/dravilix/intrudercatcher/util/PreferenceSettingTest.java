/*
 * Checks that PreferenceSetting reads defaults of zero when nothing is stored and returns stored
 * values afterwards. Robolectric gives each test fresh shared preferences, so the zero-default
 * assertions hold regardless of test order.
 */
package com.dravilix.intrudercatcher.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dravilix.intrudercatcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceSettingTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void delayPositionDefaultsToZeroAndIsStoredInAppNamedFile() {
		assertEquals(0, PreferenceSetting.getDelayPosition(context));
		PreferenceSetting.setDelayPosition(context, 3);
		assertEquals(3, PreferenceSetting.getDelayPosition(context));
		// This reads the raw file named by the app_name string under the key "delayPosition";
		// renaming either would break this test and make stored values unreadable.
		assertEquals(3, context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).getInt("delayPosition", -1));
	}

	@Test
	public void activityLaunchTimeDefaultsToZeroAndIsStored() {
		assertEquals(0L, PreferenceSetting.getActivityLaunchTime(context));
		PreferenceSetting.setActivityLaunchTime(context, 1765900000000L);
		assertEquals(1765900000000L, PreferenceSetting.getActivityLaunchTime(context));
	}
}
