/*
 * Runs the trademark application form: the user enters a name, attaches or generates an image,
 * picks the smart or self filing way and the normal or foreign type, then moves on to
 * UserNiceEditActivity. The chosen domain, industry, projects and image path live in
 * SharedStorage, so onResume re-reads them into the labels and the image preview whenever the page
 * returns from another screen. Nice and SmartApplyBusiness reference data are fetched from the
 * server only when the local xUtils database has no row of that type, and the smart labels are
 * resolved against that database. Server replies arrive through listener and handler objects in
 * com.dream.ipm, which reach back into this fragment through the static accessors.
 */
package com.dream.ipm.tmapply;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.BrandRegListListener;
import com.dream.ipm.GenerateImageListener;
import com.dream.ipm.ImageSourceMenuListener;
import com.dream.ipm.NiceListListener;
import com.dream.ipm.R;
import com.dream.ipm.SelfApplyProjectsTypeToken;
import com.dream.ipm.SelfBrandPicListener;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.SelfIconDialogCreateListener;
import com.dream.ipm.SmartBrandPicListener;
import com.dream.ipm.SmartIconDialogCreateListener;
import com.dream.ipm.TmImagePreviewClickListener;
import com.dream.ipm.TmImageUploadHandler;
import com.dream.ipm.app.App;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.model.BusinessChooseResult;
import com.dream.ipm.model.Nice;
import com.dream.ipm.model.NicesResult;
import com.dream.ipm.model.SensorsTmMark;
import com.dream.ipm.model.SmartApplyBusiness;
import com.dream.ipm.tmapply.model.TmImage;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.ToastUtil;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Implements TextWatcher for the name field and View.OnClickListener for every clickable view,
 * including views inside the two inflated sub-panels, so onClick dispatches by view id.
 */
public class TmApplyFragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    @Bind(R.id.view_apply_status_bar_place)
    View viewApplyStatusBarPlace;//状态栏占位图
    @Bind(R.id.iv_tm_apply_back)
    ImageView ivTmApplyBack;
    @Bind(R.id.tm_apply_bar)
    LinearLayout tmApplyBar;
    @Bind(R.id.et_tm_apply_name)
    public EditText etTmApplyName;
    @Bind(R.id.tv_tm_apply_images)
    TextView tvTmApplyImages;
    @Bind(R.id.view_tm_apply_image)
    LinearLayout viewTmApplyImage;
    @Bind(R.id.iv_tm_apply_image)
    ImageView ivTmApplyImage;
    @Bind(R.id.tv_tm_appply_image_notice)
    TextView tvTmAppplyImageNotice;
    @Bind(R.id.rb_tm_apply_smart)
    public RadioButton rbTmApplySmart;
    @Bind(R.id.rb_tm_apply_self)
    public RadioButton rbTmApplySelf;
    @Bind(R.id.rg_tm_apply_way)
    RadioGroup rgTmApplyWay;
    @Bind(R.id.view_tm_apply_bottom)
    public LinearLayout viewTmApplyBottom;
    @Bind(R.id.rb_tm_apply_normal_type)
    public RadioButton rbTmApplyNormalType;
    @Bind(R.id.rb_tm_apply_foreign_type)
    public RadioButton rbTmApplyForeignType;
    @Bind(R.id.rg_tm_apply_type)
    RadioGroup rgTmApplyType;

    /**
     * smartApplyView and selfApplyView are inflated once in initView and swapped into
     * viewTmApplyBottom by the apply-way radio group, so their listeners are registered only once.
     */
    private View smartApplyView;
    private View selfApplyView;
    private DbManager dbManager;
    private FileUploadPost uploadTask;
    private TakePhoto takePhoto;
    private Button selfApplyGetGoodsBtn;
    private Button smartGetGoodsBtn;
    private TextView smartHangyeTv;
    private View smartHangyeView;
    private TextView smartLingyuTv;
    private TextView selfApplyHangyeTv;
    private TextView selfApplyCategoryTv;
    private View smartLingyuView;
    private LinearLayout selfApplyHangyeView;
    private LinearLayout selfApplyGoodsView;
    private String tmName;
    /**
     * Both ids use 0 to mean nothing chosen yet; refreshSelections and onClick test against 0.
     */
    private int smartHangyeId;
    private int smartLingyuId;
    private DisplayImageOptions displayOptions;

    boolean hasNice = false;
    boolean hasSmartApplyBusiness = false;//判断是否存在SmartApplyBusiness即行业列表在表中
    boolean hasNiceList = false;
    /**
     * Holds the path of the most recently taken or picked photo until uploadImage sends it; the
     * preview reads the stored path from SharedStorage instead.
     */
    private String tmApplyImagePath = "";
    /**
     * Counts initView runs; initData only checks the database while this is exactly 1.
     */
    private int initCount = 0;
    /**
     * Read by generateSmartBrandPic and generateSelfBrandPic; it changes only through
     * setCreateBrandPic.
     */
    private boolean createBrandPic = false;
    private boolean allowSubmit = true;

    public TmApplyFragment() {
    }

    /**
     * These static accessors let the listener classes in com.dream.ipm reach this fragment's
     * private state.
     */
    public static TakePhoto takePhotoOf(TmApplyFragment fragment) {
        return fragment.takePhoto;
    }

    public static void callGenerateBrandImage(TmApplyFragment fragment) {
        fragment.generateBrandImage();
    }

    public static boolean callGenerateSmartBrandPic(TmApplyFragment fragment) {
        return fragment.generateSmartBrandPic();
    }

    public static boolean callGenerateSelfBrandPic(TmApplyFragment fragment) {
        return fragment.generateSelfBrandPic();
    }

    public static void callRefreshImagePreview(TmApplyFragment fragment) {
        fragment.refreshImagePreview();
    }

    public static Button getSmartGetGoodsBtn(TmApplyFragment fragment) {
        return fragment.smartGetGoodsBtn;
    }

    public static Button getSelfApplyGetGoodsBtn(TmApplyFragment fragment) {
        return fragment.selfApplyGetGoodsBtn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened in onCreate so it exists before initData and refreshSelections query it.
        dbManager = x.getDb(App.mAppInst.getDaoConfig());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = super.onCreateView(inflater, container, savedInstanceState);
        // Fields stay null until this bind runs against the view returned by the superclass. They
        // are cleared again in onDestroyView.
        ButterKnife.bind(this, myView);
        return myView;
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("TmApplyPage"); //统计页面
        // Re-reading the stored path here keeps the field in line with images set elsewhere before
        // the preview is refreshed.
        tmApplyImagePath = SharedStorage.inst().getTmApplyImagePath();
        refreshSelections();
        refreshImagePreview();
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("TmApplyPage");
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_tm_apply;
    }

    @Override
    public void initView() {
        // Sizes the placeholder view to the status bar height; if the system resource is missing,
        // the height becomes 0.
        ViewGroup.LayoutParams layoutParams = viewApplyStatusBarPlace.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        viewApplyStatusBarPlace.setLayoutParams(layoutParams);

        etTmApplyName.addTextChangedListener(this);  //监听器

        // Shared options for the preview: the default picture for an empty or failed URL, disk
        // caching, exact scaling, RGB_565 bitmaps and a 300 ms fade-in.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.defaultpic)
                .showImageOnFail(R.drawable.defaultpic)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();

        initCount++;

        // Inflated with a null parent, so the panels are not attached yet; viewTmApplyBottom
        // receives one of them below and on each radio change.
        smartApplyView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_smart_apply, null);
        selfApplyView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_self_apply, null);
        smartLingyuTv = (TextView) smartApplyView.findViewById(R.id.tv_smart_apply_lingyu);
        smartLingyuView = smartApplyView.findViewById(R.id.view_smart_apply_lingyu);
        smartHangyeTv = (TextView) smartApplyView.findViewById(R.id.tv_smart_apply_hangye);
        smartHangyeView = smartApplyView.findViewById(R.id.view_smart_apply_hangye);
        smartGetGoodsBtn = (Button) smartApplyView.findViewById(R.id.bt_smart_apply_get_goods);

        smartHangyeView.setOnClickListener(this);
        smartLingyuView.setOnClickListener(this);
        smartGetGoodsBtn.setOnClickListener(this);

        selfApplyHangyeTv = (TextView) selfApplyView.findViewById(R.id.tv_self_apply_hangye);
        selfApplyHangyeView = (LinearLayout) selfApplyView.findViewById(R.id.view_self_apply_hangye);
        selfApplyCategoryTv = (TextView) selfApplyView.findViewById(R.id.tv_self_apply_goods);
        selfApplyGoodsView = (LinearLayout) selfApplyView.findViewById(R.id.view_self_apply_goods);
        selfApplyGetGoodsBtn = (Button) selfApplyView.findViewById(R.id.bt_self_apply_get_goods);

        selfApplyHangyeView.setOnClickListener(this);
        selfApplyGoodsView.setOnClickListener(this);
        selfApplyGetGoodsBtn.setOnClickListener(this);

        // The smart panel is added by hand and checked before the group listener is set, so
        // setChecked here triggers no panel swap.
        viewTmApplyBottom.addView(smartApplyView);
        rbTmApplySmart.setChecked(true);

        ivTmApplyBack.setOnClickListener(this);
        tvTmApplyImages.setOnClickListener(this);
        // removeAllViews comes first because a view can have only one parent; it detaches the
        // current panel so it can be added again later. viewTmApplyBottom therefore holds only one
        // panel at a time.
        rgTmApplyWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { //申请方式监听器
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_tm_apply_smart) {
                    viewTmApplyBottom.removeAllViews();
                    viewTmApplyBottom.addView(smartApplyView);
                } else {
                    viewTmApplyBottom.removeAllViews();
                    viewTmApplyBottom.addView(selfApplyView);
                }
            }
        });

        // Checked before the type listener is attached, so the initial state does not switch
        // fragments.
        rbTmApplyNormalType.setChecked(true);
        rgTmApplyType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing the foreign type hands control to TmApplyActivity.switchToFragment with
                // 4; the normal type does nothing here.
                if (checkedId == R.id.rb_tm_apply_foreign_type) { //外文商标
                    ((TmApplyActivity) getActivity()).switchToFragment(4, null);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Runs the database checks only after the first initView, so a recreated view does not
        // re-fetch the reference lists.
        if (initCount == 1) {
            try {
                // A null first row means the table is empty, so loadNiceList is called. On a
                // DbException, hasNice stays false and the list is loaded as well.
                hasNice = dbManager.findFirst(Nice.class) == null ? false : true;
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (!hasNice) {
                loadNiceList();
            }

            try {
                hasSmartApplyBusiness = dbManager.findFirst(SmartApplyBusiness.class) == null ? false : true;
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (!hasSmartApplyBusiness) {
                loadBrandRegList();
            }
        }
        // Clears any earlier analytics mark; the save*SensorsMark methods write a new one when the
        // user moves on.
        SharedStorage.inst().setSensorsTmMark("");
    }

    /**
     * The three menu entries are auto-generate, take photo and choose from album; their order is
     * what ImageSourceMenuListener receives from MenuBottom.
     */
    private void showImageSourceMenu() {
        ArrayList<String> menuItems = new ArrayList<>();
        menuItems.add("自动生成");
        menuItems.add("拍照");
        menuItems.add("从相册选择");

        // takePhoto is only assigned here, so takePhotoOf returns null until this menu has been
        // shown once.
        takePhoto = getTakePhoto();
        takePhoto.onEnableCompress(null, false);
        takePhoto.setTakePhotoOptions(getTakePhotoOptions());

        new MenuBottom(getActivity()).show(menuItems, new ImageSourceMenuListener(this));
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Stores the original, uncompressed path; uploadImage compresses it before sending.
        tmApplyImagePath = result.getImage().getOriginalPath();
        uploadImage();
    }


    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        showToast("获得照片失败");
    }

    /**
     * Stops and drops any upload still running, so at most one FileUploadPost reports to
     * uploadHandler.
     */
    private void cancelUpload() {
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    private void uploadImage() {
        // Guards the path taken from a photo result; an empty path stops with a toast before any
        // work.
        if (TextUtils.isEmpty(tmApplyImagePath)) {
            showToast("请选择上传文件");
            return;
        }

        ImageUtil imageUtil = new ImageUtil(getActivity());
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        List<String> imgPaths = new ArrayList<String>();
        // The compressed copy, not the original, is both hashed for the "files" parameter and
        // uploaded, so the hash matches the bytes sent.
        imgPaths.add(imageUtil.compressImage(tmApplyImagePath));
        String files = FileUploadPost.getMultiFileMd5(imgPaths);
        nameValuePairs.add(new BasicNameValuePair("files", files));
        int type = 3;
        nameValuePairs.add(new BasicNameValuePair("type", String.valueOf(type)));


        // Any previous task is cancelled before the new one is created.
        cancelUpload();
        uploadTask = new FileUploadPost(mContext, imgPaths, "https://api.tmapply.example/upload/upload", uploadHandler);
        uploadTask.execute(nameValuePairs);
    }

    /**
     * Created when the fragment is constructed and given this fragment, so the handler can deliver
     * upload results back to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler uploadHandler = new TmImageUploadHandler(this);

    /**
     * Sends the trimmed name with fixed size parameters to the image generation endpoint; an empty
     * name stops with a toast and sends nothing.
     */
    private void generateBrandImage() {
        String content = etTmApplyName.getText().toString().trim();
        if (content.equals("")) {
            showToast("请先填写商标名称！");
            return;
        }
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("content", content);
        maps.put("fontSize", 50);
        maps.put("height", 800);
        maps.put("weight", 800);
        maps.put("fheight", 300);
        maps.put("fweight", 300);

        MMObjectAdapter adapterImages = new MMObjectAdapter(getActivity());
        adapterImages.refreshDeep("1.0", "https://api.tmapply.example/upload/generateImages", maps, TmImage.class,
                new GenerateImageListener(this));
    }

    /**
     * Reads the path from SharedStorage rather than the field. An empty path hides the preview.
     * Otherwise the server URL is built with a resize query for height 500 and quality 80; for a
     * stored path "a.png", the query string is appended to "a.png" before MMServerApi builds the
     * full URL.
     */
    private void refreshImagePreview() {
        String imagePath = SharedStorage.inst().getTmApplyImagePath();
        if (imagePath.equals("")) {
            ivTmApplyImage.setVisibility(View.GONE);
        } else {
            String imageUrl = MMServerApi.getImageUrlPath(imagePath + "?x-oss-process=image/resize,h_500/quality,q_80");
            ImageLoader.getInstance().displayImage(imageUrl,
                    ivTmApplyImage, displayOptions);
            ivTmApplyImage.setVisibility(View.VISIBLE);
            // A new click listener is set on every refresh, replacing the previous one.
            ivTmApplyImage.setOnClickListener(new TmImagePreviewClickListener(this));
        }

    }

    /**
     * Copies the stored selections into the labels. The projects JSON is parsed to a list of Nice,
     * and with three entries the label reads "已选3个大类". A null or empty list falls back to the
     * common choose text.
     */
    private void refreshSelections() {
        smartHangyeId = SharedStorage.inst().getSmartApplyHangye();
        smartLingyuId = SharedStorage.inst().getSmartApplyLingyu();
        String jsonStr = SharedStorage.inst().getSelfApplyProjects();

        ArrayList<Nice> list = new Gson().fromJson(jsonStr, new SelfApplyProjectsTypeToken(this).getType());
        if (list != null && list.size() > 0) {
            selfApplyCategoryTv.setText("已选" + list.size() + "个大类");
        } else {
            selfApplyCategoryTv.setText(mContext.getString(R.string.common_text_choose));
        }

        //显示领域名称
        if (smartLingyuId != 0) {
            String lingyuName = "";
            SmartApplyBusiness smartApplyBusiness = null;
            try {
                smartApplyBusiness = dbManager.selector(SmartApplyBusiness.class).where("id", "=", smartLingyuId).findFirst();
                if (smartApplyBusiness != null) {
                    lingyuName = smartApplyBusiness.getTitle();
                }

            } catch (DbException e) {
                e.printStackTrace();
            }
            smartLingyuTv.setText(lingyuName);
        } else {
            smartLingyuTv.setText("选择");
        }

        //显示行业名称
        if (smartHangyeId != 0) {
            String hangyeName = "";
            SmartApplyBusiness smartApplyBusiness = null;
            try {
                smartApplyBusiness = dbManager.selector(SmartApplyBusiness.class).where("id", "=", smartHangyeId).findFirst();
                if (smartApplyBusiness != null) {
                    hangyeName = smartApplyBusiness.getTitle();
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            smartHangyeTv.setText(hangyeName);
        } else {
            smartHangyeTv.setText("选择");
        }

    }

    /**
     * Sends the same request as generateBrandImage, but without the empty-name check, and with
     * SmartBrandPicListener. It returns createBrandPic as it stands when refreshDeep returns.
     */
    private boolean generateSmartBrandPic() {
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("content", etTmApplyName.getText().toString().trim());
        maps.put("fontSize", 50);
        maps.put("height", 800);
        maps.put("weight", 800);
        maps.put("fheight", 300);
        maps.put("fweight", 300);

        MMObjectAdapter mmAdapter = new MMObjectAdapter((TmApplyActivity) mContext);
        mmAdapter.refreshDeep("1.0", "https://api.tmapply.example/upload/generateImages", maps, TmImage.class,
                new SmartBrandPicListener(this));

        return isCreateBrandPic();
    }

    /**
     * Same request and return value as generateSmartBrandPic, with SelfBrandPicListener handling
     * the reply.
     */
    private boolean generateSelfBrandPic() {
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("content", etTmApplyName.getText().toString().trim());
        maps.put("fontSize", 50);
        maps.put("height", 800);
        maps.put("weight", 800);
        maps.put("fheight", 300);
        maps.put("fweight", 300);

        MMObjectAdapter mmAdapter = new MMObjectAdapter((TmApplyActivity) mContext);
        mmAdapter.refreshDeep("1.0", "https://api.tmapply.example/upload/generateImages", maps, TmImage.class,
                new SelfBrandPicListener(this));

        return isCreateBrandPic();
    }

    /**
     * Sends an empty parameter map; BrandRegListListener receives the BusinessChooseResult.
     */
    private void loadBrandRegList() {
        HashMap<String, Object> maps = new HashMap<>();
        MMObjectAdapter mmAdapter = new MMObjectAdapter(getActivity());
        mmAdapter.refreshDeep("1.0", "https://api.tmapply.example/product/brandGetRegList", maps, BusinessChooseResult.class,
                new BrandRegListListener(this));
    }


    /**
     * Sends an empty parameter map; NiceListListener receives the NicesResult.
     */
    private void loadNiceList() {

        HashMap<String, Object> maps = new HashMap<>();
        MMObjectAdapter mmAdapter = new MMObjectAdapter(getActivity());
        mmAdapter.refreshDeep("1.0", "https://api.tmapply.example/product/niceNiceList", maps, NicesResult.class,
                new NiceListListener(this));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the generated binder once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Reports the click to analytics and hides the keyboard before any branch runs, including
        // branches that leave the page.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        hideSoftInput(etTmApplyName);
        Intent intent;
        switch (v.getId()) {
            case R.id.view_smart_apply_lingyu:
                ((TmApplyActivity) mContext).switchToFragment(3, null);
                break;
            case R.id.view_smart_apply_hangye:
                // Re-read from storage because the domain is chosen on another fragment. The
                // industry screen opens only once a domain exists; otherwise a toast asks for the
                // domain first.
                smartLingyuId = SharedStorage.inst().getSmartApplyLingyu();
                if (smartLingyuId != 0) {
                    ((TmApplyActivity) mContext).switchToFragment(2, null);
                } else {
                    ToastUtil.showToast(mContext, "请先选择所在领域");

                }
                break;
            case R.id.bt_smart_apply_get_goods:

                // Checks run in order: name, then stored industry, then image. With no stored
                // image, a dialog offers to create one through SmartIconDialogCreateListener
                // instead of continuing.
                tmName = etTmApplyName.getText().toString().trim();
                smartHangyeId = SharedStorage.inst().getSmartApplyHangye();
                if (tmName.equals("")) {
                    ToastUtil.showToast(mContext, "请填写商标名称");
                } else if (smartHangyeId == 0) {
                    ToastUtil.showToast(mContext, "请选择所在行业");
                } else {
                    //先判断一下 ，如果路径为""，让对方生成相应logo
                    if (SharedStorage.inst().getTmApplyImagePath().equals("")) {
                        DialogUtil.createAlertDialog(mContext,
                                R.string.notice, R.string.tm_apply_icon_notice, R.string.back,
                                new DialogCancelListener(this), R.string.create, new SmartIconDialogCreateListener(this)).show();
                    } else {
                        // The analytics mark is saved before UserNiceEditActivity starts, so it is
                        // in storage when that screen reads it.
                        saveSmartSensorsMark();

                        intent = new Intent(mContext, UserNiceEditActivity.class);
                        intent.putExtra("smart_hangye", smartHangyeId);
                        intent.putExtra("name", tmName);
                        intent.putExtra("way", "smart");
                        intent.putExtra("bookType", ((TmApplyActivity) getActivity()).getBookType());
                        intent.putExtra("isNormalUser", true);
                        mContext.startActivity(intent);
                    }
                }

                break;

            // Opens project selection without checking the name, so the extra may be an empty
            // string.
            case R.id.view_self_apply_goods:
                tmName = etTmApplyName.getText().toString().trim();
                intent = new Intent(mContext, UserNiceEditActivity.class);
                intent.putExtra("mark", "bigProject");
                intent.putExtra("name", tmName);
                intent.putExtra("way", "self");
                intent.putExtra("bookType", ((TmApplyActivity) getActivity()).getBookType());
                intent.putExtra("isNormalUser", true);
                mContext.startActivity(intent);
                break;
            case R.id.bt_self_apply_get_goods:
                tmName = etTmApplyName.getText().toString().trim();
                // An empty name breaks out early; otherwise the same image check as the smart path
                // follows, with SelfIconDialogCreateListener.
                if (tmName.equals("")) {
                    ToastUtil.showToast(mContext, "请填写商标名称");
                    break;
                }

                //先判断一下 ，如果路径为""，让对方生成相应logo
                if (SharedStorage.inst().getTmApplyImagePath().equals("")) {
                    DialogUtil.createAlertDialog(mContext,
                            R.string.notice, R.string.tm_apply_icon_notice, R.string.back,
                            new DialogCancelListener(this), R.string.create, new SelfIconDialogCreateListener(this)).show();
                    break;
                }

                saveSelfSensorsMark();
                intent = new Intent(mContext, UserNiceEditActivity.class);
                intent.putExtra("way", "self");
                intent.putExtra("name", tmName);
                intent.putExtra("bookType", ((TmApplyActivity) getActivity()).getBookType());
                intent.putExtra("isNormalUser", true);

                mContext.startActivity(intent);
                break;

            case R.id.iv_tm_apply_back:  //返回键
                getActivity().finish();
                break;
            case R.id.tv_tm_apply_images:
                showImageSourceMenu();
                break;

        }
    }

    //个人版行业打点
    private void saveSelfSensorsMark() {

        // Self filing records no industry field and marks the flow as not intelligent.
        SensorsTmMark sensorsTmMark = new SensorsTmMark();
        sensorsTmMark.setImportHistory(false);
        sensorsTmMark.setIntelligent(false);
        sensorsTmMark.setSeeContract(false);
        sensorsTmMark.setIndustryfield("");

        Gson gson = new Gson();
        String sensorsTmMarkString = gson.toJson(sensorsTmMark);
        SharedStorage.inst().setSensorsTmMark(sensorsTmMarkString);
        return;
    }

    //智能版行业打点
    private void saveSmartSensorsMark() {
        SensorsTmMark sensorsTmMark = new SensorsTmMark();
        sensorsTmMark.setImportHistory(false);
        sensorsTmMark.setIntelligent(true);
        sensorsTmMark.setSeeContract(false);
        // Built from the label texts as "domain/industry", for example "A/B". The onClick checks
        // ensure an industry is stored, but the texts are whatever refreshSelections last wrote.
        sensorsTmMark.setIndustryfield(smartLingyuTv.getText().toString() + "/" + smartHangyeTv.getText().toString());

        Gson gson = new Gson();
        String sensorsTmMarkString = gson.toJson(sensorsTmMark);
        SharedStorage.inst().setSensorsTmMark(sensorsTmMarkString);
        return;
    }

    /**
     * A plain holder for a list of SmartApplyBusiness, with a getter and setter; being non-static,
     * each instance needs an enclosing fragment.
     */
    public class SmartApplyBusinessResult {
        private ArrayList<SmartApplyBusiness> list;

        public ArrayList<SmartApplyBusiness> getList() {
            return list;
        }

        public void setList(ArrayList<SmartApplyBusiness> list) {
            this.list = list;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Pushes the trimmed name to TmApplyActivity on every edit, so the activity always has the
     * current name.
     */
    @Override
    public void afterTextChanged(Editable s) {
        //设置商标名称到全局变量
        ((TmApplyActivity) mContext).setTmName(etTmApplyName.getText().toString().trim());
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // Looks up the platform status_bar_height dimension by name. An id of 0 means it was not
        // found, and the method returns 0.
        int result = 0;
        // 获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }

    public boolean isCreateBrandPic() {
        return createBrandPic;
    }

    /**
     * Public so objects outside this class can record whether a brand picture was created.
     */
    public void setCreateBrandPic(boolean createBrandPic) {
        this.createBrandPic = createBrandPic;
    }
}
