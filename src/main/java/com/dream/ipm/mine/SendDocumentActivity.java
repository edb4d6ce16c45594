/*
 * Lets the user have the registration power-of-attorney template sent to an email address.
 * onCreate prefills the field with the account email from AppState. The send button validates the
 * address and, unless a send has already gone through, runs TempRequest, which builds its URL from
 * the email field at request time. A progress bar shows while the request runs and is hidden on a
 * result or an error.
 */
package com.dream.ipm.mine;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.dream.ipm.AppState;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.util.StringUtil;
import com.dream.ipm.util.ViewUtil;

/**
 * 发送注册委托书
 */
public class SendDocumentActivity extends BaseActivity implements View.OnClickListener{

	private EditText et_email;
	private Button bt_send;
	private ProgressBar progress;
	private String email;
	/**
	 * Static, so it outlives this activity instance; once onRequestResult sets it, onClick shows a
	 * "don't click repeatedly" toast instead of sending.
	 */
	public static boolean isSendEmail = false;
	private AppState appState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_document);

		setActionbar("注册委托书", true, "    ", false, "");
		et_email = (EditText) findViewById(R.id.send_document_email);
		ViewUtil.popupKeyboard(et_email);
		bt_send = (Button) findViewById(R.id.bt_send_document);
		bt_send.setOnClickListener(this);
		progress = (ProgressBar) findViewById(R.id.send_document_progress);
		progress.setVisibility(View.GONE);

		/**
		 * 修改email开头位置图标的尺寸
		 */
		int w = ViewUtil.dip2px(40);
		int h = ViewUtil.dip2px(50);
		Drawable emaild = getResources().getDrawable(
				R.drawable.drawable_mine_email);
		emaild = ViewUtil.zoomDrawable(emaild, h, w);
		et_email.setCompoundDrawablesWithIntrinsicBounds(emaild, null, null,
				null);

		appState = AppState.getINSTANCE();
		email = "";
		email = appState.getUserEmail();
		if(!email.equals("")){
			et_email.setText(email);
			
			// Moves the cursor to the end of the prefilled address; the instanceof check guards
			// the cast, and an EditText's Editable text is Spannable.
			CharSequence text = et_email.getText();
	        if (text instanceof Spannable) {
	            Spannable spanText = (Spannable)text;
	            Selection.setSelection(spanText, text.length());
	        }
			
		}
	}
	
	private void sendDocument(){
		
		TempRequest tempRequest = new TempRequest();
		new HttpRequestHandler().doRequest(tempRequest, new IHttpListenerImp(){
			@Override
			public void onRequestStart() {
				super.onRequestStart();
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						progress.setVisibility(View.VISIBLE);
					}
				});
			}
			
			@Override
			public void onRequestError(BrightheadException exception) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						setException(exception);
						showDialog(DIALOG_ERROR);
					}
				});
			}
			
			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// Set before the toast is posted, and httpResult is not inspected, so any response
				// counts as a completed send.
				isSendEmail = true;
				handler.post(new Runnable() {
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						Toast.makeText(getApplicationContext(), "委托书模板已发送至你的注册邮箱", Toast.LENGTH_SHORT)
						.show();
					}
				});
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_send_document:
			// The address is trimmed before validation and stored in the field that
			// TempRequest.getRequestURL reads, so it has to be assigned before sendDocument runs.
			email = et_email.getText().toString().trim();
			if(email.equals("")||(!StringUtil.isEmail(email))){
				Toast.makeText(getApplicationContext(), "请输入正确的邮箱地址!", Toast.LENGTH_SHORT)
						.show();
			}else{
				if(isSendEmail){
					Toast.makeText(getApplicationContext(), "请勿频繁点击", Toast.LENGTH_SHORT)
					.show();
					return;
				}else{
					sendDocument();
				}
			}
			break;
		}
	}
	
	private class TempRequest extends HttpRequest {
		private String REQUEST_URL;
		
		public TempRequest() {
			REQUEST_URL = "/app/account/send-attach?userMail=";
			this.param = new HttpParameter() {};
		}
		
		@Override
		protected void initParser() {}

		@Override
		public String getRequestURL() {
			
			// Uri.encode percent-escapes the address (for instance '@' becomes %40), so it forms a
			// single userMail query value.
			return SERVER_NAME + REQUEST_URL + Uri.encode(email);
		}
	}
}
