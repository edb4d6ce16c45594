/*
 * Lets a user ask for a password reset by email. The button click runs findPwd, which trims the
 * typed address and rejects it with a toast unless StringUtil.isEmail accepts it. Otherwise it
 * sends a ForgetPwdRequest through HttpRequestHandler. The listener shows the progress dialog when
 * the request starts. On a result it dismisses pd and tells the user to check their mailbox; on an
 * error it shows the error dialog.
 */
package com.dream.ipm.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.util.StringUtil;

/***
 * 用户邮箱找回密码
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener
{
	private EditText emailEditText;
	private Button nextButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpwd);

		setActionbar("找回密码", true, "登录", false, null);

		emailEditText = (EditText) findViewById(R.id.forgetpwd_email);
		nextButton = (Button) findViewById(R.id.forgetpwd_next);
		nextButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Only the next button is registered with this listener, so any other id falls through
		// with no action.
		switch (v.getId())
		{
		case R.id.forgetpwd_next:
			findPwd();
			break;
		}
	}

	/***
	 * 发送“忘记密码”请求
	 */
	private void findPwd()
	{
		// The keyboard is hidden whether or not the address then passes the email check.
		hideInputMethod();
		String userMail = emailEditText.getText().toString().trim();
		if (!StringUtil.isEmail(userMail))
		{
			Toast.makeText(this, "邮箱格式不正确", Toast.LENGTH_LONG).show();
		}
		else
		{
			new HttpRequestHandler().doRequest(new ForgetPwdRequest(userMail), new IHttpListenerImp()
			{

				@Override
				public void onRequestStart()
				{
					showDialog(DIALOG_PROGRESS);
				}

				@Override
				public void onRequestError(final BrightheadException exception)
				{
					// The error and result callbacks wrap their UI work in handler.post, so the
					// dialog and toast calls go through the activity's handler rather than running
					// directly in the callback.
					handler.post(new Runnable()
					{
						@Override
						public void run()
						{
							setException(exception);
							showDialog(DIALOG_ERROR);
						}
					});
				}

				@Override
				public void onRequestResult(HttpResult httpResult, boolean isCacheData)
				{
					handler.post(new Runnable()
					{
						@Override
						public void run()
						{
							pd.dismiss();
							Toast.makeText(ForgetPwdActivity.this,"我们已向您的邮箱发送邮件，请前往邮箱重置密码",Toast.LENGTH_LONG).show();
						}
					});
				}
			});

		}
	}

	/***
	 * 找回密码请求
	 */
	private class ForgetPwdRequest extends HttpRequest
	{

		/**
		 * This path is appended to SERVER_NAME in getRequestURL to form the full request address.
		 */
		private String REQUEST_URL = "/app/account/forget-pwd";

		public ForgetPwdRequest(String userMail)
		{
			param = new ForgetPwdParameters(userMail);
		}

		@Override
		protected void initParser()
		{
		}

		@Override
		public String getRequestURL()
		{
			return SERVER_NAME + REQUEST_URL;
		}

		/**
		 * Holds the only value this request carries, the trimmed address, set once through the
		 * constructor.
		 */
		private class ForgetPwdParameters extends HttpParameter
		{
			private String userMail;

			public ForgetPwdParameters(String userMail)
			{
				this.userMail = userMail;
			}

			public String getUserMail()
			{
				return userMail;
			}

			public void setUserMail(String userMail)
			{
				this.userMail = userMail;
			}
		}
	}
}
