/*
 * Shows the service agreement by loading a bundled HTML asset into a WebView, with the
 * single-column layout so the text is laid out in one column.
 */
package com.dream.ipm.mine;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

public class AgreeActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionbar("服务协议", true, "返回", false, null);
		setContentView(R.layout.activity_agree);
		WebView webView = (WebView) findViewById(R.id.agree_webview);
		webView.loadUrl("file:///android_asset/agree.html");
		WebSettings setting = webView.getSettings();
		setting.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);//单列显示
	}
}
