/*
 * Collects feedback text and sends it after checking that it is non-empty, no longer than 500
 * characters, and that the user id is non-zero. feedBack builds a FeedBackRequest, which reads the
 * text from the activity's content field, and reports success or failure with a toast.
 */
package com.dream.ipm.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dream.ipm.AppState;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;

import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {

	private EditText et_content;
	private Button bt_send;
	private String content;
	private AppState appState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back);

		setActionbar("用户反馈", true, "    ", false, "");
		appState = AppState.getINSTANCE();

		et_content = (EditText) findViewById(R.id.feed_back_content);
		bt_send = (Button) findViewById(R.id.feed_back_send);

		bt_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stored in the field, not a local, because FeedBackRequest reads it when feedBack
				// constructs it.
				content = et_content.getText().toString().trim();
				if (content.equals("")) {
					Toast.makeText(getApplicationContext(), "内容不能为空！",
							Toast.LENGTH_SHORT).show();
				} else if (content.length() > 500) {
					Toast.makeText(getApplicationContext(), "内容超过500字，请重新编辑！",
							Toast.LENGTH_SHORT).show();
				} else if (appState.getUserId() == 0) {
					Toast.makeText(getApplicationContext(), "请先登录！",
							Toast.LENGTH_SHORT).show();
				} else {
					feedBack();
				}
			}
		});
	}

	private void feedBack() {

		FeedBackRequest request = new FeedBackRequest();

		HttpRequestHandler httphandler = new HttpRequestHandler();
		httphandler.doRequest(request, new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				// Only delegates; no progress indicator is shown here.
				super.onRequestStart();
			}
			
			@Override
			public void onRequestError(BrightheadException exception) {
				// Both outcomes only show a toast; the typed text stays in the field.
				handler.post(new Runnable() {
					public void run() {
						Toast.makeText(getApplicationContext(), "反馈失败，请重试！",
								Toast.LENGTH_SHORT).show();
					}
				});

			}
			
			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				handler.post(new Runnable() {
					public void run() {
						Toast.makeText(getApplicationContext(), "反馈成功！",
								Toast.LENGTH_SHORT).show();

					}
				});

			}
		});
	}

	private class FeedBackRequest extends HttpRequest {
		private String REQUEST_URL = "/app/reply/add-feedback";

		public FeedBackRequest() {
			// Captures content at construction, so it must be built after onClick has set it.
			this.param = new FeedBackParam(FeedBackActivity.this.content);
		}

		protected void initParser() {
			parser = new HttpResultParser() {
				public HttpResult parseJSONObjectResult(JSONObject jsonResult) {
					return super.parseJSONObjectResult(jsonResult);
				}
			};
		}

		public String getRequestURL() {

			return SERVER_NAME + REQUEST_URL;

		}

		private class FeedBackParam extends HttpParameter {
			private String content;

			public FeedBackParam(String content) {
				this.setContent(content);
			}

			public String getContent() {
				return content;
			}

			public void setContent(String content) {
				this.content = content;
			}

		}
	}
}
