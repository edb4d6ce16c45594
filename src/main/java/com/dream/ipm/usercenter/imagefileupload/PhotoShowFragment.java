/*
 * Lets the signed-in agent pick a body photo from camera or album, previews it, uploads a
 * compressed copy and saves the agent's details with the picture path. Picking starts in
 * showSelectDialog; the listener, gallery-callback and handler objects each hold this fragment,
 * and the static accessors give them its callback and imagePath. uploadFile posts the file with
 * uploadHandler as receiver, and commitAgentDetailBasicInfo sends the profile with
 * AgentSaveCallback2 as receiver. imagePath is the shared state: both network steps stop with a
 * toast while it is empty. initData first previews any photo already stored on the profile.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.AgentSaveCallback2;
import com.dream.ipm.PhotoFromCameraListener;
import com.dream.ipm.PhotoFromAlbumListener;
import com.dream.ipm.R;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.PhotoShowGalleryCallback;
import com.dream.ipm.UploadResultHandler2;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.login.LoginInfo;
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
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PhotoShowFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.photo_bg)
    ImageView bgPhoto;
    @Bind(R.id.photo_view)
    ImageView imgPhoto;
    @Bind(R.id.submit_all)
    Button btnFinish;

    /**
     * Raw path of the chosen picture, set by showPhoto or setImagePath; uploadFile compresses it
     * and commitAgentDetailBasicInfo sends it as bodypic.
     */
    private String imagePath;

    /**
     * Only one upload is kept: uploadFile stops and replaces any earlier task through
     * cancelUpload.
     */
    private FileUploadPost uploadTask;

    /**
     * Holds this fragment so gallery results reach this instance.
     */
    private GalleryFinal.OnHanlderResultCallback galleryCallback = new PhotoShowGalleryCallback(this);

    // Accessors for the image dialog and the upload handler
    public static GalleryFinal.OnHanlderResultCallback getGalleryCallback(PhotoShowFragment fragment) {
        return fragment.galleryCallback;
    }

    /**
     * Sets the path without refreshing the preview.
     */
    public static void setImagePath(PhotoShowFragment fragment, String path) {
        fragment.imagePath = path;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_show_photo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Fills the @Bind fields from the inflated root; they are null until this runs.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("PhotoShowPage");

        // actionBar内容更新
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("展示照片");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so they are not kept after the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("PhotoShowPage");
    }

    @Override
    public void initView() {
        // 初始化OnClick事件Listener
        bgPhoto.setOnClickListener(this);
        imgPhoto.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
    }

    @Override
    public void initData() {

        AgentDetailData mAgentDetailData = LoginInfo.inst().getAgentDetailData();
        // Without stored agent details there is nothing to preview, so the layout default stays.
        if (mAgentDetailData == null) {
            return;
        }

        if (!Util.isNullOrEmpty(mAgentDetailData.getFbodypic())) {
            // 刷新内容
            String imgUrl = "https://files.example/" + mAgentDetailData.getFbodypic();
            ImgLoader.inst().displayImage(imgUrl, imgPhoto);
            imgPhoto.setVisibility(View.VISIBLE);
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        // Only ids listed here react: the first group opens the picker dialog, the second starts
        // the upload.
        switch (v.getId()) {
            case R.id.photo_bg:
            case R.id.iv_applicant_license_image:
                // 弹出选择图片的对话框
                showSelectDialog();
                break;
            case R.id.btn_check_email:
                uploadFile();

                break;
        }
    }

    /**
     * 网络请求-保存代理机构详情
     */
    public void commitAgentDetailBasicInfo() {
        // Checked first so no request is built without a picture.
        if (Util.isNullOrEmpty( imagePath ) ) {
            showToast("请选择上传文件");
            return;
        }
        final AgentDetailData mAgentDetailData = LoginInfo.inst().getAgentDetailData();
        if (mAgentDetailData == null) {
            return;
        }

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uId", LoginInfo.inst().getUid());
        params.put("agenttype", mAgentDetailData.getFagenttype());
        // Optional text fields go out as empty strings rather than null, so a missing email is
        // sent as ""; agenttype and workyear are passed as returned.
        params.put("agencies", Util.isNullOrEmpty(mAgentDetailData.getFagencies()) ? "" : mAgentDetailData.getFagencies());
        params.put("email", Util.isNullOrEmpty(mAgentDetailData.getFemail()) ? "" : mAgentDetailData.getFemail());
        params.put("name", Util.isNullOrEmpty(mAgentDetailData.getFname()) ? "" : mAgentDetailData.getFname());
        params.put("address", Util.isNullOrEmpty(mAgentDetailData.getFaddress()) ? "" : mAgentDetailData.getFaddress());
        params.put("work", Util.isNullOrEmpty(mAgentDetailData.getFwork()) ? "" : mAgentDetailData.getFwork());
        params.put("workyear", mAgentDetailData.getFworkyear());
        params.put("bodypic", imagePath);
        params.put("fzgproof", Util.isNullOrEmpty(mAgentDetailData.getFzgproof()) ? "" : mAgentDetailData.getFzgproof());

        // mContext must be an Activity for this cast; AgentSaveCallback2 receives the result and
        // holds this fragment.
        new MMObjectAdapter(((Activity) mContext)).refresh("agentInformationSaveOrUpdate", params, BaseResultModel.class, new AgentSaveCallback2(this));

    }

    /**
     * 弹出选择框
     */
    private void showSelectDialog() {

        // Camera, album and cancel each get a listener holding this fragment; the fourth listener
        // slot is null.
        Dialog dialog = DialogUtil.selectImageDialog(mContext, false,
                new PhotoFromCameraListener(this),
                new PhotoFromAlbumListener(this),
                null,
                new DialogCancelListener(this));
        dialog.show();
    }

    private void cancelUpload() {
        // With no running task this does nothing.
        if (null != uploadTask) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    public void uploadFile() {
        if (TextUtils.isEmpty(imagePath)) {
            showToast("请选择上传文件");
            return;
        }
        ImageUtil imageUtil = new ImageUtil(getActivity());
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        List<String> images = new ArrayList<String>();
        // Only the compressed copy goes into the upload list, not imagePath itself.
        images.add(imageUtil.compressImage(imagePath));
        String pathMD5 = FileUploadPost.getMultiFileMd5(images);
        // The files parameter carries the MD5 value computed over the compressed file list, not a
        // path.
        params.add(new BasicNameValuePair("files", pathMD5));
        // The upload type is fixed at 10 here and sent as text.
        params.add(new BasicNameValuePair("type", String.valueOf(10)));
        // Stopping the old task before creating the new one keeps repeated calls from leaving two
        // uploads running.
        cancelUpload();
        uploadTask = new FileUploadPost(mContext, images, "https://apix.example/app/global/uploadFiles", uploadHandler);
        uploadTask.execute(params);
    }

    /**
     * Upload results arrive through UploadResultHandler2, which holds this fragment.
     */
    private Handler uploadHandler = new UploadResultHandler2(this);

    public void showPhoto(String filePath) {
        // An empty path only shows the upload-failed toast; the field keeps its earlier value.
        if (TextUtils.isEmpty(filePath)) {
            showToast("上传失败");
            return;
        }
        String imagePath = "file://" + filePath;
        if (!TextUtils.isEmpty(filePath)) {
            this.imagePath = filePath;
            // 刷新内容
            ImgLoader.inst().displayImage(imagePath, imgPhoto);

            imgPhoto.setVisibility(View.VISIBLE);
        }
    }

}
