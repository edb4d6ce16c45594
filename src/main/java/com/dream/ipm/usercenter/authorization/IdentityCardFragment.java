/*
 * Collects front and back identity card photos for the authorization flow and uploads them.
 * Tapping either half opens an image picker; photoSide records which half is being filled, so
 * showPhoto can place the returned path. Local paths are stored in the shared AgentDataMgr data,
 * and refreshPhotoPreviews redraws both previews from that data on every resume. The next-step
 * button skips the upload when both server paths exist and no local path is pending, and moves to
 * fragment 2. Otherwise it compresses both photos and posts them, keeping at most one upload task
 * alive.
 */
package com.dream.ipm.usercenter.authorization;

import android.annotation.SuppressLint;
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

import com.dream.ipm.CameraPickListener;
import com.dream.ipm.GalleryPickListener;
import com.dream.ipm.ImageSelectCancelListener;
import com.dream.ipm.ImageResultCallback;
import com.dream.ipm.R;
import com.dream.ipm.UploadHandler;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.usercenter.model.AgentAuthorizeData;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class IdentityCardFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.bg_photo_top)
    ImageView bgPhotoTop;
    @Bind(R.id.img_photo_top)
    ImageView imgPhotoTop;
    @Bind(R.id.btn_next_step)
    Button btnNextStep;
    @Bind(R.id.bg_photo_bottom)
    ImageView bgPhotoBottom;
    @Bind(R.id.img_photo_bottom)
    ImageView imgPhotoBottom;

    private int photoSide = PHOTO_SIDE_FRONT;     //照片朝向（前面、反面）
    /**
     * Local file paths chosen for each side; uploadFile needs both to be non-empty and shows a
     * toast naming the missing side.
     */
    private String frontImagePath;
    private String backImagePath;

    /**
     * The upload in progress, if any; cancelUpload stops it before a new one starts.
     */
    private FileUploadPost uploadTask;
    private static final int PHOTO_SIDE_FRONT = 0; //表示身份证照片的正面
    private static final int PHOTO_SIDE_BACK = 1;  //表示身份证照片的反面

    // 供回调类访问的内部状态
    public static GalleryFinal.OnHanlderResultCallback getResultCallback(IdentityCardFragment fragment) {
        // Exposes the picker result callback to classes outside this one; it is built as a field
        // initializer, so it exists before any lifecycle call.
        return fragment.resultCallback;
    }

    public IdentityCardFragment() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_identity_card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
        MobclickAgent.onPageStart(PAGE_NAME);
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("上传身份证");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();

        // Rereading the shared data on resume restores the previews after the picker screen or
        // another step returns here.
        refreshPhotoPreviews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE_NAME);
    }

    @Override
    public void initView() {
        // The background and the preview image of a side share the handler, so tapping either one
        // opens the picker for that side.
        bgPhotoTop.setOnClickListener(this);
        imgPhotoTop.setOnClickListener(this);
        bgPhotoBottom.setOnClickListener(this);
        imgPhotoBottom.setOnClickListener(this);
        btnNextStep.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    private void refreshPhotoPreviews() {
        AgentAuthorizeData data = AgentDataMgr.inst().getData();

        if (data != null) {
            if (!Util.isNullOrEmpty(data.getFsfproofLocal())) {
                frontImagePath = data.getFsfproofLocal();
                String filepath = "file://" + frontImagePath;
                ImgLoader.inst().displayImage(filepath, imgPhotoTop);
                imgPhotoTop.setVisibility(View.VISIBLE);


            } else if (!Util.isNullOrEmpty(data.getFsfproof())) {
                String filepath = "https://static.service.example/" + data.getFsfproof();
                ImgLoader.inst().displayImage(filepath, imgPhotoTop);
                imgPhotoTop.setVisibility(View.VISIBLE);
            }

            if (!Util.isNullOrEmpty(data.getFsfbgproofLocal())) {
                backImagePath = data.getFsfbgproofLocal();
                String filepath = "file://" + backImagePath;
                ImgLoader.inst().displayImage(filepath, imgPhotoBottom);
                imgPhotoBottom.setVisibility(View.VISIBLE);


            } else if (!Util.isNullOrEmpty(data.getFsfbgproof())) {
                String filepath = "https://static.service.example/" + data.getFsfbgproof();
                ImgLoader.inst().displayImage(filepath, imgPhotoBottom);
                imgPhotoBottom.setVisibility(View.VISIBLE);
            }


        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            case R.id.bg_photo_top:
            case R.id.img_photo_top:
                // photoSide must be set before the picker opens, because showPhoto reads it when
                // the result arrives.
                photoSide = PHOTO_SIDE_FRONT;
                openImagePicker();
                break;
            case R.id.bg_photo_bottom:
            case R.id.img_photo_bottom:
                photoSide = PHOTO_SIDE_BACK;
                openImagePicker();
                break;
            case R.id.btn_next_step: {
                AgentAuthorizeData data = AgentDataMgr.inst().getData();
                // Skipping the upload requires both server paths to be present and both local
                // paths to be empty; a new local pick on either side makes the button upload
                // again.
                if (data != null &&
                        !Util.isNullOrEmpty(data.getFsfproof()) &&
                        !Util.isNullOrEmpty(data.getFsfbgproof()) &&
                        Util.isNullOrEmpty(data.getFsfproofLocal()) &&
                        Util.isNullOrEmpty(data.getFsfbgproofLocal())
                        ) {
                    ((AuthorizationActivity) mContext).switchToFragment(2, null);

                } else {
                    uploadFile();
                }

                break;
            }
          default:
            break;

        }
    }

    private void openImagePicker() {
        // The dialog offers camera and gallery choices, each handed this fragment, plus a cancel
        // listener.
        DialogUtil
                .selectImageDialog(
                        mContext,
                        false,
                        new CameraPickListener(this),
                        new GalleryPickListener(this),
                        null,
                        new ImageSelectCancelListener(this))
                .show();

    }

    //取消进行中的上传任务
    private void cancelUpload() {
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    /**
     * 上传文件到服务器
     */
    public void uploadFile() {
        if (TextUtils.isEmpty(frontImagePath)) {
            showToast("请上传身份证正面");
            return;
        }

        if (TextUtils.isEmpty(backImagePath)) {
            showToast("请上传身份证反面");
            return;
        }


        ImageUtil photoUtil = new ImageUtil(getActivity());

        List<NameValuePair> files = new ArrayList<NameValuePair>();

        List<String> imagePath = new ArrayList<String>();
        // Compressed copies are uploaded instead of the originals, front first and back second.
        imagePath.add(photoUtil.compressImage(frontImagePath));
        imagePath.add(photoUtil.compressImage(backImagePath));

        // The combined MD5 of both files goes into the files field, and the type field is sent as
        // the string 5.
        String imagePathFile = FileUploadPost.getMultiFileMd5(imagePath);

        files.add(new BasicNameValuePair("files", imagePathFile));
        files.add(new BasicNameValuePair("type", String.valueOf(5)));

        cancelUpload();   // 取消进行中的任务，创建新的任务。

        // Results reach uploadHandler, which was built with this fragment.
        uploadTask = new FileUploadPost(mContext, imagePath, "https://upload.service.example/app/global/uploadFiles", uploadHandler);
        uploadTask.execute(files);
    }

    /**
     * The lint warning about a Handler that might leak its fragment is suppressed here.
     */
    @SuppressLint("HandlerLeak")
    private Handler uploadHandler = new UploadHandler(this);

    public void showPhoto(String path) {
        // An empty path from the picker counts as a failure and leaves both sides unchanged.
        if (TextUtils.isEmpty(path)) {
            showToast("上传失败");
            return;
        }

        String url = "file://" + path;

        if (!TextUtils.isEmpty(path)) {
            if (photoSide == PHOTO_SIDE_FRONT) {
                frontImagePath = path;
                ImgLoader.inst().displayImage(url, imgPhotoTop);
                AgentDataMgr.inst().getData().setFsfproofLocal(path);
                imgPhotoTop.setVisibility(View.VISIBLE);
                imgPhotoTop.invalidate();
            }
            if (photoSide == PHOTO_SIDE_BACK) {
                backImagePath = path;
                ImgLoader.inst().displayImage(url, imgPhotoBottom);
                AgentDataMgr.inst().getData().setFsfbgproofLocal(path);
                imgPhotoBottom.setVisibility(View.VISIBLE);
                imgPhotoBottom.invalidate();
            }
        }

        // Redrawing from the shared data keeps both previews consistent with what was just stored.
        refreshPhotoPreviews();
    }


    /**
     * Key shared by the page-start and page-end analytics calls.
     */
    private static final String PAGE_NAME = "IdentityCardPage";
    private GalleryFinal.OnHanlderResultCallback resultCallback = new ImageResultCallback(this);

}
