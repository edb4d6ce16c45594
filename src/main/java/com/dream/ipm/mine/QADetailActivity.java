/*
 * Shows one FAQ entry: the Question passed by QAAdapter supplies the title text and an HTML answer
 * rendered in a WebView.
 */
package com.dream.ipm.mine;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

/**
 * 问题详情页
 */
public class QADetailActivity extends BaseActivity {

	private QAActivity.Question question;
	private TextView title;
	private WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qadeatil);
		
		// Put in the Intent by QAAdapter, so it is there again when the process is restored.
		question = (QAActivity.Question) getIntent().getSerializableExtra("question");
		
		setActionbar("问题详情", true, "返回", false, null);
		
		title = (TextView) findViewById(R.id.qadetail_title);
		title.setText(question.getQ_aTitle());
		
		webView = (WebView) findViewById(R.id.qa_webview);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		// With a null base URL, the answer HTML is loaded directly as utf-8 data, the same
		// encoding also set as the WebView default.
		webView.loadDataWithBaseURL(null, question.getQ_answer(), "text/html", "utf-8", null);
	}

	
}
