/*
 * Shows and replaces one document file for a trademark application order: a power of attorney,
 * priority proof, licence, identity paper or the trademark picture itself. onCreate uses the
 * "type" argument to pick the title, the upload type code and any existing file URL. initView then
 * either previews that URL or shows an add button. Remote PDFs are downloaded with Aria to a local
 * path and rendered on a worker thread when the completion callback fires, while other URLs load
 * through ImageLoader. A taken or picked photo is compressed and posted with FileUploadPost, which
 * reports to uploadHandler.
 */
package com.dream.ipm.tmapply;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.dream.ipm.ImageLoadListener;
import com.dream.ipm.MenuClickListener;
import com.dream.ipm.PdfLoadRunnable;
import com.dream.ipm.ImageSelectCancelListener;
import com.dream.ipm.PickImageListener;
import com.dream.ipm.R;
import com.dream.ipm.TakePhotoListener;
import com.dream.ipm.UploadClickListener;
import com.dream.ipm.UploadHandler;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.uiframework.zoomphotoview.PhotoView;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.github.barteksc.pdfviewer.PDFView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

/**
 * 申请订单文件及商标图片的上传与预览
 */
public class OrderImageUploadFragment
        extends BaseFragment
{
    /**
     * Document kind taken from the "type" argument in onCreate. It decides the title, uploadType
     * and where imageUrl comes from.
     */
    private String imageType = "";
    /**
     * Local path of a photo just taken or picked. onCreate resets it to "", and a non-empty value
     * makes onResume show that local file.
     */
    private String imagePath;
    @Bind(R.id.iv_tm_apply_order_image)
    PhotoView ivTmApplyOrderImage;
    @Bind(R.id.pb_tm_apply_order_image)
    public ProgressBar pbTmApplyOrderImage;
    @Bind(R.id.iv_tm_apply_order_image_upload)
    ImageView ivTmApplyOrderImageUpload;
    @Bind(R.id.pdf_apply_order_image)
    public PDFView pdfApplyOrderImage;
    private FileUploadPost uploadTask;
    private DisplayImageOptions displayOptions;
    /**
     * Server-relative path of the current file. loadPreview turns it into a full URL with
     * MMServerApi.getImageUrlPath and checks its ".pdf" suffix.
     */
    private String imageUrl;
    /**
     * Sent as the "type" upload parameter: 5 for proxy, 4 for priority, 2 for both licence kinds,
     * 6 for both ID kinds and 3 for the trademark picture.
     */
    private int uploadType;
    /**
     * Read from the "bookType" argument, default 1. The value 1 selects the copy titles for
     * licence and ID card; any other value selects the Chinese-language proof titles.
     */
    private int bookType;
    /**
     * Set only in the trademark-picture branch of onCreate, where it enables the background colour
     * animation in onResume.
     */
    private boolean isTrademarkImage = false;
    /**
     * 在线Pdf的 URL
     */
    private String pdfUrl = "";
    /**
     * 本地Pdf的路径
     */
    private String pdfLocalPath = "";

    @SuppressLint("HandlerLeak")
    private Handler uploadHandler = new UploadHandler(this);
    /**
     * Filled by showPickDialog, so it stays null until the pick dialog has been opened once.
     */
    private TakePhoto takePhoto;

    /**
     * These static helpers take the fragment as an argument so code outside the class can reach
     * its private state. Getters return fields as they stand; setters assign the value and return
     * it.
     */
    public static String getImageType(OrderImageUploadFragment fragment)
    {
        return fragment.imageType;
    }

    public static void showMessage(OrderImageUploadFragment fragment, String message)
    {
        fragment.showToast(message);
    }

    public static void startPreview(OrderImageUploadFragment fragment)
    {
        fragment.loadPreview();
    }

    public static String getImagePath(OrderImageUploadFragment fragment)
    {
        return fragment.imagePath;
    }

    public static String getPdfLocalPath(OrderImageUploadFragment fragment)
    {
        return fragment.pdfLocalPath;
    }

    public static String setImagePath(OrderImageUploadFragment fragment, String path)
    {
        fragment.imagePath = path;
        return path;
    }

    public static TakePhoto getTakePhotoInstance(OrderImageUploadFragment fragment)
    {
        return fragment.takePhoto;
    }

    public static void showNotice(OrderImageUploadFragment fragment, String message)
    {
        fragment.showToast(message);
    }

    public static String setImageUrl(OrderImageUploadFragment fragment, String url)
    {
        fragment.imageUrl = url;
        return url;
    }

    public static void openPickDialog(OrderImageUploadFragment fragment)
    {
        fragment.showPickDialog();
    }

    public static String getImageUrl(OrderImageUploadFragment fragment)
    {
        return fragment.imageUrl;
    }

    public static void showHint(OrderImageUploadFragment fragment, String message)
    {
        fragment.showToast(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        String title;
        imagePath = "";
        // Callers must supply a "type" argument, since imageType is dereferenced right below.
        imageType = getArguments().getString("type");
        bookType = getArguments().getInt("bookType", 1);
        // For example, "license" with bookType 2 gives the title 主体资格证明文件（中文）, uploadType 2 and
        // the applicant's licence picture as imageUrl.
        if (imageType.equals("proxy"))
        {
            title = "委托书";
            uploadType = 5;
            // These casts require the host to be an ApplyOrderEditActivity; any other host fails
            // with a ClassCastException.
            imageUrl = ((ApplyOrderEditActivity) getActivity()).getProxyFile();
        }
        else if (imageType.equals("priority"))
        {
            title = "优先权证明";
            uploadType = 4;
            imageUrl = ((ApplyOrderEditActivity) getActivity()).getPriorityFile();
        }
        else if (imageType.equals("license"))
        {
            title = (bookType == 1) ? "营业执照复印件" : "主体资格证明文件（中文）";
            imageUrl = ((ApplyOrderEditActivity) getActivity()).getApplicant().getLicensePic();
            uploadType = 2;
        }
        else if (imageType.equals("licenseEn"))
        {
            title = "主体资格证明文件（英文）";
            imageUrl = ((ApplyOrderEditActivity) getActivity()).getApplicant().getLicenseEnglishPic();
            uploadType = 2;
        }
        else if (imageType.equals("idCard"))
        {
            title = (bookType == 1) ? "身份证复印件" : "身份证明文件（中文）";
            imageUrl = ((ApplyOrderEditActivity) getActivity()).getApplicant().getIdCardPic();
            uploadType = 6;
        }
        else if (imageType.equals("idCardEn"))
        {
            title = "身份证明文件（英文）";
            imageUrl = ((ApplyOrderEditActivity) getActivity()).getApplicant().getIdCardEnglishPic();
            uploadType = 6;
        }
        else
        {
            // 商标图片
            title = "商标图片";
            // Any other type string falls through to the trademark picture, whose URL comes from
            // shared storage rather than from the activity.
            imageUrl = SharedStorage.inst().getTmApplyImagePath();
            uploadType = 3;
            isTrademarkImage = true;
        }
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setTitle(title);
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setRightViewForImage(R.drawable.icon_option_menu_black);
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setRightViewImageClickListner(new MenuClickListener(this));

        //初始化aria
        Aria.download(this).register();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("OrderImageUploadPage"); //统计页面

        if (isTrademarkImage)
        {
            // Animating the int "backgroundColor" property through ArgbEvaluator blends each
            // colour channel from white to light gray over one second, instead of stepping through
            // the raw packed integers.
            final ObjectAnimator mAnimator = ObjectAnimator.ofInt(
                    ivTmApplyOrderImage,
                    "backgroundColor",
                    new int[] { Color.WHITE, Color.LTGRAY }
            );
            mAnimator.setInterpolator(new DecelerateInterpolator());
            mAnimator.setDuration(1000);
            mAnimator.setEvaluator(new ArgbEvaluator());
            mAnimator.start();
        }
        if (!imagePath.equals(""))
        {
            ivTmApplyOrderImageUpload.setVisibility(View.GONE);
            ivTmApplyOrderImage.setVisibility(View.VISIBLE);
            pdfApplyOrderImage.setVisibility(View.GONE);

            ImageLoader.getInstance().displayImage("file://" + imagePath, ivTmApplyOrderImage);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("OrderImageUploadPage"); //统计页面
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Only a PDF preview sets pdfUrl, so image previews skip this cancel and only unregister.
        if (!Util.isNullOrEmpty(pdfUrl)) {
            Aria.download(this)
                    .load(pdfUrl)     //读取下载地址
                    .cancel();
        }
        Aria.download(this).unRegister();

    }

    @Override
    public void initData()
    {

    }


    @Override
    public void initView()
    {
        //有图片，则显示图片预览
        if (!Util.isNullOrEmpty(imageUrl)){
            //加载图片
            ivTmApplyOrderImage.setVisibility(View.VISIBLE);
            ivTmApplyOrderImageUpload.setVisibility(View.GONE);
            loadPreview();
        } else {
            //显示图片添加view
            ivTmApplyOrderImage.setVisibility(View.GONE);
            ivTmApplyOrderImageUpload.setVisibility(View.VISIBLE);
            ivTmApplyOrderImageUpload.setOnClickListener(new UploadClickListener(this));
        }
    }

    private void loadPreview()
    {
        // The suffix test is case-sensitive: only a URL ending exactly in ".pdf" takes the
        // download route, and everything else goes to ImageLoader.
        if(imageUrl.endsWith(".pdf")){
            // The image view is hidden, while the PDF view stays as it is until onPdfDownloaded
            // makes it visible.
            ivTmApplyOrderImage.setVisibility(View.GONE);
            pdfUrl = MMServerApi.getImageUrlPath(imageUrl);
            // 向服务器下载文件
            startPdfDownload();
        } else {
            // Shows the default picture for an empty URI or a failed load, and caches on disk.
            // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, halving bitmap
            // memory but dropping alpha.
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.defaultpic)
                    .showImageOnFail(R.drawable.defaultpic)
                    .resetViewBeforeLoading(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.NONE_SAFE)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

            ImageLoader.getInstance().displayImage(MMServerApi.getImageUrlPath(imageUrl), ivTmApplyOrderImage, displayOptions, new ImageLoadListener(this));
        }
    }

    private void startPdfDownload() {
        // 定义文件存放的路径
        pdfLocalPath = TextUtil.getPdfLocalPath(getActivity(), imageUrl);
        // 显示转圈
        pbTmApplyOrderImage.setVisibility(View.VISIBLE);
        // 开始下载
        Aria.download(this)
                .load(pdfUrl)     //读取下载地址
                .setDownloadPath(pdfLocalPath) //设置文件存放路径
                .start();   //启动下载
    }

    /**
     * 设置在线文件下载成功后执行的方法
     *
     * @param task  下载任务
     */
    @Download.onTaskComplete
    void onPdfDownloaded(DownloadTask task) {
        // The download can finish after onDestroyView has unbound the views, leaving this field
        // null. Returning early keeps the callback off a discarded view.
        if (null == pdfApplyOrderImage) {
            return;
        }
        // Previous pages are cleared before a worker thread posts the PDF to the view again.
        pdfApplyOrderImage.removeAllViews();
        // 通过异步方式渲染PDF
        new Thread(new PdfLoadRunnable(this)).start();
        // 显示Pdf
        pdfApplyOrderImage.setVisibility(View.VISIBLE);
        // 关闭转圈
        pbTmApplyOrderImage.setVisibility(View.GONE);
    }

    private void showPickDialog()
    {
        // getTakePhoto comes from BaseFragment. Keeping the result in a field lets
        // getTakePhotoInstance return this same instance.
        takePhoto = getTakePhoto();

        // Library compression is switched off because uploadImage compresses through ImageUtil, so
        // the file is compressed only once.
        takePhoto.onEnableCompress(null, false);
        takePhoto.setTakePhotoOptions(getTakePhotoOptions());

        DialogUtil.selectImageDialog(mContext, false,
                new TakePhotoListener(this), new PickImageListener(this), null, new ImageSelectCancelListener(this)).show();
    }

    @Override
    public void takeSuccess(TResult result)
    {
        super.takeSuccess(result);
        // The original path is stored and uploaded at once; onResume later displays it from
        // imagePath.
        imagePath = result.getImage().getOriginalPath();
        uploadImage();
    }

    @Override
    public void takeFail(TResult result, String msg)
    {
        super.takeFail(result, msg);
        showToast("获得照片失败");
    }

    private void cancelUpload()
    {
        // Stops and drops any running upload, so at most one upload task is held at a time.
        if (uploadTask != null)
        {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    private void uploadImage()
    {
        // A null or empty path only shows a prompt and sends nothing.
        if (TextUtils.isEmpty(imagePath))
        {
            showToast("请选择上传文件");
            return;
        }
        ImageUtil imgUtil = new ImageUtil(getActivity());
        List<NameValuePair> extraParams = new ArrayList<NameValuePair>();
        List<String> fileList = new ArrayList<String>();
        // The compressed copy is uploaded, not the original file.
        String newImagePath = imgUtil.compressImage(imagePath);
        fileList.add(newImagePath);

        // The MD5 of the file list goes in "files" and uploadType in "type", so a licence image,
        // for example, posts type=2.
        String md5 = FileUploadPost.getMultiFileMd5(fileList);
        extraParams.add(new BasicNameValuePair("files", md5));
        extraParams.add(new BasicNameValuePair("type", String.valueOf(uploadType)));

        // Any earlier upload is stopped before the new task replaces the field.
        cancelUpload();
        uploadTask = new FileUploadPost(mContext, fileList, "https://service.example/upload/upload", uploadHandler);
        uploadTask.execute(extraParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields against the view returned by the base class; onDestroyView
        // unbinds them, which nulls them again.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_order_image_upload;
    }
}
