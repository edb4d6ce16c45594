/*
 * Changes the password: the button hides the keyboard and calls changPwd, which checks the three
 * fields locally and, if they pass, sends a ChangPwdRequest through HttpRequestHandler. Local and
 * server errors both go through the shared brightheadException field and the DIALOG_ERROR dialog.
 * The request callbacks post their UI work to handler. On a result the progress dialog pd is
 * cancelled, a success toast is shown and the screen is closed.
 */
package com.dream.ipm.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BaseActivityHttpListener;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;

public class ChangPwdActivity extends BaseActivity {

	private Button bt_chang_pwd;
	private EditText old_pwd, new_pwd, new_confirm_pwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chang_pwd);
		setActionbar("修改密码", true, "    ", false, null);
		old_pwd = (EditText) findViewById(R.id.edit_changpwd_old);
		new_pwd = (EditText) findViewById(R.id.edit_changpwd_password);
		new_confirm_pwd = (EditText) findViewById(R.id.edit_changpwd_confirmpassword);
		bt_chang_pwd = (Button) findViewById(R.id.bt_chang_pwd);
		bt_chang_pwd.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Uses the window token of the currently focused view to close the soft keyboard
				// before the fields are validated.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
				 changPwd();
			}
		});
	}

	/**
	 * 修改密码请求
	 */
	private void changPwd() {
		// All three inputs are trimmed, so a field holding only spaces counts as empty, and
		// leading or trailing spaces never reach the server.
		String old_str = old_pwd.getText().toString().trim();
		String new_pwd_str = new_pwd.getText().toString().trim();
		String new_confi_pwd = new_confirm_pwd.getText().toString().trim();
		// 1000002: 错误对话框
		if (old_str.equals("")) {
			brightheadException = new BrightheadException("请输入旧密码","错误");
			showDialog(DIALOG_ERROR);
		} else if (new_pwd_str.equals("")) {
			brightheadException = new BrightheadException("请输入新密码","错误");
			showDialog(DIALOG_ERROR);
		} else if (new_confi_pwd.equals("")) {
			brightheadException = new BrightheadException("请确认密码","错误");
			showDialog(DIALOG_ERROR);
		} else if(!new_pwd_str.equals(new_confi_pwd)){
			brightheadException = new BrightheadException("两次密码不一致","错误");
			showDialog(DIALOG_ERROR);
		}else{
			// Only the old and new passwords are passed; the confirm value sent to the server is
			// copied from the new password inside ChangPwdPars.
			ChangPwdRequest cpr = new ChangPwdRequest(this, old_str, new_pwd_str);
			new HttpRequestHandler().doRequest(cpr, new BaseActivityHttpListener(this) {

				@Override
				public void onRequestStart() {
					// 1000001: 进度对话框
					showDialog(DIALOG_PROGRESS);
				}

				@Override
				public void onRequestError(final BrightheadException exception) {
					if (exception instanceof BrightheadException) {
						brightheadException = exception;
					} else {
						brightheadException = null;
					}
					// The error dialog is shown through handler.post, as the result callback below
					// does, rather than directly from the callback.
					handler.post(new Runnable() {
						@Override
						public void run() {
							showDialog(DIALOG_ERROR);
						}
					});
				}

				@Override
				public void onRequestResult(HttpResult httpResult,
						boolean isCacheData) {
					handler.post(new Runnable() {
						
						@Override
						public void run() {
							// Success handling depends on pd existing: without a progress dialog
							// no toast is shown and the activity stays open.
							if (pd != null) {
								pd.cancel();
								Toast.makeText(ChangPwdActivity.this,
										"修改密码成功！", Toast.LENGTH_LONG).show();
								ChangPwdActivity.this.finish();
							}
						}
					});
				}
			});
		}
	}

	/**
	 * initParser leaves parser unset here; the result is used only as a success signal in
	 * onRequestResult.
	 */
	public class ChangPwdRequest extends HttpRequest {

		private String REQUEST_URL = "/app/account/reset-pwd";// 修改密码请求URL

		public ChangPwdRequest(Context context, String oldPwd, String userPwd) {
			param = new ChangPwdPars(context, oldPwd, userPwd);
		}

		@Override
		protected void initParser() {
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		/**
		 * Carries the request fields; userConfirmPwd is always set equal to userPwd at
		 * construction, because the screen has already checked that both entries match.
		 */
		private class ChangPwdPars extends HttpParameter {

			/**
			 * 老密码
			 */
			private String oldPwd;

			/**
			 * 新密码
			 */
			private String userPwd;

			/**
			 * 重复密码
			 */
			private String userConfirmPwd;

			public ChangPwdPars(Context context, String oldPwd, String userPwd) {
				super(context);
				this.oldPwd = oldPwd;
				this.userPwd = userPwd;
				this.userConfirmPwd = userPwd;
			}

			public String getOldPwd() {
				return oldPwd;
			}

			public void setOldPwd(String oldPwd) {
				this.oldPwd = oldPwd;
			}

			public String getUserPwd() {
				return userPwd;
			}

			public void setUserPwd(String userPwd) {
				this.userPwd = userPwd;
			}

			public String getUserConfirmPwd() {
				return userConfirmPwd;
			}

			public void setUserConfirmPwd(String userConfirmPwd) {
				this.userConfirmPwd = userConfirmPwd;
			}
		}

	}
}
