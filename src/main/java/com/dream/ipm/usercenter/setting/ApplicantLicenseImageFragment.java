/*
 * Shows one applicant document, as an image or a PDF, and lets the user replace it with a cropped
 * photo that is then uploaded. onCreate reads imagePath and fileType from the arguments and
 * registers with Aria. initView sets the title, then either shows an upload placeholder or calls
 * loadImage. loadImage renders images with ImageLoader; PDFs are downloaded through Aria into
 * pdfLocalPath and rendered by onDownloadComplete. A camera or gallery pick sets localImagePath
 * and starts uploadImage, and uploadHandler then either stores the returned URL or clears
 * localImagePath and reloads the old image.
 */
package com.dream.ipm.usercenter.setting;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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
import com.dream.ipm.databinding.FragmentApplicantLicenseImageBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadModel;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseTakePhotoFragment;
import com.dream.ipm.utils.GlideEngine;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ApplicantLicenseImageFragment extends BaseTakePhotoFragment {

    /**
     * Null from onDestroyView until the next onCreateView, which is why the asynchronous callbacks
     * below check it before touching views.
     */
    public FragmentApplicantLicenseImageBinding binding;
    /**
     * Cropped file path of the picked image; an empty string means no local image is pending.
     * onResume displays it while it is set, and a failed upload clears it.
     */
    public String localImagePath = "";
    public DisplayImageOptions displayOptions;
    /**
     * One of the CommonApplicantActivity request codes; it picks the title and is passed back with
     * the uploaded URL in setImage.
     */
    public int fileType;
    /**
     * Sent as the "type" form field of every upload request.
     */
    public int uploadType = 2;
    public FileUploadPost uploadPost;
    /**
     * Server path taken from the arguments and replaced by the uploaded URL on success; a ".pdf"
     * suffix routes loadImage to the PDF path.
     */
    public String imagePath = "";
    /**
     * When true, onResume fades the image's background from white to black over 1000 ms.
     */
    public boolean animateBackground = false;
    public String remoteUrl = "";
    /**
     * Local download target derived from imagePath; if the file already exists, the download is
     * skipped.
     */
    public String pdfLocalPath = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentApplicantLicenseImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The arguments bundle must be present and must carry imagePath, because the later equals
        // and endsWith calls need a non-null string; a missing fileType defaults to 0.
        imagePath = args.getString("imagePath");
        fileType = args.getInt("fileType", 0);
        // Registration lets Aria deliver the @Download.onTaskComplete callback to this fragment;
        // it is balanced by unRegister in onDestroy.
        Aria.download(this).register();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (animateBackground) {
            ObjectAnimator anim = ObjectAnimator.ofInt(binding.ivApplicantLicenseImage, "backgroundColor",
                    Color.WHITE, Color.BLACK);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(1000);
            anim.setEvaluator(new ArgbEvaluator());
            anim.start();
        }

        // Runs on every resume, for example after returning from the picker, so a picked image
        // replaces the remote one on screen while localImagePath is set.
        if (!localImagePath.equals("")) {
            binding.ivApplicantLicenseImageUpload.setVisibility(View.GONE);
            binding.ivApplicantLicenseImage.setVisibility(View.VISIBLE);
            binding.pdfApplicantLicenseImage.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage("file://" + localImagePath, binding.ivApplicantLicenseImage);
        }
    }

    @Override
    public void initView() {
        // A fileType that matches none of these cases, such as the default 0, keeps the layout's
        // own title text.
        switch (fileType) {
            case CommonApplicantActivity.REQUEST_CODE_IMAGE_CHINA:
                binding.tvApplicantLicenseBar.setText("营业执照");
                break;
            case CommonApplicantActivity.REQUEST_CODE_LICENSE_ZH:
                binding.tvApplicantLicenseBar.setText("主体资格文件(中文)");
                break;
            case CommonApplicantActivity.REQUEST_CODE_LICENSE_EN:
                binding.tvApplicantLicenseBar.setText("主体资格文件(英文)");
                break;
            case CommonApplicantActivity.REQUEST_CODE_IDCARD_ZH:
                binding.tvApplicantLicenseBar.setText("身份证明文件(中文)");
                break;
            case CommonApplicantActivity.REQUEST_CODE_IDCARD_EN:
                binding.tvApplicantLicenseBar.setText("身份证明文件(英文)");
                break;
            case CommonApplicantActivity.REQUEST_CODE_PROXY:
                binding.tvApplicantLicenseBar.setText("委托书");
                break;
            case CommonApplicantActivity.REQUEST_CODE_PROXY_STATEMENT:
                binding.tvApplicantLicenseBar.setText("委托书复用声明");
                break;
        }

        // Sizes the spacer view to the status bar height so the custom bar sits below it.
        ViewGroup.LayoutParams paramsLayout = binding.viewApplicantLicenseStatusBarPlace.getLayoutParams();
        paramsLayout.height = UIUtil.getStatusBarHeight(getActivityNonNull());
        binding.viewApplicantLicenseStatusBarPlace.setLayoutParams(paramsLayout);

        // With no stored document, only the placeholder is shown, and tapping it opens the
        // camera/gallery dialog.
        if (imagePath.equals("")) {
            binding.ivApplicantLicenseImage.setVisibility(View.GONE);
            binding.ivApplicantLicenseImageUpload.setVisibility(View.VISIBLE);
            binding.ivApplicantLicenseImageUpload.setOnClickListener(this::onUploadPlaceholderClicked);
        } else {
            binding.ivApplicantLicenseImageUpload.setVisibility(View.GONE);
            loadImage();
        }
        // The menu button opens the same dialog, so an existing document can also be replaced.
        binding.ivApplicantLicenseBarMenu.setOnClickListener(this::onMenuClicked);
        binding.ivApplicantLicenseBarBack.setOnClickListener(this::onBackClicked);
    }

    private void loadImage() {
        // The check is case-sensitive, so a path ending in ".PDF" takes the image route.
        if (imagePath.endsWith(".pdf")) {
            binding.ivApplicantLicenseImage.setVisibility(View.GONE);
            remoteUrl = MMServerApi.getImageUrlPath(imagePath);
            downloadPdf();
        } else {
            binding.pdfApplicantLicenseImage.setVisibility(View.GONE);
            binding.ivApplicantLicenseImage.setVisibility(View.VISIBLE);
            // Empty or failed URIs show the default picture, the result is cached on disk, RGB_565
            // uses half the memory of ARGB_8888, and a 300 ms fade-in is applied.
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.defaultpic)
                    .showImageOnFail(R.drawable.defaultpic)
                    .resetViewBeforeLoading(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.NONE_SAFE)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new FadeInBitmapDisplayer(300))
                    .build();

            ImageLoader.getInstance().displayImage(
                    MMServerApi.getImageUrlPath(imagePath),
                    binding.ivApplicantLicenseImage, displayOptions, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            // The progress bar is shown when loading starts and hidden in the
                            // cancelled, failed and complete callbacks.
                            binding.pbApplicantLicenseImage.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            // The view may have been destroyed before the load ends, leaving
                            // binding null.
                            if (binding != null) {
                                binding.pbApplicantLicenseImage.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            binding.pbApplicantLicenseImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                            if (binding != null) {
                                binding.pbApplicantLicenseImage.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }
    private void downloadPdf() {
        // The local path is computed before the permission check because downloadOrShowPdf reads
        // it on both the granted-now and granted-later routes.
        pdfLocalPath = TextUtil.getPdfLocalPath(getActivityNonNull(), imagePath);

        binding.pbApplicantLicenseImage.setVisibility(View.VISIBLE);
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            downloadOrShowPdf();
        } else {
            Map<String, String> permissionMap = new HashMap<>();
            // Maps the permission group to the rationale text shown when the permission is
            // requested.
            permissionMap.put("MDroidS.permission-group.STORAGE", "存储文件到手机需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), permissionMap,
                    new PermissionManager.OnPermissionGrantCallback() {
                        @Override
                        public void onGranted() {
                            downloadOrShowPdf();
                        }

                        @Override
                        public void onDenied() {
                            showToast("请打开应用的文件读写权限");
                        }
                    }, "MDroidS.permission-group.STORAGE");
        }
    }

    private void downloadOrShowPdf() {
        // An already downloaded file is rendered at once; passing a null task is fine because
        // onDownloadComplete never reads it.
        if (Util.isFileExist(pdfLocalPath)) {
            onDownloadComplete(null);
        } else {
            // Aria downloads remoteUrl into pdfLocalPath, and on completion the generated proxy
            // calls onDownloadComplete.
            Aria.download(this)
                    .load(remoteUrl)
                    .setFilePath(pdfLocalPath)
                    .create();
        }
    }

    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        // The download can finish after the view is gone.
        if (binding == null) return;
        // Clears previously rendered pages before the file is loaded again.
        binding.pdfApplicantLicenseImage.removeAllViews();
        // The load call runs on a new thread, while the visibility changes below run immediately
        // on the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                binding.pdfApplicantLicenseImage
                        .fromFile(new File(pdfLocalPath))
                        .load();
            }
        }).start();
        binding.pdfApplicantLicenseImage.setVisibility(View.VISIBLE);
        binding.pbApplicantLicenseImage.setVisibility(View.GONE);
    }

    private void showImageSelectDialog() {
        // The dialog takes a false flag, camera and gallery handlers, null for its third option,
        // and a no-op cancel handler.
        DialogUtil.selectImageDialog(mContext,
                false,
                this::onCameraOptionSelected,
                this::onGalleryOptionSelected,
                null,
                ApplicantLicenseImageFragment::onCancelOptionSelected).show();
    }

    private void onCameraOptionSelected(DialogInterface dialog, int which) {
        checkCameraPermission();
    }

    private void onGalleryOptionSelected(DialogInterface dialog, int which) {
        checkGalleryPermission();
    }

    /**
     * A static no-op used as the dialog's cancel handler, because dismissing needs no state.
     */
    public static void onCancelOptionSelected(DialogInterface dialog, int which) {
    }

    @Override
    public void initData() {
        // Starts each setup with no pending local image, so onResume shows nothing local until a
        // pick happens.
        localImagePath = "";
    }

    public void checkCameraPermission() {
        // With the camera permission already held, the camera opens at once; otherwise it opens
        // only after the request is granted.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            openCamera();
        } else {
            Map<String, String> permissionMap = new HashMap<>();
            permissionMap.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
            PermissionManager.permission(getActivityNonNull(), permissionMap, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onGranted() {
                    openCamera();
                }

                @Override
                public void onDenied() {
                    showToast("请打开应用的相机权限");
                }
            }, "MDroidS.permission-group.CAMERA");
        }
    }

    public void checkGalleryPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            openGallery();
        } else {
            Map<String, String> permissionMap = new HashMap<>();
            permissionMap.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), permissionMap, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onGranted() {
                    openGallery();
                }

                @Override
                public void onDenied() {
                    showToast("请打开应用的文件读写权限");
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }

    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(getCropFileEngine(9, 16))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used, and getCutPath gives the cropped file
                        // rather than the original capture.
                        localImagePath = result.get(0).getCutPath();
                        uploadImage();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setCropEngine(getCropFileEngine(9, 16))
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        localImagePath = result.get(0).getCutPath();
                        uploadImage();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadImage() {
        // Guards against an empty crop path, for example when no cropped file was produced.
        if (TextUtils.isEmpty(localImagePath)) {
            showToast("请选择上传文件");
            return;
        }
        ImageUtil imageUtil = new ImageUtil(getActivityNonNull());
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        List<String> fileUrls = new ArrayList<>();
        // The compressed copy is uploaded, not the original picked file.
        String fileUrl = imageUtil.compressImage(localImagePath);
        fileUrls.add(fileUrl);

        // The request carries the files' MD5 value as "files" and uploadType as "type".
        String md5MultiFile = FileUploadPost.getMultiFileMd5(fileUrls);
        nameValuePairs.add(new BasicNameValuePair("files", md5MultiFile));
        nameValuePairs.add(new BasicNameValuePair("type", String.valueOf(uploadType)));

        // Stops any earlier upload, so the fragment holds only one FileUploadPost at a time.
        stopUpload();
        // The result is posted to uploadHandler as a WHAT_RESULT message.
        uploadPost = new FileUploadPost(mContext, fileUrls, "https://phpupload.example/upload", uploadHandler);
        uploadPost.execute(nameValuePairs);
    }

    private void stopUpload() {
        if (uploadPost != null) {
            uploadPost.stop();
            uploadPost = null;
        }
    }

    private void onUploadPlaceholderClicked(View view) {
        showImageSelectDialog();
    }

    private void onMenuClicked(View view) {
        showImageSelectDialog();
    }

    private void onBackClicked(View view) {
        getActivityNonNull().onBackPressed();
    }

    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FileUploadPost.WHAT_RESULT:
                    // arg1 holds the status code and obj holds the parsed response data.
                    int status = msg.arg1;
                    FileUploadModel.Data responseData = (FileUploadModel.Data) msg.obj;
                    // Any status other than 9091, or missing data, counts as failure: status 0
                    // shows the cancel toast, other values show the failure toast, and the pending
                    // local image is dropped.
                    if (status != 9091 || responseData == null) {
                        if (status == 0) {
                            showToast("取消上传");
                        } else {
                            showToast("上传失败");
                        }
                        localImagePath = "";
                    } else {
                        List<String> urls = responseData.getUrls();
                        // One file was uploaded, so exactly one URL is expected; zero or several
                        // URLs are treated as a silent failure.
                        if (urls == null || urls.size() != 1) {
                            localImagePath = "";
                        } else {
                            // The new server path is kept here and handed to the hosting
                            // CommonApplicantActivity under this fileType.
                            imagePath = urls.get(0);
                            CommonApplicantActivity activity
                                    = (CommonApplicantActivity) getActivityNonNull();
                            activity.setImage(fileType, imagePath);
                        }
                    }
                    // After a failure, the previous imagePath is shown again. For example, status
                    // 0 clears localImagePath, so loadImage runs; on success localImagePath stays
                    // set and the local copy remains on screen.
                    if (localImagePath.equals("")) {
                        loadImage();
                    }
                    break;
            }
        }
    };
}
