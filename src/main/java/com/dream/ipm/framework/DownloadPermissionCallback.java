package com.dream.ipm.framework;

import com.dream.ipm.utils.DownloadUtil;
import com.dream.ipm.utils.PermissionManager;

/**
 * Deferred download started once storage permission is granted. It holds the arguments captured in
 * startDownload.
 */
public class DownloadPermissionCallback implements PermissionManager.OnPermissionGrantCallback {

    private final OnlineCustomerServiceFragment fragment;
    private final String url;
    private final String contentDisposition;
    private final String mimeType;

    public DownloadPermissionCallback(OnlineCustomerServiceFragment fragment, String url, String contentDisposition, String mimeType) {
        this.fragment = fragment;
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    @Override
    public void onDenied() {
        fragment.showToast("请打开应用的文件读写权限");
    }

    @Override
    public void onGranted() {
        // Only URLs whose scheme starts with "http" are downloaded. Others, such as blob: or
        // data:, get a toast instead.
        if (url.startsWith("http")) {
            fragment.downloadUtil = new DownloadUtil(fragment.requireActivity(), url, contentDisposition, mimeType);
            fragment.downloadUtil.downloadFile();
        } else {
            fragment.showToast("此文件不支持下载");
        }
    }
}
