/*
 * Shows an evaluation document as a preview image and a PDF, and lets the user share it to a
 * WeChat mini program or save the rendered PDF to the photo album. initData reads the arguments,
 * derives the PDF URL and local path, and after a storage permission check either renders the
 * local file or starts an Aria download. The download-complete callback then loads that file into
 * the PDF view. Aria registration in onCreate and unregistration in onDestroy bracket when that
 * callback can arrive. Saving draws the PDF view into a new bitmap, while sharing crops the
 * preview image out of the window's drawing cache.
 */
package com.dream.ipm.tmsearch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ImageUtils;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.databinding.FragmentEvaluationInstrumentsBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.utils.BitmapUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.dream.ipm.utils.WechatShareComponent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EvaluationInstrumentsFragment extends BaseFragment {

    public FragmentEvaluationInstrumentsBinding binding;
    /**
     * pdfUrl and downloadUrl hold the same value, and localPdfPath is derived from downloadUrl, so
     * all three follow fileUrl.
     */
    public String fileName, brandId, brandName, pdfUrl, downloadUrl, localPdfPath, fileUrl;

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fileName = bundle.getString("fileName");
            brandId = bundle.getString("brandId");
            brandName = bundle.getString("brandName");
            fileUrl = bundle.getString("fileUrl");

            // String.replace swaps every ".jpg" occurrence, so "docs/a.jpg" becomes "docs/a.pdf".
            // A URL without ".jpg" is used unchanged.
            pdfUrl = fileUrl.replace(".jpg", ".pdf");
            downloadUrl = pdfUrl;
            localPdfPath = TextUtil.getPdfLocalPath(getActivityNonNull(), downloadUrl);


            // With permission already granted the PDF loads at once. Otherwise it loads only from
            // onGranted, and a denial shows a toast and leaves the PDF view empty.
            if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
                loadOrDownloadPdf();
            } else {
                Map<String, String> permissions = new HashMap<>();
                permissions.put("MDroidS.permission-group.STORAGE", "存储文件到手机需要您开启文件读写权限");
                PermissionManager.permission(getActivityNonNull(), permissions, new PermissionManager.OnPermissionGrantCallback() {
                    @Override
                    public void onDenied() {
                        showToast("请打开应用的文件读写权限");
                    }

                    @Override
                    public void onGranted() {
                        loadOrDownloadPdf();
                    }
                }, "MDroidS.permission-group.STORAGE");
            }
            // The preview image loads whatever the permission outcome, because it does not depend
            // on local storage.
            ApiHelper.loadImage(binding.ivEvaluationInstruments, fileUrl);
        }
        // The date text is set even when no arguments were passed.
        binding.tvEvaluationInstrumentsTime.setText(Util.getDate());
    }

    @Override
    public void initView() {
        binding.ivEvaluationInstrumentsBack.setOnClickListener(this::onBackClick);
        binding.ivEvaluationInstrumentsShare.setOnClickListener(this::onShareClick);
        binding.tvEvaluationInstrumentsShare.setOnClickListener(this::onShareTextClick);
        binding.tvEvaluationInstrumentsSave.setOnClickListener(this::onSaveClick);

        //沉浸式处理
        ViewGroup.LayoutParams params = binding.viewStatusBarPlace.getLayoutParams();
        // Sizes the placeholder view to the status bar height so the content starts below the
        // status bar.
        params.height = getStatusBarHeight();
        binding.viewStatusBarPlace.setLayoutParams(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets Aria deliver the @Download.onTaskComplete callback to this fragment,
        // through the generated proxy.
        Aria.download(this).register();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEvaluationInstrumentsBinding.inflate(inflater, container, false);
        return binding.getRoot();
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

    private void onBackClick(View view) {
        getActivityNonNull().finish();
    }

    private void onShareClick(View view) {
        shareNoticeToWechat();
    }

    private void onShareTextClick(View shareEvaluationInstruments) {
        shareNoticeToWechat();
    }

    private void onSaveClick(View saveEvaluationInstruments) {
        requestSaveAlbumPermission();
    }


    public final void loadOrDownloadPdf() {
        // When the file is already on disk, the completion handler is reused with a null task.
        // onDownloadComplete never reads its task argument, so null is acceptable.
        if (Util.isFileExist(localPdfPath)) {
            onDownloadComplete(null);
        } else {
            // The progress bar stays visible until onDownloadComplete hides it.
            binding.progressBar.setVisibility(View.VISIBLE);
            Aria.download(this)
                    .load(downloadUrl)
                    .setFilePath(localPdfPath)
                    .create();
        }
    }

    public final void savePdfToAlbum() {
        saveViewToAlbum(binding.pdfEvaluationInstruments);
    }

    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        // Old views are cleared first so a repeated load does not stack content. runOnUiThread
        // runs the load at once on the main thread and posts it from any other thread.
        binding.pdfEvaluationInstruments.removeAllViews();
        getActivityNonNull().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.pdfEvaluationInstruments.fromFile(new File(localPdfPath))
                        .load();
            }
        });
        binding.progressBar.setVisibility(View.GONE);
    }

    public final void requestSaveAlbumPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            // Defers the save by 50 ms through a Handler on the calling thread's looper instead of
            // running it inline.
            new Handler().postDelayed(this::savePdfToAlbum, 50);
        } else {
            Map<String, String> permissions = new HashMap<>();
            permissions.put("MDroidS.permission-group.STORAGE", "存储图片到手机需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), permissions, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onDenied() {
                    showToast("请打开应用的文件读写权限");
                }

                @Override
                public void onGranted() {
                    new Handler().postDelayed(this::showPdfAfterPermission, 50);
                }

                // Does the same job as savePdfToAlbum, but reached from the permission callback
                // after it is granted.
                public final void showPdfAfterPermission() {
                    saveViewToAlbum(binding.pdfEvaluationInstruments);
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }

    private void saveViewToAlbum(View view) {
        // The drawing-cache settings are torn down by destroyDrawingCache after the save, whether
        // or not the save succeeded.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = createViewBitmap(view);
        // save2Album returns null on failure, which leads to the failure toast below.
        File saved = ImageUtils.save2Album(bitmap, "trademarkapp", Bitmap.CompressFormat.JPEG);
        view.destroyDrawingCache();
        if (saved == null) {
            showToast("保存失败");
            return;
        }
        showToast("保存成功，请到相册查看");
    }

    private Bitmap createViewBitmap(View v) {
        int width = v.getWidth();
        int height = v.getHeight();
        // The view must already have a non-zero size, because Bitmap.createBitmap rejects zero
        // dimensions. RGB_565 has no alpha channel, so the white fill is the background behind any
        // transparent areas.
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawColor(Color.WHITE);
        // dp2px(0) is 0, so a 600 x 800 view is laid out at (0, 0, 600, 800) and drawn from the
        // canvas origin.
        v.layout(Util.dp2px(0.0F), Util.dp2px(0.0F), width + Util.dp2px(0.0F), height + Util.dp2px(0.0F));
        v.draw(canvas);
        return resultBitmap;
    }


    /**
     * 获取系统状态栏高度
     *
     * @return：系统状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. If the id is not found, the
        // method returns 0 and the placeholder collapses.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void shareNoticeToWechat() {
        // The preview image is cropped from the screen, downsampled to fit within 500 x 500, and
        // then passed through BitmapUtil.compressImage as the share thumbnail.
        Bitmap bitmap = BitmapUtil.compressImage(ImageUtils.compressBySampleSize(captureViewFromWindow(binding.ivEvaluationInstruments), 500, 500), 100);

        WechatShareComponent.Builder builder = new WechatShareComponent.Builder(getActivityNonNull());
        //分享的标题
        String substring = fileName.substring((fileName.lastIndexOf("”")) + 1);
        String title = "【" + brandName + "】" + substring;
        // fileName, brandId and fileUrl are concatenated directly into the mini program page path
        // as query parameters.
        builder.setMiniProgram("https://h5.trademarkapp.example", "YOUR_MINI_PROGRAM_ID", "pages/documentCont/documentCont?title=" + fileName + "&requestNo=" + brandId + "&documentUrl=" + fileUrl, bitmap, title, "").build().share();
    }

    /**
     * Crops the area of the given view out of the window's drawing cache.
     **/
    public final Bitmap captureViewFromWindow(View view) {
        // The decor view's cache covers the whole window. The view's screen location is used as
        // the crop offset into that bitmap. If no cache could be built, the method returns null.
        View decorView = getActivityNonNull().getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bitmap = decorView.getDrawingCache();

        if (null != bitmap) {
            int width = view.getWidth();
            int height = view.getHeight();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            bitmap = Bitmap.createBitmap(bitmap, location[0], location[1],
                    width, height);
        }
        decorView.destroyDrawingCache();
        // Disabling the cache after use stops the decor view from keeping a full-window bitmap in
        // memory.
        decorView.setDrawingCacheEnabled(false);
        return bitmap;

    }
}
