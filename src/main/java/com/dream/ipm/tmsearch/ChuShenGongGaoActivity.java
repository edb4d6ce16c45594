/*
 * Shows, in a WebView, a web page for the brand passed under the "brand" extra, with zooming
 * enabled. The page is scaled to fit the screen width. The loading view is hidden as soon as
 * loading starts.
 */
package com.dream.ipm.tmsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

public class ChuShenGongGaoActivity extends BaseActivity {

	private WebView webView;
	private View loadingView;
	private String brand;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chu_shen_gong_gao);
		
		setActionbar("初审公告", true, "    ", false, "");
		
		Intent intent = getIntent();
		brand = intent.getStringExtra("brand");
		
		webView = (WebView) findViewById(R.id.chushengonggao_web);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		final WebSettings settings = webView.getSettings();
		// A wide viewport together with overview mode zooms the page out to fit the screen width.
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(true); //支持缩放
		settings.setSupportZoom(true);
		loadingView = findViewById(R.id.chushengonggao_loading);
		
		showTmDetail();
	}
	
	private void showTmDetail() {
		// The brand is appended as is, without URL encoding; a missing extra puts the text "null"
		// in the query.
		final String url = "http://so.tm-lookup.example/index/imgs?type=1&brand=" + brand;
		// The thread does no work of its own and only posts back through the handler, so the view
		// changes and loadUrl run on the main thread.
		new Thread(new Runnable() {
			public void run() {                
				handler.post(new Runnable() {
					public void run() {
						webView.setVisibility(View.VISIBLE);
						loadingView.setVisibility(View.GONE);
						webView.loadUrl(url);
					}
				});
			}
		}).start();
	}
}
