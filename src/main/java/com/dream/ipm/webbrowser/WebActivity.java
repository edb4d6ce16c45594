/*
 * Shows a web page in its own activity. Callers start it through startFragmentActivity with a
 * bundle carrying "url" and "title". onCreate binds the views, configures the WebView, hands both
 * web clients this activity and then loads the url. The clients can read and change pageFlag
 * through the static accessors and the title through setTitle, and the left image closes the
 * screen.
 */
package com.dream.ipm.webbrowser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.R;
import com.dream.ipm.WebViewClientImpl;
import com.dream.ipm.WebChromeClientImpl;

public class WebActivity extends FragmentActivity {

    private final Handler uiHandler = new Handler();
    @Bind(R.id.name)
    WebView mWebView;
    @Bind(R.id.main_frame)
    public ProgressBar mProgressBar;
    @Bind(R.id.imageview_left)
    ImageView imageviewLeft;
    @Bind(R.id.textview_mid)
    TextView textviewMid;
    @Bind(R.id.imageview_right)
    ImageView imageviewRight;
    // Flag shared with the web view and chrome clients
    private boolean pageFlag;

    /**
     * These static accessors let the client classes, which hold this activity, read and write the
     * private flag; setPageFlag returns the value it stored, so it can be used inside an
     * expression.
     */
    public static boolean getPageFlag(WebActivity activity) {
        return activity.pageFlag;
    }

    public static boolean setPageFlag(WebActivity activity, boolean value) {
        activity.pageFlag = value;
        return value;
    }

    public static void startFragmentActivity(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // With CLEAR_TOP, activities above an existing WebActivity in the task are closed instead
        // of another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding must follow setContentView, because the lookups search the layout that was just
        // inflated.
        ButterKnife.bind(this);

        // INVISIBLE rather than GONE keeps the right image's space in the layout.
        imageviewRight.setVisibility(View.INVISIBLE);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        mWebView.setScrollbarFadingEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setWebViewClient(new WebViewClientImpl(this));
        mWebView.setWebChromeClient(new WebChromeClientImpl(this));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras are optional: with no bundle nothing is loaded, and the title is replaced
            // only when non-empty, so otherwise the layout's text stays.
            mWebView.loadUrl(bundle.getString("url"));

            if (!TextUtils.isEmpty(bundle.getString("title"))) {
                textviewMid.setText(bundle.getString("title"));
            }
        }
    }

    /**
     * This takes a String, so it overloads Activity.setTitle(CharSequence) rather than overriding
     * it; String arguments change only the middle text view, not the window title.
     */
    public void setTitle(String title) {
        textviewMid.setText(title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This delegates unchanged, so key presses get the default activity handling and the web
        // view's history is not stepped back here.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.imageview_left)
    public void onClickButtonClose(View view) {
        finish();
    }
}
