/*
 * Lets a partner edit their qualification data: years of work, the list of work experiences kept
 * by WorkResumeActivity, and two proof images. Tapping an image records its slot and shows a
 * camera or gallery choice. After a permission check, a cropping picker hands the cropped file to
 * uploadFile, which compresses and posts it. uploadHandler stores the returned URL, and
 * commitPendingUpload records the local path and redraws the screen. refreshViews runs on every
 * resume and after every upload result. submitResume validates the input, posts everything as one
 * request, and on success caches the values as pending review and leaves the screen.
 */
package com.dream.ipm.usercenter.agent.workresume;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentZhizhiEditBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadModel;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseTakePhotoFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.adapter.AgentWorkResumeAdapter;
import com.dream.ipm.usercenter.model.AgentWork;
import com.dream.ipm.usercenter.model.AgentWorkServer;
import com.dream.ipm.usercenter.model.PartnerDetailModel;
import com.dream.ipm.utils.GlideEngine;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ZhizhiEditFragment extends BaseTakePhotoFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so anything arriving after the view is
     * gone must check it for null, as refreshViews does.
     */
    public FragmentZhizhiEditBinding binding;

    /**
     * The current upload task, if any; stopUpload cancels and drops it before uploadFile starts
     * another.
     */
    public FileUploadPost uploadTask;
    /**
     * Path of the uncompressed picked image; it becomes the slot's local display path once its
     * upload succeeds, and is then reset to empty.
     */
    public String uploadPath;

    /**
     * Reloaded from LoginInfo in each refreshViews; its agent values are the saved server state
     * that submitResume checks against.
     */
    public PartnerDetailModel partnerDetail;
    /**
     * URLs returned by uploads made on this screen; each stays null until its slot's upload
     * succeeds, and submitResume sends them as agentproof and qtproof.
     */
    public String agentProofUrl;
    public String qtProofUrl;
    /**
     * Local files shown in place of the server images, set only after the matching slot's upload
     * succeeded.
     */
    public String agentProofLocalPath;
    public String qtProofLocalPath;
    public AgentWorkResumeAdapter workAdapter;

    /**
     * Selects the proof slot: 0 is the first image and agentproof, 1 is the second image and
     * qtproof. It is set before the picker opens, and taken into uploadIndex when the upload
     * starts; the upload result and local path are written to the slot uploadIndex names.
     */
    public int clickedIndex = 0;  // 0-1
    /**
     * Frozen copy of clickedIndex taken when an upload starts, so tapping the other image while an
     * upload runs does not move its result into the wrong slot.
     */
    private int uploadIndex = 0;
    /**
     * True once an upload has returned a URL; uploadFile resets it before each new upload, and
     * submitResume counts it as a change.
     */
    public boolean uploadReady = false;

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * results from FileUploadPost are delivered through it.
     */
    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Success needs code 9091, non-null data and at least one URL; only the first URL
                // is kept, in the slot uploadIndex names. Code 0 shows a cancel toast and any
                // other code a failure toast, leaving uploadReady false.
                case FileUploadPost.WHAT_RESULT: {
                    int resultCode = msg.arg1;
                    FileUploadModel.Data data = (FileUploadModel.Data) msg.obj;
                    if (resultCode == 9091 && data != null) {
                        List<String> urls = data.getUrls();
                        if (urls != null && urls.size() > 0) {
                            if (uploadIndex == 0) {
                                agentProofUrl = urls.get(0);
                            } else {
                                qtProofUrl = urls.get(0);
                            }
                            uploadReady = true;
                        }
                    } else if (resultCode == 0) {
                        showToast("取消上传");
                    } else {
                        showToast("上传失败");
                    }
                    // Called for every result, success or not, so the screen is always redrawn;
                    // after a failure no local path changes and the previous image stays.
                    commitPendingUpload();
                }
                break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentZhizhiEditBinding.inflate(inflater, container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initView() {
        // Only the two images and the save button are wired here; the list and add-button
        // listeners are set in refreshViews, where the adapter is rebuilt.
        binding.ivAgentZhizhiEditOne.setOnClickListener(this);
        binding.ivAgentZhizhiEditTwo.setOnClickListener(this);
        binding.btAgentZhizhiEditSave.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Each image tap sets clickedIndex before opening the picker dialog, so the later upload
        // knows which proof slot it fills.
        int viewId = v.getId();
        if (viewId == R.id.iv_agent_zhizhi_edit_one) {
            clickedIndex = 0;
            showImageSelectDialog();
        }
        else if (viewId == R.id.iv_agent_zhizhi_edit_two) {
            clickedIndex = 1;
            showImageSelectDialog();

        }
        else if (viewId == R.id.bt_agent_zhizhi_edit_save) {
            submitResume();
        }
    }

    @Override
    public void onResume() {
        // The title is set again on each resume because the action bar belongs to the activity,
        // which also hosts the work-experience edit fragment opened from this screen.
        super.onResume();

        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("资质证明");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();
        refreshViews();
    }


    private void refreshViews() {
        // 最新信息，如果有用户点击返回了，或者相机相册等返回，这里需要获取最新的信息显示
        partnerDetail = LoginInfo.inst().getPartnerDetail();

        // binding is null when an upload result arrives after onDestroyView.
        if (binding == null) return;

        // The year is filled only when the field is empty, so a typed value survives later
        // refreshes. For example, with an empty field and a saved year of 3, the field gets "3"
        // and the cursor is placed after it at index 1.
        if (binding.etAgentWorkInfoYear.getText().toString().trim().equals("")) {
            binding.etAgentWorkInfoYear.setText(String.valueOf(partnerDetail.getAgent().getWorkyear()));
            binding.etAgentWorkInfoYear.setSelection(String.valueOf(partnerDetail.getAgent().getWorkyear()).length());
        }

        // The adapter is rebuilt on each refresh from the activity's temporary work list, so
        // entries added or edited on the edit screen appear on return.
        workAdapter = new AgentWorkResumeAdapter(mContext);
        workAdapter.setData(((WorkResumeActivity) getActivityNonNull()).getTempAgentWorks());
        workAdapter.setCanClick(true);
        binding.listViewAgentInfoWorkExperience.setAdapter(workAdapter);

        binding.listViewAgentInfoWorkExperience.setOnItemClickListener((parent, view, position, id) -> onWorkItemClick(parent, view, position, id));
        binding.viewAgentInfoWorkExperienceAdd.setOnClickListener(v -> onAddWorkExperienceClick(v));

        // A freshly uploaded local file takes priority over the saved server image; if neither
        // exists, the view is left unchanged.
        if (!Util.isNullOrEmpty(agentProofLocalPath)) {
            ImgLoader.inst().displayImage("file://" + agentProofLocalPath, binding.ivAgentZhizhiEditOne);
            binding.ivAgentZhizhiEditOne.setBackgroundColor(ContextCompat.getColor(getActivityNonNull(), R.color.color_background));
        } else if (!Util.isNullOrEmpty(partnerDetail.getAgent().getAgentproof())) {
            ImgLoader.inst().displayImage(MMServerApi.getImageUrlPath(partnerDetail.getAgent().getAgentproof()), binding.ivAgentZhizhiEditOne);
            binding.ivAgentZhizhiEditOne.setBackgroundColor(ContextCompat.getColor(getActivityNonNull(), R.color.color_background));
        }
        if (!Util.isNullOrEmpty(qtProofLocalPath)) {
            ImgLoader.inst().displayImage("file://" + qtProofLocalPath, binding.ivAgentZhizhiEditTwo);
            binding.ivAgentZhizhiEditTwo.setBackgroundColor(ContextCompat.getColor(getActivityNonNull(), R.color.color_background));
        } else if (!Util.isNullOrEmpty(partnerDetail.getAgent().getQtproof())) {
            ImgLoader.inst().displayImage(MMServerApi.getImageUrlPath(partnerDetail.getAgent().getQtproof()), binding.ivAgentZhizhiEditTwo);
            binding.ivAgentZhizhiEditTwo.setBackgroundColor(ContextCompat.getColor(getActivityNonNull(), R.color.color_background));
        }
    }



    /**
     * Moves the uploaded file's path into the slot uploadIndex names, but only when uploadReady
     * says the URL arrived.
     */
    private void commitPendingUpload() {
        if (uploadReady) {
            if (uploadIndex == 0) {
                agentProofLocalPath = uploadPath;
            } else {
                qtProofLocalPath = uploadPath;
            }
            // Cleared so that a later failed result does not reuse this path.
            uploadPath = "";
        }
        refreshViews();
    }

    /**
     * stop() is called before the reference is dropped, so an earlier task is told to end rather
     * than just forgotten.
     */
    private void stopUpload() {
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    public void uploadFile(String path) {
        uploadPath = path;

        // TextUtils.isEmpty covers both null and "", so a picker result without a cropped path
        // ends here with a failure toast.
        if (TextUtils.isEmpty(uploadPath)) {
            showToast("上传失败");
            return;
        }

        ImageUtil imageUtil = new ImageUtil(getActivityNonNull());

        List<NameValuePair> para = new ArrayList<NameValuePair>();

        List<String> paths = new ArrayList<String>();
        // The compressed copy is uploaded, while uploadPath keeps the original file for local
        // display.
        String compressFilePath = imageUtil.compressImage(uploadPath);
        paths.add(compressFilePath);


        // The "files" parameter carries an MD5 computed over the list of upload paths.
        String md5 = FileUploadPost.getMultiFileMd5(paths);
        para.add(new BasicNameValuePair("files", md5));
        para.add(new BasicNameValuePair("type", String.valueOf(7)));

        // The order matters: the old task is stopped and uploadReady cleared before uploadIndex is
        // frozen and the new task starts, so a late result from an earlier pick cannot count for
        // this one.
        stopUpload();
        uploadReady = false;
        uploadIndex = clickedIndex;
        uploadTask = new FileUploadPost(mContext, paths, "https://files.example/upload", uploadHandler);
        uploadTask.execute(para);
    }

    public final void submitResume() {
        // The trimmed text is reused for the change check, the request, and the cached check
        // value.
        String workYearStr = binding.etAgentWorkInfoYear.getText().toString().trim();
        if (Util.isNullOrEmpty(workYearStr)) {
            showToast("请输入从业时间");
            return;
        }

        // Each proof must either already exist on the server or have been uploaded on this screen.
        if (Util.isNullOrEmpty(partnerDetail.getAgent().getAgentproof()) && Util.isNullOrEmpty(agentProofUrl)) {
            showToast("请上传行业证书");
            return;
        }

        if (Util.isNullOrEmpty(partnerDetail.getAgent().getQtproof()) && Util.isNullOrEmpty(qtProofUrl)) {
            showToast("请上传其他资质");
            return;
        }

        // Submission is refused only when nothing changed. For example, with a saved year of 3,
        // typed "3", no upload and no work edits, it stops here; typed "03" passes, because the
        // values are compared as strings.
        if (!uploadReady &&
                String.valueOf(partnerDetail.getAgent().getWorkyear()).equals(workYearStr) && !((WorkResumeActivity) getActivityNonNull()).isWorkChange()) {
            showToast("未做更改");
            return;
        }

        HashMap<String, Object> values = new HashMap<>();
        values.put("userIde", LoginInfo.inst().getUid());
        values.put("workyear", workYearStr);
        values.put("agentproof", agentProofUrl);
        values.put("qtproof", qtProofUrl);
        Gson gson = new Gson();
        List<AgentWork> tempWorks = ((WorkResumeActivity) getActivityNonNull()).getTempAgentWorks();
        List<AgentWorkServer> workList = new ArrayList<>();
        // Each temporary AgentWork is copied field by field into the server form, with its id sent
        // as workId; a null or empty list serializes to an empty JSON array.
        if (tempWorks != null && tempWorks.size() > 0) {
            for (int i = 0; i < tempWorks.size(); i++) {
                AgentWork work = tempWorks.get(i);
                AgentWorkServer data = new AgentWorkServer();
                data.setContent(work.getContent());
                data.setIsSecret(work.getIsSecret());
                data.setName(work.getName());
                data.setWork(work.getWork());
                data.setWorkId(work.getId());
                data.setWorktimeEnd(work.getWorktimeEnd());
                data.setWorktimeStart(work.getWorktimeStart());
                workList.add(data);
            }
        }

        // workInfo is a JSON string nested inside the request map, not a structured value.
        values.put("workInfo", gson.toJson(workList));

        MMActionAdapter mmActionAdapter = new MMActionAdapter(getActivityNonNull());
        mmActionAdapter.actionDeep("1.0", "https://api.example/user/editHhrZZ", values, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showToast(R.string.api_error);
            }

            @Override
            public void onSuccess() {
                // The submitted values go into agentCheck with every check flag set to 0, leaving
                // the agent values unchanged. The updated detail is then written to the login
                // cache before the screen closes.
                showToast("提交成功！");
                partnerDetail.getAgentCheck().setWorkyear(Integer.parseInt(workYearStr));
                partnerDetail.getAgentCheck().setWorkyearCheck(0);
                partnerDetail.getAgentCheck().setAgentproof(agentProofUrl);
                partnerDetail.getAgentCheck().setAgentproofCheck(0);
                partnerDetail.getAgentCheck().setQtproof(qtProofUrl);
                partnerDetail.getAgentCheck().setQtproofCheck(0);
                partnerDetail.setAgentWorkCheckList(((WorkResumeActivity) getActivityNonNull()).getTempAgentWorks());

                try {
                    // A failed write to the cache is only logged, and the screen still closes.
                    LoginInfo.inst().serializePartnerInfo(partnerDetail);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                getActivityNonNull().onBackPressed();
            }
        });
    }

    private void showImageSelectDialog() {
        // The null fourth argument leaves that dialog option without a handler; cancel does
        // nothing.
        DialogUtil.selectImageDialog(mContext, false, (dialog, which) -> onCameraOptionSelected(dialog, which), (dialog, which) -> onGalleryOptionSelected(dialog, which), null, (dialog, which) -> onDialogCancel(dialog, which)).show();
    }

    /**
     * 新增从业经验
     */
    public final void onAddWorkExperienceClick(View v) {
        // Index -1 asks the edit screen for a new entry; onWorkItemClick passes the tapped row
        // position to edit that row.
        Bundle args = new Bundle();
        args.putInt("WorkResumeEditFragment_INDEX", -1);
        ((WorkResumeActivity) mContext).switchToFragment(21, args);
    }

    /**
     * 编辑详情
     */
    public final void onWorkItemClick(AdapterView<?> view, View v, int position, long id) {

        Bundle args = new Bundle();
        args.putInt("WorkResumeEditFragment_INDEX", position);
        ((WorkResumeActivity) mContext).switchToFragment(21, args);
    }

    private void onCameraOptionSelected(DialogInterface dialog, int which) {
        checkCameraPermission();
    }

    private void onGalleryOptionSelected(DialogInterface dialog, int which) {
        checkGalleryPermission();
    }

    private static void onDialogCancel(DialogInterface dialog, int which) {
    }

    /**
     * 检查相机权限
     */
    public void checkCameraPermission() {
        // If the permission is already granted the camera opens at once. Otherwise a rationale map
        // keyed by the group name is passed with the request, and the callback either opens the
        // camera or shows a toast.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            openCameraPicker();
        } else {
            Map<String, String> content = new HashMap<>();
            content.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
            PermissionManager.permission(getActivityNonNull(), content, new PermissionManager.OnPermissionGrantCallback() {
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

    /**
     * 检查存储权限
     */
    public void checkGalleryPermission() {
        // Same flow as checkCameraPermission, for the storage group and the gallery.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            openGalleryPicker();
        } else {
            Map<String, String> content = new HashMap<>();
            content.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), content, new PermissionManager.OnPermissionGrantCallback() {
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
     * 打开相机
     */
    private void openCameraPicker() {
        // The crop engine comes from the base class; the cropped path of the first result is
        // uploaded. Cancelling does nothing, so no upload starts and the current images stay.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(getCropFileEngine(9, 16))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        uploadFile(result.get(0).getCutPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 打开相册
     */
    private void openGalleryPicker() {
        // Single selection with no camera tile and Glide for thumbnails; as with the camera, only
        // the first result's cropped path goes to uploadFile.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setCropEngine(getCropFileEngine(9, 16))
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        uploadFile(result.get(0).getCutPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }
}
