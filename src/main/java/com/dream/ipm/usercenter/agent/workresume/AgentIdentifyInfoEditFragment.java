/*
 * Lets an agent edit the identity-card record: a tap on the front or back photo area opens a
 * camera/gallery picker, and after permission checks the cropped image is compressed and uploaded.
 * The upload result arrives on uploadHandler, which stores the returned URL for the side captured
 * when that upload started and then redraws both previews. submitIdentifyInfo checks the number
 * and that each side has a stored or newly uploaded photo, posts the record, and on success
 * updates the cached partner details and goes back. Fields carry the state between these steps,
 * and partnerDetail is only loaded by refreshPhotoViews, so onResume must run before a submit.
 */
package com.dream.ipm.usercenter.agent.workresume;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dream.ipm.R;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentAgentIdentifyInfoEditBinding;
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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 上传身份证信息编辑界面
 *
 */
public class AgentIdentifyInfoEditFragment extends BaseTakePhotoFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public FragmentAgentIdentifyInfoEditBinding binding;
    /**
     * Reloaded from LoginInfo on every refresh; its stored idCard, sfproof and sfbgproof are the
     * fallbacks used by submitIdentifyInfo.
     */
    public PartnerDetailModel partnerDetail;

    /**
     * The running upload, if any; uploadFile stops the previous task before starting a new one,
     * and stopUpload nulls it.
     */
    public FileUploadPost uploadTask;
    /**
     * Local paths of pictures whose upload returned a URL; when set, the preview shows this file
     * instead of the server image.
     */
    public String frontLocalPath;
    public String backLocalPath;
    /**
     * First URL returned by the upload server for each side; null or empty means the stored proof
     * is kept on submit.
     */
    public String newFrontUrl;
    public String newBackUrl;

    /**
     * Cropped path of the picture being uploaded; it moves to frontLocalPath or backLocalPath only
     * after a URL came back, then is reset to "".
     */
    public String pendingPhotoPath;
    /**
     * Cleared at the start of every upload and set only when an upload returns at least one URL.
     */
    public boolean photoChanged = false;

    // 0: 正面照, 1: 反面照
    public int photoIndex = 0;
    // The side that the running upload belongs to, taken when the upload starts.
    private int uploadPhotoIndex = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     */
    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 carries the result code and obj the parsed FileUploadModel.Data.
            if (msg.what == FileUploadPost.WHAT_RESULT) {
                int resultCode = msg.arg1;

                FileUploadModel.Data data = (FileUploadModel.Data) msg.obj;
                // Code 9091 with non-null data is handled as success, code 0 as a cancel, and any
                // other case, including 9091 with null data, as a failure.
                if (resultCode == 9091 && data != null) {
                    List<String> ids = data.getUrls();
                    // Only the first URL is used; an empty or null list leaves photoChanged false
                    // and shows no toast.
                    if (ids != null && ids.size() > 0) {
                        // The side is the one recorded when the upload started, not the one
                        // tapped last.
                        if (uploadPhotoIndex == 0) {
                            newFrontUrl = ids.get(0);
                        } else {
                            newBackUrl = ids.get(0);
                        }
                        photoChanged = true;
                    }
                } else if (resultCode == 0) {
                    showCancelUploadToast("取消上传");
                } else {
                    showUploadFailedToast("上传失败");
                }
                // Runs on every outcome, so previews are redrawn after failure or cancel too;
                // savePendingPhotos only moves the pending path when photoChanged is true.
                savePendingPhotos();
            }
        }
    };

    /**
     * The negative button opens the camera, the positive button the gallery, and the neutral
     * button does nothing here.
     */
    private void showImageSelectDialog() {
        DialogInterface.OnClickListener negativeClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onTakePhotoSelected(dialog, which);
            }
        };
        DialogInterface.OnClickListener positiveClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onGallerySelected(dialog, which);
            }
        };
        DialogInterface.OnClickListener neutralClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onDialogCancel(dialog, which);
            }
        };
        DialogUtil.selectImageDialog(mContext, false, negativeClick, positiveClick, null, neutralClick)
                .show();
    }

    public final void onGallerySelected(DialogInterface dialog, int which) {
        checkGalleryPermission();
    }

    public final void onTakePhotoSelected(DialogInterface dialog, int which) {
        checkCameraPermission();
    }

    /**
     * If the camera group is already granted the camera opens at once; otherwise a request is made
     * with the explanatory text keyed by the group name, and denial only shows a toast, so no
     * upload starts.
     */
    public void checkCameraPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            launchCamera();
        } else {
            Map<String, String> map = new HashMap<String, String>();
            map.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
            PermissionManager.permission(getActivityNonNull(), map, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onGranted() {
                    openCameraAfterPermission();
                }

                @Override
                public void onDenied() {
                    showCameraDeniedToast("请打开应用的相机权限");
                }
            }, "MDroidS.permission-group.CAMERA");
        }
    }

    /**
     * The captured picture goes through the crop engine built with 9 and 16, and the cropped path
     * (getCutPath) is what gets uploaded; a cancel leaves every field unchanged.
     */
    private void launchCamera() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setCropEngine(BaseTakePhotoFragment.getCropFileEngine(9, 16))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        uploadFile(result.get(0).getCutPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Same flow as checkCameraPermission, but for the storage group and the gallery.
     */
    public void checkGalleryPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            launchGallery();
        } else {
            Map<String, String> map = new HashMap<String, String>();
            map.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), map, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onGranted() {
                    openGalleryAfterPermission();
                }

                @Override
                public void onDenied() {
                    showStorageDeniedToast("请打开应用的文件读写权限");
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }

    /**
     * Single-selection gallery with the camera tile hidden and Glide for thumbnails, then the same
     * crop and upload path as the camera.
     */
    private void launchGallery() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1).isDisplayCamera(false)
                .setCropEngine(BaseTakePhotoFragment.getCropFileEngine(9, 16))
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        uploadFile(result.get(0).getCutPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Both the background and the image of each side open the same picker; the next-step button
     * submits.
     */
    @Override
    public void initView() {
        binding.bgPhotoTop.setOnClickListener(this);
        binding.imgPhotoTop.setOnClickListener(this);
        binding.bgPhotoBottom.setOnClickListener(this);
        binding.imgPhotoBottom.setOnClickListener(this);

        binding.btnNextStep.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // photoIndex is set before the dialog so the coming upload knows its side; uploadFile
        // copies it into uploadPhotoIndex, so a later tap on the other side cannot redirect an
        // upload already running.
        if (id == R.id.bg_photo_top) {
            photoIndex = 0;
            showImageSelectDialog();
        } else if (id == R.id.img_photo_top) {
            photoIndex = 0;
            showImageSelectDialog();
        } else if (id == R.id.bg_photo_bottom) {
            photoIndex = 1;
            showImageSelectDialog();
        } else if (id == R.id.img_photo_bottom) {
            photoIndex = 1;
            showImageSelectDialog();
        } else if (id == R.id.btn_next_step) {
            submitIdentifyInfo();
        }
    }

    /**
     * Checks run in order and the first one that fails shows its toast and returns; for example a
     * 17-character number shows the 18-digit message and sends nothing. Only the length is
     * checked, not the characters.
     */
    public final void submitIdentifyInfo() {
        String idCard = binding.etAgentIdentifyInfoEditNum.getText().toString().trim();
        if (Util.isNullOrEmpty(idCard)) {
            showToast("请输入身份证号码");
            return;
        }
        if (idCard.length() != 18) {
            showToast("请输入18位身份证号码");
            return;
        }
        // A side passes if either the stored proof or a newly uploaded URL is non-empty.
        if (Util.isNullOrEmpty(partnerDetail.getAgent().getSfproof()) && Util.isNullOrEmpty(newFrontUrl)) {
            showToast("请上传身份证正面照");
            return;
        }
        if (Util.isNullOrEmpty(partnerDetail.getAgent().getSfbgproof()) && Util.isNullOrEmpty(newBackUrl)) {
            showToast("请上传身份证反面照");
            return;
        }
        // refreshPhotoViews disables the number field and fills it with the stored number, so this
        // check mostly comes down to photoChanged.
        if (!photoChanged && partnerDetail.getAgent().getIdCard().equals(idCard)) {
            showToast("未做更改");
            return;
        }
        // Each proof falls back to the stored value when no new URL exists, so the server always
        // gets both sides.
        HashMap<String, Object> postParams = new HashMap<String, Object>();
        postParams.put("sfproof", Util.isNullOrEmpty(newFrontUrl) ? partnerDetail.getAgent().getSfproof() : newFrontUrl);
        postParams.put("sfbgproof", Util.isNullOrEmpty(newBackUrl) ? partnerDetail.getAgent().getSfbgproof() : newBackUrl);
        postParams.put("idCard", idCard);
        postParams.put("userIde", LoginInfo.inst().getUid());
        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0", "https://api.service.example/user/editHhrAuth", postParams, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // On error every field is kept, so the user can tap next step again.
                showApiErrorToast(R.string.api_error);
            }

            @Override
            public void onSuccess() {
                showEditSuccessToast("编辑成功");
                // The cached model's check section gets idCardCheck 0 and the same proof values
                // that were posted, then is serialized; a write failure is only printed and the
                // screen still closes.
                PartnerDetailModel model = LoginInfo.inst().getPartnerDetail();
                model.getAgentCheck().setIdCardCheck(0);
                model.getAgentCheck().setSfproof(Util.isNullOrEmpty(newFrontUrl) ? partnerDetail.getAgent().getSfproof() : newFrontUrl);
                model.getAgentCheck().setSfbgproof(Util.isNullOrEmpty(newBackUrl) ? partnerDetail.getAgent().getSfbgproof() : newBackUrl);
                try {
                    LoginInfo.inst().serializePartnerInfo(model);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                getHostActivity().onBackPressed();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container; the fragment framework
        // attaches the returned root.
        binding = FragmentAgentIdentifyInfoEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the upload and dropping queued result messages keeps handleMessage from
        // reaching refreshPhotoViews, which uses binding, after binding is nulled.
        stopUpload();
        uploadHandler.removeMessages(FileUploadPost.WHAT_RESULT);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("安全认证");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();
        // Runs on every resume, so partnerDetail and the previews are reloaded each time the
        // screen returns.
        refreshPhotoViews();
    }

    public final void refreshPhotoViews() {
        partnerDetail = LoginInfo.inst().getPartnerDetail();

        if (partnerDetail != null) {
            binding.etAgentIdentifyInfoEditNum.setText(partnerDetail.getAgent().getIdCard());
            binding.etAgentIdentifyInfoEditNum.setEnabled(false);
            if (!Util.isNullOrEmpty(frontLocalPath)) {
                ImgLoader.inst().displayImage("file://" + frontLocalPath, binding.imgPhotoTop);
                binding.imgPhotoTop.setVisibility(View.VISIBLE);
            } else {
                if (!Util.isNullOrEmpty(partnerDetail.getAgent().getSfproof())) {
                    ImgLoader.inst().displayImage(MMServerApi.getImageUrlPath(partnerDetail.getAgent().getSfproof()), binding.imgPhotoTop);
                    binding.imgPhotoTop.setVisibility(View.VISIBLE);
                }
            }

            if (!Util.isNullOrEmpty(backLocalPath)) {
                ImgLoader.inst().displayImage("file://" + backLocalPath, binding.imgPhotoBottom);
                binding.imgPhotoBottom.setVisibility(View.VISIBLE);
            } else {
                if (!Util.isNullOrEmpty(partnerDetail.getAgent().getSfbgproof())) {
                    ImgLoader.inst().displayImage(MMServerApi.getImageUrlPath(partnerDetail.getAgent().getSfbgproof()), binding.imgPhotoBottom);
                    binding.imgPhotoBottom.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Uses uploadPhotoIndex so the local path goes to the same side as the URL; for example, tap
     * front, the upload starts with index 0, then tap back before the result, and both URL and
     * path still land on the front.
     */
    private void savePendingPhotos() {
        if (photoChanged) {
            if (uploadPhotoIndex == 0) {
                frontLocalPath = pendingPhotoPath;
            } else {
                backLocalPath = pendingPhotoPath;
            }
            pendingPhotoPath = "";
        }
        refreshPhotoViews();
    }

    private FragmentActivity getHostActivity() {
        return getActivityNonNull();
    }

    /**
     * Calling it with no running task does nothing.
     */
    private void stopUpload() {
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    /**
     * An empty path shows a failure toast and leaves pendingPhotoPath empty. The compressed copy
     * is uploaded, while pendingPhotoPath keeps the cropped original that is later shown as the
     * local preview.
     */
    public void uploadFile(String url) {
        pendingPhotoPath = url;
        if (TextUtils.isEmpty(url)) {
            showToast("上传失败");
            return;
        }
        ImageUtil imageUtil = new ImageUtil(getActivityNonNull());
        List<NameValuePair> postParams = new ArrayList<NameValuePair>();
        List<String> fileNames = new ArrayList<String>();
        //处理路径
        fileNames.add(imageUtil.compressImage(pendingPhotoPath));
        // The "files" value is computed by FileUploadPost.getMultiFileMd5 from the compressed file
        // list.
        postParams.add(new BasicNameValuePair("files", FileUploadPost.getMultiFileMd5(fileNames)));
        postParams.add(new BasicNameValuePair("type", String.valueOf(5)));

        // The old task is stopped and photoChanged cleared before the new side is captured, so
        // only one upload runs and its result is judged on its own.
        stopUpload();
        photoChanged = false;
        uploadPhotoIndex = photoIndex;
        uploadTask = new FileUploadPost(mContext, fileNames,
                "https://upload.service.example/upload", uploadHandler);
        uploadTask.execute(postParams);
    }

    private static void onDialogCancel(DialogInterface dialog, int which) {

    }

    /**
     * Forwards the message to showToast unchanged, like the other show helpers below.
     */
    private void showCameraDeniedToast(String message) {
        showToast(message);
    }

    /**
     * Called from the permission grant callback; it opens the same camera flow as the
     * already-granted path.
     */
    private void openCameraAfterPermission() {
        launchCamera();
    }

    private void showStorageDeniedToast(String message) {
        showToast(message);
    }

    /**
     * Called from the storage grant callback; it opens the same gallery flow as the
     * already-granted path.
     */
    private void openGalleryAfterPermission() {
        launchGallery();
    }

    private void showCancelUploadToast(String message) {
        showToast(message);
    }

    /**
     * Takes a string resource id rather than text, unlike the other show helpers.
     */
    private void showApiErrorToast(int messageResId) {
        showToast(messageResId);
    }

    private void showUploadFailedToast(String message) {
        showToast(message);
    }

    private void showEditSuccessToast(String message) {
        showToast(message);
    }
}
