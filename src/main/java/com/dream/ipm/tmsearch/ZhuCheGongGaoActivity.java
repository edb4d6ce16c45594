/*
 * Shows a registration announcement page for a brand in a WebView. onCreate reads the brand and a
 * type extra from the starting intent and sets up the WebView for wide, zoomable pages.
 * showTmDetail then builds a page address carrying the brand and loads it, hiding the loading view
 * at the same moment.
 */
package com.dream.ipm.tmsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

public class ZhuCheGongGaoActivity extends BaseActivity {
	private WebView webView;
	private String brand,type;
	private View loadingView;
	private String CACHE_DIR;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhu_che_gong_gao);
		setActionbar("注册公告", true, "    ", false, "");
		Intent intent=getIntent();
		brand=intent.getStringExtra("brand");
		type=intent.getStringExtra("type");
		CACHE_DIR=BaseActivity.CACHE_DIR;
		webView=(WebView) findViewById(R.id.zhuchegonggao_web);
		webView.getSettings().setDefaultTextEncodingName("utf-8") ;
		WebSettings settings = webView.getSettings();
		// Wide viewport plus overview mode fits the page width to the screen, and the zoom
		// settings let the user enlarge it.
		settings.setUseWideViewPort(true); 
        settings.setLoadWithOverviewMode(true);   
        settings.setBuiltInZoomControls(true);//设置使能够支持缩放    
        settings.setSupportZoom(true);
		loadingView=findViewById(R.id.zhuchegonggao_loading);
		showTmDetail();
	}
	private void showTmDetail() {
		// The brand is percent-encoded so spaces and non-ASCII characters survive in the query
		// string; type is fixed to 4 here and is not taken from the intent extra.
		String url="http://so.quandashi.com/index/imgs?"+"type="+"4"+"&brand="+android.net.Uri.encode(brand);
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				// The worker thread only hands the work to handler; all view and WebView calls run
				// inside the posted runnable.
				handler.post(new Runnable() {
					
					@Override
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
