/*
 * Shows, replaces and submits one order document: a license, proxy, priority proof or ID card,
 * chosen by the ORDER_FILE_TYPE argument. onCreate reads the arguments and picks the remote path
 * from the material record, and initView shows it. Image paths load straight into the photo view,
 * while PDFs are downloaded through Aria and rendered in PdfLoadRunnable2 once onPdfDownloaded
 * fires. Tapping the file opens a take-or-pick dialog. A chosen photo is compressed and uploaded
 * through FileUploadPost, whose results reach UploadHandler3. The button posts all four material
 * paths to the order update service.
 */
package com.dream.ipm.usercenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.dream.ipm.OptionMenuClickListener;
import com.dream.ipm.ImageLoadListener3;
import com.dream.ipm.PdfLoadRunnable2;
import com.dream.ipm.MaterialUpdateCallback;
import com.dream.ipm.TakePhotoDialogListener;
import com.dream.ipm.PickImageDialogListener;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.UploadHandler3;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.zoomphotoview.PhotoView;
import com.dream.ipm.usercenter.model.WeiTuoFile;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.TextUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

/**
 * 文件界面
 */
public class OrderFileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 图片的本地路径
     */
    private String imagePath;
    /**
     * 文件的网络路径
     */
    private String filePath;

    /**
     * PDF 的网络路径
     */
    private String pdfUrl = "";

    /**
     * PDF 的本地路径
     */
    private String localPdfPath = "";

    /**
     * 订单资料
     */
    private WeiTuoFile materialFile = new WeiTuoFile();

    /**
     * 当前上传的图片类型
     */
    private String orderFileType;

    /**
     * These views are assigned by ButterKnife in onCreateView and are null again after
     * onDestroyView.
     */
    @Bind(R.id.iv_order_file)
    PhotoView ivOrderFile;

    @Bind(R.id.iv_order_file_upload)
    ImageView ivOrderFileUpload;

    @Bind(R.id.pdf_order_file)
    public PDFView pdfOrderFile;

    @Bind(R.id.pb_order_file)
    public ProgressBar pbOrderFile;

    @Bind(R.id.bt_order_file)
    public Button btOrderFile;

    /**
     * Both come from the arguments and are only sent along in submitMaterials.
     */
    private String  orderNo;
    private int     ownerType;

    private DisplayImageOptions imageOptions;

    private String title;
    /**
     * Numeric code for the document kind, set in onCreate (2 license, 4 priority, 5 proxy, 6 ID
     * card) and sent as "type" with each upload.
     */
    private int    fileType;

    /**
     * Static accessors expose private state to code outside the class; each setter returns the
     * value it stored.
     */
    public static String getImagePath(OrderFileFragment fragment) {
        return fragment.imagePath;
    }

    public static WeiTuoFile getMaterialFile(OrderFileFragment fragment) {
        return fragment.materialFile;
    }

    public static Context getFragmentContext(OrderFileFragment fragment) {
        return fragment.mContext;
    }

    public static void showToastMessage(OrderFileFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static String getFilePath(OrderFileFragment fragment) {
        return fragment.filePath;
    }

    /**
     * Re-runs the display logic, so the view reflects whatever filePath holds at that moment.
     */
    public static void refreshFileView(OrderFileFragment fragment) {
        fragment.invokeSelectImage();
    }

    public static String getOrderFileType(OrderFileFragment fragment) {
        return fragment.orderFileType;
    }

    public static String getLocalPdfPath(OrderFileFragment fragment) {
        return fragment.localPdfPath;
    }

    public static String setImagePath(OrderFileFragment fragment, String path) {
        fragment.imagePath = path;
        return path;
    }

    public static Context getHostContext(OrderFileFragment fragment) {
        return fragment.mContext;
    }

    public static void showToastText(OrderFileFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static WeiTuoFile setMaterialFile(OrderFileFragment fragment, WeiTuoFile file) {
        fragment.materialFile = file;
        return file;
    }

    public static String setFilePath(OrderFileFragment fragment, String path) {
        fragment.filePath = path;
        return path;
    }

    public static void openSelectImageDialog(OrderFileFragment fragment) {
        fragment.showSelectImageDialog();
    }

    /**
     * Null until showSelectImageDialog has run at least once.
     */
    public static TakePhoto getTakePhotoInstance(OrderFileFragment fragment) {
        return fragment.takePhoto;
    }

    @Override
    public int getLayoutResId() {

        return R.layout.fragment_order_file;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An empty imagePath means no photo has been taken yet: onResume then keeps the remote
        // file on screen, and uploadImage refuses to run.
        imagePath = "";
        Bundle   bundle  = getArguments();
        if (null!=bundle) {
            // These keys must match exactly the ones the caller put into the arguments.
            orderNo = bundle.getString("ORDDER_NO");
            ownerType = bundle.getInt("OWNER_TYPE");
            materialFile   = (WeiTuoFile) bundle.getSerializable("ZN_ORDER_JG");
            orderFileType = bundle.getString("ORDER_FILE_TYPE");

            // Example: "proxy" yields fileType 5 and filePath from getProxyFile(). A value
            // matching none of the four branches leaves title, fileType and filePath at null, 0
            // and null.
            if (orderFileType.equals("license")) {
                title = "营业执照";
                fileType = 2;//营业执照
                filePath = materialFile.getLicenseFile();
            } else if (orderFileType.equals("proxy")) {
                title = "委托书";
                fileType = 5;//委托书
                filePath = materialFile.getProxyFile();
            } else if (orderFileType.equals("priority")) {
                title = "优先权证明";
                fileType = 4;//优先权证明
                filePath = materialFile.getPriorityFile();
            } else if (orderFileType.equals("idCard")) {
                title = "身份证";
                fileType = 6;//身份证
                filePath = materialFile.getIdCardFile();
            }
        }

        // Registering lets Aria deliver completion events to this fragment's @Download methods; it
        // is paired with unRegister in onDestroy.
        Aria.download(this)
                .register();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A non-empty path means a file already exists, so it is shown and the upload placeholder
        // is hidden. Otherwise only the placeholder is visible.
        if (!filePath.equals("")) {
            ivOrderFileUpload.setVisibility(View.GONE);
            invokeSelectImage();
        } else {
            ivOrderFile.setVisibility(View.GONE);
            pdfOrderFile.setVisibility(View.GONE);
            ivOrderFileUpload.setVisibility(View.VISIBLE);
        }

        // The image, the placeholder and the PDF view all open the same source dialog; the button
        // submits.
        ivOrderFile.setOnClickListener(this);
        ivOrderFileUpload.setOnClickListener(this);
        pdfOrderFile.setOnClickListener(this);
        btOrderFile.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OrderFileActivity) getActivity()).getActionBarFragment().setTitle(title);
        ((OrderFileActivity) getActivity()).getActionBarFragment().setRightViewForImage(R.drawable.icon_option_menu_black);
        ((OrderFileActivity) getActivity()).getActionBarFragment().setRightViewImageClickListner(new OptionMenuClickListener(this));
        // imagePath is set only after a photo is taken or picked, so on return the local image
        // replaces the remote one. The "file://" prefix turns the path into a URI the image loader
        // accepts.
        if (!imagePath.equals("")) {
            ivOrderFileUpload.setVisibility(View.GONE);
            ivOrderFile.setVisibility(View.VISIBLE);
            pdfOrderFile.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage("file://" + imagePath, ivOrderFile);
        }
    }


    @Override
    public void onDestroy() {
        // Unregistering before super stops download callbacks from reaching a destroyed fragment.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    //显示
    @SuppressWarnings("deprecation")
    private void invokeSelectImage() {

        // A null or whitespace-only path only shows the placeholder.
        if (filePath == null || filePath.trim().length() < 1) {
            ivOrderFileUpload.setVisibility(View.VISIBLE);
            return;
        }

        // The branch is chosen by suffix and is case-sensitive: "a/b.pdf" is downloaded, while
        // "a/b.PDF" or "a/b.jpg" falls to the image branch.
        if (filePath.endsWith(".pdf")) {
            ivOrderFile.setVisibility(View.GONE);
            pdfUrl = MMServerApi.getImageUrlPath(filePath);
            downloadPdf();//下载pdf
        } else {
            pdfOrderFile.setVisibility(View.GONE);
            ivOrderFile.setVisibility(View.VISIBLE);
            // A missing or failed image shows the default picture. RGB_565 stores 2 bytes per
            // pixel instead of ARGB_8888's 4, and disk caching avoids refetching on the next
            // visit.
            imageOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.defaultpic)
                    .showImageOnFail(R.drawable.defaultpic)                                           //加载失败时，显示该图片
                    .resetViewBeforeLoading(true)
                    .imageScaleType(ImageScaleType.NONE_SAFE)
                    .bitmapConfig(Bitmap.Config.RGB_565)                                              //配置图片显示参数
                    .cacheOnDisk(true)
                    .build();

            // The relative path becomes a full server URL; ImageLoadListener3 receives the loading
            // events for this request.
            ImageLoader.getInstance().displayImage(MMServerApi.getImageUrlPath(filePath), ivOrderFile, imageOptions, new ImageLoadListener3(this));
        }
    }

    /**
     * 下载pdf
     */
    private void downloadPdf() {
        // The local target path is derived from the remote path. The progress bar stays visible
        // until onPdfDownloaded hides it.
        localPdfPath = TextUtil.getPdfLocalPath(getActivity(), filePath);
        pbOrderFile.setVisibility(View.VISIBLE);
        Aria.download(this)
                .load(pdfUrl)
                .setDownloadPath(localPdfPath)
                .start();

    }

    @Download.onTaskComplete
    void onPdfDownloaded(DownloadTask task) {
        // The download can finish after the view was unbound, when the bound fields are null;
        // nothing is drawn then.
        if (pdfOrderFile == null)
            return;
        // Old page views are cleared before rendering. Loading is handed to PdfLoadRunnable2 on a
        // separate thread, keeping that work off the thread that delivered the event.
        pdfOrderFile.removeAllViews();//移除所有View
        Thread thread = new Thread(new PdfLoadRunnable2(this)) ;
        thread.start();
        pdfOrderFile.setVisibility(View.VISIBLE);
        pbOrderFile.setVisibility(View.GONE);
    }



    // 提交文件信息
    private void submitMaterials() {

        // The check uses filePath, the file on screen, while the request sends the material
        // record's fields. An empty path shows a toast and sends nothing.
        if (filePath == null || "".equals(filePath)) {
            showToast("未上传文件");
            return;
        }

        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("orderNo", orderNo);
        paramMap.put("userId", LoginInfo.inst().getUid());
        paramMap.put("ownerType", ownerType);
        // All four paths go out together, so one submit rewrites every kind of material, not only
        // the one this screen shows.
        paramMap.put("proxyPic", materialFile.getProxyFile());
        paramMap.put("priorityPic", materialFile.getPriorityFile());
        paramMap.put("licensePic", materialFile.getLicenseFile());
        paramMap.put("idcardPic", materialFile.getIdCardFile());

        MMActionAdapter adapter = new MMActionAdapter((Activity) mContext);
        // The server's reply is handled by MaterialUpdateCallback.
        adapter.actionDeep("1.0", "https://api.ordersite.example/order/updateOrderIntelligentMaterials", paramMap, new MaterialUpdateCallback(this));
    }

    /**
     * 点击事件
     */
    @SuppressWarnings("deprecation")
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The click is recorded for analytics before dispatch; ids not listed below do nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {

            case R.id.iv_order_file:
            case R.id.iv_order_file_upload:
            case R.id.pdf_order_file:
                showSelectImageDialog();
                return;

            case R.id.bt_order_file:
                submitMaterials();
                return;
        }
    }

    private TakePhoto takePhoto;

    private FileUploadPost uploadTask;

    private void showSelectImageDialog() {
        // TakePhoto's own compression is turned off because uploadImage compresses the picture
        // itself through ImageUtil.
        takePhoto = getTakePhoto();
        takePhoto.onEnableCompress(null, false);
        takePhoto.setTakePhotoOptions(getTakePhotoOptions());
        // The arguments are the take-photo listener, the pick-from-gallery listener, an unused
        // slot passed as null, and the cancel listener.
        DialogUtil.selectImageDialog(mContext, false, new TakePhotoDialogListener(this), new PickImageDialogListener(this), null, new DialogCancelListener(this)).show();

    }

    /**
     * 获得照片后执行
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The original, uncompressed path is kept so that onResume can display the local picture
        // in place of the remote one.
        imagePath = result.getImage().getOriginalPath();
        uploadImage();
    }

    /**
     * 获取照片失败后的处理
     */
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        showToast("获得照片失败");
    }

    /**
     * 取消上传
     */
    private void cancelUpload() {
        // Stops any upload still running and drops the reference, so at most one upload task is
        // live.
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler uploadHandler = new UploadHandler3(this);

    /**
     * 上传图片
     */
    private void uploadImage() {

        // Guards against a pick that produced no path.
        if (TextUtils.isEmpty(imagePath)) {
            showToast("请选择上传文件");
            return;
        }

        //压缩图片
        ImageUtil util = new ImageUtil(getActivity());
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        List<String> files = new ArrayList<String>();
        // Only the compressed copy is uploaded; imagePath still points at the original.
        String compressPath = util.compressImage(imagePath);
        files.add(compressPath);

        // "files" carries the MD5 computed over the file list, and "type" carries the fileType
        // code, e.g. "5" for a proxy.
        String fileMd5 = FileUploadPost.getMultiFileMd5(files);
        params.add(new BasicNameValuePair("files", fileMd5));
        params.add(new BasicNameValuePair("type",  String.valueOf(fileType)));
        // Any earlier upload is cancelled before the new task replaces it in uploadTask.
        cancelUpload();
        uploadTask = new FileUploadPost(mContext, files,
                "https://api.ordersite.example/upload/upload", uploadHandler);
        // The task posts the files with the params to the upload URL and reports back through
        // uploadHandler.
        uploadTask.execute(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // super inflates the layout from getLayoutResId; the annotated view fields become usable
        // only after this bind.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }
}
