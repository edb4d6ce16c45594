/*
 * Shows the file currently attached to an order and lets the user replace it with a photo that is
 * compressed, uploaded and then saved to the order. onCreate reads the file name, type, order id
 * and order number from the arguments; initData hides the upload button and calls loadPreview,
 * which shows an image with ImageLoader in the zoomable view, or downloads a PDF with Aria and
 * renders it in onPdfDownloaded. Tapping any preview opens a camera or album dialog; takeSuccess
 * stores selectedImagePath, and showPhoto previews it and reveals the button, whose click runs
 * uploadFile. saveAttachment posts the uploaded attachment with the order fields and is reached
 * from outside through saveUploaded.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.dream.ipm.R;
import com.dream.ipm.OptionMenuClickListener2;
import com.dream.ipm.ImageLoadListener5;
import com.dream.ipm.CameraClickListener;
import com.dream.ipm.AlbumClickListener;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.UploadHandler5;
import com.dream.ipm.SaveAttachmentCallback;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.github.barteksc.pdfviewer.PDFView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

public class JiaoguanHuizhiShowFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument keys read in onCreate: callers put the stored file name, the type string, the order
     * id as an int and the order number under these.
     */
    public static final String JIAOGUAN_HUIZHI_FILE_PICTURE = "JiaoguanHuizhiShowFragment_show";
    public static final String JIAOGUAN_HUIZHI_FILE_TYPE = "JiaoguanHuizhiShowFragment_type";
    public static final String JIAOGUAN_HUIZHI_ORDER_ID = "JiaoguanHuizhiShowFragment_ID";
    public static final String JIAOGUAN_HUIZHI_ORDER_NO = "JiaoguanHuizhiShowFragment_NO";
    /**
     * The two fileType values; besides choosing the title in onResume, the value itself is sent as
     * attachmentName when saving.
     */
    public static final String TYPE_STRING_JIAOGUAN = "diplomats";
    public static final String TYPE_STRING_HUIZHI = "receipt";
    private static final String URL_UPLOAD = "https://server.example/upload/upload";
    private static final String SAVE_ATTACHMENT = "https://server.example/thirdorder/saveOrderAttachment";

    @Bind(R.id.iv_order_file)
    com.dream.ipm.uiframework.zoomphotoview.PhotoView ivOrderFile;
    @Bind(R.id.iv_order_file_upload)
    ImageView ivOrderFileUpload;
    @Bind(R.id.bt_order_file)
    Button btOrderFile;
    @Bind(R.id.pdf_order_file)
    PDFView pdfOrderFile;

    @Bind(R.id.pb_order_file)
    public ProgressBar pbOrderFile;
    /**
     * Built at field initialisation with this fragment, and handed to each FileUploadPost that
     * uploadFile creates.
     */
    private Handler uploadHandler = new UploadHandler5(this);
    private String filePicture;
    private String fileType;
    private String childNo;
    /**
     * Stays empty unless loadPreview took the PDF branch, which lets onDestroy tell whether a
     * download was started.
     */
    private String fileUrl = "";
    private String localPdfPath = "";
    /**
     * Set only by takeSuccess; uploadFile and showPhoto both stop early while it is empty.
     */
    private String selectedImagePath;

    /**
     * Bundle.getInt yields 0 when the argument is absent, and that 0 is then sent as orderId.
     */
    private int orderId;
    private FileUploadPost uploadTask;
    private TakePhoto takePhoto;
    private DisplayImageOptions displayOptions;

    // Accessors for the upload handler and the image dialog
    public static void saveUploaded(JiaoguanHuizhiShowFragment fragment, String attachmentPic) {
        // Gives code outside the fragment a way to run the private saveAttachment with a server
        // attachment name.
        fragment.saveAttachment(attachmentPic);
    }

    public static TakePhoto getTakePhotoInstance(JiaoguanHuizhiShowFragment fragment) {
        return fragment.takePhoto;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            filePicture = bundle.getString(JIAOGUAN_HUIZHI_FILE_PICTURE);
            fileType = bundle.getString(JIAOGUAN_HUIZHI_FILE_TYPE);
            childNo=bundle.getString(JIAOGUAN_HUIZHI_ORDER_NO);
            orderId=bundle.getInt(JIAOGUAN_HUIZHI_ORDER_ID);
        }
        // Registering lets Aria deliver the @Download.onTaskComplete callback to onPdfDownloaded;
        // onDestroy undoes it.
        Aria.download(this).register();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields must be bound before initView and initData touch them, or those calls would
        // dereference null views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("JiaoguanHuizhiShowPage"); //统计页面
        // The title is set only for the two known types; any other or missing fileType leaves the
        // action bar title unchanged, and the casts require the host activity to be a
        // CustomBaseActivity.
        if (TYPE_STRING_JIAOGUAN.equals(fileType)) {
            ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("上传交官文件");
        }
        if (TYPE_STRING_HUIZHI.equals(fileType)) {
            ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("上传回执");
        }
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setRightViewForImage(R.drawable.icon_option_menu_black);
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setRightViewImageClickListner(new OptionMenuClickListener2(this));
    }

    /**
     * 加载图片预览
     */
    private void loadPreview() {
        // A null or blank name such as "  " (trimmed length 0) shows only the upload placeholder,
        // inviting the user to pick a file.
        if (filePicture == null || filePicture.trim().length() < 1) {
            ivOrderFileUpload.setVisibility(View.VISIBLE);
            return;
        }
        // Branches on the suffix, case-sensitively: "a.pdf" is downloaded and rendered, "a.zip"
        // only raises a toast, and anything else, including "a.PDF", is treated as an image.
        if (filePicture.endsWith(".pdf")) {
            fileUrl = MMServerApi.getImageUrlPath(filePicture);
            downloadPdf();
        }else if(filePicture.endsWith(".zip")){
            showToast("压缩文件，无法展示");
        } else {
            ivOrderFileUpload.setVisibility(View.GONE);
            pdfOrderFile.setVisibility(View.GONE);
            ivOrderFile.setVisibility(View.VISIBLE);

            // Failed or empty loads fall back to defaultpic, while in-sample scaling and RGB_565
            // (two bytes per pixel) keep the decoded bitmap small.
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.defaultpic)
                    .showImageOnFail(R.drawable.defaultpic)
                    .resetViewBeforeLoading(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new FadeInBitmapDisplayer(300)).build();
            ImageLoader.getInstance().displayImage(MMServerApi.getImageUrlPath(filePicture), ivOrderFile, displayOptions, new ImageLoadListener5(this));
        }

    }

    /**
     * pdf从服务器加载
     */
    private void downloadPdf() {
        // The local target path is derived from the stored name, while the source is the full
        // server URL in fileUrl.
        localPdfPath = TextUtil.getPdfLocalPath(getActivity(), filePicture);
        // The spinner stays visible until onPdfDownloaded hides it.
        ivOrderFile.setVisibility(View.GONE);
        pbOrderFile.setVisibility(View.VISIBLE);
        // 使用Aria框架下载
        Aria.download(this)
                .load(fileUrl)
                .setDownloadPath(localPdfPath)
                .start();
    }

    @Download.onTaskComplete
    void onPdfDownloaded(DownloadTask task) {
        // The download can finish after onDestroyView has unbound the views.
        if (pdfOrderFile == null) {
            return;
        }
        pbOrderFile.setVisibility(View.GONE);
        ivOrderFileUpload.setVisibility(View.GONE);
        pdfOrderFile.setVisibility(View.VISIBLE);
        // Renders from localPdfPath, so that field must still hold the path downloadPdf gave Aria.
        pdfOrderFile.fromFile(new File(localPdfPath)).load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // fileUrl is non-empty only after a PDF download was started, so image previews skip the
        // cancel; unregistering comes last so Aria stops calling back into this fragment.
        if (!Util.isNullOrEmpty(fileUrl)) {
            Aria.download(this)
                    .load(fileUrl)     //读取下载地址
                    .cancel();
        }
        Aria.download(this).unRegister();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("JiaoguanHuizhiShowPage");
    }

    @Override
    public void initView() {
        // All four views report to this fragment, and onClick dispatches on the view id.
        btOrderFile.setOnClickListener(this);
        ivOrderFile.setOnClickListener(this);
        ivOrderFileUpload.setOnClickListener(this);
        pdfOrderFile.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The upload button stays hidden until showPhoto has a picked image to send.
        btOrderFile.setVisibility(View.GONE);
        loadPreview();
    }

    @Override
    public void onClickRight() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_file;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the placeholder, the image or the PDF opens the same picker, so any shown
            // file can be replaced.
            case R.id.iv_order_file_upload:
            case R.id.iv_order_file:
            case R.id.pdf_order_file:
                showImageSelectDialog();
                break;
            case R.id.bt_order_file:
                uploadFile();
                break;
        }
    }

    /**
     * 弹出窗选择拍照或从相册获取图片
     */
    public void showImageSelectDialog() {

        // takePhoto is refreshed on every open and kept in the field, so getTakePhotoInstance
        // returns the instance configured here; its compression is turned off because uploadFile
        // compresses through ImageUtil instead.
        takePhoto=getTakePhoto();
        takePhoto.onEnableCompress(null,false);
        takePhoto.setTakePhotoOptions(getTakePhotoOptions());

        DialogUtil.selectImageDialog(mContext,
                false,
                new CameraClickListener(this),
                new AlbumClickListener(this),
                null,
                new DialogCancelListener(this)
        ).show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Only the original path is kept, and showPhoto reads it next.
        selectedImagePath = result.getImage().getOriginalPath();
        showPhoto();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        showToast("获得照片失败");
    }

    /**
     * 加载本地图片预览
     */
    public void showPhoto() {
        // The spinner is hidden first, so it does not linger even when the path is empty and the
        // method returns early.
        pbOrderFile.setVisibility(View.GONE);
        if (TextUtils.isEmpty(selectedImagePath)) {
            showToast("添加失败");
            return;
        } else {
            btOrderFile.setVisibility(View.VISIBLE);
        }
        if (selectedImagePath.equals("")) {
            return;
        }
        ivOrderFileUpload.setVisibility(View.GONE);
        ivOrderFile.setVisibility(View.VISIBLE);
        pdfOrderFile.setVisibility(View.GONE);
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage("file://" + selectedImagePath, ivOrderFile);
    }

    /**
     * 取消上传操作的异步任务
     */
    private void cancelUpload() {
        // Stops and drops any earlier task, so uploadTask tracks at most one upload.
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    /**
     * 上传图片，以及图片信息
     */
    public void uploadFile() {
        if (TextUtils.isEmpty(selectedImagePath)) {
            showToast("请选择上传文件");
            return;
        }
        ImageUtil imageUtil = null;
        imageUtil = new ImageUtil(getActivity());
        List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
        List<String> paths = new ArrayList<String>();
        // paths holds a single entry, the compressed copy's path rather than the original.
        if (!Util.isNullOrEmpty(selectedImagePath)) {
            paths.add(imageUtil.compressImage(selectedImagePath));
        }
        // The md5 of the path list goes out as the files parameter, with type fixed at "7".
        String md5 = FileUploadPost.getMultiFileMd5(paths);
        nameValuePairList.add(new BasicNameValuePair("files", md5));
        nameValuePairList.add(new BasicNameValuePair("type", String.valueOf(7)));
        cancelUpload();
        // The result comes back through uploadHandler; this method never calls saveAttachment
        // itself.
        uploadTask = new FileUploadPost(mContext, paths, URL_UPLOAD, uploadHandler);
        uploadTask.execute(nameValuePairList);
    }

    private void saveAttachment(String attachmentPic) {
        // fileType becomes attachmentName, so a missing type stops the save with a toast before
        // any request is made.
        if (Util.isNullOrEmpty(fileType)) {
            showToast("参数attachmentName不能为空");
            return;
        }
        Map<String, Object> paramMap = new HashMap<String, Object>();
        // orderId and childNo come straight from the arguments; childNo is null when the bundle
        // lacked it.
        paramMap.put("userIde", LoginInfo.inst().getUid());
        paramMap.put("orderId", orderId);
        paramMap.put("childNo", childNo);
        paramMap.put("attachmentName", fileType);
        paramMap.put("attachmentPic", attachmentPic);
        MMActionAdapter adapter = new MMActionAdapter((Activity) mContext);
        // The request is sent with version "1.0", and its outcome is handled by
        // SaveAttachmentCallback.
        adapter.actionDeep("1.0", SAVE_ATTACHMENT, paramMap, new SaveAttachmentCallback(this));
    }

}
