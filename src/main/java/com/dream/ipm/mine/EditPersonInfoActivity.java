/*
 * Lets the user edit one profile field (nickname, email or phone), chosen by the "key" intent
 * extra. onCreate reveals the matching section, sets the action bar title, prefills the field from
 * AppState and attaches validation to the save button. Input that passes validation goes to
 * changeNickname, changeEmail or the two-step phone flow: getTestCode asks the server to send a
 * code and starts the resend countdown, then checkPhone submits the number with that code. Each
 * call sends a private HttpRequest subclass through HttpRequestHandler and toggles the shared
 * progress bar. Nickname and phone success update AppState and close the screen.
 */
package com.dream.ipm.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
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
import com.dream.ipm.util.StringUtil;
import com.dream.ipm.util.ViewUtil;

import org.json.JSONObject;

public class EditPersonInfoActivity extends BaseActivity {

	/**
	 * Assigned only in the nickname branch of onCreate, like the email and phone views in their
	 * branches, so every field for an unselected mode stays null.
	 */
	private EditText edit_nickname;
	// for test code time
	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public void onTick(long millisUntilFinished) {
			// Each tick disables the button and shows the whole seconds left. millisUntilFinished
			// / 1000 is integer division, so 59500 ms shows 59.
			button_getCode.setClickable(false);
			button_getCode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");

			ColorStateList lineColor_white = getBaseContext().getResources().getColorStateList(R.color.line_gray_two);
			button_getCode.setTextColor(lineColor_white);
		}

		@Override
		public void onFinish() {
			// When the countdown ends, the button becomes clickable again with a retry label and
			// blue text, undoing what onTick set.
			button_getCode.setText("重新获取");
			button_getCode.setClickable(true);

			ColorStateList lineColor_white = getBaseContext().getResources().getColorStateList(R.color.color_bule);
			button_getCode.setTextColor(lineColor_white);

		}
	}

	private EditText edit_email;
	private EditText edit_phone;
	private EditText testCode;
	private Button button_getCode; // 获取验证码
	private TextView button_save;
	private String nickname;

	private View edit_nickname_view;
	private View edit_email_view;
	private View edit_phone_view;
	/**
	 * The intent extra that picks the mode: "nickname", "email", or anything else for phone.
	 */
	private String key;
	private String email;
	private String phone;
	/**
	 * Built anew by each getTestCode call and started only when the code request succeeds.
	 */
	private TimeCount time;
	private AppState appState;
	/**
	 * Shared busy indicator. It is hidden at start, shown in each request's onRequestStart, and
	 * hidden again in its result or error callback.
	 */
	private ProgressBar progress;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_person_info);
		appState = AppState.getINSTANCE();
		Intent intent = getIntent();
		// key must be non-null, because each branch below calls equals on it.
		key = intent.getStringExtra("key");
		progress = (ProgressBar) findViewById(R.id.edit_personinfo_progress);
		progress.setVisibility(View.GONE);

		// Icons are scaled using 40dp and 50dp converted to pixels. User and code icons get 40 by
		// 40; phone and email get the two sizes in opposite argument order.
		int userPic_width = ViewUtil.dip2px(40);
		int place_height = ViewUtil.dip2px(50);
		Drawable userDrawable = getResources().getDrawable(R.drawable.drawable_mine_user);
		Drawable phoneDrawable = getResources().getDrawable(R.drawable.drawable_mine_phone);
		Drawable codeDrawable = getResources().getDrawable(R.drawable.darwable_mine_code);
		Drawable emailDrawable = getResources().getDrawable(R.drawable.drawable_mine_email);
		userDrawable = ViewUtil.zoomDrawable(userDrawable, userPic_width, userPic_width);
		phoneDrawable = ViewUtil.zoomDrawable(phoneDrawable, userPic_width, place_height);
		codeDrawable = ViewUtil.zoomDrawable(codeDrawable, userPic_width, userPic_width);
		emailDrawable = ViewUtil.zoomDrawable(emailDrawable, place_height, userPic_width);

		if (key.equals("nickname")) {
			edit_nickname_view = this.findViewById(R.id.edit_personinfo_nickname_view);
			setActionbar("修改昵称", true, "返回", true, "保存");
			edit_nickname = (EditText) findViewById(R.id.edit_personinfo_nickname);
			edit_nickname.setCompoundDrawablesWithIntrinsicBounds(userDrawable, null, null, null);
			edit_nickname_view.setVisibility(View.VISIBLE);
			// A stored name that is null or the literal text "null" shows as an empty field, so
			// the unchanged check below compares against "".
			if (appState.getUserName() == null || appState.getUserName().equals("null")) {
				nickname = "";
			} else {
				nickname = appState.getUserName();
			}
			edit_nickname.setText(nickname);
			ViewUtil.popupKeyboard(edit_nickname);

			button_save = (TextView) findViewById(R.id.actionbar_tv_right);
			button_save.setOnClickListener(new View.OnClickListener() {

				@Override

				public void onClick(View v) {
					// Checks run in order: empty, same as the prefilled name, then longer than 50
					// characters. A 50-character name passes and 51 is rejected; only a name that
					// passes all three is sent.
					String newName = edit_nickname.getText().toString().trim();

					if (newName.equals("") || newName == null) {
						showToast("昵称为空，请输入！");
					} else {
						if (newName.equals(nickname)) {
							showToast("未作修改，无需保存！");
						} else if (newName.length() > 50) {
							showToast("昵称长度超过50，请重新输入！");
						} else {
							changeNickname(newName);
						}
					}

				}
			});

		} else if (key.equals("email")) {
			edit_email_view = this.findViewById(R.id.edit_personinfo_email_view);
			edit_email = (EditText) findViewById(R.id.edit_personinfo_email);
			edit_email.setCompoundDrawablesWithIntrinsicBounds(emailDrawable, null, null, null);
			edit_email_view.setVisibility(View.VISIBLE);
			// A missing, "null" or empty email selects the bind title, and an existing one selects
			// the change title. Both modes use the same button label.
			if (appState.getUserEmail() == null || appState.getUserEmail().equals("null") || appState.getUserEmail().equals("")) {
				email = "";
				setActionbar("绑定邮箱", true, "返回", true, "绑定");
			} else {
				email = appState.getUserEmail();
				setActionbar("更换邮箱", true, "返回", true, "绑定");
			}

			edit_email.setText(email);
			ViewUtil.popupKeyboard(edit_email);
			button_save = (TextView) findViewById(R.id.actionbar_tv_right);
			button_save.setOnClickListener(new View.OnClickListener() {

				@Override

				public void onClick(View v) {
					// A new email must be non-empty, pass StringUtil.isEmail and differ from the
					// prefilled value before changeEmail runs.
					String newEmail = edit_email.getText().toString().trim();
					if (newEmail.equals("") || newEmail == null) {
						showToast("邮箱地址为空，请输入！");
					} else {
						if (!StringUtil.isEmail(newEmail)) {
							showToast("邮箱格式不正确，请重新输入！");
						} else {
							if (newEmail.equals(email)) {
								showToast("未作修改，无需保存！");
							} else {
								changeEmail(newEmail);
							}
						}
					}

				}
			});

		} else {
			// Any key other than nickname or email lands here, showing the phone and
			// verification-code inputs.
			edit_phone_view = this.findViewById(R.id.edit_personinfo_phone_view);

			edit_phone = (EditText) findViewById(R.id.edit_personinfo_phone);
			testCode = (EditText) findViewById(R.id.edit_personinfo_testcode);
			edit_phone.setCompoundDrawablesWithIntrinsicBounds(phoneDrawable, null, null, null);
			testCode.setCompoundDrawablesWithIntrinsicBounds(codeDrawable, null, null, null);
			edit_phone_view.setVisibility(View.VISIBLE);
			if (appState.getUserPhone() == null || appState.getUserPhone().equals("null") || appState.getUserPhone().equals("")) {
				phone = "";
				setActionbar("绑定电话", true, "返回", true, "绑定");
			} else {
				phone = appState.getUserPhone();
				setActionbar("更换电话", true, "返回", true, "绑定");
			}
			edit_phone.setText(phone);
			ViewUtil.popupKeyboard(edit_phone);
			button_getCode = (Button) findViewById(R.id.edit_personinfo_gettestcode);
			button_getCode.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A number qualifies when StringUtil.isNumber accepts it, it is exactly 11
					// characters and it starts with 1. For example, 13800000000 passes, while
					// 1380000000 (10 characters) and 23800000000 fail. It must also differ from
					// the bound phone.
					String newPhone = edit_phone.getText().toString().trim();
					if (newPhone.equals("") || newPhone == null) {
						showToast("手机号码为空，请输入！");
					} else {
						if (!StringUtil.isNumber(newPhone) || newPhone.length() != 11 || !newPhone.startsWith("1")) {
							showToast("手机号码格式不正确，请重新输入！");
						} else {
							if (newPhone.equals(phone)) {
								showToast("未作修改，无需保存！");
							} else {
								getTestCode(newPhone);
							}
						}
					}
				}
			});

			button_save = (TextView) findViewById(R.id.actionbar_tv_right);
			button_save.setOnClickListener(new View.OnClickListener() {

				@Override

				public void onClick(View v) {
					// Saving needs a non-empty code first, then repeats the phone checks, because
					// the number may have been edited after the code was requested.
					String testcode = testCode.getText().toString().trim();
					String newPhone = edit_phone.getText().toString().trim();
					if (testcode.equals("") || testcode == null) {
						showToast("验证码为空");
					} else {
						if (newPhone.equals("") || newPhone == null) {
							showToast("手机号码为空，请输入！");
						} else {
							if (!StringUtil.isNumber(newPhone) || newPhone.length() != 11 || !newPhone.startsWith("1")) {
								showToast("手机号码格式不正确，请重新输入！");
							} else {
								if (newPhone.equals(phone)) {
									showToast("未作修改，无需保存！");
								} else {
									checkPhone(newPhone, testcode);

								}
							}
						}
					}
				}
			});

		}
	}

	private void getTestCode(final String newPhone) {
		// The timer is created before the request but only started in onRequestResult, so a failed
		// send leaves the button usable.
		time = new TimeCount(60*1000, 1000);

		// The second argument is stored in the parameter's type field as given.
		GetTestCodeRequest request = new GetTestCodeRequest(newPhone, "3");
		HttpRequestHandler httphandler = new HttpRequestHandler();
		httphandler.doRequest(request, new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				// Every view change in these callbacks is posted through the activity's handler
				// instead of being made in the listener directly.
				handler.post(new Runnable() {
					public void run() {
						progress.setVisibility(View.VISIBLE);
					}
				});
			};

			@Override
			public void onRequestError(final BrightheadException exception) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						// An error stores the exception and opens the error dialog, the same
						// handling every request in this file uses.
						setException(exception);
						showDialog(DIALOG_ERROR);
					}
				});

			}

			@Override
			public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
				handler.post(new Runnable() {
					public void run() {
						progress.setVisibility(View.GONE);
						time.start();
					}
				});

			}

		});

	}

	private void checkPhone(final String phone, String code) {
		PhoneRequest request = new PhoneRequest(phone, code);

		HttpRequestHandler httphandler = new HttpRequestHandler();
		httphandler.doRequest(request, new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				handler.post(new Runnable() {
					public void run() {
						progress.setVisibility(View.VISIBLE);
					}
				});
			};

			@Override
			public void onRequestError(final BrightheadException exception) {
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
			public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
				handler.post(new Runnable() {
					public void run() {
						progress.setVisibility(View.GONE);
						// On success the submitted number becomes the app-wide phone and the
						// screen closes.
						appState.setUserPhone(phone);
						finish();
					}
				});

			}

		});

	}

	private void changeEmail(final String newEmail) {
		EmailRequest request = new EmailRequest(newEmail);

		HttpRequestHandler httphandler = new HttpRequestHandler();
		httphandler.doRequest(request, new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				handler.post(new Runnable() {
					public void run() {
						progress.setVisibility(View.VISIBLE);
					}
				});
			};

			@Override
			public void onRequestError(final BrightheadException exception) {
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
			public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
				// The AppState flag is set in the callback itself, outside the handler post. This
				// flow does not store the email or finish; it only hides the progress bar.
				appState.setIfHaveNewEmail(true);// 判断是否有新的邮箱
				handler.post(new Runnable() {
					public void run() {
						progress.setVisibility(View.GONE);
					}
				});

			}

		});

	}

	private void changeNickname(final String newName) {

		NickNameRequest request = new NickNameRequest(newName);

		HttpRequestHandler httphandler = new HttpRequestHandler();
		httphandler.doRequest(request, new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				handler.post(new Runnable() {
					public void run() {
						progress.setVisibility(View.VISIBLE);
					}
				});
			};

			@Override
			public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
				handler.post(new Runnable() {
					public void run() {
						progress.setVisibility(View.GONE);
						// The submitted name is saved, so the next visit prefills it.
						appState.setUserName(newName);
						finish();
					}
				});
			}

			@Override
			public void onRequestError(final BrightheadException exception) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						setException(exception);
						showDialog(DIALOG_ERROR);
					}
				});

			}

		});

	}

	/* 获取验证码 */
	public class GetTestCodeRequest extends HttpRequest {
		/**
		 * The full endpoint is SERVER_NAME plus this path, as in each request class here.
		 */
		private String REQUEST_URL = "/sms/send";

		public GetTestCodeRequest(String phone, String type) {
			this.param = new GetCodeParam(phone, type);
		}

		protected void initParser() {
			// The override only delegates to HttpResultParser's own JSON handling.
			parser = new HttpResultParser() {
				public HttpResult parseJSONObjectResult(JSONObject jsonResult) {
					return super.parseJSONObjectResult(jsonResult);
				}
			};
		}

		public String getRequestURL() {

			return SERVER_NAME + REQUEST_URL;

		}

		/**
		 * Carries the phone number and type for the send-code call.
		 */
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
	}

	/**
	 * Sends the new email. Its initParser assigns nothing, unlike GetTestCodeRequest's.
	 */
	private class EmailRequest extends HttpRequest {
		private String REQUEST_URL = "/app/account/edit-user-mail";

		public EmailRequest(String userEmail) {
			this.param = new EmailParameters(userEmail);
		}

		protected void initParser() {

		}

		public String getRequestURL() {

			return SERVER_NAME + REQUEST_URL;

		}

		/**
		 * Holds the email in a field named userMail.
		 */
		private class EmailParameters extends HttpParameter {
			private String userMail;

			public String getUserMail() {
				return userMail;
			}

			public void setUserMail(String userMail) {
				this.userMail = userMail;
			}

			public EmailParameters(String userMail) {
				this.userMail = userMail;
			}

		}
	}

	/**
	 * Sends the new nickname to the edit-name path.
	 */
	private class NickNameRequest extends HttpRequest {
		private String REQUEST_URL = "/app/account/edit-user-name";

		public NickNameRequest(String userName) {
			this.param = new NickNameParameters(userName);
		}

		protected void initParser() {

		}

		public String getRequestURL() {

			return SERVER_NAME + REQUEST_URL;

		}

		private class NickNameParameters extends HttpParameter {
			private String userName;

			public String getUserName() {
				return userName;
			}

			public void setUserName(String userName) {
				this.userName = userName;
			}

			public NickNameParameters(String userName) {
				this.userName = userName;
			}

		}
	}

	/**
	 * Sends the phone number and verification code together to the edit-phone path.
	 */
	private class PhoneRequest extends HttpRequest {
		private String REQUEST_URL = "/app/account/edit-user-phone";

		public PhoneRequest(String userPhone, String testCode) {
			this.param = new PhoneParameters(userPhone, testCode);
		}

		protected void initParser() {

		}

		public String getRequestURL() {

			return SERVER_NAME + REQUEST_URL;

		}

		/**
		 * The code is held in a field named userCode.
		 */
		private class PhoneParameters extends HttpParameter {
			private String userPhone;
			private String userCode;

			public String getUserPhone() {
				return userPhone;
			}

			public void setUserPhone(String userPhone) {
				this.userPhone = userPhone;
			}

			public String getUserCode() {
				return userCode;
			}

			public void setUserCode(String userCode) {
				this.userCode = userCode;
			}

			public PhoneParameters(String userPhone, String userCode) {
				this.userPhone = userPhone;
				this.userCode = userCode;
			}

		}
	}

	/**
	 * Short toast on the application context, used for every validation message.
	 */
	private void showToast(String text) {
		Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
	}
}
