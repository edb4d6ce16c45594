/*
 * Shows a WebView order page inside an activity. onCreate reads the start URL and a special-tip
 * mode from the launching intent, initView shows or hides the footer and sets up the WebView, and
 * onResume adds a mask or share button depending on that mode. Page scripts reach the app through
 * the "Android" JavaScript bridge and listener classes, which call back into the public fields and
 * final methods here for share sheets, image menus, trademark image generation and uploads.
 * Results from other screens come back through onActivityResult and are pushed to the page with
 * javascript: URLs. Back navigation walks WebView history, but closes the activity on listed exit
 * pages or on the start URL.
 */
package com.dream.ipm.usercenter.myorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.MaskCloseListener;
import com.dream.ipm.ShareDialogDismissListener;
import com.dream.ipm.ShareDialogCancelListener;
import com.dream.ipm.WebPageWechatShareListener;
import com.dream.ipm.OrderProjectListTypeToken;
import com.dream.ipm.TmImageMenuListener;
import com.dream.ipm.SeeImageMenuListener;
import com.dream.ipm.SeeTmImageMenuListener;
import com.dream.ipm.SeeBigImageRunnable;
import com.dream.ipm.TmImageRefreshCallback;
import com.dream.ipm.BusinessCardClickListener;
import com.dream.ipm.TakePhotoListener;
import com.dream.ipm.PickAlbumListener;
import com.dream.ipm.ImageSelectCancelListener;
import com.dream.ipm.GalleryResultListener;
import com.dream.ipm.UploadHandler3;
import com.dream.ipm.OrderWebChromeClient;
import com.dream.ipm.WechatSessionShareListener;
import com.dream.ipm.WechatTimelineShareListener;
import com.dream.ipm.SaveImageListener;
import com.dream.ipm.ShareBigImageListener;
import com.dream.ipm.AndroidJsBridge;
import com.dream.ipm.TencentShareListener;
import com.dream.ipm.OrderWebViewClient;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.dialog.CommonDialog;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.MaskDialog;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.tmapply.model.TmImage;
import com.dream.ipm.usercenter.model.WebNiceBack;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.dream.ipm.utils.WechatShareComponent;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class OrderWebFragment extends BaseFragment{
    /**
     * Request code that makes onActivityResult call backNiceFromApp() with no argument, unless the
     * result code equals the applicant choice code, which is checked first.
     */
    public static final int WEB_GOODS_CHOOSE_REQUEST = 43243;
    /**
     * Mode string from the intent; the values "withdraw" and "BusinessCard" each change what
     * onResume does.
     */
    private String specialTip;

    @Bind(value = R.id.web_content)
    public WebView  webView;

    @Bind(value = R.id.view_footer)
    View viewFooter;

    public String documentNice;
    /**
     * initView reads this, so it must be set through setShowFooter before the view is set up; true
     * shows the footer and hides the action bar's left view.
     */
    public boolean showFooter = false;
    /**
     * When true, a start URL containing corderType=1 no longer gets the share button in onResume.
     */
    public boolean alwaysNewPage = false;
    /**
     * Starts empty; onCreate replaces it only when the intent carries a non-empty WebUrl, and
     * onBackPressed compares the URL-decoded current page against it.
     */
    public String  startUrl = "";

    public IUiListener mIUiListener;

    public String tmName;
    public String imageType;
    public String imagePath;
    public String imageText;
    /**
     * Local file path that uploadImage compresses and sends; imageType goes with it as the type
     * parameter.
     */
    public String imagePathLocal;

    public MaskDialog mMaskDialog;
    public CommonDialog phoneCommonDialog;
    ProgressDialog dialog;
    private ProgressDialog progressDialog;

    public Gson gson;
    public String classMethod = "";

    /**
     * At most one upload runs at a time: stopUpload stops and drops the previous one before
     * uploadImage creates a new one, and onDestroy stops it as well.
     */
    private FileUploadPost mFileUploadPost;

    public static OrderWebFragment newInstance() {
        return new OrderWebFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_web_show;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent localIntent = getActivity().getIntent();
        // specialTip and documentNice are read only when WebUrl is present and non-empty;
        // otherwise startUrl keeps whatever setStartUrl or the default gave it, and specialTip
        // stays null.
        if ((localIntent!=null)&&(!Util.isNullOrEmpty(localIntent.getStringExtra("WebUrl")))){
            startUrl = localIntent.getStringExtra("WebUrl");
            specialTip = localIntent.getStringExtra("specialTip");

            documentNice = localIntent.getStringExtra("documentNice");
        }

        // Kept in a field because onActivityResult hands this same listener to the Tencent SDK for
        // returned share results.
        mIUiListener = new TencentShareListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopUpload();
        // Removing every pending message and callback from mHandler, after the upload is stopped,
        // means no upload result is delivered to this fragment after it is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        // The null check is needed because onDestroyView runs before onDestroy, and its unbind
        // sets webView to null.
        if (webView != null) {
            webView.pauseTimers();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // A visible footer goes with a hidden back view; a hidden footer restores the back image
        // in the action bar.
        if(showFooter){
            viewFooter.setVisibility(View.VISIBLE);
            ((CustomBaseActivity) getActivity()).getActionBarFragment().hideLeftView();
        }else{
            viewFooter.setVisibility(View.GONE);
            ((CustomBaseActivity) getActivity()).getActionBarFragment().setLeftViewForBackImage();
        }

        // initWebView loads startUrl, so the URL must be final by this point.
        initWebView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!Util.isNullOrEmpty(specialTip)) {
            // The withdraw mask shows only in agent UI while the stored flag is still true, and
            // the flag is cleared each time it is shown, so it appears once until something sets
            // the flag again.
            if ((specialTip.equals("withdraw")) && (LoginInfo.inst().isAgentUI()) && (SharedStorage.inst().getIfShowMaskPartnerWithdraw()) ) {
                // The dialog is built once and reused; a later resume re-shows it only if it is
                // not already showing.
                if(mMaskDialog == null){
                    mMaskDialog = new MaskDialog(getActivity(), R.layout.mask_dialog);
                    ((ImageView) mMaskDialog.findViewById(R.id.iv_mask)).setOnClickListener(new MaskCloseListener(this));
                    mMaskDialog.show();
                    SharedStorage.inst().setIfShowMaskPartnerWithdraw(false);
                }else if(!mMaskDialog.isShowing()){
                    mMaskDialog.show();
                    SharedStorage.inst().setIfShowMaskPartnerWithdraw(false);
                }
            }
        }
        // The share icon appears for the BusinessCard tip, or for start URLs containing
        // corderType=1 when alwaysNewPage is false; both use BusinessCardClickListener. The first
        // branch casts the activity to OrderWebActivity, so that mode needs that host.
        if (( !Util.isNullOrEmpty(specialTip)) && (specialTip.equals("BusinessCard"))
                ) {
            ((OrderWebActivity) getActivity()).getActionBarFragment().setRightViewForImage(R.drawable.webview_share);

             ((OrderWebActivity) getActivity()).getActionBarFragment().setRightViewImageClickListner(new BusinessCardClickListener(this));


        }else if( !alwaysNewPage && startUrl.contains("corderType=1")){
            ((CustomBaseActivity) getActivity()).getActionBarFragment().setRightViewForImage(R.drawable.webview_share);
            ((CustomBaseActivity) getActivity()).getActionBarFragment().setRightViewImageClickListner(
                    new BusinessCardClickListener(this));
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebView() {
        gson = new Gson();
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("正在加载。。。");

        webView.setWebViewClient(new OrderWebViewClient(this,this.getActivity()));
        // 在UA末尾追加客户端标识
        String userAgent = webView.getSettings().getUserAgentString();
        // Appends ";sampleapp" to the WebView's own user agent, e.g. "...Mobile Safari/537.36"
        // becomes "...Mobile Safari/537.36;sampleapp".
        String appUserAgent = userAgent + ";sampleapp";
        this.webView.getSettings().setUserAgentString(appUserAgent);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setSupportZoom(false);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // On API 19 and above images load with the page; below that, automatic image loading is
        // turned off.
        if (Build.VERSION.SDK_INT >= 19) {
            this.webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            this.webView.getSettings().setLoadsImagesAutomatically(false);
        }
        // LOAD_NO_CACHE sends every load to the network instead of using the HTTP cache.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setDefaultTextEncodingName("utf-8");
        // html5js回调接口实现
        this.webView.addJavascriptInterface(new AndroidJsBridge(this,this.getActivity()), "Android");

        // app热图主动采集数据
        SensorsDataAPI.sharedInstance().showUpWebView(this.webView, true, true);

        webView.loadUrl(this.startUrl);
        webView.setWebChromeClient(new OrderWebChromeClient(this));

        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.requestFocus(View.FOCUS_DOWN);
    }

    @Override
    public boolean onBackPressed() {
        // Every path below returns true, so the back press is always consumed here; a null URL
        // means nothing has loaded, and the activity closes.
        Log.e("BackUrl", String.valueOf(webView.getUrl()));
        String url = webView.getUrl();
        if (url == null) {
            getActivity().finish();
            return true;
        }

        // A page URL containing any of these six strings closes the activity instead of stepping
        // back; the two absolute ones match only on that host, and the relative paths match on any
        // host.
        String exitUrl = "http://h5.sampleapp.example/hhr/country.html?index=3";
        String invoiceUrl = "/personal/invoicelist.html";
        String invoicingUrl = "/personal/invoiceing.html";
        String appliedInvoiceUrl = "/personal/invoicelist-applied.html";
        String noticeListUrl = "/personal/official-document/official-doc0";
        String keyListUrl = "http://h5.sampleapp.example/hhr/key/key_list.html";
        if (webView.getUrl().contains(exitUrl) || webView.getUrl().contains(invoiceUrl)
                || webView.getUrl().contains(invoicingUrl) || webView.getUrl().contains(appliedInvoiceUrl)
                || webView.getUrl().contains(noticeListUrl) || webView.getUrl().contains(keyListUrl)) {
            getActivity().finish();
            return true;
        } else {
            // Decoding lets the current URL match startUrl, which comes in as a plain intent
            // string; e.g. a page at ...?q=a%20b matches a startUrl of ...?q=a b. If decoding
            // fails, url keeps the raw value read above.
            try {
                url = URLDecoder.decode(webView.getUrl(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Back closes the activity when there is no history or the start page is showing;
            // otherwise it goes one step back in WebView history.
            if (!webView.canGoBack() || url.equals(startUrl))
                getActivity().finish();
            else
                webView.goBack();

            return true;
        }

    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before super.onDestroyView and unbind, while the field still
        // points to it.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills webView and viewFooter from the inflated view; onDestroyView undoes it.
        ButterKnife.bind(this, view);

        return view;
    }

    public void reloadPage(){
        // Does nothing once the view has been unbound.
        if(webView != null){
            webView.reload();
        }
    }

    /**
     * 展示图片分享dialog
     */
    public final void showImageShareDialog(final String imageBase64) {
        // The page supplies the image as Base64; BitmapFactory returns null if the bytes are not a
        // decodable image, and that bitmap goes unchanged to every listener below.
        final byte[] bitmapArray = Base64.decode(imageBase64, Base64.DEFAULT);
        final Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        final WechatShareComponent.Builder builder = new WechatShareComponent.Builder(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_share_image, null);

        TextView wechatSession = (TextView) dialogView.findViewById(R.id.tv_wechat_session);
        TextView wechatTimeLine = (TextView) dialogView.findViewById(R.id.tv_wechat_timeline);
        TextView saveImage = (TextView) dialogView.findViewById(R.id.tv_save_image);
        TextView cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView bigImage = (TextView) dialogView.findViewById(R.id.tv_big_image);

        // Each listener gets this same dialog and bitmap; the dismiss listener also receives the
        // bitmap and runs however the sheet is closed.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);

        cancel.setOnClickListener(new ShareDialogCancelListener(this,dialog));
        wechatSession.setOnClickListener(new WechatSessionShareListener(this,dialog,builder,bitmap));
        wechatTimeLine.setOnClickListener(new WechatTimelineShareListener(this,dialog,builder,bitmap));
        saveImage.setOnClickListener(new SaveImageListener(this,dialog,bitmap));

        bigImage.setOnClickListener(new ShareBigImageListener(this,bitmap,dialog));

        dialog.setOnDismissListener(new ShareDialogDismissListener(this,bitmap));
        dialog.show();

    }

    /**
     * 保存图片到sdcard
     */
    public final boolean saveBitmap(Bitmap bitmap) {
        try {
            // Fixed path under external storage, so each save overwrites the previous image;
            // mkdirs creates the folder on first use.
            String filePath = Environment.getExternalStorageDirectory().getPath() + "/sampleapp/sampleapp_partner.jpg";
            Log.d("SaveBitmap", "path is " + filePath);
            new File(filePath).getParentFile().mkdirs();
            OutputStream os = new FileOutputStream(filePath);
            // Written as JPEG at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.close();

            //发送广播刷新相册
            Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + filePath));
            // The media-scanner broadcast makes the saved file show up in the gallery. An
            // IOException from opening, writing or closing returns false instead of throwing.
            mContext.sendBroadcast(localIntent);
            Log.e("SaveBitmap", "jpg okay!");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("SaveBitmap", "failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * 分享网页的dialog
     */
    public final void shareWebPage() {
        final WechatShareComponent.Builder builder = new WechatShareComponent.Builder(getActivity());
        // The app icon bitmap is handed to the WeChat page-share listener.
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_android);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_share_page, null);

        TextView wechatSession = (TextView) dialogView.findViewById(R.id.tv_wechat_session);
        // This layout reuses tv_save_image as a second close button, and the timeline entry is
        // hidden, so the only share target left is a WeChat chat.
        TextView dismiss = (TextView) dialogView.findViewById(R.id.tv_save_image);
        TextView cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView timeLine = (TextView) dialogView.findViewById(R.id.tv_wechat_timeline);
        timeLine.setVisibility(View.GONE);

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);

        cancel.setOnClickListener(new ShareDialogCancelListener(this,dialog));
        wechatSession.setOnClickListener(new WebPageWechatShareListener(this,dialog,builder,bitmap));
        dismiss.setOnClickListener(new ShareDialogCancelListener(this,dialog));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the Tencent SDK first, before the branches below.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);

        // The branches mix result-code and request-code checks and are tested in order: the
        // applicant result code wins over any request code, and result code 4615 is reached only
        // when no earlier request code matched.
        if (resultCode == CommonApplicantActivity.APPLICANT_CHOOSE_RESULT) {
            String chosenApplicant = data.getStringExtra("applicantChoose");
            Log.i("Applicant", chosenApplicant);
            // The chosen applicant string is placed inside single quotes in a javascript: URL, so
            // the page's backApplicantFromApp receives it as its second argument.
            this.webView.loadUrl("javascript:backApplicantFromApp('1', '" + chosenApplicant + "')");

        } else if (requestCode == WEB_GOODS_CHOOSE_REQUEST) {
            this.webView.loadUrl("javascript:backNiceFromApp()");

        } else if (requestCode == OrderWebActivity.WEB_GOODS_EDIT_REQUEST) {
            // Rebuilds the edited goods list from storage: numlenth counts projects and lenth sums
            // their items, e.g. two projects with 3 and 1 items give 2 and 4.
            String TBbeans = SharedStorage.inst().getSelfApplyProjects();
            Gson gson = new Gson();
            ArrayList<OrderProject> fjsonTBbeans = gson.fromJson(TBbeans, new OrderProjectListTypeToken(this).getType());
            int numlenth = fjsonTBbeans.size();
            int lenth = 0;
            for (int i = 0; i < fjsonTBbeans.size(); i++) {
                lenth = lenth + fjsonTBbeans.get(i).getItems().size();
            }
            // DBHelper expands the stored projects; they are then wrapped with both counts and
            // sent to backNiceFromApp as a JSON string inside single quotes.
            ArrayList<OrderProject> main = DBHelper.getInstance().getFullOrderProjects(fjsonTBbeans);
            WebNiceBack webNiceback = new WebNiceBack();
            webNiceback.setBiglenth(numlenth);
            webNiceback.setLattlelenth(lenth);
            webNiceback.setMian(main);
            String webNiceJson = gson.toJson(webNiceback);
            this.webView.loadUrl("javascript:backNiceFromApp('" + webNiceJson + "')");

        } else if (requestCode == 0x02) {
            // Reloads only on RESULT_OK and when the agent UI is off.
            if (resultCode == Activity.RESULT_OK && !LoginInfo.inst().isAgentUI()) {
                reloadPage();
            }
        } else if (requestCode == 10100) {

            // These three result codes go to Tencent.handleResultData with the same listener;
            // other result codes for this request are ignored here.
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, mIUiListener);
            }
        } else if (resultCode == 4615) {
            App.mAppInst.backToServiceOrder(1);
        }
    }

    /**
     * MenuBottom shows auto-generate, take photo and pick from album, and TmImageMenuListener
     * handles the choice.
     */
    public final void showTmImageSelectDialog() {
        ArrayList<String> menus = new ArrayList<String>();
        menus.add("自动生成");
        menus.add("拍照");
        menus.add("从相册选择");
        MenuBottom menuBottom = new MenuBottom(this.getActivity());
        menuBottom.show(menus, new TmImageMenuListener(this));
    }

    /**
     * Same menu pattern with view large image, take photo and pick from album, handled by
     * SeeImageMenuListener.
     */
    public final void showSeeImageSelectDialog() {
        ArrayList<String> menus = new ArrayList<String>();
        menus.add("查看大图");
        menus.add("拍照");
        menus.add("从相册选择");
        MenuBottom menuBottom = new MenuBottom(this.getActivity());
        menuBottom.show(menus, new SeeImageMenuListener(this));
    }

    /**
     * Combines both menus as four entries, view large image first, handled by
     * SeeTmImageMenuListener.
     */
    public final void showSeeTmImageSelectDialog() {
        ArrayList<String> menus = new ArrayList<String>();
        menus.add("查看大图");
        menus.add("自动生成");
        menus.add("拍照");
        menus.add("从相册选择");
        MenuBottom menuBottom = new MenuBottom(this.getActivity());
        menuBottom.show(menus, new SeeTmImageMenuListener(this));
    }

    public final void seeBigImage() {
        // Posting to the WebView runs SeeBigImageRunnable on the UI thread, after work already
        // queued there.
        this.webView.post(new SeeBigImageRunnable(this));
    }

    public final void getTmIconUrl() {
        // tmName must be non-null here; an empty name only shows a prompt to enter the trademark
        // name first.
        if ( this.tmName.equals("")) {
            this.showToast("请先填写商标名称！");
        } else {
            String action = "generateImages";
            // The name and fixed numeric size settings go to the generateImages action through
            // MMObjectAdapter, and TmImageRefreshCallback receives the TmImage result.
            Map param = new HashMap();
            param.put("content", tmName);
            param.put("fontSize", 50);
            param.put("height", 800);
            param.put("weight", 800);
            param.put("fheight", 300);
            param.put("fweight", 300);
            (new MMObjectAdapter(this.getActivity())).refresh(action, param, TmImage.class, new TmImageRefreshCallback(this));
        }
    }

    public final void showImageSelectDialog() {
        // Camera and album choices go to TakePhotoListener and PickAlbumListener; cancelling goes
        // to ImageSelectCancelListener.
        DialogUtil.selectImageDialog(mContext,false, new TakePhotoListener(this), new PickAlbumListener(this),null, new ImageSelectCancelListener(this)).show();
    }

    /**
     * GalleryFinal selection results are routed to GalleryResultListener.
     */
    public GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryResultListener(this);

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new UploadHandler3(this);

    private void stopUpload() {
        if (mFileUploadPost != null) {
            mFileUploadPost.stop();
            mFileUploadPost = null;
        }
    }

    public final void uploadImage() {
        // Needs imagePathLocal; an empty path shows a prompt and sends nothing.
        if (TextUtils.isEmpty(imagePathLocal)) {
            showToast("请选择上传文件");
            return;
        }
        ImageUtil imageUtil = new ImageUtil(this.getActivity());

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        List<String> fileList = new ArrayList<String>();
        // Only the compressed copy is uploaded, and the files parameter carries the MD5 of that
        // compressed file list, not of the original.
        String compressedPath = imageUtil.compressImage(imagePathLocal);
        fileList.add(compressedPath);
        String compressedMd5 = FileUploadPost.getMultiFileMd5(fileList);
        params.add(new BasicNameValuePair("files", compressedMd5));
        params.add(new BasicNameValuePair("type", imageType));
        String url = "http://apix.sampleapp.example/api/global/uploadFiles";

        // Any upload still running is stopped before the new one starts; progress and results come
        // back through mHandler.
        stopUpload();
        mFileUploadPost = new FileUploadPost(mContext, fileList, url, mHandler);
        mFileUploadPost.execute(params);
    }


    public boolean isShowFooter() {
        return showFooter;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public String getStartUrl() {
        return startUrl;
    }

    public void setStartUrl(String startUrl) {
        this.startUrl = startUrl;
    }

    public boolean isAlwaysNewPage() {
        return alwaysNewPage;
    }

    public void setAlwaysNewPage(boolean alwaysNewPage) {
        this.alwaysNewPage = alwaysNewPage;
    }
}
