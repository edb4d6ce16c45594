/*
 * Opens the online file-share screen once a permission check passes. onGranted decodes the stored
 * address twice as UTF-8 and passes it to OnlineFileShareActivity in the fileUrl extra, while
 * onDenied only shows a toast.
 */
package com.dream.ipm.framework;

import android.content.Intent;

import com.dream.ipm.AndroidJsBridge;
import com.dream.ipm.services.OnlineFileShareActivity;
import com.dream.ipm.utils.PermissionManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class FileShareGrantCallback implements PermissionManager.OnPermissionGrantCallback {
    public final AndroidJsBridge bridge;
    public final String fileUrl;

    public FileShareGrantCallback(AndroidJsBridge jsBridge, String url) {
        bridge = jsBridge;
        this.fileUrl = url;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(bridge.fragment.getActivityNonNull(), OnlineFileShareActivity.class);
        try {
            // 文件地址需要解码两次
            intent.putExtra("fileUrl", URLDecoder.decode(URLDecoder.decode(fileUrl, "UTF-8"), "UTF-8"));
            bridge.fragment.getActivityNonNull().startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            // If either decode throws, the activity is not started and the error is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onDenied() {
        bridge.fragment.showToast("请打开应用的文件读写权限");
    }
}
