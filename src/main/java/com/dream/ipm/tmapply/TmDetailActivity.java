package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.SimpleRequest;
import com.dream.ipm.util.EncryptUtil;
import com.dream.ipm.util.FileToolkit;

import java.io.File;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class TmDetailActivity extends BaseActivity{
	
	private String URL = "http://sbcx.saic.gov.cn:9080/tmois/wsjscx_getTmMoreDetail.xhtml?seriaNum=1&intcls=";
	private String CACHE_DIR;
	
	private WebView webView;
	private View loadingView;
	/**
	 * Must be set before this activity starts, since its class number and ID form the query.
	 */
	public static TmSelectActivity.SimilarTMInfo info;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tmdetail);
		setActionbar("商标详情", true, "返回", false, null);
		
		CACHE_DIR = BaseActivity.CACHE_DIR;
		
		webView = (WebView) findViewById(R.id.tmdetail_web);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		WebSettings webSettings = webView.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);		
		loadingView = findViewById(R.id.tmdetail_loading);
		
		showTmDetail();
	}
	
	private void showTmDetail(){
		// For example, class 25 and ID 123 end the URL with intcls=25&regNum=123.
		final String _URL = URL + info.getTm_intcl() + "&regNum=" + info.getTm_id();
		// the page is cached in a file named by the MD5 of its URL
		final String filePath = CACHE_DIR + EncryptUtil.getStringMD5(_URL);
		
		File file = new File(filePath);
		// A cached copy is shown without any network request.
		if (file.exists()){
			webView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
			webView.loadDataWithBaseURL(null, FileToolkit.readTxtFile(filePath, "utf-8"), "text/html", "utf-8", null);
			
		}else{
			// The POST runs off the UI thread. A non-empty response is written to the cache file before
			// the page is shown, and the view changes go back through handler.
			new Thread(new Runnable(){
				@Override
				public void run() {
					final HttpPost httpRequest = new HttpPost(_URL);
					final String data = SimpleRequest.getStrFromPost(httpRequest, new DefaultHttpClient());
					if (data != null && data.length() > 0) {
						FileToolkit.string2File(data, filePath);
					}
					handler.post(new Runnable(){
						@Override
						public void run() {
							webView.setVisibility(View.VISIBLE);
							loadingView.setVisibility(View.GONE);
							webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
						}});
				}}).start();
		}
	}

}
