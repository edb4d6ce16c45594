/*
 * Hosts a WebView chat page and connects the page's native requests to Android pickers, the
 * camera, permission prompts and downloads. onCreate copies the activity's "WebUrl" extra into
 * startUrl, onCreateView inflates the binding, and initView sets the title and calls initWebView,
 * which configures, loads and registers the chrome client. That client calls back through the
 * WebChromeListener methods (loadImage, loadFile, requestVideoPermission). Each file-picking path
 * ends by handing a Uri, a Uri array or null to chromeClient.uploadFile or uploadFiles, so the
 * page always gets an answer. The result launchers are registered in the constructor because
 * registerForActivityResult must run before the fragment is created.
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
import android.webkit.DownloadListener;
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
import com.dream.ipm.databinding.FragmentOnlineCustomerServiceTwoBinding;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.utils.DownloadUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class OnlineCustomerServiceTwoFragment extends BaseTakePhotoFragment implements TinetWebChromeClient.WebChromeListener {
    // Set in onCreateView and nulled at the end of onDestroyView, so getBinding in onPause,
    // onResume and onBackPressed assumes the view still exists.
    public FragmentOnlineCustomerServiceTwoBinding binding;
    public DownloadUtil downloadUtil;
    // Created only in initWebView; every result callback dereferences it, so a result arriving
    // before initView has run would hit null.
    public TinetWebChromeClient chromeClient;
    // Holds the camera target between takePhoto and onPhotoTaken, because the TakePicture contract
    // reports only a success flag, not the Uri.
    public Uri photoUri;
    public String startUrl = "";
    public ActivityResultLauncher<Uri> takePhotoLauncher;
    public ActivityResultLauncher<String> pickImageLauncher;
    public ActivityResultLauncher<Intent> fileChooserLauncher;

    public OnlineCustomerServiceTwoFragment() {
        this.photoUri = null;
        // Registration must happen here rather than on demand; launching a launcher registered
        // after creation throws, so all three are set up once per instance.
        takePhotoLauncher = this.registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> onPhotoTaken(success));
        pickImageLauncher = this.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onFileChosen(uri));
        fileChooserLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                // A cancelled chooser or one with no data intent falls to the final else and
                // reports null, so the page never waits on an unanswered picker.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri uri = result.getData().getData();
                    if (uri != null) {
                        getChromeClient(OnlineCustomerServiceTwoFragment.this).uploadFile(uri);
                    } else {

                        // With EXTRA_ALLOW_MULTIPLE a chooser may return several items in ClipData
                        // and no single data Uri, so this branch collects them; any exception here
                        // also ends in a null answer.
                        try {
                            android.content.ClipData clipData = result.getData().getClipData();
                            if (clipData != null && clipData.getItemCount() > 0) {
                                List<Uri> uris = new ArrayList<>();
                                for (int i = 0; i < clipData.getItemCount(); i++) {
                                    android.content.ClipData.Item item = clipData.getItemAt(i);
                                    if (item != null && item.getUri() != null) {
                                        uris.add(item.getUri());
                                    }
                                }
                                // Items with a null Uri are skipped, so three returned items with
                                // one empty produce an array of two.
                                Uri[] uriArray = uris.toArray(new Uri[uris.size()]);
                                getChromeClient(OnlineCustomerServiceTwoFragment.this).uploadFiles(uriArray);
                            } else {

                                getChromeClient(OnlineCustomerServiceTwoFragment.this).uploadFile(null);
                            }
                        } catch (Exception e) {

                            getChromeClient(OnlineCustomerServiceTwoFragment.this).uploadFile(null);
                        }
                    }
                } else {

                    getChromeClient(OnlineCustomerServiceTwoFragment.this).uploadFile(null);
                }
            }
        });
    }

    private final void initWebView() {
        // onJsAlert confirms the JsResult right after showing the dialog, so the page's script
        // resumes at once instead of waiting for the tap on the button.
        this.chromeClient = new TinetWebChromeClient() {
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder builder = (new AlertDialog.Builder(view.getContext())).setTitle("星帆提示").setMessage(message).setPositiveButton("确定", null);
                builder.setCancelable(false);
                builder.create().show();
                result.confirm();
                return true;
            }

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only short page titles replace the action bar title; a title of 15 or more
                // characters leaves the one set in initView in place.
                if (OnlineCustomerServiceTwoFragment.this.getActivityNonNull() != null && title.length() < 15) ((CustomBaseActivity)OnlineCustomerServiceTwoFragment.this.getActivityNonNull()).getActionBarFragment().setTitle(title);
            }
        };
        this.chromeClient.setListener(this);
        this.getBinding().webView.setWebViewClient(new OnlineCustomerServiceTwoFragment.CustomWebViewClient());
        String originalUserAgent = this.getBinding().webView.getSettings().getUserAgentString();
        // The marker is appended to the stock user agent so the page can tell it is running inside
        // this app.
        originalUserAgent = originalUserAgent + ";native_android";
        this.getBinding().webView.getSettings().setUserAgentString(originalUserAgent);
        this.getBinding().webView.getSettings().setJavaScriptEnabled(true);
        this.getBinding().webView.getSettings().setSupportZoom(false);
        this.getBinding().webView.getSettings().setBlockNetworkImage(false);
        // Lets an https page load http subresources instead of having them blocked.
        this.getBinding().webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        this.getBinding().webView.getSettings().setLoadWithOverviewMode(true);
        this.getBinding().webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.getBinding().webView.getSettings().setAllowFileAccess(true);
        this.getBinding().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
        // LOAD_NO_CACHE makes every load go to the network, so the chat always shows the server's
        // current state.
        this.getBinding().webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.getBinding().webView.getSettings().setDomStorageEnabled(true);
        this.getBinding().webView.getSettings().setDefaultTextEncodingName("utf-8");
        // The bridge object becomes a global named tinetWebviewApi in the page; only its
        // @JavascriptInterface methods are callable from script.
        this.getBinding().webView.addJavascriptInterface(new OnlineCustomerServiceTwoFragment.JsBridge(), "tinetWebviewApi");
        this.getBinding().webView.getSettings().setSupportMultipleWindows(true);
        // Downloads started by the page are routed to startDownload, which handles the storage
        // permission before anything is fetched.
        this.getBinding().webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                startDownload(url, userAgent, contentDisposition, mimeType, contentLength);
            }
        });



        this.getBinding().webView.loadUrl(startUrl);
        this.getBinding().webView.setWebChromeClient(chromeClient);

        this.getBinding().webView.getSettings().setUseWideViewPort(true);
        this.getBinding().webView.requestFocus(130);
    }

    private void takePhoto() {
        // A random UUID name gives each capture its own file in the app cache, so a new photo
        // never overwrites one still being uploaded.
        File photoFile = new File(requireContext().getCacheDir(),
                UUID.randomUUID().toString() + ".jpg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(
                    requireContext(),
                    App.getInstance().getApplicationContext().getPackageName() + ".provider",
                    photoFile
            );
        } else {
            photoUri = Uri.fromFile(photoFile);
        }

        takePhotoLauncher.launch(photoUri);
    }

    // Static accessors used by the permission and result callbacks
    public static void setDownloadUtil(OnlineCustomerServiceTwoFragment fragment, DownloadUtil util) {
        fragment.downloadUtil = util;
    }

    public static ActivityResultLauncher<String> getPickImageLauncher(OnlineCustomerServiceTwoFragment fragment) {
        return fragment.pickImageLauncher;
    }

    public static void launchGallery(OnlineCustomerServiceTwoFragment fragment) {
        fragment.openGallery();
    }

    public static DownloadUtil getDownloadUtil(OnlineCustomerServiceTwoFragment fragment) {
        return fragment.downloadUtil;
    }

    public static void launchCamera(OnlineCustomerServiceTwoFragment fragment) {
        fragment.takePhoto();
    }

    public static TinetWebChromeClient getChromeClient(OnlineCustomerServiceTwoFragment fragment) {
        return fragment.chromeClient;
    }

    // Reports the photo's Uri only when the camera app confirms it wrote the file; otherwise null
    // tells the page nothing was taken.
    private void onPhotoTaken(boolean success) {


        if (success) {

            chromeClient.uploadFile(photoUri);
        } else {

            chromeClient.uploadFile(null);
        }
    }

    // GetContent returns null when the user backs out, and that null is passed through unchanged.
    private void onFileChosen(Uri uri) {


        chromeClient.uploadFile(uri);
    }

    public FragmentOnlineCustomerServiceTwoBinding getBinding() {
        return binding;
    }

    public String getStartUrl() {
        return startUrl;
    }

    public void setStartUrl(String startUrl) {
        this.startUrl = startUrl;
    }

    @Override
    public void initView() {
        ((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setTitle("在线客服");
        // The static title is set before the page loads, so a short page title received later
        // replaces it.
        initWebView();
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnlineCustomerServiceTwoBinding binding = FragmentOnlineCustomerServiceTwoBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read from the hosting activity's intent; an absent or empty value leaves
        // startUrl at its default.
        Intent intent = getActivityNonNull().getIntent();
        if (intent != null && !Util.isNullOrEmpty(intent.getStringExtra("WebUrl"))) {
            startUrl = intent.getStringExtra("WebUrl");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent before destroy, then the binding is released
        // last so nothing after this point can reach the destroyed view.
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

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers is process-wide and pauses JavaScript timers for every WebView, and onResume
        // undoes it.
        getBinding().webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().webView.resumeTimers();
    }

    @Override
    public boolean onBackPressed() {
        String backUrl = getBinding().webView.getUrl();
        Log.e("BackUrl", String.valueOf(backUrl));
        // On the chat host the back key closes the activity; elsewhere it steps back in page
        // history. Returning true always consumes the key, so with no history left goBack does
        // nothing and the screen stays.
        if (backUrl != null && backUrl.contains("webchat-sh.clink.cn")) {
            getActivityNonNull().finish();
        } else {
            getBinding().webView.goBack();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestVideoPermission(String[] permissions) {
        if (PermissionManager.hasPermissions(this.getActivityNonNull(), PermissionManager.GROUP_MICROPHONE)) {
            // Video capture is granted only once microphone permission is held. A denial shows a
            // toast and denies the page's request.
            this.chromeClient.grantVideoPermission(true);
        } else {
            // The hint map pairs the permission group with the explanation shown before the system
            // prompt.
            Map<String, String> hints = new HashMap();
            hints.put("MDroidS.permission-group.MICROPHONE", "录制视频需要您开启麦克风权限");
            PermissionManager.permission(this.getActivityNonNull(), hints, new PermissionManager.OnPermissionGrantCallback() {
                public void onDenied() {
                    showToast("请打开应用的麦克风权限");
                    chromeClient.grantVideoPermission(false);
                }

                public void onGranted() {
                    chromeClient.grantVideoPermission(true);
                }
            }, "MDroidS.permission-group.MICROPHONE");
        }
    }

    @Override
    public void loadFile() {
        if (PermissionManager.hasPermissions(this.getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            this.pickImageLauncher.launch("*/*");
        } else {
            Map<String, String> hints = new HashMap();
            hints.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
            PermissionManager.permission(this.getActivityNonNull(), hints, new PermissionManager.OnPermissionGrantCallback() {
                public void onDenied() {
                    showToast("请打开应用的文件读写权限");
                    chromeClient.uploadFile(null);
                }

                public void onGranted() {
                    pickImageLauncher.launch("*/*");
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }



    @Override
    public void loadImage() {
        // Item order fixes the positions handled in onMenuChoice: index 0 is the camera and index
        // 1 is the gallery.
        ArrayList menuItems = new ArrayList();
        menuItems.add("拍照");
        menuItems.add("从相册选择");
        MenuBottom menuBottom = new MenuBottom(this.getActivityNonNull());
        menuBottom.show(menuItems, position -> onMenuChoice(position));
    }

    // A position other than 0 or 1 starts no picker and sends no upload answer.
    private void onMenuChoice(int choice) {
        if (choice == 0) {
            this.checkCameraPermission();
        } else if (choice == 1) {
            this.checkGalleryPermission();
        }

    }

    private void startDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (PermissionManager.hasPermissions(this.getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            // The DownloadUtil is kept in the field so the permission callback and the static
            // accessors can reach the same instance.
            this.downloadUtil = new DownloadUtil(this.requireActivity(), url, contentDisposition, mimeType);
            this.downloadUtil.downloadFile();
        } else {
            Map<String, String> hints = new HashMap();
            hints.put("MDroidS.permission-group.STORAGE", "下载文件需要您开启文件读写权限");
            // When storage access is missing, the download arguments go to
            // DownloadPermissionCallback together with this fragment, so the download can resume
            // after the user grants permission.
            PermissionManager.permission(this.getActivityNonNull(), hints, new DownloadPermissionCallback(this,url,contentDisposition,mimeType), "MDroidS.permission-group.STORAGE");
        }
    }

    // Camera access is checked first; a denial answers the page with null, so the upload request
    // does not hang.
    public void checkCameraPermission() {
        if (PermissionManager.hasPermissions(this.getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            this.takePhoto();
        } else {
            Map<String, String> hints = new HashMap();
            hints.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
            PermissionManager.permission(this.getActivityNonNull(), hints, new PermissionManager.OnPermissionGrantCallback() {
                public void onDenied() {
                    showToast("请打开应用的相机权限");
                    chromeClient.uploadFile(null);
                }

                public void onGranted() {
                    takePhoto();
                }
            }, "MDroidS.permission-group.CAMERA");
        }
    }

    // Same pattern as the camera path, but a grant opens the multi-select gallery chooser, whose
    // answer arrives through fileChooserLauncher.
    public void checkGalleryPermission() {
        if (PermissionManager.hasPermissions(this.getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            this.openGallery();
        } else {
            Map<String, String> hints = new HashMap();
            hints.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
            PermissionManager.permission(this.getActivityNonNull(), hints, new PermissionManager.OnPermissionGrantCallback() {
                public void onDenied() {
                    showToast("请打开应用的文件读写权限");
                    chromeClient.uploadFile(null);
                }

                public void onGranted() {
                    openGallery();
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }

    private void openGallery() {
        Intent intent = new Intent();
        // Two brands get GET_CONTENT instead of PICK; every other device uses PICK.
        if (!Build.BRAND.equalsIgnoreCase("vivo") && !Build.BRAND.equalsIgnoreCase("oppo")) {
            intent.setAction("android.intent.action.PICK");
        } else {
            intent.setAction("android.intent.action.GET_CONTENT");
        }
        // The base type is images, and the extra MIME types widen it to images and videos.
        intent.setType("image/*");
        // EXTRA_MIME_TYPES widens the chooser to videos, while setType alone would allow only
        // images.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        // Multiple selection is why fileChooserLauncher's callback also reads ClipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        this.fileChooserLauncher.launch(intent);
    }

    public static class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("WebView-onPageFinished", "URL地址:" + url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("WebView-onPageStarted", "URL地址:" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling the handler stops loading the resource with the certificate error, and
            // the error is only logged.
            sslErrorHandler.cancel();
            Log.e("SslError", sslError.toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.e("JumpUrl", url);
            // Logs the target and keeps the default decision, so the WebView itself loads the
            // link.
            return super.shouldOverrideUrlLoading(webView, url);
        }


        /**
         * Newer platforms call this overload instead of the String one, so it bypasses the logging
         * above and uses the default behaviour.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
    // Instantiated once in initWebView and registered with addJavascriptInterface; because the
    // class is static it holds no reference to the fragment.
    public static class JsBridge {

        public JsBridge() {}

        @JavascriptInterface
        public final void back() {

        }

        @JavascriptInterface
        public final void redirect(String url) {

        }
    }
}
