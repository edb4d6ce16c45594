package com.dream.ipm.framework;

import com.dream.ipm.utils.DownloadUtil;
import com.dream.ipm.utils.PermissionManager;

/**
 * This callback repeats a download that was blocked by missing storage permission. It keeps a
 * reference to the fragment until the permission answer arrives.
 */
public class DownloadPermissionCallback implements PermissionManager.OnPermissionGrantCallback {

    public final OnlineCustomerServiceTwoFragment fragment;
    public final String url;
    public final String contentDisposition;
    public final String mimeType;

    public DownloadPermissionCallback(OnlineCustomerServiceTwoFragment fragment, String url, String contentDisposition, String mimeType) {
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
        // Only URLs starting with "http", including https, are downloaded; any other scheme gets a
        // toast instead.
        if (url.startsWith("http")) {
            OnlineCustomerServiceTwoFragment.setDownloadUtil(fragment, new DownloadUtil(fragment.requireActivity(), url, contentDisposition, mimeType));
            OnlineCustomerServiceTwoFragment.getDownloadUtil(fragment).downloadFile();
        } else {
            fragment.showToast("此文件不支持下载");
        }
    }
}
