package com.dream.ipm;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * The splash the legacy home shows over itself on every start after the first (the first shows
 * WelcomeActivity): the logo for a moment, then it closes by itself.
 */
public class SplashActivity extends Activity {

	private static final int SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, SPLASH_TIME);
	}
}
