/*
 * Shows the trademark picture of a smart-version order and lets the user replace it by generating
 * a text image, taking a photo or picking one, then saves the new picture name to the order. The
 * host activity supplies the order in initView. brandPic holds the picture on screen and is
 * compared with the order's saved value before submitBrandPic sends it. Menus, buttons, uploads
 * and server replies are handled by separate classes that hold this fragment. They use the static
 * helpers to set uploadPath or brandPic and to run the private steps.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.annotation.SuppressLint;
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

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.dream.ipm.EditRightClickListener;
import com.dream.ipm.EditButtonClickListener;
import com.dream.ipm.BrandPicUpdateCallback;
import com.dream.ipm.BrandImageLoadingListener;
import com.dream.ipm.PickMenuItemListener;
import com.dream.ipm.GenerateImagesCallback;
import com.dream.ipm.EditGalleryCallback;
import com.dream.ipm.EditUploadHandler;
import com.dream.ipm.R;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.tmapply.model.TmImage;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.ZNengOrderDetailModel;
import com.dream.ipm.usercenter.myorder.OrderDetailZhiNengActivity;
import com.dream.ipm.utils.ImageUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 商标图片（智能版）
 */
public class ZNOrderTrademarkPicFragment extends BaseFragment {

    @Bind(R.id.tmapply_image)
    PhotoView ivTmApplyImage;
    @Bind(R.id.pb_tmapply_image)
    public ProgressBar pbTmApplyImage;

    @Bind(R.id.edit)
    Button btTmImageEdit;//图片编辑

    /**
     * Taken from the host activity in initView; its brand picture is the saved baseline for the
     * unchanged check.
     */
    private ZNengOrderDetailModel orderDetail;

    private FileUploadPost uploadTask;
    private DisplayImageOptions displayOptions;

    /**
     * Picture name currently shown; it starts as the order's value and is replaced through
     * showBrandPic until submitted.
     */
    private String brandPic = "";
    /**
     * Local file to upload; uploadPicture stops with a toast while it is empty.
     */
    private String uploadPath="";

    private final int cameraRequestCode = 1000;
    private final int galleryRequestCode = 1001;

    private String brandName = "";
    /**
     * Holds this fragment so gallery results land in this instance.
     */
    private GalleryFinal.OnHanlderResultCallback galleryCallback = new EditGalleryCallback(this);

    @SuppressLint("HandlerLeak")
    private Handler uploadHandler = new EditUploadHandler(this);

    // Accessors for the listeners and callbacks
    public static void submit(ZNOrderTrademarkPicFragment fragment) {
        fragment.submitBrandPic();
    }

    public static void openPickMenu(ZNOrderTrademarkPicFragment fragment) {
        fragment.showPickMenu();
    }

    public static void generateImage(ZNOrderTrademarkPicFragment fragment) {
        fragment.generateBrandImages();
    }

    public static GalleryFinal.OnHanlderResultCallback getGalleryCallback(ZNOrderTrademarkPicFragment fragment) {
        return fragment.galleryCallback;
    }

    /**
     * The picture becomes the trademark's (not yet saved) and is shown.
     */
    public static void showBrandPic(ZNOrderTrademarkPicFragment fragment, String brandPic) {
        fragment.brandPic = brandPic;
        // brandPic must be set first, because loadBrandImage builds its URL from the field.
        fragment.loadBrandImage();
    }

    /**
     * A taken or picked picture is uploaded.
     */
    public static void uploadPicture(ZNOrderTrademarkPicFragment fragment, String path) {
        fragment.uploadPath = path;
        // uploadPicture reads only the field, so the path is stored before the call.
        fragment.uploadPicture();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trademark_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("TmApplyImagePage");

        // actionBar内容更新
        ((OrderDetailZhiNengActivity) getActivity()).getActionBarFragment().setTitle("商标图片");
        ((OrderDetailZhiNengActivity) getActivity()).getActionBarFragment().setRightViewForText("修改");

        ((OrderDetailZhiNengActivity) getActivity()).getActionBarFragment().setRightViewTextClickListener(
                new EditRightClickListener(this));

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TmApplyImagePage");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // 商标图
        ivTmApplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 加载订单信息
        orderDetail = ((OrderDetailZhiNengActivity) getActivity()).getOrderDetailModel();
        brandName = orderDetail.getBrandName();
        // Starting equal to the saved picture means a submit before any change only shows the
        // unchanged toast.
        brandPic = orderDetail.getBrandPic();

        loadBrandImage();
        // 初始化OnClick事件Listener
        btTmImageEdit.setOnClickListener(new EditButtonClickListener(this));
    }

    /**
     * 网络请求-提交订单信息
     */
    private void submitBrandPic() {
        // equals is called on the order's saved value, so that value must be non-null; an equal
        // brandPic sends nothing.
        if (orderDetail.getBrandPic().equals(brandPic)) {
            showToast("未做修改");
            return;
        }

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orderNo", orderDetail.getOrderNo());
        params.put("brandPic", brandPic);
        params.put("userId", LoginInfo.inst().getUid());


        // BrandPicUpdateCallback, holding this fragment, receives the server result.
        new MMObjectAdapter((Activity) mContext).refresh("updateOrderIntelligentBrandPic", params, BaseResultModel.class,
                new BrandPicUpdateCallback(this));
    }

    /**
     * 加载商标图片
     */
    private void loadBrandImage() {
        // The options are rebuilt on each load. Empty or failed URIs show error_image, and the
        // view is cleared before loading. Images are cached on disk, decoded as RGB_565, and faded
        // in over 300 ms.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.error_image).showImageOnFail(R.drawable.error_image)
                .resetViewBeforeLoading(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();
        // The appended resize parameters ask for a copy 500 px high at quality 80.
        // BrandImageLoadingListener receives the load events.
        ImageLoader.getInstance().displayImage(MMServerApi.getImageUrlPath(brandPic + "?x-oss-process=image/resize,h_500/quality,q_80"), ivTmApplyImage, displayOptions, new BrandImageLoadingListener(this));
    }

    /**
     * 弹出三个item选择框（图片来源）
     */
    private void showPickMenu() {
        // The menu shows the entries in this order: generate, take photo, choose from album.
        ArrayList<String> menuStrs = new ArrayList<String>();
        menuStrs.add("自动生成");
        menuStrs.add("拍照");
        menuStrs.add("从相册选择");
        // 根据指定数组构造菜单
        MenuBottom menu = new MenuBottom(getActivity());
        menu.show(menuStrs, new PickMenuItemListener(this));
    }

    /**
     * 自动生成文字图片
     */
    private void generateBrandImages() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The text comes from the order's brand name, not the brandName field. The sizes are
        // fixed: font size 50, height and weight 800, fheight and fweight 300.
        params.put("content", orderDetail.getBrandName());
        params.put("fontSize", 50);
        params.put("height", 800);
        params.put("weight", 800);
        params.put("fheight", 300);
        params.put("fweight", 300);

        // GenerateImagesCallback receives the TmImage result.
        new MMObjectAdapter(getActivity()).refresh("generateImages", params, TmImage.class,
                new GenerateImagesCallback(this));
    }

    private void cancelUpload() {
        // With no running task this does nothing.
        if (null != uploadTask) {
            uploadTask.stop();
            uploadTask = null;
        }
    }
    
    /**
     * 上传图片
     */
    private void uploadPicture() {
        if (TextUtils.isEmpty(uploadPath)) {
            showToast("请选择上传文件");
            return;
        }
        ImageUtil imageUtil = new ImageUtil(getActivity());
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        List<String> images = new ArrayList<String>();
        // The compressed copy is uploaded; the files parameter is its MD5 value.
        images.add(imageUtil.compressImage(uploadPath));
        String pathMD5 = FileUploadPost.getMultiFileMd5(images);
        params.add(new BasicNameValuePair("files", pathMD5));
        // This screen sends upload type 3.
        params.add(new BasicNameValuePair("type", String.valueOf(3)));
        // Any earlier upload is stopped first, so only the latest picture keeps uploading.
        cancelUpload();
        uploadTask = new FileUploadPost(mContext, images, "https://apix.example/app/global/uploadFiles", uploadHandler);
        uploadTask.execute(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Binding after the base class inflates the root fills the @Bind fields used by initView.
        ButterKnife.bind(this, rootView);

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound views once the fragment's view is destroyed.
        ButterKnife.unbind(this);
    }
}
