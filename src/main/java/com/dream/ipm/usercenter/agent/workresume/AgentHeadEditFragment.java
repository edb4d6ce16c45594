/*
 * Lets an agent replace their profile photo by showing the current server image, letting them take
 * or pick a new one, cropping, compressing and uploading it, and then posting the returned URL
 * with their other profile fields. Control runs from the action-bar menu through the picker
 * dialog, a permission check and the image selector into uploadFile, whose upload task reports
 * back through uploadHandler. The handler sets bodyPicUrl and uploadComplete, and onSaveClicked
 * requires uploadComplete before submitPartnerInfo may run. The upload, preview and submit steps
 * share localPath, cachedLocalPath and bodyPicUrl.
 */
package com.dream.ipm.usercenter.agent.workresume;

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

import androidx.fragment.app.FragmentActivity;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentAgentHeadEditBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadModel;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseTakePhotoFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.PartnerDetailModel;
import com.dream.ipm.utils.GlideEngine;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AgentHeadEditFragment extends BaseTakePhotoFragment {
    public FragmentAgentHeadEditBinding binding;
    public FileUploadPost uploadTask;
    public String localPath;
    public String cachedLocalPath;
    public String bodyPicUrl;
    public PartnerDetailModel partnerDetailModel;
    /**
     * Set only by a successful upload result and cleared whenever a new upload starts, so Save
     * works only after an upload has finished.
     */
    public boolean uploadComplete = false;

    /**
     * Runs on the thread that created the fragment, so upload results can update fields and views
     * directly; arg1 carries the response code and obj the uploaded file data.
     */
    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FileUploadPost.WHAT_RESULT) {

                int response = msg.arg1;
                FileUploadModel.Data data = (FileUploadModel.Data) msg.obj;

                // Only code 9091 with non-null data counts as success, and only the first returned
                // URL is kept because a single image is uploaded; code 0 is reported as a
                // cancelled upload.
                if (response == 9091 && data != null) {
                    List<String> urls = data.getUrls();
                    bodyPicUrl = urls.get(0);
                    uploadComplete = true;
                } else if (response == 0) {
                    showToast("取消上传");
                } else {
                    showToast("上传失败");
                }

                // Runs after every result, success or not, so a failed upload leaves whatever
                // preview was already shown.
                updateAvatarPreview();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgentHeadEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped after view teardown, which is why updateAvatarPreview checks it
        // for null: an upload can finish after the view is gone.
        binding = null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The partner detail may be null or have no photo, and then nothing is loaded and
        // bodyPicUrl stays null; an empty photo string loads an empty URL.
        partnerDetailModel = LoginInfo.inst().getPartnerDetail();
        if (partnerDetailModel != null) {
            if (partnerDetailModel.getAgent().getBodyPic() != null) {
                String bodyUrl = "";
                if (!Util.isNullOrEmpty(partnerDetailModel.getAgent().getBodyPic())) {
                    // Resize-to-height-500 and quality-80 processing parameters are added to the
                    // resolved image path, so the first preview is a reduced server copy.
                    bodyUrl = MMServerApi.getImageUrlPath(partnerDetailModel.getAgent().getBodyPic()) + "?x-oss-process=image/resize,h_500/quality,q_80";
                }
                bodyPicUrl = bodyUrl;
                ApiHelper.loadImage(binding.ivAgentInfoHead, bodyUrl, 0, true);
            }
        }

        binding.btSaveAgentHead.setOnClickListener(this::onSaveClicked);
    }

    @Override
    public void onResume() {
        // The host's action bar is set up again on each resume, so the title and the menu icon
        // that opens the picker are restored when returning from the selector or another screen.
        super.onResume();
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("个人头像");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setRightViewForImage(R.drawable.icon_option_menu_black);
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setRightViewImageClickListener(this::onRightMenuClicked);
    }

    private void onRightMenuClicked(View v) {
        showImageSelectDialog();
    }

    private void onSaveClicked(View v) {
        // A false flag covers several cases (no pick yet, an upload still running, or a failed
        // upload), and all of them are reported as no change.
        if (!uploadComplete) {
            showToast("未做修改");
        } else {
            submitPartnerInfo();
        }
    }

    private void showImageSelectDialog() {
        Log.e("getImageUri", "getImageUri: " + mContext.getExternalFilesDir(null));
        // Both the camera and gallery choices go through a permission check before a selector
        // opens; cancelling does nothing.
        DialogUtil.selectImageDialog(mContext, false,
                (dialog, which) -> onCameraSelected(dialog, which),
                (dialog, which) -> onGallerySelected(dialog, which),
                null,
                (dialog, which) -> onDialogCancelled(dialog, which)
        ).show();
    }

    private void onCameraSelected(DialogInterface dialog, int which) {
        checkCameraPermission();
    }

    private void onGallerySelected(DialogInterface dialog, int which) {
        checkGalleryPermission();
    }

    private static void onDialogCancelled(DialogInterface dialog, int which) {
    }

    /**
     * If the camera group is already granted, the camera opens at once; otherwise permission is
     * requested with a tip text keyed by the group name, and the camera opens only from onGranted.
     */
    public void checkCameraPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            launchCamera();
        } else {
            Map<String, String> permissionTip = new HashMap<>();
            permissionTip.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
            PermissionManager.permission(getActivityNonNull(), permissionTip, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onDenied() {
                    showToast("请打开应用的相机权限");
                }

                @Override
                public void onGranted() {
                    launchCamera();
                }
            }, "MDroidS.permission-group.CAMERA");
        }
    }

    private void launchCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(getCropFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.e("ImageSelectFragment", new Gson().toJson(result));
                        // The cropped file is used, not the raw capture; if the crop path is
                        // empty, uploadFile stops with a toast.
                        String cutPath = result.get(0).getCutPath();
                        uploadFile(cutPath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Follows the same flow as checkCameraPermission, but checks storage permission before opening
     * the gallery.
     */
    public void checkGalleryPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            launchGallery();
        } else {
            Map<String, String> permissionTip = new HashMap<>();
            permissionTip.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), permissionTip, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onDenied() {
                    showToast("请打开应用的文件读写权限");
                }

                @Override
                public void onGranted() {
                    launchGallery();
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }

    private void launchGallery() {
        // Single selection (mode 1) with no camera tile, so the result holds one image, cropped
        // the same way as on the camera path.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1)
                .isDisplayCamera(false)
                .setCropEngine(getCropFileEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                            String cutPath = result.get(0).getCutPath();
                            uploadFile(cutPath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Receives the cropped path from either selector callback; localPath is stored before the
     * empty check so that updateAvatarPreview can later move it into cachedLocalPath.
     */
    public void uploadFile(String filePath) {

        localPath = filePath;

        // return if no file selected
        if (TextUtils.isEmpty(localPath)) {
            showToast("请选择要上传的文件或者图片");
            return;
        }

        // get md5 of file to be uploaded
        File file = new File(localPath);
        if (file.exists()) {
            ImageUtil imageUtil = new ImageUtil(getActivityNonNull());

            List<NameValuePair> params = new ArrayList<>();
            List<String> uploadingFilePaths = new ArrayList<>();
            // The compressed copy is uploaded and hashed, not the cropped original.
            uploadingFilePaths.add(imageUtil.compressImage(localPath));

            // The md5 of the file list goes in the "files" field alongside type 1.
            String fileListMd5 = FileUploadPost.getMultiFileMd5(uploadingFilePaths);

            params.add(new BasicNameValuePair("files", fileListMd5));
            params.add(new BasicNameValuePair("type", String.valueOf(1)));

            // stop previous upload operation, if any
            stopUpload();
            uploadComplete = false;

            uploadTask = new FileUploadPost(mContext, uploadingFilePaths, "http://upload.example/upload", uploadHandler);
            uploadTask.execute(params);
        } else {
            showToast("照片文件不存在或者损坏");
        }
    }

    /**
     * Does nothing when no task exists; otherwise it stops the task and drops the reference.
     */
    private void stopUpload() {
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    /**
     * Expects partnerDetailModel to be non-null, which holds only when initView found a partner
     * detail. Sends the new bodyPicUrl together with the agent's current name, phone, sex and
     * signature, which are read back from the model unchanged.
     */
    public final void submitPartnerInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userIde", LoginInfo.inst().getUid());

        params.put("bodyPic", bodyPicUrl);
        params.put("realName", partnerDetailModel.getAgent().getRealName());
        params.put("phone", partnerDetailModel.getAgent().getPhone());
        params.put("sex", partnerDetailModel.getAgent().getSex());
        params.put("personalitySign", partnerDetailModel.getAgent().getPersonalitySign());


        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0", "https://api.example/user/editHhrInformation", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showToast(R.string.api_error);
            }

            @Override
            public void onSuccess() {
                // The new picture is written to the agent-check record with its check flag set to
                // 0, not to the agent record, and then the model is persisted; a write failure is
                // only logged and the screen still closes.
                getPartnerDetailModel().getAgentCheck().setBodyPic(getBodyPicUrl());
                getPartnerDetailModel().getAgentCheck().setBodypicCheck(0);
                try {
                    LoginInfo.inst().serializePartnerInfo(getPartnerDetailModel());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                getHostActivity().onBackPressed();
            }
        });
    }

    /**
     * On success the uploaded path moves to cachedLocalPath and localPath is cleared, so a later
     * failed upload, which leaves uploadComplete false, keeps showing the last good image. The
     * local file is preferred over bodyPicUrl, and bodyPicUrl is resolved through getImageUrlPath
     * before display.
     */
    public final void updateAvatarPreview() {
        if (uploadComplete) {
            cachedLocalPath = localPath;
            localPath = "";
        }

        if (binding == null) {
            return;
        }

        if (!Util.isNullOrEmpty(cachedLocalPath)) {
            ImgLoader.inst().displayImage("file://" + cachedLocalPath, binding.ivAgentInfoHead);
        } else if (!Util.isNullOrEmpty(bodyPicUrl)) {
            ImgLoader.inst().displayImage(MMServerApi.getImageUrlPath(bodyPicUrl), binding.ivAgentInfoHead);
        }
    }

    /**
     * Accessors used from the submit request's anonymous callback.
     */
    private PartnerDetailModel getPartnerDetailModel() {
        return partnerDetailModel;
    }

    private String getBodyPicUrl() {
        return bodyPicUrl;
    }

    private FragmentActivity getHostActivity() {
        return getActivityNonNull();
    }
}
