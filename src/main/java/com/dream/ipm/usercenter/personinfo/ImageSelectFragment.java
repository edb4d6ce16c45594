/*
 * Lets the user replace their profile avatar. The fragment shows the current avatar, and an
 * action-bar menu opens a dialog with camera, gallery and save options. Camera and gallery first
 * check the permission, then open PictureSelector with a crop step. The cropped file is shown and
 * uploaded by FileUploadPost, which reports back through uploadHandler. A usable result commits
 * the first returned URL to the person info in LoginInfo, rolls it back if the commit fails, and
 * on success reloads and serializes the user's basic info.
 */
package com.dream.ipm.usercenter.personinfo;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentMycenterSettingsPersonInfoImgSelectBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadModel;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseTakePhotoFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.GlideEngine;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

//选择从手机相册选择，照相
public class ImageSelectFragment extends BaseTakePhotoFragment {
    /**
     * Inflated in onCreateView and nulled in onDestroyView, so code that touches it (initView,
     * showPhoto) must run while the view exists.
     */
    public FragmentMycenterSettingsPersonInfoImgSelectBinding binding;

    /**
     * Resized avatar URL built in initView, or an empty string when the stored avatar value is
     * empty.
     */
    public String avatarUrl;//原头像地址

    /**
     * Written by showPhoto and read by uploadFile, so a pick must come before an upload.
     */
    public String photoPath;//从相册选择或者拍照的图片 进行裁剪取到的图片的路径以备上传使用

    /**
     * Holds only the latest upload; stopUpload stops and clears it before uploadFile starts
     * another, so two uploads do not overlap.
     */
    public FileUploadPost uploadTask;
    /**
     * 上传文件、图片
     */
    @SuppressLint("HandlerLeak")
    public final Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what are ignored; arg1 carries the upload state and obj the
            // parsed response data.
            if (msg.what == FileUploadPost.WHAT_RESULT) {
                int state = msg.arg1;
                FileUploadModel.Data uploadData = (FileUploadModel.Data) msg.obj;
                // Only state 9091 with non-null data counts as success, and then urls must hold at
                // least one entry because only the first is committed; state 9091 with null data
                // falls through to the failure toast.
                if (state == 9091 && uploadData != null) {
                    List<String> urls = uploadData.getUrls();

                    commitHeadImage(urls.get(0));
                } else if (state == 0) {
                    ImageSelectFragment.showUploadCancelled(ImageSelectFragment.this, "取消上传");
                } else {
                    ImageSelectFragment.showUploadFailed(ImageSelectFragment.this, "上传失败");
                }

            }

        }
    };

    //从系统相册选择_Gallery
    private void pickFromGallery() {

        // Single selection from images only, with no camera tile; the crop engine comes from the
        // base class, so the result's cut path is the cropped file. A cancel does nothing.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setSelectionMode(1).isDisplayCamera(false)
                .setCropEngine(getCropFileEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showPhoto(result.get(0).getCutPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    //调用相机
    private void takePhoto() {

        // Same flow as pickFromGallery but from the camera; the raw result list is logged as JSON
        // before the cropped path is shown.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setCropEngine(getCropFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.e("ImageSelectFragment", new Gson().toJson(result));
                        showPhoto(result.get(0).getCutPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    @Override
    public void initView() {
        // The avatar is loaded only if the user data and its avatar value are non-null. A
        // non-empty value becomes a server URL with an image-processing query that asks for a
        // 500-pixel height and quality 80.
        UserData userData = LoginInfo.inst().getPersonInfo();

        if (null != userData && null != userData.getAvtar()) {
            String tmp = Util.isNullOrEmpty(userData.getAvtar()) ? "" :
                    MMServerApi.getImageUrlPath(userData.getAvtar()) + "?x-oss-process=image/resize,h_500/quality,q_80";
            avatarUrl = tmp;
            ApiHelper.loadImage(binding.imgHead, tmp, 0, true);
        }
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setRightViewImageClickListener(view -> onHeadImageMenuClick(view));
    }

    private void onHeadImageMenuClick(View v) {
        showImageSelectDialog();
    }

    private void showImageSelectDialog() {
        // The four listeners are passed in order: camera, gallery, save, and a no-op for the last
        // slot.
        DialogUtil.selectImageDialog(getActivityNonNull(), false, (dialog, which) -> onCameraOptionSelected(dialog, which),
                (dialog, which) -> onGalleryOptionSelected(dialog, which),
                (dialog, which) -> onSaveOptionSelected(dialog, which),
                ImageSelectFragment::doNothing).show();
    }

    /**
     * Fills the dialog's last listener slot with an action that has no effect.
     */
    private static void doNothing(DialogInterface dlg, int which) {
        // do nothing
    }

    private void onCameraOptionSelected(DialogInterface dlg, int which) {
        checkCameraPermission();
    }

    private void onGalleryOptionSelected(DialogInterface dlg, int which) {
        checkGalleryPermission();
    }

    private void onSaveOptionSelected(DialogInterface dlg, int which) {
        saveImgToDisk();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMycenterSettingsPersonInfoImgSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be released after the view is destroyed.
        binding = null;
    }

    public void saveImgToDisk() {
        // Only shows a toast naming the photo folder from ImageUtil; nothing is written here.
        showToast("图片已保存到路径：" + ImageUtil.getPhotoFolder());
    }

    //选择照片 显示照片到屏幕 上传

    public void showPhoto(String cropPath) {
        photoPath = cropPath;
        if (!TextUtils.isEmpty(photoPath)) {
            final String filePath = "file://" + photoPath;
            ImgLoader.inst().displayImage(filePath, binding.imgHead);
            uploadFile();

        }
    }

    //上传文件
    public void uploadFile() {

        // An empty path or a missing file ends the upload with a toast, so no task is started and
        // uploadTask keeps its previous value.
        if (TextUtils.isEmpty(photoPath)) {
            showToast("请选择要上传的文件或者图片");
            return;
        }

        if (!new File(photoPath).exists()) {
            showToast("照片文件不存在或者损坏");
            return;
        }
        ImageUtil imgUtil = new ImageUtil(getActivityNonNull());
        List<NameValuePair> params = new ArrayList<>();
        List<String> files = new ArrayList<>();
        String path = null;
        if (!Util.isNullOrEmpty(photoPath)) {

            // The compressed copy is uploaded, not the cropped original; the upload uses the path
            // that compressImage returns.
            path = imgUtil.compressImage(photoPath);
            files.add(path);
        }
        // The request carries the files' combined MD5 under "files" and the fixed type "1",
        // alongside the file list passed to the task.
        String _files = FileUploadPost.getMultiFileMd5(files);
        params.add(new BasicNameValuePair("files", _files));
        params.add(new BasicNameValuePair("type", String.valueOf(1)));
        stopUpload();
        // The handler receives the task's result message, so the flow continues in uploadHandler.
        uploadTask = new FileUploadPost(mContext, files, "http://upload.example/upload", uploadHandler);
        uploadTask.execute(params);
    }

    private void stopUpload() {
        if (null != uploadTask) {
            uploadTask.stop();
            uploadTask = null;
        }
    }


    public void checkCameraPermission() {

        // If the camera group is already granted the camera opens at once; otherwise the request
        // shows the mapped rationale text, and granting opens the camera too.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            takePhoto();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
        PermissionManager.permission(getActivityNonNull(), map, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
                takePhoto();
            }

            @Override
            public void onDenied() {
                ImageSelectFragment.showCameraDenied(ImageSelectFragment.this, "请打开应用的相机权限");
            }
        }, "MDroidS.permission-group.CAMERA");
    }

    /*检查存储权限*/
    public void checkGalleryPermission() {
        // Same pattern as the camera check, for storage access before opening the gallery.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            pickFromGallery();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
        PermissionManager.permission(getActivityNonNull(), map, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
                pickFromGallery();
            }

            @Override
            public void onDenied() {
                ImageSelectFragment.showStorageDenied(ImageSelectFragment.this, "请打开应用的文件读写权限");
            }
        }, "MDroidS.permission-group.STORAGE");
    }

    /**
     * These static helpers forward to the instance, so the handler and callbacks can reach the
     * fragment through an explicit reference.
     */
    public static void showStorageDenied(ImageSelectFragment imageSelectFragment, String message) {
        imageSelectFragment.showToast(message);
    }

    public static void showCameraDenied(ImageSelectFragment imageSelectFragment, String message) {
        imageSelectFragment.showToast(message);
    }

    public static void showAgentUploadSuccess(ImageSelectFragment imageSelectFragment, String message) {
        imageSelectFragment.showToast(message);
    }

    public static void callRefreshBasicInfo(ImageSelectFragment imageSelectFragment) {
        imageSelectFragment.refreshBasicInfo();
    }

    public static void showUploadSuccess(ImageSelectFragment imageSelectFragment, String message) {
        imageSelectFragment.showToast(message);
    }

    public static void showUploadCancelled(ImageSelectFragment imageSelectFragment, String message) {
        imageSelectFragment.showToast(message);
    }

    public static void showUploadFailed(ImageSelectFragment imageSelectFragment, String message) {
        imageSelectFragment.showToast(message);
    }

    /**
     * Opens the gallery directly, skipping the storage permission check.
     */
    public static void startPickFromGallery(ImageSelectFragment imageSelectFragment) {

        imageSelectFragment.pickFromGallery();
    }

    /**
     * Opens the camera directly, skipping the camera permission check.
     */
    public static void startTakePhoto(ImageSelectFragment imageSelectFragment) {

        imageSelectFragment.takePhoto();
    }

    /**
     * The new URL is written into the cached person info before the commit request and restored
     * from tmp if the request fails. For example, old "a.png" and new "b.png": the cache holds
     * "b.png" during the request, then returns to "a.png" on failure.
     */
    public void commitHeadImage(String path) {
        if (TextUtils.isEmpty(path))
            return;
        // Agent accounts commit through commitAgentPersonInfo and others through commitPersonInfo;
        // otherwise both branches match.
        if (LoginInfo.inst().isAgentUI()) {

            String tmp = LoginInfo.inst().getPersonInfo().getAvtar();
            LoginInfo.inst().getPersonInfo().setAvtar(path);
            LoginInfo.inst().commitAgentPersonInfo(mContext, (code, msg, obj) -> {
                if (handleRequestResult(code, msg, obj)) {
                    showAgentUploadSuccess(ImageSelectFragment.this, "上传成功");
                    callRefreshBasicInfo(ImageSelectFragment.this);
                } else {

                    LoginInfo.inst().getPersonInfo().setAvtar(tmp);
                }
            });
        } else {

            String tmp = LoginInfo.inst().getPersonInfo().getAvtar();
            LoginInfo.inst().getPersonInfo().setAvtar(path);
            LoginInfo.inst().commitPersonInfo(mContext, (code, msg, obj) -> {
                if (handleRequestResult(code, msg, obj)) {
                    showUploadSuccess(ImageSelectFragment.this, "上传成功");
                    callRefreshBasicInfo(ImageSelectFragment.this);
                } else {

                    LoginInfo.inst().getPersonInfo().setAvtar(tmp);
                }
            });
        }
    }

    /**
     * A non-null result is success whatever errorCode says. A null result with a message shows the
     * generic API error, and a null result with no message fails silently.
     */
    public boolean handleRequestResult(int errorCode, String errorMsg, Object result) {
        if (result != null) {
            return true;
        } else if (!Util.isNullOrEmpty(errorMsg)) {
            showToast(R.string.api_error);
        }
        return false;
    }

    /**
     * 刷新用户基本信息
     */
    public final void refreshBasicInfo() {
        // Not logged in means no request. Mode 1 asks for agent info and 0 for normal info,
        // matching the commit branch.
        if (!LoginInfo.inst().isLogined())
            return;
        int mode = LoginInfo.inst().isAgentUI() ? 1 : 0;
        LoginInfo.inst().requestBasicInfo(mContext, (code, msg, obj) -> {
            handleBasicInfoResult(ImageSelectFragment.this, code, msg, obj);
        }, mode);
    }

    public static boolean handleBasicInfoResult(ImageSelectFragment imageSelectFragment, int errorCode, String message, Object obj) {
        return imageSelectFragment.saveUserInfoResult(errorCode, message, obj);
    }

    /**
     * A non-null result replaces the cached person info and is serialized. A serialization
     * IOException is only logged, and true is still returned.
     */
    public final boolean saveUserInfoResult(int errorCode, String message, Object obj) {
        if (obj != null) {
            UserData userData = (UserData) obj;
            LoginInfo.inst().setPersonInfo(userData);
            // 序列化用户信息
            try {
                LoginInfo.inst().serialize(userData);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        } else if (!Util.isNullOrEmpty(message)) {
            showToast(R.string.api_error);
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so the analytics page time covers only the visible
        // period.
        MobclickAgent.onPageEnd("ImageSelectPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and menu icon are set on every resume, because the action bar belongs to the
        // shared activity.
        MobclickAgent.onPageStart("ImageSelectPage");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("个人头像");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setRightViewForImage(R.drawable.icon_option_menu_black);
    }


}
