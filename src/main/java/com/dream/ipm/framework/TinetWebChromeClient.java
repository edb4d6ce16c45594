/*
 * Routes WebView file-chooser and media-permission requests to a WebChromeListener, and holds the
 * pending callbacks until the host answers. A chooser request stores its callback, and
 * dispatchChooser then calls loadImage or loadFile; the host returns the chosen Uris through
 * uploadFile or uploadFiles. A permission request is stored and announced through
 * requestVideoPermission, and grantVideoPermission later grants or denies it.
 */
package com.dream.ipm.framework;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class TinetWebChromeClient extends WebChromeClient {
    public ValueCallback<Uri[]> filePathCallback;
    public ValueCallback<Uri> fileCallback;
    public PermissionRequest permissionRequest;

    public WebChromeListener listener;


    public void setListener(WebChromeListener listener) {
        this.listener = listener;
    }


    /**
     * Acts only on the most recently stored request: true grants every resource it asked for,
     * false denies it, and with no request nothing happens.
     */
    public void grantVideoPermission(boolean grant) {
        if (permissionRequest != null) {
            if (grant) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                permissionRequest.deny();
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onPermissionRequest(PermissionRequest request) {
        this.permissionRequest = request;
        if (listener != null)
            listener.requestVideoPermission(request.getResources());
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return true;
    }


    /**
     * A null Uri is passed on as null, which WebView takes as a cancelled pick.
     */
    public void uploadFile(Uri uri) {
        if (uri == null) {
            this.uploadFiles(null);
        } else {
            Uri[] uris = new Uri[1];
            uris[0] = uri;
            this.uploadFiles(uris);
        }
    }

    public void uploadFiles(Uri[] uris) {
        // The single-Uri callback gets only the first Uri, or null for a null or empty array; the
        // array callback gets the array unchanged.
        if (fileCallback != null) {
            if (uris != null && uris.length > 0) {
                fileCallback.onReceiveValue(uris[0]);
            } else {
                fileCallback.onReceiveValue(null);
            }
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
        }
    }


    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        this.fileCallback = uploadFile;
        dispatchChooser(null);
    }


    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        this.fileCallback = uploadFile;
        dispatchChooser(null);
    }


    public void openFileChooser(ValueCallback<Uri> uploadFile,
                                String acceptType, String capture) {
        this.fileCallback = uploadFile;
        dispatchChooser(null);

    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> uploadFiles, FileChooserParams fileChooserParams) {
        this.filePathCallback = uploadFiles;
        dispatchChooser(fileChooserParams);
        return true;
    }


    public final void dispatchChooser(FileChooserParams params) {
        if (params != null) {
            String[] accepts = params.getAcceptTypes();
            if (accepts != null && accepts.length > 0) {
                if (accepts[0].contains("image/")) {
                    if (listener != null)
                        listener.loadImage();
                    return;
                }
            }
        }
        if (listener != null)
            listener.loadFile();
    }


    public interface WebChromeListener {
        void loadFile();

        void loadImage();

        void requestVideoPermission(String[] resources);
    }
}
