/*
 * Base activity that gives subclasses a shared progress/error dialog pair, driven by the
 * DIALOG_PROGRESS and DIALOG_ERROR ids through showDialog. Subclasses store a BrightheadException
 * with setException() before showing the error dialog, and a cancelled progress dialog cancels the
 * current RequestControl. onCreate also sets two static fields, handler and CACHE_DIR, so these
 * always reflect the most recently created activity. setActionbar() installs a custom action bar
 * whose left side closes the activity and whose right side calls the overridable
 * actionBar_RightClick() hook. MobclickAgent is told about each resume and pause for analytics.
 */
package com.dream.ipm;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.RequestControl;
import com.umeng.analytics.MobclickAgent;

/**
 * Every activity built on this registers with DreamApplication on create and unregisters in
 * finish() and onDestroy(). It shares one progress dialog and one error dialog.
 */
public class BaseActivity extends Activity {

	/**
	 * These ids are handled in onCreateDialog and onPrepareDialog; any other id is passed to the
	 * superclass.
	 */
	protected static final int DIALOG_PROGRESS = 1000001;
	protected static final int DIALOG_ERROR = 1000002;
	protected ProgressDialog pd;
	protected AlertDialog errordia;
	/**
	 * If this is null, onCreateDialog builds a default BrightheadException and onPrepareDialog
	 * shows the R.string.login_wrong_other text instead.
	 */
	protected BrightheadException brightheadException;
	protected LayoutInflater inflater;
	/**
	 * The request in flight; it is cancelled when the user cancels the progress dialog.
	 */
	public RequestControl control;
	// 是否可以显示dialog
	public boolean ifCanShowDialog;
	public DreamApplication brightheadApplication;
	// handler
	public static Handler handler;

	public static String CACHE_DIR;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ifCanShowDialog = true;

		// The field is static, so each new activity replaces the Handler. It is bound to the
		// thread running onCreate, which is the main thread.
		handler = new Handler();

		// 把activity 放入
		brightheadApplication = (DreamApplication) getApplication();
		brightheadApplication.addActivity(this);

		// CACHE_DIR is static and ends in "/" so callers can append file names. It uses the
		// internal cache dir when getExternalCacheDir() returns null because storage is unavailable.
		java.io.File cacheDir = getExternalCacheDir();
		if (cacheDir == null)
			cacheDir = getCacheDir();
		CACHE_DIR = cacheDir.getAbsolutePath() + "/";

		inflater = getLayoutInflater();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// The Activity caches dialogs after onCreateDialog, so this method runs on every show.
		// Showing one dialog removes the other, so the progress and error dialogs never appear
		// together.
		if (id == DIALOG_PROGRESS) {
			// 关闭错误dialog
			removeDialog(DIALOG_ERROR);
		} else if (id == DIALOG_ERROR) {
			String msg;
			if (brightheadException == null)
				msg = getString(R.string.login_wrong_other);
			else
				msg = brightheadException.getMessage();
			removeDialog(DIALOG_PROGRESS);
			// Only the message is refreshed here; the title keeps the error name from when
			// errordia was first built.
			errordia.setMessage(msg);
		}
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Returns no dialog at all once finish() has cleared the flag.
		if (!ifCanShowDialog)
			return null;

		if (id == DIALOG_PROGRESS) {
			pd = new ProgressDialog(this);
			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pd.setMessage(getString(R.string.wait));
			pd.setCanceledOnTouchOutside(false);
			// Touching outside does not dismiss the dialog, but the back key still cancels it and
			// so stops the request.
			pd.setOnCancelListener(new OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					if (control != null) {
						control.cancel();
					}
				}
			});
			dialog = pd;
		} else if (id == DIALOG_ERROR) {
			// Ensures getErrorname() and getMessage() have an object to read when no exception was
			// set.
			if (brightheadException == null)
				brightheadException = new BrightheadException();

			// The Close button has a null listener, so pressing it only dismisses the dialog.
			errordia = new AlertDialog.Builder(new ContextThemeWrapper(this,
					R.style.ErrorDialog)).setTitle(
					brightheadException.getErrorname())
					.setMessage(brightheadException.getMessage())
					.setPositiveButton(R.string.Close, null).create();

			errordia.setIcon(R.drawable.ic_dialog_alert);

			dialog = errordia;
		} else {
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}


	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// 把activity 删除
		brightheadApplication.removeActivity(this);
		super.onDestroy();
	}

	// 设置 actionbar
	protected View setActionbar(String title, boolean showLeft,
			String leftsString, boolean showRight, String rightString) {
		// actionBar的点击事件
		View actionbar_view = inflater.inflate(R.layout.custom_actionbar, null);
		// Both the left container and its image close the activity, so a tap on either one goes
		// back.
		View bt_left = actionbar_view.findViewById(R.id.actionbar_left);
		bt_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ImageView back_img =(ImageView)actionbar_view.findViewById(R.id.left_btn);
		back_img.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView tv_lefTextView = (TextView) actionbar_view
				.findViewById(R.id.actionbar_tv_left);
		tv_lefTextView.setText(leftsString);

		// actionBar 右键
		TextView tv_rightTextView = (TextView) actionbar_view
				.findViewById(R.id.actionbar_tv_right);
		// A right-side tap goes to actionBar_RightClick(), which does nothing unless a subclass
		// overrides it.
		tv_rightTextView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				actionBar_RightClick();
			}
		});
		tv_rightTextView.setText(rightString);
		// title
		TextView tv_title = (TextView) actionbar_view
				.findViewById(R.id.tv_title);
		tv_title.setText(title);

		// 判断是否显示左右按钮
		if (showLeft) {
			// The flags only make views visible; a false flag leaves whatever visibility the
			// layout declares.
			bt_left.setVisibility(View.VISIBLE);
		}
		if (showRight) {
			tv_rightTextView.setVisibility(View.VISIBLE);
		}

		// Hides the title and home icon so the full-width custom view is the only content in the
		// bar.
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.actionbar_bg));

		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
		getActionBar().setCustomView(actionbar_view, lp);
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		return actionbar_view;
	}

	@Override
	public void finish() {
		// Cleared before super.finish() so that a showDialog call arriving after this point builds
		// no dialog.
		ifCanShowDialog = false;
		// 把activity 删除
		brightheadApplication.removeActivity(this);
		super.finish();
	}

	protected void setException(BrightheadException exception) {
		brightheadException = exception;
	}

	// 隐藏输入法
	protected void hideInputMethod() {
		// Without a focused view there is no window token and no keyboard to hide.
		View focus = getCurrentFocus();
		if (focus == null)
			return;
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(focus.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Override point for the right action-bar text; the base version does nothing.
	 */
	protected void actionBar_RightClick() {
	};

	// 判断是否有网络连接
	protected boolean haveNetworkConnection() {
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only networks named WIFI or MOBILE count: for example, a device whose only connection is
		// ethernet gets false.
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		for (NetworkInfo ni : netInfo) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI"))
				if (ni.isConnected())
					haveConnectedWifi = true;
			if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
				if (ni.isConnected())
					haveConnectedMobile = true;
		}
		return haveConnectedWifi || haveConnectedMobile;
	}
	

	/**
	 * Accepts any connected active network, so unlike haveNetworkConnection() an ethernet-only
	 * device gets true; the result is false when there is no active network.
	 */
	protected boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

}
