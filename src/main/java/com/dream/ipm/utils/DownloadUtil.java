/*
 * Starts a system DownloadManager download for a URL and opens the file when it finishes.
 * downloadFile builds the request, names the file from the URL, Content-Disposition and MIME type,
 * and saves it to the public Downloads folder. It then enqueues the request and registers a
 * DownloadCompleteReceiver on the activity for that download's id. The receiver ignores
 * completions of other ids, asks the manager for the file's URI and type, fires an ACTION_VIEW
 * intent, then unregisters itself. The activity is held weakly, so both steps stop quietly once it
 * has been collected.
 */
package com.dream.ipm.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import java.lang.ref.WeakReference;

public class DownloadUtil {
    /**
     * Read by both downloadFile and the receiver; the receiver's constructor assigns it again with
     * the activity it is given.
     */
    public WeakReference<Activity> activityRef;
    public String url;
    public String contentDisposition;
    public String mimeType;

    public DownloadUtil(Activity activity, String url, String contentDisposition, String mimeType) {
        this.activityRef = new WeakReference<>(activity);
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    public void downloadFile() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setAllowedOverMetered(false);//是否支持计费网络数据延迟下载
        request.setVisibleInDownloadsUi(true);//是否在默认的下载管理器中显示下载的文件
        request.setAllowedOverRoaming(true);//是否允许漫游状态下下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // The name is guessed from the URL, the Content-Disposition header and the MIME type, and
        // the file is written under that name in Downloads.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        // 设置文件保存目录和文件名
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // The request is built before this check, so if the activity is gone nothing is enqueued
        // and no receiver is registered.
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        DownloadManager downloadManager = (DownloadManager) activity
                .getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            long downloadId = downloadManager.enqueue(request);
            Log.d("downloadId", String.valueOf(downloadId));
            DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(activity, downloadId);
            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

            // Stays registered until a completion broadcast for this id arrives and onReceive
            // reaches its unregister step.
            activity.registerReceiver(receiver, filter);
        }
    }

    // 创建广播接收器
    public class DownloadCompleteReceiver extends BroadcastReceiver {
        /**
         * Id returned by enqueue; broadcasts carrying any other EXTRA_DOWNLOAD_ID return early and
         * leave the receiver registered.
         */
        public long downloadId;

        public DownloadCompleteReceiver(Activity activity, long downloadId) {
            activityRef = new WeakReference<>(activity);
            this.downloadId = downloadId;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
               Log.d("downloadId", String.valueOf(id));
                // 判断下载完成的是否是当前任务
                if (downloadId != id) {
                    return;
                }
                DownloadManager downloadManager = (DownloadManager) context
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                if (downloadManager == null) {
                    return;
                }
                String mimeType = downloadManager.getMimeTypeForDownloadedFile(id);
                if (TextUtils.isEmpty(mimeType)) {
                    // A wildcard type lets any viewer be offered when the manager reports no MIME
                    // type.
                    mimeType = "*/*";
                }
                Uri downloadUri = downloadManager.getUriForDownloadedFile(id);
                if (downloadUri != null) {
                    Intent openIntent = new Intent(Intent.ACTION_VIEW);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From Android N on, the viewing app is granted read access to the
                        // download's URI through this flag.
                        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    openIntent.setDataAndType(downloadUri, mimeType);
                    try {
                        // A missing viewer is only logged; the receiver still unregisters below.
                        context.startActivity(openIntent);
                    } catch (ActivityNotFoundException e) {
                        Log.w("downloadId", "No activity to view " + mimeType, e);
                    }

                }
            }
            // 取消注册
            activity.unregisterReceiver(this);
        }
    }
}
