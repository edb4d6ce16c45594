/*
 * Lets the user replace the files of an order's entrustment materials, shown as three or four
 * pages in a ViewPager kept in step with a RadioGroup. The stored files arrive as a serialized
 * JiaoguanFiles argument: images are shown at once, while PDFs are fetched as one Aria download
 * group whose completion lands in showPdf. Picking a photo for the current page previews it and
 * uploads a compressed copy, and setUploadedFile stores the resulting path in newFiles for the tab
 * that started the upload. The finish button stays unclickable until then; submitMaterials sends
 * the new paths, falling back to the originals.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.arialyy.annotations.DownloadGroup;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadGroupTask;
import com.dream.ipm.R;
import com.dream.ipm.WeituoFilePagerAdapter;
import com.dream.ipm.PagerInitRunnable;
import com.dream.ipm.ImageDialogCameraAction;
import com.dream.ipm.ImageDialogGalleryAction;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.GalleryResultCallback;
import com.dream.ipm.MaterialsUpdateCallback;
import com.dream.ipm.UploadProgressHandler;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WeituoFileModifyFragment extends BaseFragment
    implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Tab indexes 0 to 3 match both pager positions and the pic1 to pic4 fields of JiaoguanFiles;
     * setUploadedFile, showPhoto and uploadCurrentImage all switch on them.
     */
    public static final int TAB_1 = 0x0;
    public static final int TAB_2 = 0x1;
    public static final int TAB_3 = 0x2;
    public static final int TAB_4 = 0x3;
    /**
     * Path of the last photo passed to showPhoto; uploadCurrentImage reads it, so it must be set
     * before each upload.
     */
    private String currentPicPath;
    private int currentTab; // 目前查看的爱是哪一个资料
    /**
     * Captured when an upload starts, so a page change during the upload still sends the result to
     * the tab the photo was picked for.
     */
    private int uploadTab;
    /**
     * At most one upload runs at a time: cancelUpload stops and drops this task before a new one
     * is created.
     */
    private FileUploadPost uploadTask;
    /**
     * Files already on the order, read from the arguments in onCreate. initView, showPdf,
     * submitMaterials and onCheckedChanged all dereference it, so it must be present.
     */
    private JiaoguanFiles originalFiles;
    /**
     * Paths uploaded in this session, one per tab. It is created in initData, and its field stays
     * null for any tab the user has not replaced.
     */
    private JiaoguanFiles newFiles;
    /**
     * Pages handed to the pager: three for type 1, four for type 0, and left null for any other
     * type.
     */
    private View[] pageViews;
    private WeituoFile1View file1View;
    private WeituoFile2View file2View;
    private WeituoFile3View file3View;
    private WeituoFile4View file4View;
    /**
     * Remote URLs of the original files that are PDFs. initView fills the list, downloads it as
     * one group, and showPdf matches each URL back to its page.
     */
    private List<String> pdfUrls = new ArrayList<>();

    @Bind(R.id.btn_finish)
    public Button btnFinish;

    @Bind(R.id.rb1)
    RadioButton rb1;

    @Bind(R.id.rb2)
    RadioButton rb2;

    @Bind(R.id.rb3)
    RadioButton rb3;

    @Bind(R.id.rb4)
    RadioButton rb4;

    @Bind(R.id.layout_radio_group)
    RadioGroup layoutRadioGroup;

    @Bind(R.id.view_pager_weituo_file)
    ViewPager viewPager;

    private PagerAdapter pagerAdapter = new WeituoFilePagerAdapter(this);

    private GalleryFinal.OnHanlderResultCallback imageResultCallback = new GalleryResultCallback(this);

    private Handler uploadHandler = new UploadProgressHandler(this);

    // Accessors for the pager, the image dialog and the upload
    public static View[] getPageViews(WeituoFileModifyFragment fragment) {
        return fragment.pageViews;
    }

    public static JiaoguanFiles getOriginalFiles(WeituoFileModifyFragment fragment) {
        return fragment.originalFiles;
    }

    public static ViewPager getViewPager(WeituoFileModifyFragment fragment) {
        return fragment.viewPager;
    }

    public static GalleryFinal.OnHanlderResultCallback getImageResultCallback(WeituoFileModifyFragment fragment) {
        return fragment.imageResultCallback;
    }

    /**
     * The uploaded file becomes the new file of the tab it was picked for; the materials can then
     * be submitted.
     */
    public static void setUploadedFile(WeituoFileModifyFragment fragment, String path) {
        // An uploadTab outside 0 to 3 stores nothing but still enables the finish button. newFiles
        // must already exist; it is created in initData.
        switch (fragment.uploadTab) {
            case TAB_1:
                fragment.newFiles.pic1 = path;
                break;
            case TAB_2:
                fragment.newFiles.pic2 = path;
                break;
            case TAB_3:
                fragment.newFiles.pic3 = path;
                break;
            case TAB_4:
                fragment.newFiles.pic4 = path;
                break;
        }
        // Submission becomes possible only after an upload result is recorded here; initView
        // starts the button unclickable.
        fragment.btnFinish.setClickable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment with Aria so the download group's completion reaches showPdf;
        // onDestroy unregisters it.
        Aria.download(this).register();
        Bundle args = this.getArguments();
        if (args != null) {
            // Without arguments, originalFiles stays null, and initView then fails on its first
            // use.
            originalFiles = (JiaoguanFiles) args.getSerializable("JiaoguanFileModifyActivity_JIAOGUAN");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views into the view the base class inflated from getLayoutResId;
        // onDestroyView clears them again.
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
        MobclickAgent.onPageStart("WeituoFileModifyPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("更改上传资料");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setRightViewForImage(R.drawable.ic_publish_add);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views back to null, which is why onPageSelected checks each radio button
        // before use.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the PDF group started in initView before the fragment stops listening for
        // download events.
        if (pdfUrls != null) {
            Aria.download(this)
                 .load(pdfUrls)
                 .cancel();
        }
        Aria.download(this).unRegister();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WeituoFileModifyPage");
    }

    @Override
    public void initView() {
        Aria.download(this).register();
        assert (originalFiles != null);
        btnFinish.setOnClickListener(this);
        // Stays unclickable until setUploadedFile records a new file.
        btnFinish.setClickable(false);
        layoutRadioGroup.setOnCheckedChangeListener(this);
        file1View = new WeituoFile1View(mContext, this);
        file2View = new WeituoFile2View(mContext, this);
        // The third page receives the type. Only type 0 builds the fourth page and reveals its
        // radio button.
        file3View = new WeituoFile3View(mContext, this, originalFiles.type);
        if (originalFiles.type == 1) {
            pageViews = new View[] { file1View.mainView, file2View.mainView, file3View.mainView };
        } else if (originalFiles.type == 0) {
            file4View = new WeituoFile4View(mContext, this);
            pageViews = new View[] { file1View.mainView, file2View.mainView, file3View.mainView, file4View.mainView };
            showTab4Button();
        }

        // pic1 to pic3 must be non-null here. A PDF is queued under the file host prefix, and any
        // other path is treated as an image and shown directly. For example, a pic2 of "b.pdf"
        // adds the prefixed URL and leaves the second page to showPdf.
        if (originalFiles.pic1.endsWith(".pdf")) {
            pdfUrls.add("http://files.docs-host.example/" + originalFiles.pic1);
        } else {
            file1View.showImage(originalFiles.pic1);
        }

        if (originalFiles.pic2.endsWith(".pdf")) {
            pdfUrls.add("http://files.docs-host.example/" + originalFiles.pic2);
        } else {
            file2View.showImage(originalFiles.pic2);
        }

        if (originalFiles.pic3.endsWith(".pdf")) {
            pdfUrls.add("http://files.docs-host.example/" + originalFiles.pic3);
        } else {
            file3View.showImage(originalFiles.pic3);
        }

        // pic4 is read only for type 0, so it may be null for type 1.
        if (originalFiles.type == 0) {
            if (originalFiles.pic4.endsWith(".pdf")) {
                pdfUrls.add("http://files.docs-host.example/" + originalFiles.pic4);
            } else {
                file4View.showImage(originalFiles.pic4);
            }
        }

        // All queued PDFs download as one group into the local PDF directory, and the group's
        // completion calls showPdf once for all of them.
        if (pdfUrls != null && pdfUrls.size() > 0) {
            Aria.download(this)
                 .load(pdfUrls)
                 .setDownloadDirPath(TextUtil.getPdfLocalDir(getActivity()))
                 .start();
        }

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        // Posting queues the runnable on the view's message loop, so it runs after initView
        // returns and the adapter above is in place.
        viewPager.post(new PagerInitRunnable(this));
    }

    @Override
    public void initData() {
        // Starts the session with no replacement files, so submitMaterials refuses to send until
        // an upload fills one.
        newFiles = new JiaoguanFiles();
    }

    @DownloadGroup.onTaskComplete
    public void showPdf(DownloadGroupTask task) {
        showToast("下载完成");
        for (int i = 0; i < pdfUrls.size(); ++i) {
            String pdfUrl = pdfUrls.get(i);
            if (pdfUrl.equals("http://files.docs-host.example/" + originalFiles.pic1)) {
                showToast("1");
                file1View.showPdf(TextUtil.getPdfLocalPath(mContext, pdfUrl));
            } else if (pdfUrl.equals("http://files.docs-host.example/" + originalFiles.pic2)) {
                showToast("2");
                file2View.showPdf(TextUtil.getPdfLocalPath(mContext, pdfUrl));
            } else if (pdfUrl.equals("http://files.docs-host.example/" + originalFiles.pic3)) {
                showToast("3");
                file3View.showPdf(TextUtil.getPdfLocalPath(mContext, pdfUrl));
            } else if (pdfUrl.equals("http://files.docs-host.example/" + originalFiles.pic4)) {
                showToast("4");
                file4View.showPdf(TextUtil.getPdfLocalPath(mContext, pdfUrl));
            }
        }
    }

    private void showTab4Button() {
        // Only type 0 calls this, revealing the fourth radio button.
        rb4.setVisibility(View.VISIBLE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int viewId = v.getId();
        if (viewId == R.id.btn_finish) { // 按钮，完成
            submitMaterials();
        }
    }

    @Override
    public void onClickRight() {
        // The action bar's right button, set in onResume, picks a file for the page now shown.
        showImageSelectDialog(currentTab);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ignore
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentTab and the radio group in step with the pager. Checking a button fires
        // onCheckedChanged, which asks the pager for the page it already shows.
        switch (position) {
            case 0:
                currentTab = TAB_1;
                if (rb1 != null) {
                    rb1.setChecked(true);
                }
                break;
            case 1:
                currentTab = TAB_2;
                if (rb2 != null) {
                    rb2.setChecked(true);
                }
                break;
            case 2:
                currentTab = TAB_3;
                if (rb3 != null) {
                    rb3.setChecked(true);
                }
                break;
            case 3:
                currentTab = TAB_4;
                if (rb4 != null) {
                    rb4.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // ignore
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        // Checking a radio button moves the pager only for types 1 and 0; other types ignore the
        // selection here.
        if (originalFiles.type == 1 || originalFiles.type == 0) {
            switch (checkedId) {
                case R.id.rb1:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb2:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.rb3:
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.rb4:
                    viewPager.setCurrentItem(3);
                    break;
            }
        }
    }

    public void showImageSelectDialog(int type) {
        // Overwrites currentTab, so the photo chosen in this dialog is previewed and uploaded for
        // the given tab even if another page is visible.
        currentTab = type;
        DialogUtil.selectImageDialog(mContext, false, new ImageDialogCameraAction(this),
                                     new ImageDialogGalleryAction(this), null, new DialogCancelListener(this)).show();
    }

    public void showPhoto(String aPath) {
        // A null or empty path stores nothing and starts no upload.
        if (TextUtils.isEmpty(aPath)) {
            showToast("添加失败");
            return;
        }
        currentPicPath = aPath;
        // Previews the photo on the page of currentTab before uploading it. An index outside 0 to
        // 3 previews nothing, and uploadCurrentImage then rejects it too.
        switch (currentTab) {
            case TAB_1:
                file1View.showPhoto(aPath);
                break;
            case TAB_2:
                file2View.showPhoto(aPath);
                break;
            case TAB_3:
                file3View.showPhoto(aPath);
                break;
            case TAB_4:
                file4View.showPhoto(aPath);
                break;
        }
        uploadCurrentImage();
    }

    private void cancelUpload() {
        if (uploadTask != null) {
            // Stops the running upload before its reference is dropped, so a replaced upload
            // cannot keep running unseen.
            uploadTask.stop();
            uploadTask = null;
        }
    }

    private void submitMaterials() {
        // Nothing is sent before initData has created newFiles.
        if (newFiles == null) {
            return;
        }
        // At least one tab must have a new file, otherwise the request would only repeat the
        // originals.
        if (Util.isNullOrEmpty(newFiles.pic1) && Util.isNullOrEmpty(newFiles.pic2) &&
            Util.isNullOrEmpty(newFiles.pic3) && Util.isNullOrEmpty(newFiles.pic4)) {
            showToast("至少选择一个要上传的文件");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        // Each picture field sends the new path if one was uploaded, else the original path, else
        // an empty string. For example, with only newFiles.pic3 set, licensePic is the new path
        // and the other three repeat the originals.
        map.put("orderNo", Util.isNullOrEmpty(originalFiles.orderNo) ? "" : originalFiles.orderNo);
        map.put("userId", LoginInfo.inst().getUid());
        map.put("ownerType", originalFiles.type);
        map.put("proxyPic", Util.isNullOrEmpty(newFiles.pic1) ? (Util.isNullOrEmpty(originalFiles.pic1) ? "" : originalFiles.pic1)
            : newFiles.pic1);
        map.put("priorityPic", Util.isNullOrEmpty(newFiles.pic2) ? (Util.isNullOrEmpty(originalFiles.pic2) ? "" :
            originalFiles.pic2) : newFiles.pic2);
        map.put("licensePic", Util.isNullOrEmpty(newFiles.pic3) ? (Util.isNullOrEmpty(originalFiles.pic3) ? "" :
            originalFiles.pic3) : newFiles.pic3);
        map.put("idcardPic", Util.isNullOrEmpty(newFiles.pic4) ? (Util.isNullOrEmpty(originalFiles.pic4) ? "" :
            originalFiles.pic4) : newFiles.pic4);
        new MMObjectAdapter((Activity) mContext)
            .refresh("updateOrderIntelligentMaterials", map, BaseResultModel.class, new MaterialsUpdateCallback(this));
    }

    private void uploadCurrentImage() {
        // Stops quietly when no photo path is stored or the file no longer exists on disk.
        if (Util.isNullOrEmpty(currentPicPath)) {
            return;
        }
        if (!(new File(currentPicPath).exists())) {
            return;
        }

        // Tab indexes map to the server's material type codes. An unknown tab keeps -1, which
        // fails the 1 to 7 range check below, so nothing is uploaded.
        int type = -1;
        switch (currentTab) {
            case TAB_1:
                type = 5; // 代理委托书
                break;
            case TAB_2:
                type = 4; // 在先权利文件
                break;
            case TAB_3:
                type = 2; // 营业执照
                break;
            case TAB_4:
                type = 6; // 身份证照
                break;
        }
        if (type < 1 || type > 7) {
            Log.d("upload_test", "委托材料文件类型不正确");
            return;
        }

        ImageUtil imgUtil = new ImageUtil(getActivity()); // 压缩图片的工具
        List<NameValuePair> formValues = new ArrayList<NameValuePair>();
        List<String> files = new ArrayList<String>();
        if (!Util.isNullOrEmpty(currentPicPath)) {
            // Uploads a compressed copy instead of the original photo.
            files.add(imgUtil.compressImage(currentPicPath));
        }

        // The MD5 of the file list goes in the "files" form field alongside the type code.
        String hash = FileUploadPost.getMultiFileMd5(files);
        formValues.add(new BasicNameValuePair("files", hash));
        formValues.add(new BasicNameValuePair("type", String.valueOf(type)));
        // Any earlier upload is stopped first, and uploadTab is captured before this one starts;
        // setUploadedFile later reads uploadTab to pick the tab.
        cancelUpload();
        uploadTab = currentTab;
        uploadTask =
            new FileUploadPost(mContext, files, "http://apix.docs-host.example/api/global/uploadFiles", uploadHandler);
        uploadTask.execute(formValues);
    }

    /**
     * Serializable so the order's files can travel in the fragment's arguments Bundle. pic1 to
     * pic4 hold the paths for the four tabs, and type selects three pages (1) or four (0).
     */
    public static class JiaoguanFiles implements Serializable {
        public String pic1;
        public String pic2;
        public String pic3;
        public String pic4;
        public String orderNo;
        public int type;
        public int tabIndex;
    }

    @Override
    protected int getLayoutResId() {
        // The base class inflates this layout in onCreateView, and the bound ids must all be
        // present in it.
        return R.layout.fragment_weituo_file_modify;
    }
}
