/*
 * Runs the first screen of a trademark agency application, where the user enters a brand name,
 * supplies a brand image and picks a route. The route is smart by industry, self-chosen classes,
 * all classes, or the history-order link, and each opens a follow-up activity carrying the name
 * and, for most routes, a "way" extra. The image's remote path lives in SharedStorage: the upload
 * handler and the image-generation callbacks write it, and onResume and loadTmImage read it back.
 * A server-supplied notice dialog can only be agreed to once three SharedStorage flags are set:
 * its countdown has finished, its text has been read to the bottom, and its checkbox is ticked.
 * The Nice class list is cached in a local xUtils database and downloaded only when that table is
 * empty.
 */
package com.dream.ipm.tmapplyagent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentAgentTmApplyBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.UserNotifyDialog;
import com.dream.ipm.fileupload.FileUploadModel;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseTakePhotoFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.model.IndustryModel;
import com.dream.ipm.model.Nice;
import com.dream.ipm.model.NicesResult;
import com.dream.ipm.model.UserNotifyContent;
import com.dream.ipm.tmapplyagent.model.TmImage;
import com.dream.ipm.uiframework.HankScrollView;
import com.dream.ipm.utils.CountDownUserNotifyTime;
import com.dream.ipm.utils.GlideEngine;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 商标代理
 */
public class TmApplyAgentFragment extends BaseTakePhotoFragment implements View.OnClickListener, TextWatcher {
    /**
     * Opened in onCreate; if getDb throws, the exception is only printed and this stays null.
     */
    public DbManager dbManager;
    /**
     * Top-level industry id read from SharedStorage by refreshHangyeText; it is matched against
     * getZid of the entries in industryModels to find the first half of the industry label.
     */
    public int lingyuId;
    /**
     * Rule choice for the smart route; its listener keeps ruleMode in step with the checked
     * button.
     */
    public RadioGroup ruleGroup;
    public RadioButton precisionRadio, overallRadio;
    /**
     * One of three bottom panels (smart, self, all classes) that the way group swaps into
     * viewTmApplyBottom; each is inflated once in initView and reused.
     */
    public View selfApplyView;
    public TextView industryText;
    public View industryView;
    public View haveReadView;
    /**
     * Their alpha is set by updateButtonAlpha; onClick still validates input, whatever the alpha.
     */
    public Button smartGetGoodsButton, selfGetGoodsButton, allTypeButton;
    public HankScrollView notifyScrollView;
    /**
     * The only upload this fragment tracks; stopUpload stops and clears it before a new upload
     * starts and when the fragment is destroyed.
     */
    public FileUploadPost uploadTask;
    public FragmentAgentTmApplyBinding binding;
    public DisplayImageOptions displayOptions;
    public String brandName;
    /**
     * Path of the locally picked and cropped image before upload; onResume overwrites it with the
     * stored remote path, and every failed or cancelled upload resets it to "".
     */
    public String tmImagePath = "";
    public TextView contentText, agreeText, pleaseReadText;
    /**
     * Set true by a generation callback on success and false on error.
     */
    public boolean createBrandPic = false;
    /**
     * Second-level industry id from SharedStorage; 0 means no industry is chosen, which blocks the
     * smart route with a toast.
     */
    public int hangyeId;
    /**
     * 1 when the precision radio is checked and 2 for any other checked rule; picks
     * "smart-precision" or "smart-overall" as the way extra.
     */
    public int ruleMode = 1;
    public UserNotifyDialog notifyDialog;
    /**
     * True when the local Nice table already has at least one row, so no download is needed.
     */
    public boolean hasNiceData = false;
    /**
     * Counts initView calls; initData only looks at the Nice table while this is 1.
     */
    public int initViewCount = 0;
    /**
     * Set only by saveAgreeTime; together with commitmentLoading it stops loadCommitment from
     * asking the server again.
     */
    public boolean notifyAgreed = false;
    public boolean commitmentLoading = false;
    public View allTypeView, smartApplyView;
    /**
     * Industry tree taken from the host activity; each entry's getList holds its second-level
     * industries.
     */
    public ArrayList<IndustryModel> industryModels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getDaoConfig from the App singleton supplies the database settings shared with other
            // screens that read the same Nice table.
            dbManager = x.getDb(App.getInstance().getDaoConfig());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = FragmentAgentTmApplyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed first.
        if (notifyDialog != null) {
            notifyDialog.dismiss();
        }
        // Stops any running upload and drops the reference before the fragment goes away.
        stopUpload();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is gone; loadTmImage checks binding for null because network and
        // upload callbacks can arrive after this point.
        binding = null;
    }

    @Override
    public void initData() {
        // initViewCount is raised by initView, so the nice table is checked only while the
        // count is exactly 1, and the list is downloaded only if the table has no row.
        if (initViewCount == 1) {
            try {
                // findFirst returns null on an empty table, so any single row counts as cached
                // data.
                hasNiceData = dbManager.findFirst(Nice.class) != null;
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (!hasNiceData) {
                loadNiceList();
            }
        }
        // Called on every initData; the guard flags inside loadCommitment decide whether a request
        // really goes out.
        loadCommitment();
    }

    @Override
    public void initView() {
        // The spacer view is sized to the status bar height, or 0 when the system dimension is not
        // found, so content starts below the bar.
        ViewGroup.LayoutParams layoutParams = binding.viewApplyStatusBarPlace.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        binding.viewApplyStatusBarPlace.setLayoutParams(layoutParams);
        binding.etTmApplyName.addTextChangedListener(this);
        // Failed or empty image loads show defaultpic. RGB_565 takes 2 bytes per pixel instead of
        // 4 for ARGB_8888, halving memory for the 500 px high image, and new images fade in over
        // 300 ms.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.defaultpic)
                .showImageOnFail(R.drawable.defaultpic)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
        // Inflated with a null parent because they are added to and removed from viewTmApplyBottom
        // later by the way group listener.
        smartApplyView = LayoutInflater.from(getActivityNonNull()).inflate(R.layout.fragment_smart_apply_agent, null);
        selfApplyView = LayoutInflater.from(getActivityNonNull()).inflate(R.layout.fragment_self_apply_agent, null);
        allTypeView = LayoutInflater.from(getActivityNonNull()).inflate(R.layout.view_tm_apply_all_type, null);
        // The industry row, the smart button and the rule radios all live inside the smart panel,
        // not in the fragment's own binding.
        industryText = (TextView) smartApplyView.findViewById(R.id.tv_smart_apply_hangye);
        industryView = smartApplyView.findViewById(R.id.view_smart_apply_hangye);
        smartGetGoodsButton = (Button) smartApplyView.findViewById(R.id.bt_smart_apply_get_goods);
        ruleGroup = (RadioGroup) smartApplyView.findViewById(R.id.rg_tm_apply_smart_agent_rule);
        precisionRadio = (RadioButton) smartApplyView.findViewById(R.id.rb_tm_apply_smart_agent_rule_precision);
        overallRadio = (RadioButton) smartApplyView.findViewById(R.id.rb_tm_apply_smart_agent_rule_overall);
        industryView.setOnClickListener(this);
        smartGetGoodsButton.setOnClickListener(this);
        selfGetGoodsButton = selfApplyView.findViewById(R.id.bt_self_apply_get_goods);
        selfGetGoodsButton.setText("选择类别");
        selfGetGoodsButton.setOnClickListener(this);
        allTypeButton = allTypeView.findViewById(R.id.bt_tm_apply_all_type);
        allTypeButton.setOnClickListener(this);
        // Adds the underline paint flag so the history-order text reads as a link.
        binding.tvAgentTmApplyHistoryOrder.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAgentTmApplyHistoryOrder.setOnClickListener(this);
        // The smart panel is added first to match the smart radio being checked next, and
        // precision is checked so the starting state agrees with ruleMode = 1.
        binding.viewTmApplyBottom.addView(smartApplyView);
        binding.rbTmApplySmart.setChecked(true);
        precisionRadio.setChecked(true);
        binding.ivTmApplyBack.setOnClickListener(this);
        binding.ivTmApplyImage.setOnClickListener(this);
        // Each branch removes every child before adding one panel, so the container never holds
        // more than one panel.
        binding.rgTmApplyWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.rbTmApplySelf.getId()) {
                    binding.viewTmApplyBottom.removeAllViews();
                    binding.viewTmApplyBottom.addView(selfApplyView);
                } else if (checkedId == binding.rbTmApplySmart.getId()) {
                    binding.viewTmApplyBottom.removeAllViews();
                    binding.viewTmApplyBottom.addView(smartApplyView);
                } else if (checkedId == binding.rbTmApplyAllType.getId()) {
                    binding.viewTmApplyBottom.removeAllViews();
                    binding.viewTmApplyBottom.addView(allTypeView);
                }
            }
        });
        // Any checked id other than precision, including -1 when the group is cleared, gives
        // ruleMode 2.
        ruleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == precisionRadio.getId()) {
                    ruleMode = 1;
                } else {
                    ruleMode = 2;
                }
            }
        });
        initViewCount++;
        // The host activity's intent, not fragment arguments, carries the optional starting brand
        // name.
        Intent intent = getActivityNonNull().getIntent();
        // A name passed in by the caller fills the field with the cursor at its end and also seeds
        // brandName.
        if (intent != null) {
            String name = intent.getStringExtra("name");
            if (!Util.isNullOrEmpty(name)) {
                binding.etTmApplyName.setText(name);
                binding.etTmApplyName.setSelection(name.length());
                brandName = name;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("TmApplyPage");
        // These values are kept in SharedStorage and may be written while the fragment is not
        // visible, so the image path, industry label and image are all read again on each resume.
        tmImagePath = SharedStorage.inst().getTmApplyImagePath();
        refreshHangyeText();
        loadTmImage();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TmApplyPage");
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any click is handled so it does not cover the next screen
        // or dialog.
        hideSoftInput(binding.etTmApplyName);
        int viewId = v.getId();
        if (viewId == R.id.iv_tm_apply_back) {
            getActivityNonNull().finish();
        } else if (viewId == R.id.iv_tm_apply_image) {
            // Without a stored image the user is offered ways to get one; with one, the activity
            // switches to its fragment 4 and passes the current trimmed name.
            if (SharedStorage.inst().getTmApplyImagePath().equals("")) {
                showImageSelectDialog();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("name", binding.etTmApplyName.getText().toString().trim());
                ((TmApplyAgentActivity) mContext).switchToFragment(4, bundle);
            }
        } else if (viewId == R.id.view_smart_apply_hangye) {
            ((TmApplyAgentActivity) mContext).switchToFragment(5, null);
        } else if (viewId == R.id.bt_smart_apply_get_goods) {
            // Checks run in order: name, then industry, then image. Example: name "ABC" with
            // hangyeId 0 gives the industry toast, and the image dialog never appears.
            brandName = binding.etTmApplyName.getText().toString().trim();
            hangyeId = SharedStorage.inst().getSmartApplyHangye();
            if (brandName.equals("")) {
                showToast("请填写商标名称");
            } else if (hangyeId == 0) {
                showToast("请选择所在行业");
            } else {
                // With no image, the dialog's back button only closes it, while its create button
                // calls generateSmart, which requests a generated image and then opens the same
                // screen as the else branch.
                if (SharedStorage.inst().getTmApplyImagePath().equals("")) {
                    DialogUtil.createAlertDialog(mContext, R.string.notice, R.string.tm_apply_icon_notice, R.string.back, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, R.string.create, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            generateSmart();
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    Intent intent = new Intent(mContext, AgentNiceEditActivity.class);
                    // The two branches differ only in the way extra.
                    if (ruleMode == 1) {
                        intent.putExtra("smart_hangye", hangyeId);
                        intent.putExtra("name", brandName);
                        intent.putExtra("way", "smart-precision");
                    } else {
                        intent.putExtra("smart_hangye", hangyeId);
                        intent.putExtra("name", brandName);
                        intent.putExtra("way", "smart-overall");
                    }
                    // The request is started from the host activity, so REQUEST_CODE_CLOSE_PAGE
                    // comes back to the activity's result handling and not to this fragment.
                    getActivityNonNull().startActivityForResult(intent, TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
                }
            }
        } else if (viewId == R.id.bt_self_apply_get_goods) {
            // The self route needs only a brand name; the industry is not checked.
            brandName = binding.etTmApplyName.getText().toString().trim();
            if (brandName.equals("")) {
                showToast("请填写商标名称");
            } else {
                if (SharedStorage.inst().getTmApplyImagePath().equals("")) {
                    DialogUtil.createAlertDialog(mContext, R.string.notice, R.string.tm_apply_icon_notice, R.string.back,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, R.string.create, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    generateSelf();
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    Intent intent = new Intent(mContext, AgentNiceEditActivity.class);
                    intent.putExtra("way", "self");
                    intent.putExtra("name", brandName);
                    getActivityNonNull().startActivityForResult(intent, TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
                }
            }
        } else if (viewId == R.id.tv_agent_tm_apply_history_order) {
            // The history link follows the same name and image checks; with an image it opens
            // AgentHistoryOrderActivity with only the name extra.
            brandName = binding.etTmApplyName.getText().toString().trim();
            if (brandName.equals("")) {
                showToast("请填写商标名称");
            } else {
                if (SharedStorage.inst().getTmApplyImagePath().equals("")) {
                    DialogUtil.createAlertDialog(mContext, R.string.notice, R.string.tm_apply_icon_notice, R.string.back,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, R.string.create, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    generateHistory();
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    Intent intent = new Intent(mContext, AgentHistoryOrderActivity.class);
                    intent.putExtra("name", brandName);
                    getActivityNonNull().startActivityForResult(intent, TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
                }
            }
        } else if (viewId == R.id.bt_tm_apply_all_type) {
            // The all-classes route; its create button goes through createNiceBrand, which opens
            // the editor with way "allType".
            brandName = binding.etTmApplyName.getText().toString().trim();
            if (brandName.equals("")) {
                showToast("请填写商标名称");
            } else if (SharedStorage.inst().getTmApplyImagePath().equals("")) {
                DialogUtil.createAlertDialog(mContext, R.string.notice, R.string.tm_apply_icon_notice, R.string.back,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, R.string.create, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                createNiceBrand();
                                dialog.dismiss();
                            }
                        }).show();
            } else {
                Intent intent = new Intent(mContext, AgentNiceEditActivity.class);
                intent.putExtra("way", "allType");
                intent.putExtra("name", brandName);
                getActivityNonNull().startActivityForResult(intent, TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
            }
        }
    }

    private void openCameraPicker() {
        // The crop engine is given 9 and 9. The first result's cropped path is taken, so this
        // expects at least one item and a crop output, and uploadImage then compresses and sends
        // it.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCropEngine(getCropFileEngine(9, 9)).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Logs the whole result list as JSON.
                Log.e("ImageSelectFragment", new Gson().toJson(result));
                tmImagePath = result.get(0).getCutPath();
                uploadImage();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void openGalleryPicker() {
        // Single selection, no camera tile in the grid, the same crop settings as the camera, and
        // Glide to load the thumbnails.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setCropEngine(getCropFileEngine(9, 9))
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        tmImagePath = result.get(0).getCutPath();
                        uploadImage();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private int getStatusBarHeight() {
        // getIdentifier returns 0 when the resource does not exist, so the spacer gets height 0
        // rather than failing.
        int resid = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resid > 0) {
            return getResources().getDimensionPixelSize(resid);
        }
        return 0;
    }


    private void showImageSelectDialog() {
        // The order of these three entries must match the position checks in onImageSelectItem: 0
        // generate, 1 camera, 2 gallery.
        List<String> list = new ArrayList<>();
        list.add("自动生成");
        list.add("拍照");
        list.add("从相册选择");
        MenuBottom menu = new MenuBottom(getActivityNonNull());
        menu.show(list, position -> onImageSelectItem(position));
    }

    public final void onImageSelectItem(int position) {
        // Position 0 generates an image from the typed name, while 1 and 2 go through a permission
        // check before opening a picker.
        if (position == 0) {
            getTmIconUrl();
        } else if (position == 1) {
            checkCameraPermission();
        } else if (position == 2) {
            checkGalleryPermission();
        }
    }

    private void stopUpload() {
        // Stops the task and nulls the field, so a second call does nothing.
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    public void checkCameraPermission() {
        // With the camera group already granted, the picker opens at once; otherwise it opens from
        // onGranted after the request.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            openCameraPicker();
        } else {
            Map<String, String> map = new HashMap<>();
            // The map pairs the requested group name with the rationale text shown to the user.
            map.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
            PermissionManager.permission(getActivityNonNull(), map, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onGranted() {
                    openCameraPicker();
                }

                @Override
                public void onDenied() {
                    showToast("请打开应用的相机权限");
                }
            }, "MDroidS.permission-group.CAMERA");
        }
    }

    public void checkGalleryPermission() {
        // Same flow as the camera check, but for the storage group and the gallery picker.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            openGalleryPicker();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), map, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onGranted() {
                    openGalleryPicker();
                }

                @Override
                public void onDenied() {
                    showToast("请打开应用的文件读写权限");
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }

    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that constructs
     * the fragment; FileUploadPost posts its result here.
     */
    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only WHAT_RESULT messages are handled; arg1 holds the state, arg2 an extra type and
            // obj the parsed upload data.
            if (msg.what == FileUploadPost.WHAT_RESULT) {
                int state = msg.arg1;
                int extraType = msg.arg2;
                FileUploadModel.Data data = (FileUploadModel.Data) msg.obj;
                // Success needs state 9091, extra type 10002 and non-null data, and then exactly
                // one URL. Example: two URLs come back, so nothing is stored and tmImagePath is
                // cleared.
                if (state == 9091 && extraType == 10002 && data != null) {
                    List<String> urls = data.getUrls();
                    if (urls != null && urls.size() == 1) {
                        SharedStorage.inst().setTmApplyImagePath(urls.get(0));
                    } else {
                        tmImagePath = "";
                    }
                } else if (state == 0) {
                    showToast("取消上传");
                    tmImagePath = "";
                } else {
                    // Any other state shows the "subMessage" string from the message bundle, or
                    // the default failure text when it is missing.
                    Bundle mBundle = msg.getData();
                    if (mBundle == null) {
                        showToast("上传失败");
                    } else {
                        String subMessage = mBundle.getString("subMessage", "上传失败");
                        showToast(subMessage);
                    }
                    tmImagePath = "";
                }
                // Redraws from storage in every branch; after a failure the previously stored
                // image, if any, stays on screen.
                loadTmImage();
            }
        }
    };

    /**
     * 图片上传
     */
    private void uploadImage() {
        // Guards against a pick that produced no path.
        if (TextUtils.isEmpty(tmImagePath)) {
            showToast("请选择上传文件");
            return;
        }
        ImageUtil imageUtil = new ImageUtil(getActivityNonNull());
        List<NameValuePair> params = new ArrayList<>();
        List<String> list = new ArrayList<>();
        // The compressed copy, not the original file, is uploaded and hashed.
        String path = imageUtil.compressImage(tmImagePath);
        list.add(path);
        // The MD5 of the file list is sent as the "files" field and 3 as "type", alongside the
        // file itself.
        String md5 = FileUploadPost.getMultiFileMd5(list);
        params.add(new BasicNameValuePair("files", md5));
        params.add(new BasicNameValuePair("type", String.valueOf(3)));
        // Any earlier upload is stopped so only the newest result reaches uploadHandler.
        stopUpload();
        // Results come back through uploadHandler rather than a return value.
        uploadTask = new FileUploadPost(mContext, list, "https://phpupload.tmservice.example/upload", uploadHandler);
        uploadTask.execute(params);
    }

    /**
     * 返回点击事件
     */
    public final void onBackClick(View v) {
        // Closing the notice dialog leaves the whole screen, so the form cannot be used without
        // agreeing.
        getActivityNonNull().finish();
    }

    /**
     * 同意点击事件
     */
    public final void onAgreeClick(View v) {
        // Agreeing dismisses the dialog and records the time, which also sets notifyAgreed.
        notifyDialog.dismiss();
        saveAgreeTime();
    }

    /**
     * 已读勾选状态变化
     */
    public final void onCheckedChangedNotify(CheckBox cb, CompoundButton buttonView, boolean isChecked) {
        // Ticking stores the flag and enables agree only if the countdown and reading flags are
        // also set; unticking stores false and disables agree whatever the other flags are.
        if (cb.isChecked()) {
            SharedStorage.inst().setUserNotifyCheckAgree(true);
            if (SharedStorage.inst().getUserNotifyTimeFinish() && SharedStorage.inst().getUserNotifyFinishRead()) {
                agreeText.setClickable(true);
                agreeText.setBackgroundResource(R.drawable.shape_big_circle_orange_button);
            }
        } else {
            SharedStorage.inst().setUserNotifyCheckAgree(false);
            agreeText.setClickable(false);
            agreeText.setBackgroundResource(R.drawable.shape_big_circle_gray_button);
        }
    }

    public final void loadTmImage() {
        String value = SharedStorage.inst().getTmApplyImagePath();
        // Skips drawing once the view is destroyed or when no path is stored. The stored value is
        // a server path, so a resize-to-500-px-high, quality-80 query is appended before
        // getImageUrlPath turns it into a full URL.
        if (binding != null && !value.trim().equals("")) {
            ImageLoader.getInstance().displayImage(MMServerApi.getImageUrlPath(value + "?x-oss-process=image/resize,h_500/quality,q_80"), binding.ivTmApplyImage, displayOptions);
        }
    }

    public final void getTmIconUrl() {
        // Unlike the four generate methods, this only stores and shows the generated image and
        // opens no screen; an empty or null colorPhoto leaves the stored path unchanged.
        String name = binding.etTmApplyName.getText().toString().trim();
        if (name.equals("")) {
            showToast("请先填写商标名称！");
        } else {
            // The same fixed content and size parameters are sent by all five image-generation
            // requests; only the name changes.
            HashMap<String, Object> params = new HashMap<>();
            params.put("content", name);
            params.put("fontSize", 50);
            params.put("height", 800);
            params.put("weight", 800);
            params.put("fheight", 300);
            params.put("fweight", 300);
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.tmservice.example/upload/generateImages", params, TmImage.class, new MMObjectAdapter.DataHandler() {
                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    TmImage tmImage = (TmImage) data;
                    if (tmImage != null) {
                        String url = tmImage.getColorPhoto();
                        if (!Util.isNullOrEmpty(url)) {
                            SharedStorage.inst().setTmApplyImagePath(url);
                            loadTmImage();
                        }
                    }
                }
            });
        }
    }

    public final void refreshHangyeText() {
        // Builds "top/second" from the two stored ids. Example: lingyuId 3 matches an entry named
        // "A" whose child with zid hangyeId 12 is named "B", giving "A/B".
        hangyeId = SharedStorage.inst().getSmartApplyHangye();
        lingyuId = SharedStorage.inst().getSmartApplyLingyu();
        String industryName;
        // The activity may not have its industry list yet; then a chosen industry shows as an
        // empty label.
        industryModels = ((TmApplyAgentActivity) getActivityNonNull()).getIndustryModels();
        if (hangyeId == 0) {
            industryText.setText("请选择");
        } else {
            industryName = "";
            if (industryModels != null && industryModels.size() > 0) {
                IndustryModel industryModel = null;
                for (int i = 0; i < industryModels.size(); i++) {
                    if (industryModels.get(i).getZid() == lingyuId) {
                        industryModel = industryModels.get(i);
                        industryName = industryModel.getCgName();
                        break;
                    }
                }
                // If no top-level entry matches lingyuId, the label stays empty even though
                // hangyeId is non-zero.
                if (industryModel != null) {
                    ArrayList<IndustryModel> list = industryModel.getList();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getZid() == hangyeId) {
                            industryName += "/" + list.get(i).getCgName();
                            break;
                        }
                    }
                }
            }
            industryText.setText(industryName);
        }
        // Run after the ids are refreshed because the smart button's alpha depends on both of
        // them.
        updateButtonAlpha();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ((TmApplyAgentActivity) mContext).setTmName(binding.etTmApplyName.getText().toString().trim());
        updateButtonAlpha();
    }

    /**
     * Alpha only changes appearance (0.2 dimmed, 1.0 normal). Example: name "X", hangyeId 5,
     * lingyuId 0 leaves self and all-classes at 1.0 and smart at 0.2.
     */
    public final void updateButtonAlpha() {
        // Side effect: brandName is refreshed from the field on every call.
        brandName = binding.etTmApplyName.getText().toString().trim();
        if (Util.isNullOrEmpty(brandName)) {
            selfGetGoodsButton.setAlpha(0.2f);
            smartGetGoodsButton.setAlpha(0.2f);
            allTypeButton.setAlpha(0.2f);
        } else {
            selfGetGoodsButton.setAlpha(1.0f);
            allTypeButton.setAlpha(1.0f);
            if (hangyeId != 0 && lingyuId != 0) {
                smartGetGoodsButton.setAlpha(1.0f);
            } else {
                smartGetGoodsButton.setAlpha(0.2f);
            }
        }
    }

    public final void loadCommitment() {
        // notifyAgreed becomes true once the user agrees, and commitmentLoading is set before the
        // request and not cleared here, so this request goes out at most once per fragment
        // instance.
        if (!notifyAgreed && !commitmentLoading) {
            // Set before the request and not cleared in either callback, so a second initData
            // while loading, or after an error, does not send it again.
            commitmentLoading = true;
            HashMap<String, Object> map = new HashMap<>();
            map.put("port", 2);
            map.put("templateNum", 1);
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.tmservice.example/common/getCommitment", map, UserNotifyContent.class, new MMObjectAdapter.DataHandler() {
                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    if (data != null) {
                        UserNotifyContent userNotifyContent = (UserNotifyContent) data;
                        // Empty content, like a null response, is stored as read time "NULL" and
                        // shows no dialog.
                        if (Util.isNullOrEmpty(userNotifyContent.getContent())) {
                            SharedStorage.inst().setReadUserNotifyTime("NULL");
                        } else {
                            showUserNotify(userNotifyContent);
                        }
                    } else {
                        SharedStorage.inst().setReadUserNotifyTime("NULL");
                    }
                }

                @Override
                public void onError(boolean serverError, int code, String msg) {
                    // A failed notice request runs the activity's back handling, leaving the
                    // screen.
                    getActivityNonNull().onBackPressed();
                }
            });
        }
    }

    /**
     * 智能方式申请商标声明
     */
    public final void showUserNotify(final UserNotifyContent userNotifyContent) {
        // State 0 means no notice is needed; the read time is stored as "NULL" just as for empty
        // content.
        if (userNotifyContent.getState() == 0) {
            SharedStorage.inst().setReadUserNotifyTime("NULL");
        } else {
            // All three gate flags are reset on each show; agree becomes clickable only once
            // time-finished, check-agreed and finished-read are all true.
            SharedStorage.inst().setUserNotifyCheckAgree(false);
            SharedStorage.inst().setUserNotifyTimeFinish(false);
            SharedStorage.inst().setUserNotifyFinishRead(false);
            // The dialog and its listeners are built only once; later calls reuse it and only show
            // it again.
            if (notifyDialog == null) {
                notifyDialog = new UserNotifyDialog(getActivityNonNull());
                ImageView closeIcon = (ImageView) notifyDialog.findViewById(R.id.iv_dialog_user_notify_close);
                TextView userNotifyTitle = (TextView) notifyDialog.findViewById(R.id.tv_dialog_user_notify_title);
                final CheckBox alreadyRead = (CheckBox) notifyDialog.findViewById(R.id.cb_dialog_user_notify_have_read);
                notifyScrollView = (HankScrollView) notifyDialog.findViewById(R.id.sv_dialog_user_notify);
                contentText = (TextView) notifyDialog.findViewById(R.id.tv_dialog_user_notify_content);
                agreeText = (TextView) notifyDialog.findViewById(R.id.tv_dialog_user_notify_agree);
                haveReadView = notifyDialog.findViewById(R.id.view_dialog_user_notify_have_read);
                pleaseReadText = (TextView) notifyDialog.findViewById(R.id.tv_dialog_user_notify_please_read);
                userNotifyTitle.setText(userNotifyContent.getPopTitle());
                closeIcon.setOnClickListener(v -> onBackClick(v));
                contentText.setText(Html.fromHtml(userNotifyContent.getContent()));
                pleaseReadText.setText(userNotifyContent.getBottomTip());
                agreeText.setOnClickListener(v -> onAgreeClick(v));
                agreeText.setClickable(false);
                notifyDialog.setOnKeyListener(onKeyListener);
                if (userNotifyContent.getCountdown() > 0) {
                    // The countdown is given in seconds and converted to milliseconds with a
                    // one-second tick. Example: a countdown of 5 runs for 5000 ms.
                    CountDownUserNotifyTime timer = new CountDownUserNotifyTime(mContext, agreeText, userNotifyContent.getButtonText(), userNotifyContent.getCountdown() * 1000, 1000);
                    timer.start();
                } else {
                    Log.e("NotifyDialog", "NoCountDown");
                    // With no countdown the time flag is set at once and the button text is shown,
                    // so only reading and the checkbox can still gate agree.
                    SharedStorage.inst().setUserNotifyTimeFinish(true);
                    agreeText.setText(userNotifyContent.getButtonText());
                    if (SharedStorage.inst().getUserNotifyCheckAgree() && SharedStorage.inst().getUserNotifyFinishRead()) {
                        agreeText.setClickable(true);
                        agreeText.setBackgroundResource(R.drawable.shape_big_circle_orange_button);
                    }
                }
                // whetherCheck 1 requires the checkbox: its row stays hidden until the text is
                // read and a prompt shows instead. Any other value presets the check flag to true
                // and hides both.
                if (userNotifyContent.getWhetherCheck() == 1) {
                    haveReadView.setVisibility(View.GONE);
                    pleaseReadText.setVisibility(View.VISIBLE);
                    alreadyRead.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChangedNotify(alreadyRead, buttonView, isChecked));
                } else {
                    SharedStorage.inst().setUserNotifyCheckAgree(true);
                    haveReadView.setVisibility(View.GONE);
                    pleaseReadText.setVisibility(View.GONE);
                }
                notifyScrollView.setOnScrollListener(new HankScrollView.OnScrollListener() {
                    @Override
                    public void onScrollChanged(int x, int y, int oldX, int oldY) {
                        Log.d("@", "x:" + oldX + "->" + x + ", y:" + oldY + "->" + y);
                    }

                    @Override
                    public void onScrollStopped() {
                        // Only a stop at the bottom counts as reading; stopping mid-text changes
                        // nothing.
                        if (notifyScrollView.isAtBottom()) {
                            // 已读完
                            SharedStorage.inst().setUserNotifyFinishRead(true);
                            // When a check is required, reaching the bottom swaps the prompt for
                            // the checkbox row; otherwise the prompt is shown.
                            if (userNotifyContent.getWhetherCheck() == 1) {
                                haveReadView.setVisibility(View.VISIBLE);
                                pleaseReadText.setVisibility(View.GONE);
                            } else {
                                haveReadView.setVisibility(View.GONE);
                                pleaseReadText.setVisibility(View.VISIBLE);
                            }
                            Log.e("NotifyDialog", "HaveRead");
                            if (SharedStorage.inst().getUserNotifyTimeFinish() && SharedStorage.inst().getUserNotifyCheckAgree()) {
                                agreeText.setClickable(true);
                                agreeText.setBackgroundResource(R.drawable.shape_big_circle_orange_button);
                            }
                        }
                    }

                    @Override
                    public void onScrolling() {
                        Log.d("@", "scrolling...");
                    }
                });
            }
            notifyDialog.show();
            // Measured after show: text shorter than 380 dp cannot be scrolled to trigger
            // onScrollStopped, so it is treated as read at once and the checkbox row is shown.
            if (Util.getViewMeasuredHeight(contentText) < Util.dp2px(380)) {
                SharedStorage.inst().setUserNotifyFinishRead(true);
                haveReadView.setVisibility(View.VISIBLE);
                pleaseReadText.setVisibility(View.GONE);
                if (SharedStorage.inst().getUserNotifyTimeFinish() && SharedStorage.inst().getUserNotifyCheckAgree()) {
                    agreeText.setClickable(true);
                    agreeText.setBackgroundResource(R.drawable.shape_big_circle_orange_button);
                }
            }
            // Stores the time the notice was shown, whether or not the user agrees.
            SharedStorage.inst().setReadUserNotifyTime(Util.getDateTime());
        }
    }

    // 弹窗显示时按返回键关闭页面
    public DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // The first press of back, with repeat count 0, finishes the activity. Returning false
            // lets the dialog's own key handling run as well.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                getActivityNonNull().finish();
            }
            return false;
        }
    };

    /**
     * 记录同意时间
     */

    public final void saveAgreeTime() {
        // Stores the agree time and sets notifyAgreed, so loadCommitment sends no further request
        // in this fragment.
        SharedStorage.inst().setAgreeUserNotifyTime(Util.getDateTime());
        notifyAgreed = true;
    }

    public void setCreateBrandPic(boolean created) {
        createBrandPic = created;
    }

    public boolean isCreateBrandPic() {
        return createBrandPic;
    }

    /**
     * The name is read when the request is sent, but the next screen gets brandName as set by the
     * click. The next screen opens on success even if no URL came back, keeping any earlier image.
     */
    public final boolean createNiceBrand() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", binding.etTmApplyName.getText().toString().trim());
        params.put("fontSize", 50);
        params.put("height", 800);
        params.put("weight", 800);
        params.put("fheight", 300);
        params.put("fweight", 300);
        new MMObjectAdapter((Activity) mContext).refreshDeep("1.0", "https://phoenix.tmservice.example/upload/generateImages", params, TmImage.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                TmImage tmImage = (TmImage) data;
                if (tmImage != null) {
                    String url = tmImage.getColorPhoto();
                    if (!Util.isNullOrEmpty(url)) {
                        SharedStorage.inst().setTmApplyImagePath(url);
                    }
                }
                // Runs on any successful response, including one without a URL, so the editor
                // opens even if the stored image did not change.
                setCreateBrandPic(true);
                Intent intent = new Intent(mContext, AgentNiceEditActivity.class);
                intent.putExtra("way", "allType");
                intent.putExtra("name", brandName);
                getActivityNonNull().startActivityForResult(intent, TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                setCreateBrandPic(false);
                showToast("生成失败");
            }
        });
        return isCreateBrandPic();
    }

    /**
     * Same request as createNiceBrand. On success it opens the history screen with way "history"
     * through startActivity, so unlike the other routes no request code comes back.
     */
    public final boolean generateHistory() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", binding.etTmApplyName.getText().toString().trim());
        params.put("fontSize", 50);
        params.put("height", 800);
        params.put("weight", 800);
        params.put("fheight", 300);
        params.put("fweight", 300);
        new MMObjectAdapter((Activity) mContext).refreshDeep("1.0", "https://phoenix.tmservice.example/upload/generateImages", params, TmImage.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                TmImage tmImage = (TmImage) data;
                if (tmImage != null) {
                    String url = tmImage.getColorPhoto();
                    if (!Util.isNullOrEmpty(url)) {
                        SharedStorage.inst().setTmApplyImagePath(url);
                    }
                }
                setCreateBrandPic(true);
                Intent intent = new Intent(mContext, AgentHistoryOrderActivity.class);
                intent.putExtra("way", "history");
                intent.putExtra("name", brandName);
                // Started directly rather than for a result, unlike the history branch in onClick.
                getActivityNonNull().startActivity(intent);

            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                setCreateBrandPic(false);
                showToast("生成失败");
            }
        });
        return isCreateBrandPic();
    }

    /**
     * Same request, then opens the editor with way "self" for a result.
     */
    public final boolean generateSelf() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", binding.etTmApplyName.getText().toString().trim());
        params.put("fontSize", 50);
        params.put("height", 800);
        params.put("weight", 800);
        params.put("fheight", 300);
        params.put("fweight", 300);
        new MMObjectAdapter((Activity) mContext).refreshDeep("1.0", "https://phoenix.tmservice.example/upload/generateImages", params, TmImage.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                TmImage tmImage = (TmImage) data;
                if (tmImage != null) {
                    String url = tmImage.getColorPhoto();
                    if (!Util.isNullOrEmpty(url)) {
                        SharedStorage.inst().setTmApplyImagePath(url);
                    }
                }
                setCreateBrandPic(true);
                Intent intent = new Intent(mContext, AgentNiceEditActivity.class);
                intent.putExtra("way", "self");
                intent.putExtra("name", brandName);
                getActivityNonNull().startActivityForResult(intent, TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                setCreateBrandPic(false);
                showToast("生成失败");
            }
        });
        return isCreateBrandPic();
    }

    /**
     * ruleMode and hangyeId are read when the response arrives, not when the request was sent, so
     * changes made meanwhile are what get passed on.
     */
    public final boolean generateSmart() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", binding.etTmApplyName.getText().toString().trim());
        params.put("fontSize", 50);
        params.put("height", 800);
        params.put("weight", 800);
        params.put("fheight", 300);
        params.put("fweight", 300);
        new MMObjectAdapter((Activity) mContext).refreshDeep("1.0", "https://phoenix.tmservice.example/upload/generateImages", params, TmImage.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                TmImage tmImage = (TmImage) data;
                if (tmImage != null) {
                    String url = tmImage.getColorPhoto();
                    if (!Util.isNullOrEmpty(url)) {
                        SharedStorage.inst().setTmApplyImagePath(url);
                    }
                }
                setCreateBrandPic(true);
                Intent intent = new Intent(mContext, AgentNiceEditActivity.class);
                if (ruleMode == 1) {
                    intent.putExtra("smart_hangye", hangyeId);
                    intent.putExtra("name", brandName);
                    intent.putExtra("way", "smart-precision");
                } else {
                    intent.putExtra("smart_hangye", hangyeId);
                    intent.putExtra("name", brandName);
                    intent.putExtra("way", "smart-overall");
                }
                getActivityNonNull().startActivityForResult(intent, TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                setCreateBrandPic(false);
                showToast("生成失败");
            }
        });
        return isCreateBrandPic();
    }

    public final void loadNiceList() {
        // Sends an empty parameter map; the response's list holds every Nice entry.
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.tmservice.example/product/niceNiceList", new HashMap<String, Object>(), NicesResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                NicesResult nicesResult = (NicesResult) data;
                if (nicesResult != null) {
                    final ArrayList<Nice> list = nicesResult.getList();
                    // A null or empty list leaves the local table untouched, so the next initData
                    // checks again and, if the table is still empty, downloads again.
                    if (list != null && list.size() > 0) {
                        // The write is handed to the xUtils task controller, and dropping the
                        // table before saving replaces the whole cache instead of appending to it.
                        x.task().run(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    dbManager.dropTable(Nice.class);
                                    dbManager.save(list);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                // Any failure shows the generic API error text and stores nothing.
                showToast(R.string.api_error);
            }
        });
    }

}
