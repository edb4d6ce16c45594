/*
 * Shows and replaces one attachment of an order held by AgentOrderEditActivity, or the trademark
 * image kept in SharedStorage. onCreate chooses the field from the "type" argument, reads its
 * stored path and upload kind, and sets the action bar; initView then shows the stored file or an
 * upload button. A camera or gallery pick, each behind a permission check, is cropped, kept in
 * localImagePath and sent by uploadImage through FileUploadPost. The result comes back on
 * uploadHandler, which writes the server path into the same field that onCreate read. Stored
 * images load through ImageLoader, while PDF paths are downloaded with Aria and rendered in
 * onDownloadComplete.
 */
package com.dream.ipm.tmapplyagent;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.dream.ipm.R;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentAgentOrderFileEditBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadModel;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseTakePhotoFragment;
import com.dream.ipm.utils.GlideEngine;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Edits one attachment of an order, picked by the "type" argument. storedPath holds the stored
 * path of the current file. localImagePath holds the local cropped image being uploaded, or "" when
 * there is none.
 */
public class AgentOrderFileEditFragment extends BaseTakePhotoFragment {

    /**
     * Read from the "bookType" argument with 1 as default; it only changes the titles of the
     * "license" and "idCard" branches (1 gives the copy titles, any other value the
     * Chinese-version titles).
     */
    public int            bookType;
    public String         storedPath;
    public String         localImagePath;
    public FragmentAgentOrderFileEditBinding binding;


    /**
     * At most one upload is kept here; stopUpload stops it and clears the field before a new
     * upload and again in onDestroy.
     */
    public FileUploadPost uploadTask;
    /**
     * Value of the "type" argument; it picks the field read in onCreate and the setter used in
     * uploadHandler, so both chains must list the same values.
     */
    public String         fileType              = "";
    /**
     * Set only by the fallback branch of onCreate; it makes onResume animate the image background.
     */
    public boolean        isTrademarkImage      = false;
    public DisplayImageOptions imageOptions;
    /**
     * Sent as the "type" parameter of the upload: 5 for proxy, 4 for priority, 2 for both license
     * kinds, 6 for both id card kinds and 3 for the trademark image.
     */
    public int imageKind;
    /**
     * Full URL built by MMServerApi.getImageUrlPath when the stored path ends in ".pdf"; it is the
     * source of the Aria download.
     */
    public String pdfUrl = "";
    /**
     * Local file the PDF is downloaded to and rendered from; when it already exists, the download
     * is skipped.
     */
    public String pdfLocalPath = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAgentOrderFileEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Ends the Aria registration made at the end of onCreate, so later download completions no
        // longer reach this fragment.
        Aria.download(this).unRegister();
        super.onDestroy();
        // Stopping the upload and dropping queued messages keeps uploadHandler from acting on
        // results after the fragment is gone.
        stopUpload();
        uploadHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view; uploadHandler, the image load listener and onDownloadComplete
        // check it for null before touching views.
        binding = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onPageStart in onResume so the two calls pair up.
        MobclickAgent.onPageEnd("OrderImageUploadPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderImageUploadPage");

        if (isTrademarkImage) {
            // Fades the image background from white to light grey over 1000 ms; ArgbEvaluator is
            // set because the colors are packed ARGB ints, which would give wrong middle colors if
            // stepped as plain integers.
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(binding.ivTmApplyOrderImage,
                    "backgroundColor", Color.WHITE, Color.LTGRAY);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.setDuration(1000);
            objectAnimator.setEvaluator(new ArgbEvaluator());
            objectAnimator.start();
        }

        // localImagePath is set to "" in onCreate, so it is never null here. When it is non-empty,
        // the picked local file is shown in place of the stored one.
        if (!localImagePath.equals("")) {
            binding.ivTmApplyOrderImageUpload.setVisibility(View.GONE);
            binding.ivTmApplyOrderImage.setVisibility(View.VISIBLE);
            binding.pdfApplyOrderImage.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage("file://" + localImagePath, binding.ivTmApplyOrderImage);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // With a stored path the file is loaded at once; with none, only the upload button is
        // shown and it opens the same picker dialog as the action bar menu icon.
        if (!Util.isNullOrEmpty(storedPath)) {
            binding.ivTmApplyOrderImage.setVisibility(View.VISIBLE);
            binding.ivTmApplyOrderImageUpload.setVisibility(View.GONE);
            loadImage();
        } else {
            binding.ivTmApplyOrderImage.setVisibility(View.GONE);
            binding.ivTmApplyOrderImageUpload.setVisibility(View.VISIBLE);
            binding.ivTmApplyOrderImageUpload.setOnClickListener(this::onUploadClicked);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 建议第一行就调用
        localImagePath = "";
        // The "type" argument is required: a missing value leaves fileType null, and the equals
        // calls below throw. Any other value falls to the last branch.
        fileType = getArguments().getString("type");
        // Defaults to 1 when the argument is absent.
        bookType = getArguments().getInt("bookType", 1);
        String title;
        // Each branch reads the stored path for one order field and sets the type value sent with
        // the upload. The branches must stay in step with the setters in uploadHandler.
        if (fileType.equals("proxy")) {
            // The cast requires the host activity to be AgentOrderEditActivity; any other host
            // throws ClassCastException here and in uploadHandler.
            storedPath = ((AgentOrderEditActivity) getActivityNonNull()).getProxyFile();
            imageKind = 5;
            title = "委托书";
        } else if (fileType.equals("priority")) {
            imageKind = 4;
            storedPath = ((AgentOrderEditActivity) getActivityNonNull()).getPriorityFile();
            title = "优先权证明";
        } else if (fileType.equals("license")) {
            storedPath = ((AgentOrderEditActivity) getActivityNonNull()).getNewApplicant()
                    .getApplicantQualification();
            title = bookType == 1 ? "营业执照复印件" : "主体资格证明文件（中文）";
            imageKind = 2;
        } else if (fileType.equals("licenseEn")) {
            storedPath = ((AgentOrderEditActivity) getActivityNonNull()).getNewApplicant()
                    .getLicenseEnglishPic();
            imageKind = 2;
            title = "主体资格证明文件（英文）";
        } else if (fileType.equals("idCard")) {
            storedPath = ((AgentOrderEditActivity) getActivityNonNull()).getNewApplicant()
                    .getApplicantIdCardImg();
            imageKind = 6;
            title = bookType == 1 ? "身份证复印件" : "身份证明文件（中文）";
        } else if (fileType.equals("idCardEn")) {
            storedPath = ((AgentOrderEditActivity) getActivityNonNull()).getNewApplicant()
                    .getIdCardEnglishPic();
            imageKind = 6;
            title = "身份证明文件（英文）";
        } else {
            // The fallback reads its path from SharedStorage, not from the activity, and
            // uploadHandler writes it back there.
            storedPath = SharedStorage.inst().getTmApplyImagePath();
            imageKind = 3;
            isTrademarkImage = true;
            title = "商标图片";
        }

        ((AgentOrderEditActivity) getActivityNonNull()).getActionBarFragment().setTitle(title);
        ((AgentOrderEditActivity) getActivityNonNull()).getActionBarFragment()
                .setRightViewForImage(R.drawable.icon_option_menu_black);
        ((AgentOrderEditActivity) getActivityNonNull()).getActionBarFragment()
                .setRightViewImageClickListener(this::onOptionMenuClick);
        // Registration lets Aria deliver task completions to onDownloadComplete through the
        // DownloadListenerProxy class.
        Aria.download(this)
                .register();
    }

    private void onUploadClicked(View v) {
        showImageSelectDialog();
    }

    private void onOptionMenuClick(View v) {
        showImageSelectDialog();
    }

    private void showImageSelectDialog() {
        // The camera and gallery callbacks are passed to DialogUtil; each goes through a
        // permission check before a picker opens, and the last listener does nothing.
        Dialog dialog = DialogUtil.selectImageDialog(mContext,
           false,
            this::onCameraChosen,
            this::onGalleryChosen,
            null,
            (dialog1, which) -> {
            }
        );
        dialog.show();
    }

    private void onCameraChosen(DialogInterface dialog, int which) {
        checkCameraPermission();
    }

    private void onGalleryChosen(DialogInterface dialog, int which) {
        checkGalleryPermission();
    }

    public void checkCameraPermission() {
        // When the camera group is already granted the camera opens directly; otherwise it is
        // requested with a reason text keyed by the same group string that is passed as the
        // requested group.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            openCamera();
            return;
        }
        Map<String, String> reasonMap = new HashMap<>();
        reasonMap.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
        PermissionManager.permission(getActivityNonNull(), reasonMap,
                new PermissionManager.OnPermissionGrantCallback() {
                    @Override
                    public void onGranted() {
                        onCameraPermissionGranted();
                    }

                    @Override
                    public void onDenied() {
                        showCameraDeniedToast("请打开应用的相机权限");

                    }
                }, "MDroidS.permission-group.CAMERA");
    }

    public void checkGalleryPermission() {
        // Same pattern as checkCameraPermission, for the storage group and the gallery.
        if (PermissionManager.hasPermissions(getActivityNonNull(),
                PermissionManager.GROUP_STORAGE)) {
            openGallery();
            return;
        }
        Map<String, String> reasonMap = new HashMap<>();
        reasonMap.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
        PermissionManager.permission(getActivityNonNull(), reasonMap,
                new PermissionManager.OnPermissionGrantCallback() {
                    @Override
                    public void onGranted() {
                        onGalleryPermissionGranted();
                    }

                    @Override
                    public void onDenied() {
                        showStorageDeniedToast("请打开应用的文件读写权限");
                    }
                }, "MDroidS.permission-group.STORAGE");
    }

    private void onCameraPermissionGranted() {
        openCamera();
    }

    private void onGalleryPermissionGranted() {
        openGallery();
    }

    private void openCamera() {
        // Captures one photo and crops it with getCropFileEngine(9, 16) before the result arrives.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(getCropFileEngine(9,16))                     // 相机
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // getCutPath gives the cropped file, and only the first result is read
                        // because a single photo is taken.
                        localImagePath = result.get(0).getCutPath();

                        // The upload starts as soon as the pick returns; there is no confirm step.
                        uploadImage();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    private void openGallery() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())                  // 相册
                .setSelectionMode(1)                                // 单选
                .isDisplayCamera(false)                             // 是否显示拍照按钮
                .setCropEngine(getCropFileEngine(9,16))  // 裁剪引擎
                .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // As with the camera, the cropped path is kept and uploaded at once.
                        localImagePath = result.get(0).getCutPath();

                        uploadImage();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FileUploadPost.WHAT_RESULT) {
                int statusCode = msg.arg1;
                int kind = msg.arg2;
                FileUploadModel.Data data = (FileUploadModel.Data) msg.obj;
                // Only status 9091 with kind 10002, non-null data and exactly one returned URL
                // counts as success; for example, two URLs go to the else branch below and clear
                // localImagePath.
                if (statusCode == 9091 && kind == 10002 && data != null) {
                    List<String> list = data.getUrls();
                    if(list != null && list.size() == 1) {
                        // The server path replaces the stored path, and the chain below writes it
                        // to the field that onCreate read for the same fileType.
                        storedPath = list.get(0);
                        if (fileType.equals("proxy")) {
                            ((AgentOrderEditActivity) getActivityNonNull()).setProxyFile(storedPath);
                        } else if (fileType.equals("priority")) {
                            ((AgentOrderEditActivity) getActivityNonNull()).setPriorityFile(storedPath);
                        } else if (fileType.equals("license")) {
                            ((AgentOrderEditActivity) getActivityNonNull()).getNewApplicant()
                                    .setApplicantQualification(storedPath);
                        } else if (fileType.equals("licenseEn")) {
                            ((AgentOrderEditActivity) getActivityNonNull()).getNewApplicant()
                                    .setLicenseEnglishPic(storedPath);
                        }else if (fileType.equals("idCard")) {
                            ((AgentOrderEditActivity) getActivityNonNull()).getNewApplicant()
                                    .setApplicantIdCardImg(storedPath);
                        }else if (fileType.equals("idCardEn")) {
                            ((AgentOrderEditActivity) getActivityNonNull()).getNewApplicant()
                                    .setIdCardEnglishPic(storedPath);
                        } else {
                            SharedStorage.inst().setTmApplyImagePath(storedPath);
                        }
                    }else{
                        // Every failure path clears localImagePath. The check at the end then
                        // reloads the previously stored file in place of the failed local one.
                        localImagePath = "";
                    }
                } else if (statusCode == 0) {
                    showCancelUploadToast("取消上传");
                    localImagePath = "";
                } else {
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        showUploadFailedToast("上传失败");
                    } else {
                        // The server message in "subMessage" is shown when present, otherwise
                        // "上传失败".
                        String subMessage = bundle.getString("subMessage", "上传失败");
                        showUploadErrorToast(subMessage);
                    }
                    localImagePath = "";
                }

                // On success localImagePath stays set, so the local image shown in onResume is not
                // replaced by a reload.
                if (binding != null && getLocalImagePath().equals("")) {
                    loadImage();
                }
            }
        }
    };

    private void uploadImage() {
        // Guards against a pick that returned no cropped path.
        if(TextUtils.isEmpty(localImagePath)){
            showToast("请选择上传文件");
            return;
        }
        ImageUtil imageUtil = new ImageUtil(getActivityNonNull());
        List<String> imageArrList = new ArrayList<>();
        // The compressed copy is what is uploaded; localImagePath keeps the crop, which is what
        // onResume displays.
        String imgPath = imageUtil.compressImage(localImagePath);
        imageArrList.add(imgPath);
        // The digest of the file list is sent as the "files" parameter next to "type" = imageKind,
        // for example "3" for the trademark image.
        String md5 = FileUploadPost.getMultiFileMd5(imageArrList);
        List<NameValuePair> fileName = new ArrayList<>();
        fileName.add(new BasicNameValuePair("files", md5));
        fileName.add(new BasicNameValuePair("type", String.valueOf(imageKind)));
        // Any earlier upload is stopped before the new one starts, so two uploads do not run at
        // once.
        stopUpload();
        // 上传
        uploadTask = new FileUploadPost(mContext,
                imageArrList,
                "http://phpupload.upload-service.example/upload",
                uploadHandler);
        // Runs the post with the parameters; its outcome comes back as a message to uploadHandler.
        uploadTask.execute(fileName);
    }

    private void stopUpload() {
        // Does nothing when no upload is held, so it can be called both before uploads and on
        // destroy.
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    private void showCameraDeniedToast(String message) {
        showToast(message);
    }

    private void showStorageDeniedToast(String message) {
        showToast(message);
    }

    private void showCancelUploadToast(String message) {
        showToast(message);
    }

    private void showUploadFailedToast(String message) {
        showToast(message);
    }

    private void showUploadErrorToast(String message) {
        showToast(message);
    }

    private String getLocalImagePath() {
        return localImagePath;
    }

    private void loadImage() {
        // An empty path shows the upload button instead of an image.
        if (Util.isNullOrEmpty(storedPath)) {
            binding.ivTmApplyOrderImage.setVisibility(View.GONE);
            binding.ivTmApplyOrderImageUpload.setVisibility(View.VISIBLE);
            return;
        }
        String imageUrlPath = MMServerApi.getImageUrlPath(storedPath);
        // The suffix check is case-sensitive: a path ending in ".PDF" goes down the image path.
        if (storedPath.endsWith(".pdf")) {
            binding.ivTmApplyOrderImage.setVisibility(View.GONE);
            pdfUrl = imageUrlPath;
            prepareAndLoadPdf();
            return;
        }
         // The default picture is shown for an empty URI or a failed load; images are cached on
         // disk, kept at their size unless too large, and decoded as RGB_565, which takes 2 bytes
         // per pixel instead of 4.
         imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.defaultpic)
                .showImageOnFail(R.drawable.defaultpic)
                .resetViewBeforeLoading(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.NONE_SAFE)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // The progress bar shows on start and hides on failure, completion or cancel; those three
        // check binding because the load can finish after the view is destroyed.
        ImageLoader.getInstance().displayImage(imageUrlPath, binding.ivTmApplyOrderImage, imageOptions, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                binding.pbTmApplyOrderImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {
                if (binding != null) {
                    binding.pbTmApplyOrderImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
                if (binding != null) {
                    binding.pbTmApplyOrderImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (binding != null) {
                    binding.pbTmApplyOrderImage.setVisibility(View.GONE);
                }
            }
        });
    }


    private void downloadOrShowPdf() {
        // A file already at pdfLocalPath is rendered at once; onDownloadComplete is called with
        // null, since it does not read its task.
        if (Util.isFileExist(pdfLocalPath)) {
            onDownloadComplete(null);
        } else {
            // Otherwise Aria downloads pdfUrl to pdfLocalPath, and completion arrives in
            // onDownloadComplete.
            Aria.download(this)
                    .load(pdfUrl)
                    .setFilePath(pdfLocalPath)
                    .create();
        }
    }

    private void showPdf() {
        // The PDF view renders from the local file, never from the URL.
        binding.pdfApplyOrderImage.fromFile(new File(pdfLocalPath))
                .load();
    }


    public final void prepareAndLoadPdf() {
        // The local path comes from TextUtil for this stored path; downloadOrShowPdf reuses a file
        // already there.
        pdfLocalPath = TextUtil.getPdfLocalPath(getActivityNonNull(), storedPath);
        // The progress bar stays up until onDownloadComplete hides it.
        binding.pbTmApplyOrderImage.setVisibility(View.VISIBLE);

        // Storage permission is needed before the PDF is saved to the device, as the reason text
        // says; with it granted, the download or render proceeds directly.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            downloadOrShowPdf();
        } else {
            Map<String, String> reasonMap = new HashMap<>();
            reasonMap.put("MDroidS.permission-group.STORAGE", "存储文件到手机需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), reasonMap, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onDenied() {
                    showFileDeniedToast("请打开应用的文件读写权限");
                }

                @Override
                public void onGranted() {
                    onStoragePermissionGranted();
                }

            }, "MDroidS.permission-group.STORAGE");
        }
    }

    private void showFileDeniedToast(String message) {
        showToast(message);
    }

    private void onStoragePermissionGranted() {
        downloadOrShowPdf();
    }

    /**
     * Aria calls this through the DownloadListenerProxy class, and downloadOrShowPdf calls it with
     * null, so task must not be used here.
     */
    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task){
        // A download can finish after the view is destroyed; there is then nothing to render into.
        if (binding == null) {
            return;
        }
        // Clears any page from an earlier render before the PDF is loaded again. The load is
        // started from the UI thread.
        binding.pdfApplyOrderImage.removeAllViews();
        showPdf();

        // The PDF view becomes visible and the progress bar shown in prepareAndLoadPdf is hidden.
        binding.pdfApplyOrderImage.setVisibility(View.VISIBLE);
        binding.pbTmApplyOrderImage.setVisibility(View.GONE);
    }
}
