/*
 * Settings screen with entries for clearing caches, feedback and about. onCreate shows the current
 * size of the external cache directory. Clearing goes through a confirm dialog, then deletes the
 * external cache and the Pictures folder under the external files directory. After a fixed delay
 * it hides the progress bar, shows a result dialog that closes itself and re-reads the size.
 */
package com.dream.ipm.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.util.DataCleanManager;
import com.dream.ipm.view.ChooseDialog;
import com.dream.ipm.view.ResultDialog;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

	private View v_clear, v_about, v_feedback;
	private ProgressBar progress;
	private long beijingTime = 0, serverTime = 0;
	private TextView time_one, time_two, cache_size;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionbar("设置", true, "    ", false, "");
		setContentView(R.layout.activity_setting);
		
		progress = (ProgressBar) findViewById(R.id.progress_clear);
		v_clear = findViewById(R.id.mine_clear_cache);
		v_about = findViewById(R.id.mine_about);
		v_feedback = findViewById(R.id.mine_feedback);
		v_clear.setOnClickListener(this);
		v_about.setOnClickListener(this);
		v_feedback.setOnClickListener(this);
		cache_size = (TextView) findViewById(R.id.cache_size);
		
		// If measuring fails, the error is only printed and the label keeps its layout text.
		try {
			cache_size.setText(DataCleanManager.getCacheSize(this.getExternalCacheDir()).toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		time_one= (TextView) findViewById(R.id.time_one);
		time_two= (TextView) findViewById(R.id.time_two);
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mine_clear_cache:
			clearCache();
			break;
		case R.id.mine_feedback:
			Intent intentFeedBack = new Intent(this, FeedBackActivity.class);
			startActivity(intentFeedBack);
			break;
		case R.id.mine_about:
			Intent aboutIntent = new Intent(this, AboutActivity.class);
			startActivity(aboutIntent);
			break;
		}

	}
	
	private void clearCache() {

		String content = "你确定要清除所有缓存吗？";
		final ChooseDialog dialog = new ChooseDialog(this, "", content, false);
		// requestWindowFeature has to come before show(), because Android refuses feature requests
		// once the window content is set; the transparent background leaves the dialog's own
		// layout to define its shape.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

		dialog.setClickListener(new ChooseDialog.ClickListenerInterface() {

					@Override
					public void doConfirm() {

						dialog.dismiss();
						progress.setVisibility(View.VISIBLE);
						DataCleanManager.cleanExternalCache(SettingActivity.this);
						DataCleanManager.cleanCustomCache((getExternalFilesDir((String) null)).getAbsolutePath() + "/Pictures");
						
						// The clean-up calls above run directly in doConfirm and have returned
						// before this; the 1500 ms delay is only a fixed pause before the UI is
						// updated, on a Handler bound to the calling thread.
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {

								progress.setVisibility(View.GONE);
								showResultDialog();
								try {
									// Only the external cache directory is measured again, so the
									// Pictures folder removed above does not count toward the
									// shown size.
									cache_size.setText(DataCleanManager.getCacheSize(SettingActivity.this.getExternalCacheDir()).toString());
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}, 1500);
					};

					@Override
					public void doCancel() {
						dialog.dismiss();
					}
				});
	}
	
	private void showResultDialog() {

		String text = "清除成功";
		final ResultDialog dialog = new ResultDialog(this, text, R.style.dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// Outside touches do not close it; the posted runnable dismisses it 1500 ms after it
		// appears.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				dialog.dismiss();
			}
		}, 1500);
	}
}
