package com.dream.ipm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

/**
 * The application as the BaseActivity screens see it: the app context, the legacy login state,
 * the cache folder and the list of open activities. App is the running one.
 */
public abstract class DreamApplication extends Application {

	/**
	 * Ends in "/" so callers can append file names. Set in onCreate.
	 */
	public static String CACHE_DIR;

	private static DreamApplication instance;

	public static Context getContext() {
		return instance;
	}

	/**
	 * Logged in as the BaseActivity screens count it: AppState holds a user id.
	 */
	public static boolean isLogin() {
		return AppState.getINSTANCE().getUserId() != 0;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		java.io.File cacheDir = getExternalCacheDir();
		CACHE_DIR = (cacheDir != null ? cacheDir : getCacheDir()).getAbsolutePath() + "/";
	}

	public abstract void addActivity(Activity activity);

	public abstract void removeActivity(Activity activity);

	public abstract ArrayList<Activity> getListActivity();

	public ArrayList<Activity> getActivities() {
		return getListActivity();
	}
}
