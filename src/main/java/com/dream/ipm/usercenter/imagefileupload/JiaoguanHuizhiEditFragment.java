/*
 * Lets the user take or pick one photo for an order, shows it, uploads it and saves it against the
 * order as the "diplomats" or "receipt" attachment. onCreate reads the order id, child order
 * number and type from the arguments, and onResume also uses the type to set the description and
 * title. Tapping either photo view opens the camera/gallery dialog, and takeSuccess records the
 * chosen path through showPhoto. The finish button compresses and uploads the file through
 * FileUploadPost, which reports to handler. The static helpers let outside callbacks run
 * submitAttachment, read the context or photo taker, show toasts and replace filePath.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.SaveAttachmentCallback;
import com.dream.ipm.CameraChoiceListener;
import com.dream.ipm.GalleryChoiceListener;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.UploadHandler4;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.login.LoginInfo;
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
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

/**
 * 描述：（交官回执，上传回执，编辑）
 */
public class JiaoguanHuizhiEditFragment extends BaseFragment implements View.OnClickListener
    {
    /**
     * 订单id
     */
    public static final String TYPE_JIAOGUAN_HUIZHI_ORDER_ID = "JiaoguanHuizhiFragment_ORDER_ID";
    /**
     * 子订单号id
     */
    public static final String TYPE_JIAOGUAN_HUIZHI_CHILD_ORDER_NO = "JiaoguanHuizhiFragment_RDER_NO";
    /**
     * 文件的类型（是交官还是回执）
     */
    public static final String TYPE_JIAOGUAN_HUIZHI_FILE_TYPE = "JiaoguanHuizhiFragment_FILE_STATUS";
    /**
     * 交官
     */
    public static final int TYPE_JIAOGUAN = 20;
    /**
     * 回执
     */
    public static final int TYPE_HUIZHI = 22;

    /**订单id*/
    private int orderId;

    /**子订单号id**/
    private String childNo;

    @Bind(R.id.bg_photo)
    ImageView bgPhoto;
    @Bind(R.id.text_descript)
    TextView textDescript;
    @Bind(R.id.btn_finish)
    Button btnFinish;
    @Bind(R.id.img_photo)
    ImageView imgPhoto;
    /**
     * 上传文件的类型(回执还是交官)
     */
    private int type;
    /**
     * 文件的路径地址(上传时会被压缩)
     */
    private String filePath;
    /**
     * 上传回执/交官的对象
     */
    private FileUploadPost uploadTask;
    /**
     * 拍照对象
     */
    private TakePhoto photoTaker;
    /**
     * 处理文件上传的结果
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new UploadHandler4(this);

    // 以下静态方法供外部的回调类访问本页面

    public static void startSubmitAttachment(JiaoguanHuizhiEditFragment fragment)
        {
        // This goes through all of submitAttachment's checks, so calling it before a file, order
        // id and child number exist only shows a toast.
        fragment.submitAttachment();
        }

    public static Context contextOf(JiaoguanHuizhiEditFragment fragment)
        {
        // Returns the same mContext as hostContextOf.
        return fragment.mContext;
        }

    public static void showToastOf(JiaoguanHuizhiEditFragment fragment, String message)
        {
        fragment.showToast(message);
        }

    public static TakePhoto getPhotoTaker(JiaoguanHuizhiEditFragment fragment)
        {
        // This is null until pickImage has run, because photoTaker is assigned only there.
        return fragment.photoTaker;
        }

    public static void showMessageOf(JiaoguanHuizhiEditFragment fragment, String message)
        {
        fragment.showToast(message);
        }

    public static Context hostContextOf(JiaoguanHuizhiEditFragment fragment)
        {
        return fragment.mContext;
        }

    public static String setFilePath(JiaoguanHuizhiEditFragment fragment, String path)
        {
        // Returns the path it stores, so it can be assigned and used in one expression. Later
        // uploads and submissions read whichever path was set last, from here or from showPhoto.
        fragment.filePath = path;
        return path;
        }

    @Override
    public int getLayoutResId()
        {
        return R.layout.agent_mycenter_srvorder_zizhi_1_huizhi_upload;
        }

    @Override
    public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null)
            {
            // Missing keys read as 0 or null. An orderId of 0 or a null childNo makes
            // submitAttachment stop with a toast, and a type of 0 matches neither constant.
            orderId = args.getInt(TYPE_JIAOGUAN_HUIZHI_ORDER_ID);
            childNo = args.getString(TYPE_JIAOGUAN_HUIZHI_CHILD_ORDER_NO);
            type = args.getInt(TYPE_JIAOGUAN_HUIZHI_FILE_TYPE);
            }
        }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
        }

    @Override
    public void onStart()
        {
        super.onStart();
        }

    @Override
    public void onResume()
        {
        super.onResume();

        MobclickAgent.onPageStart("JiaoguanHuizhiEditPage");
        // Type 20 and type 22 each set matching text and title. Any other value leaves the layout
        // text and the title unchanged, but the action bar's right view is still hidden.
        if (type == TYPE_JIAOGUAN)
            {
            textDescript.setText("上传交官文件");
            ((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("上传交官文件");
            }

        if (type == TYPE_HUIZHI)
            {
            textDescript.setText("上传回执");
            ((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("上传回执");
            }
        ((CustomBaseActivity)getActivity()).getActionBarFragment().hideRightView();
        }

    @Override
    public void onDestroyView()
        {
        super.onDestroyView();
        ButterKnife.unbind(this);
        }

    @Override
    public void onDestroy()
        {
        super.onDestroy();
        }

    @Override
    public void onPause()
        {
        super.onPause();
        MobclickAgent.onPageEnd("JiaoguanHuizhiEditPage");
        }

    @Override
    public void initView()
        {
        // Both the background and the photo open the picker, so the user can pick again after a
        // photo is shown.
        bgPhoto.setOnClickListener(this);
        imgPhoto.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        }

    @Override
    public void initData()
        {
        }

    /**
     * 提交附件信息
     */
    private void submitAttachment()
        {
        //文件的路径地址
        if (Util.isNullOrEmpty(filePath))
            {
            showToast("请选择上传文件");
            return;
            }

        //订单id或者子单号id不可为空
        if (orderId <= 0 || Util.isNullOrEmpty(childNo))
            {
            showToast("订单id或者子单号不为空");
            return;
            }

        //文件类型既不是交官也不是回执，退出
        if (type != TYPE_JIAOGUAN && type != TYPE_HUIZHI)
            {
            // This case returns silently with no toast, unlike the two checks above.
            return;
            }

        //设置入参
        Map<String, Object> params = new HashMap<String, Object>();
        // attachmentName is "diplomats" for TYPE_JIAOGUAN (20) and "receipt" for TYPE_HUIZHI (22).
        // The other values come from the arguments, the logged-in user id and the current
        // filePath.
        params.put("userIde", LoginInfo.inst().getUid());
        params.put("orderId", orderId);
        params.put("childNo", childNo);
        params.put("attachmentName", type == TYPE_JIAOGUAN ? "diplomats" : "receipt");
        params.put("attachmentPic", filePath);
        // mContext is cast to Activity, so the fragment must be attached to an activity. The
        // response goes to a SaveAttachmentCallback holding this fragment.
        MMActionAdapter adapter = new MMActionAdapter((Activity)mContext);
        adapter.actionDeep("1.0", "https://api.example/thirdorder/saveOrderAttachment", params, new SaveAttachmentCallback(this));

        }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
        {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId())
            {
            //选择图片
            case R.id.bg_photo:
            // The background id falls through to this case, so both photo views run the same
            // picker.
            case R.id.img_photo:
                pickImage();
                break;
            //上传
            case R.id.btn_finish:
                uploadFile();
                break;
            }
        }

    /**
     * 拍照或者选择照片
     */
    private void pickImage()
        {
        // A fresh TakePhoto is taken from the base class on each pick, and its compression is set
        // before the options. The filePath field notes that compression happens at upload time, in
        // uploadFile.
        photoTaker = getTakePhoto();
        photoTaker.onEnableCompress(null, false);
        photoTaker.setTakePhotoOptions(getTakePhotoOptions());
        // The camera, gallery and cancel listeners each wrap this fragment, and the fourth
        // argument is passed as null.
        DialogUtil.selectImageDialog(mContext, false, new CameraChoiceListener(
            JiaoguanHuizhiEditFragment.this), new GalleryChoiceListener(JiaoguanHuizhiEditFragment.this), null, new DialogCancelListener(
            JiaoguanHuizhiEditFragment.this)).show();
        }

    @Override
    public void takeSuccess(TResult result)
        {
        super.takeSuccess(result);
        // The original path of the result goes to showPhoto, which keeps it only if it is
        // non-empty.
        showPhoto(result.getImage().getOriginalPath());
        }

    @Override
    public void takeFail(TResult result, String msg)
        {
        super.takeFail(result, msg);
        showToast("获得照片失败");
        }

    private void cancelUpload()
        {
        // Stops and drops any previous upload, so uploadTask always refers to the newest one.
        if (uploadTask != null)
            {
            uploadTask.stop();
            uploadTask = null;
            }
        }

    public void uploadFile()
        {
        //选择了图片后再点
        if (TextUtils.isEmpty(filePath))
            {
            showToast("请选择上传文件");
            return;
            }
        ImageUtil imageUtil = new ImageUtil(getActivity());

        List<NameValuePair> params = new ArrayList<>();
        List<String> files = new ArrayList<>();
        // Only the compressed copy's path goes into files. fileMd5 is computed over that
        // one-element list and sent as "files" together with type "7".
        files.add(imageUtil.compressImage(filePath));
        String fileMd5 = FileUploadPost.getMultiFileMd5(files);
        params.add(new BasicNameValuePair("files", fileMd5));
        params.add(new BasicNameValuePair("type", String.valueOf(7)));

        cancelUpload();
        // The upload reports to handler, an UploadHandler4 built with this fragment.
        uploadTask = new FileUploadPost(mContext, files, "https://api.example/upload/upload", handler);
        uploadTask.execute(params);
        }

    /**
     * 显示图片
     * @param filePath 图片地址
     */
    public void showPhoto(String filePath)
        {
        // An empty path from the picker shows the "upload failed" toast and keeps the previous
        // filePath.
        if (TextUtils.isEmpty(filePath))
            {
            showToast("上传失败");
            return;
            }

        String imagePath = "file://" + filePath;
        if (!TextUtils.isEmpty(filePath))
            {
            // The field is set only here and in setFilePath, so uploadFile and submitAttachment
            // read the last shown photo or the last externally set path.
            this.filePath = filePath;
            ImgLoader.inst().displayImage(imagePath, imgPhoto);
            imgPhoto.setVisibility(View.VISIBLE);
            }

        }

    }
