/*
 * Shows the support contact details fetched from the server: onCreate binds the views, and
 * initNumber sends a cached ContactRequest whose parser maps the JSON into a ContactResult. The
 * result is kept in contactResult, and the posted runnable fills the four text views and only then
 * attaches click handlers to the qq and wx containers, so onClick runs only after contactResult is
 * set. A qq click opens a chat URI; a wx click passes the first wx entry to CopyShareLinkActivity
 * and shows a toast saying it was copied.
 */
package com.dream.ipm.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.CopyShareLinkActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;

import java.util.ArrayList;

import org.json.JSONObject;

public class ContactActivity extends BaseActivity implements OnClickListener {
	private TextView weichatTextView,phoneTextView,emailTextView,qqTextView;
	private View weichatView,phoneView,emailView,qqView;
	private ContactResult contactResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact);
		setActionbar("联系我们", true, "我", false, null);
		qqView= findViewById(R.id.contact_qq_conatiner);
		weichatView= findViewById(R.id.contact_weichat_container);
		phoneTextView= (TextView) findViewById(R.id.contact_phonenum_tv);
		weichatTextView= (TextView) findViewById(R.id.contact_weichat_tv);
		qqTextView= (TextView) findViewById(R.id.contact_qq_tv);
		emailTextView= (TextView) findViewById(R.id.contact_email_tv);
		initNumber();
	}

	private void initNumber(){
		ContactRequest request = new ContactRequest();
		// The isCacheData flag is ignored, so a cached result and a fresh one update the views the
		// same way.
		new HttpRequestHandler().doRequest(request, new IHttpListenerImp() {

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// The cast relies on the parser in ContactRequest returning a ContactResult.
				contactResult=((ContactResult)httpResult);
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						// Only the first entry of each list is shown. An empty or missing list
						// shows an empty text.
						phoneTextView.setText(firstOrEmpty(contactResult.getPhone()));
						weichatTextView.setText(firstOrEmpty(contactResult.getWx()));
						qqTextView.setText(firstOrEmpty(contactResult.getQq()));
						emailTextView.setText(firstOrEmpty(contactResult.getEmail()));
						initListener();
					}
				});
			}
		});
	}
	
	/**
	 * For example a list of "a" and "b" yields "a".
	 */
	private static String firstOrEmpty(ArrayList<String> list) {
		return (list == null || list.isEmpty()) ? "" : list.get(0);
	}

	/**
	 * Only the qq and wx containers get click handlers; phone and email stay plain text.
	 */
	private void initListener(){
		qqView.setOnClickListener(this);
		weichatView.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.contact_qq_conatiner:
			// The chat URI ends with the first qq entry; any exception, including an empty qq list
			// or no app able to open the mqqwpa scheme, shows the install hint toast instead.
			try {
		         String url="mqqwpa://im/chat?chat_type=wpa&uin="+contactResult.getQq().get(0);  
		         startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))); 
		     } catch (Exception e) {
		         Toast.makeText(getApplicationContext(), "请先安装手机QQ", Toast.LENGTH_LONG).show();  
		     }  
			
			break;
		case R.id.contact_weichat_container:
			// Unlike the qq case, the wx value goes through firstOrEmpty, so an empty list passes
			// an empty string instead of throwing.
			Intent intent=new Intent(this,CopyShareLinkActivity.class);
			intent.putExtra("INTENT_SHARE", firstOrEmpty(contactResult.getWx()));
			startActivity(intent);
			Toast.makeText(this, "微信号已复制到剪切板！", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
	
	 private class ContactRequest extends HttpRequest {
		 private String REQUEST_URL = "/app/trade/custom-service-detail";

		 /**
		  * Caching is enabled, and the parameters are an empty anonymous HttpParameter, so the
		  * request adds no fields of its own.
		  */
		 public ContactRequest() {
			 setEnableCache(true);
			 param = new HttpParameter() {
			 };
		 }

		 @Override
		 protected void initParser() {
			 // parseJSONObject maps the response JSON onto a ContactResult by class; the cast
			 // assumes it returns that type.
			 parser = new HttpResultParser() {
				 @Override
				 public HttpResult parseJSONObjectResult(JSONObject result) {
					 return (ContactResult) parseJSONObject(result, ContactResult.class);
				 }
			 };
		 }

		 @Override
		 public String getRequestURL() {
			 return SERVER_NAME + REQUEST_URL;
		 }
	 }
	/**
	 * Each list starts empty rather than null, so the getters return an empty list unless a setter
	 * has stored null.
	 */
	public static class ContactResult extends HttpResult {
		private ArrayList<String> phone=new ArrayList<String>(); 
		private ArrayList<String> email=new ArrayList<String>(); 
		private ArrayList<String> qq=new ArrayList<String>(); 
		private ArrayList<String> wx=new ArrayList<String>();
		
		

		public ArrayList<String> getPhone() {
			return phone;
		}

		public void setPhone(ArrayList<String> phone) {
			this.phone = phone;
		}

		public ArrayList<String> getEmail() {
			return email;
		}

		public void setEmail(ArrayList<String> email) {
			this.email = email;
		}

		public ArrayList<String> getQq() {
			return qq;
		}

		public void setQq(ArrayList<String> qq) {
			this.qq = qq;
		}

		public ArrayList<String> getWx() {
			return wx;
		}

		public void setWx(ArrayList<String> wx) {
			this.wx = wx;
		}
		
	}

}
