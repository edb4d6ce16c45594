/*
 * A screen where the user picks one photo, previews it and uploads it. Tapping the image, or
 * tapping upload before any photo is picked, calls openPhotoMenu, which sets up TakePhoto and
 * shows a bottom menu handled by PhotoMenuListener. takeSuccess and takeFail keep imagePath
 * current. onClickUpload compresses the file and starts a FileUploadPost that is given the
 * UploadHandler. commitHeadImage sends a certificate value with the user id through
 * MMActionAdapter, and LeaveCommitCallback handles the reply. cancelUpload runs before each new
 * upload and in onDestroy, so uploadTask holds at most the latest task.
 */
package com.dream.ipm.usercenter.agent.organization;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.LeaveCommitCallback;
import com.dream.ipm.PhotoMenuListener;
import com.dream.ipm.R;
import com.dream.ipm.UploadHandler;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationModel;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

public class LeavedCertificateFragment extends BaseFragment {

    public static final String TAG = "LeavedCertificateFragment";

    /**
     * Filled from the arguments in onCreate; stays null when the fragment has no arguments.
     */
    private OrganizationModel organizationModel;

    @Bind(R.id.image)
    ImageView mImage;

    /**
     * Passed to every FileUploadPost so that upload results reach UploadHandler, which holds this
     * fragment.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new UploadHandler(this);

    // Accessors used by the listener and callback classes
    public static void showMessage(LeavedCertificateFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    /**
     * Returns the instance stored by openPhotoMenu; it is null until the menu has been opened
     * once.
     */
    public static TakePhoto takePhotoOf(LeavedCertificateFragment fragment) {
        return fragment.takePhoto;
    }

    public static void showToast(LeavedCertificateFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_organization_leavingcertificate;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            organizationModel = (OrganizationModel) bundle
                    .getSerializable("LeavedCertificateFragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the view is created sets mImage before any picked photo is shown in
        // it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LeavedCertificatePage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("上传离职证明");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Through the ViewBinder this sets mImage back to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Stops any running upload before teardown.
        cancelUpload();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LeavedCertificatePage");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // Clearing the path makes the next upload tap open the photo menu instead of sending an
        // older photo.
        imagePath = null;
        showToast("获得照片失败");
    }

    @OnClick(R.id.image)
    public void onClickImage() {
        openPhotoMenu();
    }

    @OnClick(R.id.upload)
    public void onClickUpload() {
        if (TextUtils.isEmpty(imagePath)) {
            openPhotoMenu();
            return;
        }
        // A stored path can point to a file that no longer exists; then only a toast is shown and
        // nothing is sent.
        if (new File(imagePath).exists()) {
            ImageUtil imageUtil = new ImageUtil(getActivity());
            List<BasicNameValuePair> paramsContent = new ArrayList<BasicNameValuePair>();
            List<String> filesList = new ArrayList<String>();
            if (!Util.isNullOrEmpty(imagePath)) {
                filesList.add(imageUtil.compressImage(imagePath));
            }
            // The upload sends the md5 of the compressed file list as "files", along with "type"
            // set to 11.
            String md5Val = FileUploadPost.getMultiFileMd5(filesList);
            paramsContent.add(new BasicNameValuePair("files", md5Val));
            paramsContent.add(new BasicNameValuePair("type", String.valueOf(11)));
            // Stops any earlier task first, so uploadTask always refers to the task just started.
            cancelUpload();
            uploadTask = new FileUploadPost(mContext, filesList, "https://service.example/upload/upload", handler);
            uploadTask.execute(paramsContent);
        } else {
            showToast("照片文件不存在或者损坏");
        }
    }

    private void openPhotoMenu() {
        // The TakePhoto instance is fetched again on every open, and its compression and options
        // are set before the menu lets the user choose between camera and album.
        takePhoto = getTakePhoto();
        takePhoto.onEnableCompress(null, false);
        takePhoto.setTakePhotoOptions(getTakePhotoOptions());
        MenuBottom menu = new MenuBottom(getActivity());
        ArrayList<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从手机相册选择");
        menu.show(list, new PhotoMenuListener(this));
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Keeps the original, uncompressed path; compression happens only when the user uploads.
        imagePath = result.getImage().getOriginalPath();

        if (!TextUtils.isEmpty(imagePath)) {
            String temp = "file://" + imagePath;
            ImgLoader.inst().displayImage(temp, mImage);
        }
    }

    /**
     * Set by takeSuccess, cleared by takeFail, and read by onClickUpload.
     */
    private String imagePath;

    private TakePhoto takePhoto;

    private FileUploadPost uploadTask;

    /**
     * Does nothing when no task exists; otherwise stops the task and drops the reference.
     */
    private void cancelUpload() {
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    /**
     * Sends the given value as "leaveCertificate" with the logged-in user's id to the org-leave
     * endpoint, with protocol version "1.0".
     */
    public void commitHeadImage(String leavedCertificate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", LoginInfo.inst().getUid());
        map.put("leaveCertificate", leavedCertificate);

        MMActionAdapter adapter = new MMActionAdapter(getActivity());
        adapter.actionDeep("1.0", "https://service.example/agent/agentOrg/orgLeave", map, new LeaveCommitCallback(this));
    }
}
