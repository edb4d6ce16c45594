/*
 * Shows one page of a notice issue as an image in a WebView. The image address is built from the
 * issue number and page extras set by the list screen. The WebView is set to a wide viewport,
 * fit-to-screen display and zoom before the load is queued.
 */
package com.dream.ipm.tmsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

public class TmGongGaoDetailActivity extends BaseActivity {
	private String qihao,page;
	private WebView webView;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_gong_gao_detail);
        setActionbar("公告详情", true, "    ", false, "");
        
        Intent intent=getIntent();
        qihao = intent.getStringExtra("qihao");
        page = intent.getStringExtra("page");

		webView = (WebView) findViewById(R.id.tm_gonggao_web);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        WebSettings settings = webView.getSettings(); 
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        
        showTmDetail();
        
    }
    
    private void showTmDetail(){
	    // The issue number appears twice, once as the folder and once as the file prefix, followed
	    // by the page. A missing extra would be concatenated as the text "null".
	    String url = "http://img.notice-archive.example/gg/" + qihao + "/" + qihao + "_" + page + "_ora.png";
	    
		new Thread(new Runnable(){
			@Override
			public void run(){
				// The new thread only posts to handler, so setVisibility and loadUrl run on the
				// handler's thread, not on the new one.
				handler.post(new Runnable(){
					@Override
					public void run(){
						webView.setVisibility(View.VISIBLE);
						webView.loadUrl(url);
					}});
			}}).start();
	}

}
