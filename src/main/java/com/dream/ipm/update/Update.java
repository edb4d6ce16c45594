/*
 * Drives app self-update: update() posts a delayed message to UpdateHandler, and the helpers built
 * with this object can read and set its private state through the static accessors. isNeedUpdate
 * compares the installed version name with a given version. createProgressDialog builds a
 * horizontal dialog with a range of 0 to 100, and installApk opens the downloaded APK with the
 * system installer and then finishes the activity. state takes PENDING, START or STOP and starts
 * at START; the MSG_ constants are message ids for the handler.
 */
package com.dream.ipm.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.dream.ipm.DownloadApkTask;
import com.dream.ipm.R;
import com.dream.ipm.UpdateHandler;
import com.dream.ipm.ProgressKeyListener;
import com.dream.ipm.app.App;
import com.dream.ipm.utils.Config;
import com.dream.ipm.utils.NetworkHelper;

import java.io.File;

public class Update {

    public static final int PENDING = 0;
    public static final int START = 1;
    public static final int STOP = 2;
    /**
     * Built once for each Update; an AsyncTask instance can only be executed once, so a second
     * download needs a new task.
     */
    private AsyncTask<String, Void, File> downloadTask = new DownloadApkTask(this);   //下载apk任务
    private Context context;
    private int state;      //状态
    private ProgressDialog progressDialog;
    private Handler handler = new UpdateHandler(this);

    public static final int MSG_FILE_LOAD_FAILED = 65298;
    public static final int MSG_FILE_START_LOAD = 65299;
    public static final int MSG_FILE_LOADED_RPOGRESS = 65300;
    public static final String APK_FILE_NAME = "ipm.apk";

    private int progress;

    public static Context getContext(Update update) {
        return update.context;
    }

    /**
     * Each static setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static int setProgress(Update update, int progress) {
        update.progress = progress;
        return progress;
    }

    public static Handler getHandler(Update update) {
        return update.handler;
    }

    public static int getState(Update update) {
        return update.state;
    }

    public static int setState(Update update, int state) {
        update.state = state;
        return state;
    }

    public static ProgressDialog getProgressDialog(Update update) {
        return update.progressDialog;
    }

    public static ProgressDialog setProgressDialog(Update update, ProgressDialog dialog) {
        update.progressDialog = dialog;
        return dialog;
    }

    public static ProgressDialog buildProgressDialog(Update update, CharSequence title) {
        return update.createProgressDialog(title);
    }

    public static void startInstall(Update update, Context context, File apkFile) {
        update.installApk(context, apkFile);
    }

    public static int getProgress(Update update) {
        return update.progress;
    }

    public Update(Context context) {
        this.context = context;
        state = START;
    }

    /**
     * 更新修正
     */
    public void update() {
        // Posts message 65296 to UpdateHandler after 3000 ms; what happens next is up to that
        // handler.
        handler.sendEmptyMessageDelayed(65296, 3000);
    }

    public void downloadApk() {
        // 判断网络是否正常.
        if(!NetworkHelper.isNetworkAvailable(App.mContext)){
            return;
        }
    }

    public boolean isNeedUpdate(String version) {
        // An empty or null server version never triggers an update.
        if (TextUtils.isEmpty(version)) return false;
        String verName = Config.getVerName(context);
        if (verName != null) {  // 没拿到说明出错了，所以这里返回为false，避免使用
            // Compares character by character: with verName "1.2" and version "1.3", '2' is less
            // than '3', the result is negative and an update is needed.
            return verName.compareTo(version) < 0;
        }
        return false;
    }

    /**
     * 创建属于自己的进度条
     */
    private ProgressDialog createProgressDialog(CharSequence title) {
        // Built on the constructor's context with a custom style; max 100 puts progress on a 0 to
        // 100 scale.
        ProgressDialog dialog = new ProgressDialog(context, R.style.progress_dialog);
        dialog.setTitle(title);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        // Touching outside the dialog does not close it, and key presses go to ProgressKeyListener
        // with this Update.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new ProgressKeyListener(this));
        return dialog;
    }

    private void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A file URI with the APK MIME type lets the system package installer open the downloaded
        // file.
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        context.startActivity(intent);
        // The app closes right after the installer intent is sent.
        exitApp();
    }

    private void exitApp() {
        // Needs the constructor's context to be an Activity, or this cast throws
        // ClassCastException.
        Activity activity = (Activity)context;
        activity.finish();
        activity.getApplication().onTerminate();
    }
}
