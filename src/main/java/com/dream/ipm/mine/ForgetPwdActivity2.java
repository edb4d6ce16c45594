/*
 * Resets a password by phone in two steps. getTestCode checks the number and sends a
 * GetCodeRequest for an SMS code; on success it starts the shared TimeCount, which locks the code
 * button for 60 seconds and shows a live countdown. The action-bar text runs doChangePwd, which
 * copies the four inputs into the lp field and validates them, and then changePwd sends lp as a
 * ChangePwdRequest. Each request shows the inline progress bar on start and hides it on a result
 * or error, with its UI work posted to handler. A successful change cancels the countdown and
 * closes the activity.
 */
package com.dream.ipm.mine;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.util.StringUtil;
import com.dream.ipm.util.ViewUtil;

import java.util.Hashtable;

import org.json.JSONObject;

/***
 * 用户手机找回密码
 */
public class ForgetPwdActivity2 extends BaseActivity {
	private TextView bt_save;
	private EditText password, passwordconfirm, phonenum, testcode;
	private Button bt_gettestcode;
	private ProgressBar progress;
	/**
	 * Filled by doChangePwd and read by changePwd, so changePwd relies on doChangePwd having just
	 * built it from the current inputs.
	 */
	private ChangePwdRequest.ChangePwdParameters lp;
	/**
	 * Created once in onCreate and reused: it is started after each successful code send and
	 * cancelled after a successful change.
	 */
	private TimeCount time;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pwd_phone);

		setActionbar("找回密码", true, "    ", true, "确定");
		// 获取到actionbar中其它控件
		bt_save = (TextView) findViewById(R.id.actionbar_tv_right);
		password = (EditText) findViewById(R.id.forget_pwd_newpwd);
		passwordconfirm = (EditText) findViewById(R.id.forget_pwd_newpwd2);
		phonenum = (EditText) findViewById(R.id.forget_pwd_phone);
		testcode = (EditText) findViewById(R.id.forget_pwd_testcode);
		progress = (ProgressBar) findViewById(R.id.change_pwd_phone_progress);

		// 设置输入框左侧图片
		int w = ViewUtil.dip2px(40);
		int h = ViewUtil.dip2px(50);
		Drawable passd = ViewUtil.zoomDrawable(getResources().getDrawable(
				R.drawable.drawable_mine_pwd), w, w);
		Drawable phoned = ViewUtil.zoomDrawable(getResources().getDrawable(
				R.drawable.drawable_mine_phone), w, h);
		Drawable coded = ViewUtil.zoomDrawable(getResources().getDrawable(
				R.drawable.darwable_mine_code), w, w);

		phonenum.setCompoundDrawablesWithIntrinsicBounds(phoned, null, null,
				null);
		testcode.setCompoundDrawablesWithIntrinsicBounds(coded, null, null,
				null);
		password.setCompoundDrawablesWithIntrinsicBounds(passd, null, null,
				null);
		passwordconfirm.setCompoundDrawablesWithIntrinsicBounds(passd, null,
				null, null);

		// 获取验证码事件
		bt_gettestcode = (Button) findViewById(R.id.forget_pwd_gettestcode);
		bt_gettestcode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getTestCode();

			}
		});

		// 更改密码事件
		time = new TimeCount(60000, 1000);
		bt_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doChangePwd();

			}
		});
	}

	/***
	 * 获取验证码
	 */
	public class GetCodeRequest extends HttpRequest {

		private String REQUEST_URL = "/sms/send";

		/**
		 * Both values go unchanged into GetCodeParam; getTestCode passes the checked phone text
		 * and the type "2".
		 */
		public GetCodeRequest(String phone, String type) {

			param = new GetCodeParam(phone, type);
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					return super.parseJSONObjectResult(result);
				}
			};

		}

		private class GetCodeParam extends HttpParameter {
			private String phone;
			private String type;

			public GetCodeParam(String phone, String type) {
				this.phone = phone;
				this.type = type;
			}

			public String getPhone() {
				return phone;
			}

			public void setPhone(String phone) {
				this.phone = phone;
			}

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

	}

	/**
	 * 更改密码请求
	 */
	public static class ChangePwdRequest extends HttpRequest {
		private String REQUEST_URL = "/app/account/forget-pwd-by-phone";

		public ChangePwdRequest(ChangePwdParameters signpar) {
			param = signpar;
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
			};
		}

		/**
		 * Maps the four getters to the form keys userPhone, userCode, userPwd and userConfirmPwd.
		 * Hashtable throws NullPointerException on a null value, so all four setters must have
		 * been given non-null strings, as doChangePwd does with trimmed EditText text.
		 */
		@Override
		public Hashtable<String, String> getParameters() {

			Hashtable<String, String> ht;
			ht = new Hashtable<String, String>();
			ht.put("userPhone", ((ChangePwdParameters) param).getUserPhone());
			ht.put("userCode", ((ChangePwdParameters) param).getUserCode());
			ht.put("userPwd", ((ChangePwdParameters) param).getUserPwd());
			ht.put("userConfirmPwd",
					((ChangePwdParameters) param).getUserConfirmPwd());

			return ht;
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		public static class ChangePwdParameters extends HttpParameter {
			private String userCode;
			private String userConfirmPwd;
			private String userPhone;
			private String userPwd;

			public ChangePwdParameters(Context context) {
				super(context);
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

			public String getUserCode() {
				return userCode;
			}

			public void setUserCode(String userCode) {
				this.userCode = userCode;
			}

			public String getUserPhone() {
				return userPhone;
			}

			public void setUserPhone(String userPhone) {
				this.userPhone = userPhone;
			}

		}

	}

	// 获取验证码
	private void getTestCode() {
		String phonetext = phonenum.getText().toString();
		Log.i("phone", phonetext);
		boolean isPhoneNum = StringUtil.isNumber(phonetext);
		// The number must be numeric, start with "1" and be exactly 11 characters. For example,
		// "12345678901" passes, while "1234567890" fails on length. The text is not trimmed here,
		// so a leading space also makes the length 12 and fails.
		if (!isPhoneNum || !phonetext.startsWith("1")
				|| phonetext.length() != 11) // 验证手机号
		{
			Toast.makeText(getApplicationContext(), "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
		} else {

			new HttpRequestHandler().doRequest(new GetCodeRequest(phonetext,
					"2"), new IHttpListenerImp() {

				@Override
				public void onRequestStart() {
					handler.post(new Runnable() {
						@Override
						public void run() {
							progress.setVisibility(View.VISIBLE);
						}
					});
				}

				@Override
				public void onRequestError(final BrightheadException exception) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							// On error the progress bar is hidden and the error dialog shown. The
							// countdown is not started, so the button stays clickable for another try.
							progress.setVisibility(View.GONE);
							setException(exception);
							showDialog(DIALOG_ERROR);
						}
					});
				}

				@Override
				public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							progress.setVisibility(View.GONE);
							// The countdown starts only after a successful send, which is what
							// locks the button against repeat requests.
							time.start();
						}
					});
				}
			});
		}
	}

	private void doChangePwd() {
		lp = new ChangePwdRequest.ChangePwdParameters(this);
		lp.setUserPhone(phonenum.getText().toString().trim());
		lp.setUserCode(testcode.getText().toString().trim());
		lp.setUserPwd(password.getText().toString().trim());
		lp.setUserConfirmPwd(passwordconfirm.getText().toString().trim());
		// The checks run in order (empty, shorter than six, mismatch), and the first failure shows
		// its message and stops. For example, "abc12" gets the length message even if the
		// confirmation differs. Because the input is trimmed, a password of only spaces counts as
		// empty.
		if (lp.getUserPwd().equals("")) {
			// The message is stored before showDialog(DIALOG_ERROR), the same dialog id that the
			// request error path uses after setException.
			brightheadException = new BrightheadException("请输入密码", "无效的密码");
			showDialog(DIALOG_ERROR);
		} else if (lp.getUserPwd().length() < 6) {
			brightheadException = new BrightheadException("密码长度不得小于六位",
					"无效的密码");
			showDialog(DIALOG_ERROR);
		} else if (!lp.getUserPwd().equals(lp.getUserConfirmPwd())) {
			brightheadException = new BrightheadException("两次密码不一致", "无效的密码");
			showDialog(DIALOG_ERROR);
		} else {
			changePwd();
		}

	}

	// 密码更改
	private void changePwd() {
		// The soft keyboard is hidden before the request is sent.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		new HttpRequestHandler().doRequest(new ChangePwdRequest(lp),
				new IHttpListenerImp() {

					@Override
					public void onRequestStart() {
						handler.post(new Runnable() {
							@Override
							public void run() {
								progress.setVisibility(View.VISIBLE);
							}
						});
					}

					@Override
					public void onRequestError(
							final BrightheadException exception) {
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
					public void onRequestResult(HttpResult httpResult,
							boolean isCacheData) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								progress.setVisibility(View.GONE);
								// A duration of 0 is the value of Toast.LENGTH_SHORT.
								Toast.makeText(getApplicationContext(),
										"修改成功，请登录！", 0).show();
								// The timer is cancelled before finish so that no later onTick or
								// onFinish updates the button of the closed activity.
								time.cancel();
								finish();
							}
						});
					}
				});
	}

	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Clickability is cleared on every tick, which keeps the button locked for the whole
			// countdown. The label uses integer division, so 42500 ms left shows "重新发送(42s)".
			bt_gettestcode.setClickable(false);
			bt_gettestcode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
			ColorStateList color = getBaseContext().getResources()
					.getColorStateList(R.color.line_gray_two);
			bt_gettestcode.setTextColor(color);
		}

		@Override
		public void onFinish() {
			// When the countdown ends, the button becomes clickable again and its text and colour
			// change back, so the user can request another code.
			bt_gettestcode.setText("重新验证");
			bt_gettestcode.setClickable(true);
			ColorStateList color = getBaseContext().getResources()
					.getColorStateList(R.color.color_bule);
			bt_gettestcode.setTextColor(color);
		}

	}

}
