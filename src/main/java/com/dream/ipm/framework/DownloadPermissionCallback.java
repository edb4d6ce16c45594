/*
 * Carries a pending file download across the storage-permission prompt. startDownload in either
 * customer-service fragment builds one of these with the URL, content disposition and MIME type,
 * and PermissionManager later calls onGranted or onDenied on it.
 */
package com.dream.ipm.framework;

import com.dream.ipm.utils.DownloadUtil;
import com.dream.ipm.utils.PermissionManager;

/**
 * Deferred download started once storage permission is granted. It holds the arguments captured in
 * startDownload, for either customer service page: exactly one of the two fragments is set.
 */
public class DownloadPermissionCallback implements PermissionManager.OnPermissionGrantCallback {

    private final OnlineCustomerServiceFragment fragment;
    /**
     * Null when the other constructor was used; every method picks whichever fragment is non-null.
     */
    public final OnlineCustomerServiceTwoFragment twoFragment;
    private final String url;
    private final String contentDisposition;
    private final String mimeType;

    public DownloadPermissionCallback(OnlineCustomerServiceFragment fragment, String url, String contentDisposition, String mimeType) {
        this.fragment = fragment;
        this.twoFragment = null;
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    public DownloadPermissionCallback(OnlineCustomerServiceTwoFragment fragment, String url, String contentDisposition, String mimeType) {
        this.fragment = null;
        this.twoFragment = fragment;
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    @Override
    public void onDenied() {
        (fragment != null ? fragment : twoFragment).showToast("请打开应用的文件读写权限");
    }

    @Override
    public void onGranted() {
        // The prefix test also accepts "https"; any other scheme gets a toast instead of a
        // download.
        if (!url.startsWith("http")) {
            (fragment != null ? fragment : twoFragment).showToast("此文件不支持下载");
        } else if (fragment != null) {
            // The DownloadUtil is stored on the fragment, so it outlives this callback.
            fragment.downloadUtil = new DownloadUtil(fragment.requireActivity(), url, contentDisposition, mimeType);
            fragment.downloadUtil.downloadFile();
        } else {
            // The second fragment's util goes through its static setter and getter rather than a
            // direct field.
            OnlineCustomerServiceTwoFragment.setDownloadUtil(twoFragment, new DownloadUtil(twoFragment.requireActivity(), url, contentDisposition, mimeType));
            OnlineCustomerServiceTwoFragment.getDownloadUtil(twoFragment).downloadFile();
        }
    }
}
