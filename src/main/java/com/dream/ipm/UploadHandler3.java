/*
 * Handles an image upload result for one of two screens. Each constructor sets one fragment and
 * leaves the other null, and handleMessage acts on whichever is set. A success on the order file
 * screen stores the server path through storeOrderFile. On the web screen the full result URL, not
 * the reduced path, is handed back through AndroidJsBridge. Both screens then show the success
 * toast, and each error code shows its own message.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Message;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.usercenter.OrderFileFragment;
import com.dream.ipm.usercenter.model.WeiTuoFile;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * Receives an image upload (see FileUploadPost): for OrderFileFragment the stored file becomes
 * the order's file of its type and is shown; for OrderWebFragment it becomes the page's image and
 * goes back to the page. Failures show a toast.
 */
public class UploadHandler3 extends Handler {
    private final OrderFileFragment fileFragment;
    private final OrderWebFragment webFragment;

    public UploadHandler3(OrderFileFragment fragment) {
        this.fileFragment = fragment;
        this.webFragment = null;
    }

    public UploadHandler3(OrderWebFragment fragment) {
        this.fileFragment = null;
        this.webFragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // The attachment check and the toasts go through the BaseFragment type that both screens
        // share.
        BaseFragment fragment = fileFragment != null ? fileFragment : webFragment;
        if (fragment.getActivity() == null) {
            return;
        }
        switch (msg.getData().getInt("what")) {
            case FileUploadPost.WHAT_SUCCESS:
                String path = MMServerApi.getImageUrlPathFromImageUrl(msg.getData().getString("result"));
                if (fileFragment != null) {
                    storeOrderFile(path);
                } else {
                    webFragment.imagePath = msg.getData().getString("result");
                    AndroidJsBridge.backImage(webFragment);
                }
                fragment.showToast("上传图片成功");
                break;
            case FileUploadPost.WHAT_ERROR:
                fragment.showToast("上传出错");
                break;
            case FileUploadPost.WHAT_NETWORK_ERROR:
                fragment.showToast("网络连接错误");
                break;
        }
    }

    /**
     * Records the path on the fragment and in the WeiTuoFile slot named by the order file type,
     * then redraws the view. The types license, proxy, priority and idCard are matched; any other
     * type updates only the fragment's path. Putting the constant first in each equals keeps a
     * null type from throwing.
     */
    private void storeOrderFile(String path) {
        OrderFileFragment.setFilePath(fileFragment, path);
        WeiTuoFile file = OrderFileFragment.getMaterialFile(fileFragment);
        String type = OrderFileFragment.getOrderFileType(fileFragment);
        if ("license".equals(type)) {
            file.setLicenseFile(path);
        } else if ("proxy".equals(type)) {
            file.setProxyFile(path);
        } else if ("priority".equals(type)) {
            file.setPriorityFile(path);
        } else if ("idCard".equals(type)) {
            file.setIdCardFile(path);
        }
        OrderFileFragment.refreshFileView(fileFragment);
    }
}
