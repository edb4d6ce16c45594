/*
 * Shows one remote file named in the arguments under URL_IMAGE_SACNE. Image URLs load into a
 * zoomable photo view, URLs ending in ".pdf" are downloaded to a local path and then rendered, and
 * ".zip" URLs only raise a toast. The fragment registers with the Aria download manager in
 * onCreate and unregisters in onDestroy, and the completion callback onPdfDownloaded is delivered
 * between those calls. loadPdf sets localPath before the download starts, and the static
 * getLocalPath exposes it for loading the PDF after completion.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.dream.ipm.R;
import com.dream.ipm.ImageLoadListener4;
import com.dream.ipm.PdfLoadRunnable3;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.uiframework.zoomphotoview.PhotoView;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.github.barteksc.pdfviewer.PDFView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

public class ImageScanFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.pb_image_scan)
    public ProgressBar pbImageScan;
    @Bind(R.id.pdf_image_scan_file)
    public PDFView pdfImageScanFile;
    /**
     * Both fields start empty and are filled only on the PDF path through initView and loadPdf.
     */
    private String pdfUrl = "";
    private String localPath = "";

    /**
     * 下载完成后加载PDF时读取本地存放路径
     */
    public static String getLocalPath(ImageScanFragment fragment)
        {
            return fragment.localPath;
        }

    @Bind(R.id.image_scan)
    PhotoView imageScan;
    private String imageUrl;
    private DisplayImageOptions displayOptions;
    public static final String URL_IMAGE_SACNE = "ImageScanFragment_URL";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to happen before loadPdf starts a download, so that the completion
        // handler is found.
        Aria.download(this).register();

        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves imageUrl null, and initView then shows nothing, because each of
            // its branches requires a non-empty URL.
            imageUrl = args.getString(URL_IMAGE_SACNE);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_image_scan;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The view fields are bound right after the base class inflates the layout. onDestroyView
        // nulls them again, which is why onPdfDownloaded checks for null.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ImageScan");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("浏览图片");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClickRight() {

    }

    @Override
    public void onDestroy() {
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ImageScan");
    }

    @Override
    public void initView() {
        // The zip check runs first, so "a.zip" stops here with only a toast.
        if (!Util.isNullOrEmpty(imageUrl) && imageUrl.endsWith(".zip")){
            showToast("压缩文件，无法展示");
            return;
        }
        // Any non-empty URL not ending in ".pdf" counts as an image, such as "x.png" or a name
        // with no extension. The match is case-sensitive, so "X.PDF" also lands here.
        if (!Util.isNullOrEmpty(imageUrl) && !imageUrl.endsWith(".pdf")){
            pdfImageScanFile.setVisibility(View.GONE);
            imageScan.setVisibility(View.VISIBLE);
            // Empty URIs and failed loads both show the default picture. RGB_565 uses 2 bytes per
            // pixel instead of 4, images are scaled down by an integer sample factor, and each one
            // fades in over 300 ms.
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.defaultpic)
                    .showImageOnFail(R.drawable.defaultpic)
                    .resetViewBeforeLoading(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new FadeInBitmapDisplayer(300))
                    .build();
            // The stored path becomes a full URL through MMServerApi.getImageUrlPath, and load
            // events go to a listener wrapping this fragment.
            ImageLoader.getInstance().displayImage(MMServerApi.getImageUrlPath(imageUrl), imageScan, displayOptions, new ImageLoadListener4(this));
        }else if (!Util.isNullOrEmpty(imageUrl) && imageUrl.endsWith(".pdf")) {
            imageScan.setVisibility(View.GONE);
            pdfImageScanFile.setVisibility(View.VISIBLE);
            // pdfUrl holds the full download URL, while loadPdf derives the local path from the
            // raw imageUrl.
            pdfUrl = MMServerApi.getImageUrlPath(imageUrl);
            loadPdf();
        }
    }


    private void loadPdf() {
        // The progress bar stays visible until onPdfDownloaded hides it.
        pbImageScan.setVisibility(View.VISIBLE);
        localPath = TextUtil.getPdfLocalPath(getActivity(), imageUrl);
        Aria.download(this)
                .load(pdfUrl) // 下载地址
                .setDownloadPath(localPath) // 存放路径
                .start();
    }

    @Download.onTaskComplete
    void onPdfDownloaded(DownloadTask task){
        // Completion can arrive after onDestroyView has nulled the bound views, so the method
        // returns here instead of touching them.
        if (pdfImageScanFile == null) return;
        pdfImageScanFile.removeAllViews();
        // Rendering is handed to a new thread that holds this fragment, and the progress bar is
        // hidden right away without waiting for that thread.
        new Thread(new PdfLoadRunnable3(this)).start();
        pbImageScan.setVisibility(View.GONE);

    }


    @Override
    public void initData() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
        }
    }

}
