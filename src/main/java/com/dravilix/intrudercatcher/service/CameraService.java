package com.dravilix.intrudercatcher.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that Util.isMyServiceRunning looks for among the running services.
 */
public class CameraService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
