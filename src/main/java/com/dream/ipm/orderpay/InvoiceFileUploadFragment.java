/*
 * Lets the user view, pick and upload one invoice image, either the billing proof or the tax
 * registration proof, chosen by the "type" argument. onCreate reads the image's current server
 * path from the hosting OrderPayActivity, and initView then shows either a remote preview or an
 * upload button. Picking a photo through GalleryFinal shows it locally, compresses it and posts it
 * with FileUploadPost. uploadHandler receives the result, stores the returned server path back on
 * the activity and reloads the preview from the server; filePath and remotePicPath are the state
 * these steps share.
 */
package com.dream.ipm.orderpay;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.dream.ipm.R;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.utils.ImageUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片上传
 */
public class InvoiceFileUploadFragment extends BaseFragment
{

    /**
     * Selects which activity image this page edits: "billCertifPic" means the billing proof, and
     * any other value means the tax registration proof.
     */
    private String pageType = "";
    /**
     * Local path of the last photo picked; it is reset to empty in onCreate so that onResume and
     * galleryCallback can compare it against a string.
     */
    private String filePath;
    /**
     * Server-side path of the image, read from the activity in onCreate and replaced after each
     * successful upload; an empty string means no image has been uploaded yet.
     */
    private String remotePicPath;
    /**
     * Request codes for the camera and the gallery; galleryCallback does not check which one
     * arrives, so both results are handled the same way.
     */
    private final int requestCodeFirst = 1000;
    private final int requestCodeSecond = 1001;
    /**
     * Sent as the "type" form field with every upload.
     */
    private int fileType = 7;

    @Bind(R.id.imgContent)
    PhotoView ivOrderPayInvoiceImage;
    @Bind(R.id.progressBar)
    public ProgressBar pbOrderPayInvoiceImage;
    @Bind(R.id.btnUploadImage)
    ImageView ivOrderPayInvoiceImageUpload;
    /**
     * Holds the single upload in flight, if any; cancelUpload stops and clears it.
     */
    private FileUploadPost uploadTask;
    private DisplayImageOptions displayOptions;




    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_order_pay_fulltext_file_image_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        filePath = "";
        // The arguments must carry a "type" string, because pageType is dereferenced here and
        // again in uploadHandler.
        pageType = this.getArguments().getString("type");
        String title ;
        if (pageType.equals("billCertifPic"))
        {
            title = "开票证明";
            // The cast requires the host to be OrderPayActivity, and the same cast is repeated
            // wherever the path is written back.
            remotePicPath = ((OrderPayActivity) getActivity()).getBillCertifPic();
        }
        else
        {
            title = "税务登记证明" ;
            remotePicPath = ((OrderPayActivity) getActivity()).getTaxRegistPic();
        }

        ((OrderPayActivity) getActivity()).getActionBarFragment().setTitle(title);
        ((OrderPayActivity) getActivity()).getActionBarFragment().setRightViewForImage(R.drawable.btn_top_takepic_enable);
        ((OrderPayActivity) getActivity()).getActionBarFragment().setRightViewImageClickListner(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The camera icon in the action bar opens the same picker as the upload button.
                showSelectImageDialog();
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("InvoiceFileUploadPage");

        // Whenever the page resumes with a locally picked photo, that photo is shown again and the
        // upload button is hidden; the remote preview is not reloaded here.
        if (!filePath.equals(""))
        {
            ivOrderPayInvoiceImage.setVisibility(View.VISIBLE);
            ivOrderPayInvoiceImageUpload.setVisibility(View.GONE);

            ImageLoader.getInstance().displayImage("file://" + filePath, ivOrderPayInvoiceImage);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("InvoiceFileUploadPage");
    }

    @Override
    public void initData()
    {

    }

    /**
     * Chooses the first state from the remotePicPath set in onCreate. An empty path shows only the
     * upload button, which opens the picker; any other path hides the button and loads the server
     * image.
     */
    @Override
    public void initView()
    {
        //加载图片
        if (remotePicPath.equals(""))
        {
            ivOrderPayInvoiceImage.setVisibility(View.GONE);
            pbOrderPayInvoiceImage.setVisibility(View.GONE);
            ivOrderPayInvoiceImageUpload.setVisibility(View.VISIBLE);
            ivOrderPayInvoiceImageUpload.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showSelectImageDialog();
                }
            });
        }
        else
        {
            ivOrderPayInvoiceImageUpload.setVisibility(View.GONE);
            ivOrderPayInvoiceImage.setVisibility(View.VISIBLE);
            loadImagePreview();
        }
    }

    /**
     * Builds the display options on each call and loads the server URL obtained from
     * MMServerApi.getImageUrlPath; an empty URI or a failed load shows ic_empty. The progress bar
     * is reset to 0 when loading starts and is hidden in the complete, failed and cancelled
     * callbacks alike.
     */
    private void loadImagePreview()
    {
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_empty).resetViewBeforeLoading(true)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300)).build();

        ImageLoader.getInstance().displayImage(MMServerApi.getImageUrlPath(remotePicPath)
                , ivOrderPayInvoiceImage, displayOptions, new ImageLoadingListener()
                {
                    @Override
                    public void onLoadingStarted(String imageUri, View view)
                    {
                        pbOrderPayInvoiceImage.setProgress(0);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason)
                    {
                        pbOrderPayInvoiceImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage)
                    {
                        ivOrderPayInvoiceImage.setImageBitmap(loadedImage);
                        pbOrderPayInvoiceImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view)
                    {
                        pbOrderPayInvoiceImage.setVisibility(View.GONE);
                    }
                });
    }

    private void showSelectImageDialog()
    {
        // The dialog offers the camera and the gallery, and both report to galleryCallback with
        // their own request codes; the null argument and the empty final listener give the
        // remaining choices no action.
        DialogUtil.selectImageDialog(mContext,
                false,
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        GalleryFinal.openCamera(requestCodeFirst, galleryCallback);
                    }
                },
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        GalleryFinal.openGallerySingle(requestCodeSecond, galleryCallback);
                    }
                },
                null,
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                    }
                }).show();
    }

    private GalleryFinal.OnHanlderResultCallback galleryCallback = new GalleryFinal.OnHanlderResultCallback()
    {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList)
        {
            // Only the first result is used, and a photo whose path equals the current filePath is
            // ignored; picking the same file twice therefore uploads it only once.
            if (resultList != null && resultList.size() > 0)
            {
                if (resultList.get(0) != null && !resultList.get(0).getPhotoPath().equals(filePath))
                {
                    filePath = resultList.get(0).getPhotoPath();
                    ImageLoader.getInstance().displayImage("file://" + filePath
                            , ivOrderPayInvoiceImage);
                    // Runs after filePath is updated because uploadFile reads that field.
                    uploadFile();
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg)
        {
            // GalleryFinal's error text is appended to the toast.
            showToast("选择图片错误" + errorMsg);
        }
    };

    /**
     * Does nothing when no upload is running, so it can be called before every new upload and on
     * view teardown.
     */
    private void cancelUpload()
    {
        if (uploadTask != null)
        {
            uploadTask.stop();
            uploadTask = null;
        }
    }

    private void uploadFile()
    {
        // Guards against uploading before a photo has been picked.
        if (TextUtils.isEmpty(filePath))
        {
            showToast("请选择上传文件");
            return;
        }

        // 构建上传附件数据
        ImageUtil imageUtil = new ImageUtil(getActivity());
        // The compressed copy is what gets uploaded, while filePath keeps pointing at the original
        // for local display.
        String compressedFilePath = imageUtil.compressImage(filePath);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        List<String> files = new ArrayList<String>();
        files.add(compressedFilePath);
        // The "files" form field carries an md5 computed over the file list, which here holds
        // exactly one path.
        String md5 = FileUploadPost.getMultiFileMd5(files);
        params.add(new BasicNameValuePair("files", md5));
        params.add(new BasicNameValuePair("type", String.valueOf(fileType)));

        // Any earlier upload is stopped before uploadTask is replaced, so at most one runs and the
        // earlier task's reference is not lost still running.
        cancelUpload();

        uploadTask = new FileUploadPost(mContext,
                files,
                "http://apix.upload-host.example/svc/global/uploadFiles",
                uploadHandler);

        uploadTask.execute(params);
    }

    /**
     * Acts only on HTTP_STOP messages. msg.obj is a Boolean success flag, and on success the
     * response body is in the "responseContent" string of msg.getData(); other message types are
     * ignored.
     */
    private Handler uploadHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {// 根据消息类型更新UI
            switch (msg.what)
            {
                case FileUploadPost.HTTP_STOP:
                    if ((Boolean) msg.obj)
                    {
                        // 成功
                        JSONObject jsonObject;
                        try
                        {
                            jsonObject = new JSONObject(msg.getData().getString("responseContent"));

                            // Success requires flag 1, and optInt yields 0 when the flag is
                            // missing, which leads to the failure toast. For the response
                            // {"flag":1,"list":["p"]}, remotePicPath becomes "p".
                            int dataStatus = jsonObject.optInt("flag");
                            if (dataStatus == 1)
                            {
                                JSONArray array = jsonObject.getJSONArray("list");
                                remotePicPath = array.getString(0);
                                // The path is stored on the activity with the same pageType split
                                // used in onCreate, so reopening the page shows the uploaded
                                // image.
                                if (pageType.equals("billCertifPic"))
                                {
                                    ((OrderPayActivity) getActivity()).setBillCertifPic(remotePicPath);
                                }
                                else
                                {
                                    ((OrderPayActivity) getActivity()).setTaxRegistPic(remotePicPath);
                                }
                                // Reloads the preview from the server path, replacing the local
                                // file display.
                                loadImagePreview();
                                showToast("上传成功");
                            }
                            else
                            {
                                showToast("上传失败");
                            }
                        }
                        catch (JSONException e)
                        {
                            // A body that is not JSON, has no "list" array or has an empty one
                            // throws here and is reported as a failure.
                            e.printStackTrace();
                            showToast("上传失败");
                        }

                        // Returning here skips the generic failure toast below, which is reached
                        // only when the success flag is false.
                        return;
                    }
                    // 出错
                    showToast("上传失败");
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        // Binds the fields after the base class has inflated the layout, so the views can be found
        // in rootView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Cancels the upload and drops queued handler messages before unbinding, so a late result
        // cannot reach fields that unbind sets to null.
        cancelUpload();
        uploadHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
