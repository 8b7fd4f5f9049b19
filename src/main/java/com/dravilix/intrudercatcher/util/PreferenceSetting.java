/*
 * Reads and writes two values, a delay position and an activity launch time, in a private
 * SharedPreferences file named by the app_name string resource.
 */
package com.dravilix.intrudercatcher.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravilix.intrudercatcher.R;

public class PreferenceSetting {

	private static String DELAY_POSITION = "delayPosition";
	private static String LAUNCH_TIME = "launchTime";
	

	public static int getDelayPosition(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences(
				mContext.getString(R.string.app_name), Context.MODE_PRIVATE);
		// Returns 0 when no delay position has been saved.
		return prefs.getInt(DELAY_POSITION, 0);
	}

	public static void setDelayPosition(Context mContext, int delayPosition) {
		SharedPreferences prefs = mContext.getSharedPreferences(
				mContext.getString(R.string.app_name), Context.MODE_PRIVATE);
		// commit writes synchronously, so the calling thread waits until the value is on disk.
		prefs.edit().putInt(DELAY_POSITION, delayPosition).commit();
	}

	public static void setActivityLaunchTime(Context mContext, long launchTime) {
		SharedPreferences prefs = mContext.getSharedPreferences(
				mContext.getString(R.string.app_name), Context.MODE_PRIVATE);
		prefs.edit().putLong(LAUNCH_TIME, launchTime).commit();
	}
	
	public static long getActivityLaunchTime(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences(
				mContext.getString(R.string.app_name), Context.MODE_PRIVATE);
		// 0L means no launch time has been stored yet.
		return prefs.getLong(LAUNCH_TIME, 0L);
	}
	
	
}
