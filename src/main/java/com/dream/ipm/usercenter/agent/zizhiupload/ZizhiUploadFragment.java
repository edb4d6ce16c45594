/*
 * Lets a user pick up to three proof photos in a pager, uploads them, then records the resulting
 * server paths. workType is read from the arguments in onCreate and decides how the flow ends.
 * With 1, the joined paths are stored in AgentDataMgr and the AuthorizationActivity host is told
 * to finish. With 2, they are sent with the agent's profile fields to
 * agentInformationSaveOrUpdate. Picked images arrive through showPhoto and are filed under
 * currentPage, which onPageSelected keeps in step with the pager.
 */
package com.dream.ipm.usercenter.agent.zizhiupload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.AgentInfoSaveCallback;
import com.dream.ipm.AgreeCheckChangeListener;
import com.dream.ipm.AuthorizeDocumentClickListener;
import com.dream.ipm.GalleryPhotoResultHandler;
import com.dream.ipm.ImageSelectCameraListener;
import com.dream.ipm.ImageSelectCancelListener;
import com.dream.ipm.ImageSelectGalleryListener;
import com.dream.ipm.R;
import com.dream.ipm.UploadResultHandler;
import com.dream.ipm.ViewPagerPostRunnable;
import com.dream.ipm.ZizhiPagerAdapter;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.authorization.AgentDataMgr;
import com.dream.ipm.usercenter.authorization.AuthorizationActivity;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 *
 * 上传资历
 *
 */
public class ZizhiUploadFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener{

    @Bind(R.id.rb_zizhi_upload_start)
    RadioButton rbUploadStart;
    @Bind(R.id.rb_zizhi_upload_mid)
    RadioButton rbUploadMid;
    @Bind(R.id.rb_zizhi_upload_end)
    RadioButton rbUploadEnd;
    @Bind(R.id.rg_zizhi_upload)
    RadioGroup rgZizhiUpload;
    @Bind(R.id.vp_pager_zizhi_upload)
    ViewPager viewPager;
    @Bind(R.id.btn_zizhi_upload_finish)
    Button btnFinish;
    @Bind(R.id.cb_agree_xieyi)
    CheckBox cbAuthorizeAgree;
    @Bind(R.id.tv_agree_xieyi)
    TextView tvAuthorizeAgree;
    @Bind(R.id.tv_protocol)
    TextView tvAuthorizeDocument;

    /**
     * Starts true to match the checkbox, which initView checks before attaching its listener; the
     * finish button refuses to upload while this is false.
     */
    private boolean agreeChecked = true;

    private PagerAdapter pagerAdapter = new ZizhiPagerAdapter(this);
    /**
     * Values for currentPage; onPageSelected maps pager positions 0, 1 and 2 to them.
     */
    public static final int ZIZHI_VIEW_START = 1;
    public static final int ZIZHI_VIEW_MID = 2;
    public static final int ZIZHI_VIEW_END = 3;

    private ZizhiUploadStartView startView;
    private ZizhiUploadMidView midView;
    private ZizhiUploadEndView endView;

    private View[] views;
    /**
     * Argument key whose int becomes workType. A missing bundle or key leaves workType 0, which
     * matches neither branch in uploadFile or onUploaded.
     */
    public static final String FRAGMENT_FROME_WORKRESUME = "WorkZizhiUploadFragment_WORK_TYPE";
    public static final int FRAGMENT_FROME_AGENT_AUTHORIZE = 1;
    public static final int FRAGMENT_FROME_AGENT_WORKRESUME = 2;
    private int workType;

    /**
     * Starts at 0, which matches no ZIZHI_VIEW constant. In this class, only onPageSelected
     * changes it.
     */
    private int currentPage;

    /**
     * Local paths of the picked photos, one per page. uploadFile sends only the non-empty ones, in
     * start, mid, end order.
     */
    private String startPhotoPath;
    private String midPhotoPath;
    private String endPhotoPath;

    /**
     * At most one upload is held: releaseUploadTask stops the previous task before uploadFile
     * starts another, and onDestroy stops it too.
     */
    private FileUploadPost uploadTask;

    private GalleryFinal.OnHanlderResultCallback galleryCallback = new GalleryPhotoResultHandler(this);

    /**
     * Given to each FileUploadPost. onDestroy clears its queued messages so no result is handled
     * after the fragment is destroyed.
     */
    @SuppressLint("HandlerLeak")
    private Handler uploadHandler = new UploadResultHandler(this);

    // 供监听及回调类访问的内部状态
    public static View[] getViews(ZizhiUploadFragment fragment) {
        return fragment.views;
    }

    public static void setAgreeChecked(ZizhiUploadFragment fragment, boolean agreeChecked) {
        fragment.agreeChecked = agreeChecked;
    }

    public static GalleryFinal.OnHanlderResultCallback getGalleryCallback(ZizhiUploadFragment fragment) {
        return fragment.galleryCallback;
    }

    /**
     * The uploaded proof: the partner application takes it and is sent; the agent's profile saves
     * it.
     */
    public static void onUploaded(ZizhiUploadFragment fragment, List<String> paths) {
        String path = fragment.joinPaths(paths);
        if (FRAGMENT_FROME_AGENT_AUTHORIZE == fragment.workType) {
            // In this mode, mContext is cast to AuthorizationActivity, so the fragment must sit in
            // that activity.
            AgentDataMgr.inst().getData().setFzgproof(path);
            ((AuthorizationActivity) fragment.mContext).onFillAgentInfoFinish();
        } else if (FRAGMENT_FROME_AGENT_WORKRESUME == fragment.workType) {
            fragment.commitAgentDetailBasicInfo(path);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zizhi_upload_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bd = getArguments();
        if (bd != null) {
            workType = bd.getInt(FRAGMENT_FROME_WORKRESUME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the inflated view; onDestroyView unbinds them, so they are
        // null outside the view's lifetime.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ZizhiUploadPage");

        ((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("上传资历");
        ((CustomBaseActivity)getActivity()).getActionBarFragment().setRightViewForImage(R.drawable.icon_commit_agent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task is stopped first and then queued handler messages are dropped, so a late upload
        // result cannot reach a destroyed fragment.
        releaseUploadTask();
        uploadHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ZizhiUploadPage");
    }

    @Override
    public void initView() {
        btnFinish.setOnClickListener(this);
        rgZizhiUpload.setOnCheckedChangeListener(this);

        // All three pages are built, each preloading its photo according to workType, though views
        // holds only the first page's view.
        startView = new ZizhiUploadStartView(mContext, this, workType);
        midView = new ZizhiUploadMidView(mContext, this, workType);
        endView = new ZizhiUploadEndView(mContext, this, workType);
        // The step radio group is hidden, yet onPageSelected still checks its buttons.
        rgZizhiUpload.setVisibility(View.GONE);
        views = new View[] {startView.mainView};

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        viewPager.post(new ViewPagerPostRunnable(this));

        // 协议同意条款
        cbAuthorizeAgree.setChecked(true);
        // setChecked runs before the listener is attached, so the initial true state does not fire
        // it.
        cbAuthorizeAgree.setOnCheckedChangeListener(new AgreeCheckChangeListener(this));
        tvAuthorizeDocument.setOnClickListener(new AuthorizeDocumentClickListener(this));

    }

    @Override
    public void initData() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            case R.id.btn_zizhi_upload_finish: {
                // Without agreement, a toast is shown and nothing is uploaded.
                if (!this.agreeChecked) {
                    showToast("您未同意《示例平台合伙人协议》");
                    break;
                }
                uploadFile();
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onClickRight() {
        showImageSelectDialog();
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions outside 0 to 2 leave currentPage and the radio buttons unchanged.
        switch (position) {
            case 0:
                rbUploadStart.setChecked(true);
                currentPage = ZIZHI_VIEW_START;
                break;

            case 1:
                rbUploadMid.setChecked(true);
                currentPage = ZIZHI_VIEW_MID;
                break;

            case 2:
                rbUploadEnd.setChecked(true);
                currentPage = ZIZHI_VIEW_END;
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void showImageSelectDialog() {
        DialogUtil.selectImageDialog(mContext, false,
                new ImageSelectCameraListener(this),
                new ImageSelectGalleryListener(this), null, new ImageSelectCancelListener(this)).show();
    }

    public void showPhoto(String imagePath) {
        // An empty path counts as a failed add. A non-empty one replaces the earlier pick for the
        // current page only, and is dropped if currentPage is none of the three constants.
        if (TextUtils.isEmpty(imagePath)) {
            showToast("添加失败");
        } else {
            switch (currentPage) {
                case ZIZHI_VIEW_START :
                    startPhotoPath = imagePath;
                    startView.showPhoto(startPhotoPath);
                    break;
                case ZIZHI_VIEW_MID :
                    midPhotoPath = imagePath;
                    midView.showPhoto(midPhotoPath);
                    break;
                case ZIZHI_VIEW_END :
                    endPhotoPath = imagePath;
                    endView.showPhoto(endPhotoPath);
                    break;
            }
        }
    }

    /**
     * release upload task
     */
    private void releaseUploadTask() {
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    /**
     * 上传文件
     */
    public void uploadFile() {
        // With no photo at all, the authorize flow finishes without uploading and the work-resume
        // flow asks for at least one file. Any other workType value just returns.
        if (TextUtils.isEmpty(startPhotoPath) &&TextUtils.isEmpty(midPhotoPath) && TextUtils.isEmpty(endPhotoPath)) {

            if (FRAGMENT_FROME_AGENT_AUTHORIZE == workType) {
                // 点击授权成为代理
                ((AuthorizationActivity)mContext).onFillAgentInfoFinish();
            }

            if (FRAGMENT_FROME_AGENT_WORKRESUME == workType) {
                showToast("请您至少选择一个要上传的资质文件");
                return;
            }

            return;
        }

        ImageUtil img = new ImageUtil(getActivity());

        List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
        List<String> fileList = new ArrayList<String>();

        // fileList holds what compressImage returns for each chosen photo, not the picked paths
        // themselves.
        if(!Util.isNullOrEmpty(startPhotoPath)){
            fileList.add(img.compressImage(startPhotoPath));
        }
        if(!Util.isNullOrEmpty(midPhotoPath)){
            fileList.add(img.compressImage(midPhotoPath));
        }
        if(!Util.isNullOrEmpty(endPhotoPath)) {
            fileList.add(img.compressImage(endPhotoPath));
        }
        // The files field carries one digest over the whole file list, sent with a fixed type
        // value of 7.
        String md5 = FileUploadPost.getMultiFileMd5(fileList);
        nameValuePairs.add(new BasicNameValuePair("files",md5));
        nameValuePairs.add(new BasicNameValuePair("type",String.valueOf(7)));

        releaseUploadTask();
        uploadTask = new FileUploadPost(mContext, fileList, "https://api.example/app/global/uploadFiles", uploadHandler);
        uploadTask.execute(nameValuePairs);

    }



    private String joinPaths(List<String> filePaths) {
        String fileContent = "";

        // Null or empty input gives "". Otherwise ["x","y"] builds "x;y;" and the final ';' is cut
        // to give "x;y".
        if (filePaths != null && filePaths.size() > 0) {
            for (String filepath : filePaths) {
                fileContent += filepath + ";";
            }
        }

        // Needed because substring(0, -1) on an empty string would throw.
        if (fileContent.isEmpty()) {
            return fileContent;
        }

        return fileContent.substring(0, fileContent.length() - 1);
    }

    /**
     * commit agent detailed basic info
     * @param path
     */
    public void commitAgentDetailBasicInfo(String path) {
        AgentDetailData tempAgent = LoginInfo.inst().getAgentDetailData();

        // Without cached agent details, nothing is sent and no callback runs.
        if (tempAgent == null) {
            return;
        }

        HashMap<String,Object> params = new HashMap<String, Object>();
        params.put("uId", LoginInfo.inst().getUid());
        params.put("agenttype", tempAgent.getFagenttype());
        // Null or empty text fields are sent as empty strings; agenttype and workyear are passed
        // as stored.
        params.put("agencies", Util.isNullOrEmpty(tempAgent.getFagencies())?"":tempAgent.getFagencies());
        params.put("email", Util.isNullOrEmpty(tempAgent.getFemail())?"":tempAgent.getFemail());
        params.put("name", Util.isNullOrEmpty(tempAgent.getFname())?"":tempAgent.getFname());
        params.put("address", Util.isNullOrEmpty(tempAgent.getFaddress())?"":tempAgent.getFaddress());
        params.put("work",Util.isNullOrEmpty(tempAgent.getFwork())?"":tempAgent.getFwork());
        params.put("workyear", tempAgent.getFworkyear());
        params.put("bodypic",Util.isNullOrEmpty(tempAgent.getFbodypic())?"":tempAgent.getFbodypic());
        params.put("fzgproof", path); // 资质证明
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)mContext);
        // mContext must be an Activity for this cast. AgentInfoSaveCallback receives this fragment
        // and the same path.
        adapter.refresh("agentInformationSaveOrUpdate", params, BaseResultModel.class, new AgentInfoSaveCallback(this, path));
    }
}
