/*
 * Lists captured files in the thiefcatcher folder on external storage with the newest first, and
 * checks whether CameraService is among the running services.
 */
package com.dravilix.intrudercatcher.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.dravilix.intrudercatcher.service.CameraService;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class Util {
	private static final String TAG = "KM";
	
	/**
	 * Returns the argument unchanged when the thiefcatcher folder is missing or cannot be listed.
	 */
	public static File[] getFromSdcard(File[] listFile) {
        // Resolved afresh on each call from the external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), "thiefcatcher");

        Log.v(TAG, "File :" + file.getAbsolutePath() + " , isdir:" + file.isDirectory());
        File[] listed;
        // listFiles can return null even for a directory, so the argument is replaced only when
        // the listing succeeds.
        if (file.isDirectory() && (listed = file.listFiles()) != null) {
            listFile = listed;
            // Sort newest first
            Arrays.sort(listFile, new Comparator<File>() {
                @Override
                public int compare(File object1, File object2) {
                    // Puts object2 first, so the order is descending.
                    return Long.compare(object2.lastModified(), object1.lastModified());
                }
            });
        }
        return listFile;
    }
	
	public static boolean isMyServiceRunning(Context mContext) {
	    ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
	    // Integer.MAX_VALUE asks for every running service, and a match is made on the fully
	    // qualified class name.
	    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
	        if (CameraService.class.getName().equals(service.service.getClassName())) {
	            return true;
	        }
	    }
	    return false;
	}
}
