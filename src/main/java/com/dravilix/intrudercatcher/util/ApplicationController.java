/*
 * Sets up the shared image loader when the Android application starts and exposes the running
 * Application object through a static accessor. onCreate stores the instance first. It then builds
 * default display options and a loader configuration with memory and disk caches in the app's own
 * cache directory, and initialises the ImageLoader singleton. The loader is therefore ready only
 * after onCreate has run.
 */
package com.dravilix.intrudercatcher.util;

import android.app.Application;

import com.dravilix.intrudercatcher.R;
import com.nostra13.universalimageloader.cache.disc.impl.FileCountLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class ApplicationController extends Application{

	public static final String LOG_TAG = ApplicationController.class.getSimpleName();

	/**
	 * Set only in onCreate, and null until the framework creates the Application, a state that
	 * getInstance rejects.
	 */
	private static ApplicationController applicationController = null;

	@Override
	public void onCreate() {
		super.onCreate();

		applicationController = this;
		
		File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(),"UniversalImageLoader/Cache");
		
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_launcher)
		        .cacheInMemory()
		        .cacheOnDisc()
		        .imageScaleType(ImageScaleType.EXACTLY)
		        .build();
		
		ImageLoader imageLoader = ImageLoader.getInstance();
		// Uses five loader threads at priority NORM_PRIORITY - 1 (5 - 1 = 4), an LRU memory limit
		// of 10 * 1024 * 1024 = 10,485,760 bytes, and a disk cache of at most 20 files named by
		// hash code.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.threadPoolSize(5)
		        .threadPriority(Thread.NORM_PRIORITY - 1)
		        .denyCacheImageMultipleSizesInMemory()
				.memoryCache(new WeakMemoryCache())
				.memoryCache(new LRULimitedMemoryCache(10 * 1024 * 1024))				
				.discCache(new FileCountLimitedDiscCache(cacheDir, 20))
				.discCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.defaultDisplayImageOptions(options)
		        .build();
		imageLoader.init(config);
		
	}

	/**
	 * Throws IllegalStateException if called before onCreate.
	 */
	public static ApplicationController getInstance(){
		checkInstance();
		return applicationController;
	}

	private static void checkInstance(){
		if(applicationController == null)
			throw new IllegalStateException("Application not yet created !");
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
