/*
 * Shows the online customer-service chat page in a WebView and serves the page's requests for
 * photos, files, downloads and the microphone. onCreate reads an optional siteGroup from the
 * activity intent. initView picks the chat URL from it, or from login state, and initWebView
 * configures the WebView, appends visitor details and loads the page. TinetWebChromeClient reports
 * page events to this fragment through its listener methods (loadFile, loadImage,
 * requestVideoPermission), and downloads arrive through the WebView download listener. Each path
 * checks a permission with PermissionManager, launches an activity-result contract when needed,
 * and answers webChromeClient with uploadFile, uploadFiles or grantVideoPermission, passing null
 * or false when the user cancels or denies.
 */
package com.dream.ipm.framework;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.dream.ipm.app.App;
import com.dream.ipm.databinding.FragmentOnlineCustomerServiceBinding;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.utils.DownloadUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.Util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OnlineCustomerServiceFragment extends BaseTakePhotoFragment implements TinetWebChromeClient.WebChromeListener {

    /**
     * Set in onCreateView and cleared at the end of onDestroyView, so initWebView and
     * onBackPressed only work while the view exists.
     */
    public FragmentOnlineCustomerServiceBinding binding;
    /**
     * An empty value makes initView choose by login state. "0001" selects the secondary access id,
     * and any other non-empty value selects the primary.
     */
    public String siteGroup = "";
    /**
     * Built by initView, then extended in initWebView with visitor parameters before it is loaded.
     */
    public String url = "";
    public DownloadUtil downloadUtil;
    public TinetWebChromeClient webChromeClient;

    /**
     * Set by launchCamera before the camera starts; onCameraResult reads it because the
     * TakePicture contract returns only a success flag.
     */
    public Uri pendingPhotoUri = null;

    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment reaches the CREATED state.
     */
    public ActivityResultLauncher<Uri> takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> onCameraResult(success));

    /**
     * GetContent returns a single Uri, or null on cancel; both go to onFilePicked.
     */
    public ActivityResultLauncher<String> getContentLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onFilePicked(uri));

    /**
     * Receives the gallery picker result from launchImagePicker. Because multiple selection is
     * allowed, the chosen items come either as one URI in getData or as several entries in
     * ClipData.
     */
    public ActivityResultLauncher<Intent> startActivityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // A non-OK result or a missing intent is reported as a null upload.
                            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                                Uri uri = result.getData().getData();
                                if (uri != null) {
                                    webChromeClient.uploadFile(uri);
                                } else {
                                    try {
                                        ClipData clipData = result.getData().getClipData();
                                        if (clipData != null && clipData.getItemCount() > 0) {
                                            List<Uri> uris = new ArrayList<>();
                                            // Items without a URI are skipped; for example, three
                                            // items with one null URI upload an array of two.
                                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                                ClipData.Item item = clipData.getItemAt(i);
                                                if (item != null && item.getUri() != null) {
                                                    uris.add(item.getUri());
                                                }
                                            }
                                            Uri[] uriArray = uris.toArray(new Uri[uris.size()]);
                                            webChromeClient.uploadFiles(uriArray);
                                        } else {
                                            webChromeClient.uploadFile(null);
                                        }
                                    } catch (Exception e) {
                                        webChromeClient.uploadFile(null);
                                    }
                                }
                            } else {
                                webChromeClient.uploadFile(null);
                            }
                        }
                    });

    /**
     * Opens the camera at once if permission is held; otherwise it asks first, and on denial it
     * shows a toast and sends a null upload.
     */
    public void checkCameraPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            launchCamera();
        } else {
            // The rationale map is keyed by the same permission-group string passed as the last
            // argument.
            final Map<String, String> commentMap = new HashMap<>();
            commentMap.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
            PermissionManager.permission(getActivityNonNull(), commentMap, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onDenied() {
                    showToast("请打开应用的相机权限");
                    webChromeClient.uploadFile(null);
                }

                @Override
                public void onGranted() {
                    launchCamera();
                }
            }, "MDroidS.permission-group.CAMERA");
        }
    }

    public final void launchCamera() {
        // A random UUID file name in the cache directory gives each capture a new file, so earlier
        // photos are never overwritten.
        File outputImage = new File(requireContext().getCacheDir(), UUID.randomUUID().toString() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pendingPhotoUri = FileProvider.getUriForFile(requireContext(), App.getInstance().getApplicationContext().getPackageName() + ".provider", outputImage);
        } else {
            pendingPhotoUri = Uri.fromFile(outputImage);
        }
        takePictureLauncher.launch(pendingPhotoUri);
    }

    /**
     * True uploads the photo at pendingPhotoUri; false, as on cancel, uploads null.
     */
    public final void onCameraResult(Boolean success) {
        if (success) {
            webChromeClient.uploadFile(pendingPhotoUri);
        } else {
            webChromeClient.uploadFile(null);
        }
    }

    /**
     * Follows the same grant-or-ask flow as checkCameraPermission, but for storage and the image
     * picker.
     */
    public void checkGalleryPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            launchImagePicker();
        } else {
            final Map<String, String> commentMap = new HashMap<>();
            commentMap.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), commentMap, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onDenied() {
                    showToast("请打开应用的文件读写权限");
                    webChromeClient.uploadFile(null);
                }

                @Override
                public void onGranted() {
                    launchImagePicker();
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }

    /**
     * On vivo and oppo devices the picker uses ACTION_GET_CONTENT and elsewhere ACTION_PICK; the
     * brand match ignores case, so "VIVO" also matches.
     */
    public final void launchImagePicker() {
        Intent intent = new Intent();
        String brand = Build.BRAND;
        if (brand.equalsIgnoreCase("vivo") || brand.equalsIgnoreCase("oppo")) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_PICK);
        }
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityLauncher.launch(intent);
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("在线客服");

        // With an empty siteGroup, a logged-in agent UI gets the primary URL and every other case
        // gets the secondary one; a given siteGroup decides instead.
        if (Util.isNullOrEmpty(siteGroup)) {
            if (LoginInfo.inst().isLogined() && LoginInfo.inst().isAgentUI()) {
                url = "https://webchat-sh.clink.cn/chat.html?accessId=YOUR_PRIMARY_ACCESS_ID&language=zh_CN";
            } else {
                url = "https://webchat-sh.clink.cn/chat.html?accessId=YOUR_SECONDARY_ACCESS_ID&language=zh_CN";
            }
        } else {
            if (siteGroup.equals("0001")) {
                url = "https://webchat-sh.clink.cn/chat.html?accessId=YOUR_SECONDARY_ACCESS_ID&language=zh_CN";
            } else {
                url = "https://webchat-sh.clink.cn/chat.html?accessId=YOUR_PRIMARY_ACCESS_ID&language=zh_CN";
            }
        }
        initWebView();

    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public final void initWebView() {
        // The anonymous subclass adds a native alert dialog and title handling on top of
        // TinetWebChromeClient.
        webChromeClient = new TinetWebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("示例助手提示")
                        .setMessage(message)
                        .setPositiveButton("确定", null);

                // 不需要绑定按键事件

                builder.setCancelable(false);

                AlertDialog dialog = builder.create();
                dialog.show();
                // Because confirm runs right away, the page's script resumes without waiting for
                // the dialog button.
                result.confirm();// 因为没有绑定事件，需要强行confirm
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (getActivityNonNull() == null) {
                    return;
                }
                // Titles of 15 or more characters leave the action bar title as it is; a
                // 14-character title is shown.
                if (title.length() < 15) {
                    ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle(title);
                }
            }
        };

        // The fragment implements WebChromeListener, which is how loadFile, loadImage and
        // requestVideoPermission get called.
        webChromeClient.setListener(this);

        binding.webView.setWebViewClient(new LoggingWebViewClient());

        String ua = binding.webView.getSettings().getUserAgentString();
        // The marker is appended to the existing user agent with no separator.
        binding.webView.getSettings().setUserAgentString(ua + "native_android");
        binding.webView.getSettings().setJavaScriptEnabled(true); // 设置支持js脚本
        binding.webView.getSettings().setSupportZoom(false); // 设置不支持webview缩放

        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 支持http和https页面混合
        binding.webView.getSettings().setLoadWithOverviewMode(true); //自适应屏幕
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); //优先加载视图资源
        binding.webView.getSettings().setAllowFileAccess(true);  //允许访问文件
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不加载缓存内容, 优先从网络加载
        binding.webView.getSettings().setDomStorageEnabled(true);  //DOM Storage
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码
        // Page scripts reach JsBridge under the name tinetWebviewApi.
        binding.webView.addJavascriptInterface(new JsBridge(), "tinetWebviewApi");
        binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> startDownload(url, userAgent, contentDisposition, mimeType, contentLength));
        // Phone number and uid are appended as they are; only the nickname is URL-encoded, so "A
        // B" becomes "A+B".
        if (LoginInfo.inst().isLogined()) {
            url = url + "&tel=" + LoginInfo.inst().getPhoneNum() + "&visitorId=" + LoginInfo.inst().getUid();
            try {
                String nickName = URLEncoder.encode(LoginInfo.inst().getNickName(), "UTF-8");
                url = url + "&visitorName=" + nickName;
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                throw new RuntimeException(e);
            }


        }
        binding.webView.loadUrl(url);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.requestFocus(View.FOCUS_DOWN);

    }

    /**
     * With storage permission the file downloads immediately. Otherwise DownloadPermissionCallback
     * repeats the same steps once permission is granted.
     */
    public final void startDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            downloadUtil = new DownloadUtil(requireActivity(), url, contentDisposition, mimetype);
            downloadUtil.downloadFile();
        } else {
            final Map<String, String> commentMap = new HashMap<>();
            commentMap.put("MDroidS.permission-group.STORAGE", "下载文件需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), commentMap, new DownloadPermissionCallback(OnlineCustomerServiceFragment.this, url, contentDisposition, mimetype), "MDroidS.permission-group.STORAGE");
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void loadFile() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            getContentLauncher.launch("*/*");
        } else {
            final Map<String, String> commentMap = new HashMap<>();
            commentMap.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), commentMap, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onDenied() {
                    showToast("请打开应用的文件读写权限");
                    webChromeClient.uploadFile(null);
                }

                @Override
                public void onGranted() {
                    getContentLauncher.launch("*/*");
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }

    /**
     * A cancelled pick gives null, which is passed on as a null upload.
     */
    public final void onFilePicked(Uri uri) {
        webChromeClient.uploadFile(uri);
    }

    @Override
    public void loadImage() {
        ArrayList<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("从相册选择");
        // Menu positions 0 and 1 match the two items in order: camera, then gallery.
        new MenuBottom(getActivityNonNull()).show(items, position -> onMenuItemSelected(position));
    }

    public final void onMenuItemSelected(int index) {
        if (index == 0) {
            checkCameraPermission();
        } else if (index == 1) {
            checkGalleryPermission();
        }
    }

    /**
     * Only the microphone group is checked, and the answer goes to the page through
     * grantVideoPermission.
     */
    @Override
    public void requestVideoPermission(String[] permissions) {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_MICROPHONE)) {
            webChromeClient.grantVideoPermission(true);
        } else {
            final Map<String, String> commentMap = new HashMap<>();
            commentMap.put("MDroidS.permission-group.MICROPHONE", "录制视频需要您开启麦克风权限");
            PermissionManager.permission(getActivityNonNull(), commentMap, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onDenied() {
                    showToast("请打开应用的麦克风权限");
                    webChromeClient.grantVideoPermission(false);
                }

                @Override
                public void onGranted() {
                    webChromeClient.grantVideoPermission(true);
                }
            }, "MDroidS.permission-group.MICROPHONE");
        }
    }

    @Override
    public boolean onBackPressed() {
        // On the chat host the activity finishes. Any other page, including a null URL, goes back
        // in WebView history. Returning true marks the back press as handled.
        String backUrl = binding.webView.getUrl();
        Log.e("BackUrl", String.valueOf(backUrl));
        if (backUrl != null && backUrl.contains("webchat-sh.clink.cn")) {
            getActivityNonNull().finish();
        } else {
            binding.webView.goBack();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivityNonNull().getIntent();
        // An empty or missing extra leaves siteGroup as "", so initView falls back to login state.
        if (intent != null && !Util.isNullOrEmpty(intent.getStringExtra("siteGroup"))) {
            siteGroup = intent.getStringExtra("siteGroup");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnlineCustomerServiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent and emptied before destroy, and binding is
        // nulled only after super.onDestroyView.
        binding.webView.clearCache(true);
        ViewParent parent = binding.webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(binding.webView);
        }

        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroyView();
        binding = null;
    }

    public static class JsBridge {


        @JavascriptInterface
        public void back() {

        }

        @JavascriptInterface
        public void redirect(String tel) {
        }
    }

    /**
     * Logs page starts, finishes and navigations and otherwise keeps default behavior, so the
     * super calls return false and the WebView loads links itself.
     */
    public static class LoggingWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url){
            Log.d ("WebView-onPageFinished", "URL地址:" + url);
            super.onPageFinished (view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d ("WebView-onPageStarted", "URL地址:" + url);
            super.onPageStarted (view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();// Reject pages with invalid SSL certificates
            Log.e("SslError", error.toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("JumpUrl", url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view,request);
        }

    }
}
