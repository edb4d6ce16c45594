/*
 * Collects an account and password, checks that neither is empty, and sends them as a login
 * request, then on success copies the returned user fields into the shared AppState and closes the
 * screen. A sign-in click runs doSignIn, which builds LoginParameters, wraps them in a
 * LoginRequest and hands it to HttpRequestHandler with a LoginListener. The listener posts its
 * dialog and toast work through a Handler. The exception field is shared between doSignIn, the
 * listener and the dialog callbacks, so it must be set before DIALOG_ERROR is shown. The
 * RequestControl passed to the listener lets cancelling the progress dialog abort the request.
 */
package com.dream.ipm.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.AppState;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListener;
import com.dream.ipm.http.RequestControl;

import java.util.Hashtable;

import org.json.JSONObject;

public class LoginActivity extends Activity implements OnClickListener{
	public static int HOLOTHEME=android.R.style.Theme_Holo_Light_NoActionBar;
	private AlertDialog errordia;
	private ProgressDialog pd;
	private RequestControl control;
	private BrightheadException exception;
	private TextView forgetPwdTextView;
	private ImageView forgetPwdImageView;
	private Context context;
	private View backView,actionbar_view;
	private TextView tv_title;
	/**
	 * Ids for the managed dialog API: onCreateDialog builds each dialog once, and onPrepareDialog
	 * runs on every showDialog call.
	 */
	private static final int DIALOG_PROGRESS = 1000001;
	private static final int DIALOG_ERROR = 1000002;
	private Handler handler;
	private LoginListener listener;
	private LoginParameters lp;
	private EditText username, password;
	private Button signInBtn, signUpBtn;
	private AppState appStateContainer;
	
	// 用户信息的偏好设置键
	public static final String PREF_KEY_USERID = "PREF_KEY_USERID";
	public static final String PREF_KEY_USERPHONE = "PREF_KEY_USERPHONE";
	public static final String PREF_KEY_USEREMAIL = "PREF_KEY_USEREMAIL";
	public static final String PREF_KEY_USERENAME = "PREF_KEY_USERENAME";
	public static final String PREF_KEY_AUTHKEY = "PREF_KEY_AUTHKEY";
	public static final String PREF_KEY_ISAGENT = "PREF_KEY_ISAGENT";
	public static final String PREF_KEY_USERAVATAR = "PREF_KEY_USERAVATAR";
	public static final String PREF_KEY_USERBACKGROUND = "PREF_KEY_USERBACKGROUND";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme has to be applied before super.onCreate and setContentView so the layout is
		// inflated with it.
		setTheme(HOLOTHEME);		
		super.onCreate(savedInstanceState);
		appStateContainer = AppState.getINSTANCE();
		setContentView(R.layout.login);
		
		//软键盘弹出时调整布局大小
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		forgetPwdTextView=(TextView) findViewById(R.id.login_forgetpwd);
		forgetPwdTextView.setOnClickListener(this);
		username = (EditText) findViewById(R.id.login_username);
		password = (EditText) findViewById(R.id.login_password);
		signInBtn = (Button) findViewById(R.id.login_signin);
		signUpBtn = (Button) findViewById(R.id.login_signup);
		signInBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 收起软键盘
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				// Hides the keyboard first so it does not cover the progress or error dialog that
				// follows.
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				
				doSignIn();
			}
		});
		signUpBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 收起软键盘
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				Intent intent = new Intent(getApplicationContext(),SignUpActivity.class);
				startActivity(intent);
				// Finishing here removes the login screen from the back stack, so leaving the
				// sign-up screen does not return to it.
				finish();
			}
		});
		
		listener = new LoginListener();
		// Created in onCreate, so it posts to the main thread; the listener uses it so showDialog
		// and Toast run on the UI thread whichever thread delivers the callback.
		handler = new Handler();
		
		backView=findViewById(R.id.login_back);
		backView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginActivity.this.finish();
			}
		});
		

		context = this.getApplicationContext();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// Showing one dialog removes the other, so the spinner and the error are never up
		// together. removeDialog also drops the cached instance, so the next show rebuilds it.
		if (id==DIALOG_PROGRESS) {
			removeDialog(DIALOG_ERROR);
		}else if (id==DIALOG_ERROR) {
			// The message is refreshed on every show because onCreateDialog runs only once per
			// cached dialog. A null exception falls back to a generic string resource.
			String err = null;
			if (exception==null){
				err = getString(R.string.login_wrong_other);
			}else {
				err = exception.getMessage();
			}
			removeDialog(DIALOG_PROGRESS);
			// errordia is set by onCreateDialog, which always runs before onPrepareDialog for the
			// same id.
			errordia.setMessage(err);
		}
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
	
		if (id==DIALOG_PROGRESS) {
			pd = new ProgressDialog(this);
			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pd.setMessage(getString(R.string.login_signing));
			pd.setCanceledOnTouchOutside(false);
			pd.setOnCancelListener(new OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					// control is null until onRequestGetControl has delivered one, so cancelling
					// before then only closes the dialog.
					if (control!=null) {
						control.cancel();
					}
				}
			});
			return pd;
		}else if (id==DIALOG_ERROR) {
			// A default exception supplies the title and message when none has been recorded yet.
			if (exception==null) {
				exception = new BrightheadException();
			}
			// The title is fixed when the dialog is built, and only the message is updated later.
			// Two validation errors shown without a progress dialog between them therefore share
			// the first title.
			errordia = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.ErrorDialog))
					.setTitle(exception.getErrorname())
					.setMessage(exception.getMessage())
					.setPositiveButton(R.string.Close, null).create();
			errordia.setIcon(R.drawable.ic_dialog_alert);
			return errordia;
		}
		return super.onCreateDialog(id);
	}
	
	/**
	 * The account is trimmed but the password is not, so " 138 " is sent as "138", while a
	 * password of spaces passes the empty check.
	 */
	protected void doSignIn() {
		lp = new LoginParameters(this);
		lp.setAccount(username.getText().toString().trim());
		lp.setApwd(password.getText().toString());
		if (lp.getAccount().equals("")) {
			exception = new BrightheadException("请输入手机号或邮箱", "无效的登录名");
			showDialog(DIALOG_ERROR);
		} else if (lp.getApwd().equals("")) {
			exception = new BrightheadException("请输入密码", "无效的密码");
			showDialog(DIALOG_ERROR);
		} else {
			// The progress dialog is not shown here; it appears when the listener's onRequestStart
			// runs.
			LoginRequest lr = new LoginRequest(lp);
			HttpRequestHandler hrh = new HttpRequestHandler();
			hrh.doRequest(lr, listener);
		}
	}
	@Override
	public void finish() {
		super.finish();
	}
	/**
	 * Static so it does not hold the activity; param is the base request's field and is cast back
	 * to LoginParameters when read.
	 */
	public static class LoginRequest extends HttpRequest {

		private String REQUEST_URL = "/app/account/login";
		
		public LoginRequest(LoginParameters lp) {
			param = lp;
		}

		@Override
		public Hashtable<String, String> getParameters() {
			Hashtable<String, String> ht = new Hashtable<String, String>();
			// 增加请求参数
			ht.put("userMail", ((LoginParameters) param).getAccount());
			ht.put("userPwd", ((LoginParameters) param).getApwd());
			return ht;
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		@Override
		protected void initParser() {
			// Installs the parser that turns the JSON response into a LoginResult.
			parser = new LoginParser();
		}

		private class LoginParser extends HttpResultParser {
			@Override
			public HttpResult parseJSONObjectResult(JSONObject result) {
				LoginResult mLoginResult = null;
				try {
					// Any parse failure is printed and swallowed, and null is returned.
					// onRequestResult turns null into an error with a default exception.
					mLoginResult = (LoginResult) this.parseJSONObject(result,
							LoginResult.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return mLoginResult;
			}
		}

		/**
		 * Holds the parsed login response. The listener copies only userID, userName, userMail,
		 * authKey, userAvatar, userPhone and isAgent into AppState, leaving userStatus, userType
		 * and userVip unused here.
		 */
		public static class LoginResult extends HttpResult {

			private int userID;
			private String userName;
			private String userMail;
			private int userStatus;
			private String authKey;
			private String userAvatar;
			private String userPhone;
			private int userType;
			private int userVip;
			private int isAgent;//是否代理用户。1：代理，0不是代理
			
			public int getUserID() {
				return userID;
			}
			public void setUserID(int userID) {
				this.userID = userID;
			}
			public String getUserName() {
				return userName;
			}
			public void setUserName(String userName) {
				this.userName = userName;
			}
			public String getUserMail() {
				return userMail;
			}
			public void setUserMail(String userMail) {
				this.userMail = userMail;
			}
			public int getUserStatus() {
				return userStatus;
			}
			public void setUserStatus(int userStatus) {
				this.userStatus = userStatus;
			}
			public String getAuthKey() {
				return authKey;
			}
			public void setAuthKey(String authKey) {
				this.authKey = authKey;
			}
			public String getUserAvatar() {
				return userAvatar;
			}
			public void setUserAvatar(String userAvatar) {
				this.userAvatar = userAvatar;
			}
			public String getUserPhone() {
				return userPhone;
			}
			public void setUserPhone(String userPhone) {
				this.userPhone = userPhone;
			}
			public int getUserType() {
				return userType;
			}
			public void setUserType(int userType) {
				this.userType = userType;
			}
			public int getUserVip() {
				return userVip;
			}
			public void setUserVip(int userVip) {
				this.userVip = userVip;
			}
			public int getIsAgent() {
				return isAgent;
			}
			public void setIsAgent(int isAgent) {
				this.isAgent = isAgent;
			}
		}

	}

	private class LoginListener implements IHttpListener {
		@Override
		public void onRequestStart() {
			// Posted rather than called directly, so the dialog is created on the UI thread.
			handler.post(new Runnable() {
				
				@Override
				public void run() {
					showDialog(DIALOG_PROGRESS);
				}
			});
		}

		@Override
		public void onRequestUpdateProgress(int num) {
		}

		@Override
		public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
			// A null result, for example from a swallowed parse failure, is routed to
			// onRequestError with a default exception instead of being dereferenced.
			LoginRequest.LoginResult lres = (LoginRequest.LoginResult) httpResult;
			if (lres == null) {
				onRequestError(new BrightheadException());
				return;
			}
			Log.i("登陆结果", "userID=" + lres.getUserID());
			// The AppState writes run directly on the callback's thread; only the UI work is
			// posted.
			appStateContainer.setUserId(lres.getUserID());
			appStateContainer.setUserPhone(lres.getUserPhone());
			appStateContainer.setUserEmail(lres.getUserMail());
			appStateContainer.setUserName(lres.getUserName());			
			appStateContainer.setAuthKey(lres.getAuthKey());
			appStateContainer.setUserAvatar(lres.getUserAvatar());
			// Any value other than 1, including 0 or an absent field, counts as not an agent.
			if(lres.getIsAgent() == 1)
			{
				appStateContainer.setIsAgent(true);
			}
			else
			{
				appStateContainer.setIsAgent(false);
			}
			
			handler.post(new Runnable() {
				
				@Override
				public void run() {
					// Uses the application context because finish() below runs before this posted
					// toast, so the activity may already be closing when it appears.
					Toast.makeText(getApplicationContext(), "登录成功!", Toast.LENGTH_LONG).show();
				}
			});
			// Closes the login screen as soon as the user data is stored.
			finish();
		}

		@Override
		public void onRequestError(final BrightheadException exception) {
			handler.post(new Runnable() {
				
				@Override
				public void run() {
					// A null argument fails this check and leaves the previously recorded
					// exception in place for the dialog.
					if (exception instanceof BrightheadException){
						LoginActivity.this.exception=exception;
					}
					showDialog(DIALOG_ERROR);							
				}
			});
		}

		@Override
		public void onRequestCancelled() {
		}

		@Override
		public void onRequestComplete()
		{}

		@Override
		public void onRequestGetControl(final RequestControl control) {
			// Kept so the progress dialog's cancel handler can abort this request.
			LoginActivity.this.control = control;
		}

	}

	/**
	 * An inner class, so creating it needs a LoginActivity instance; the constructor passes the
	 * context to HttpParameter.
	 */
	public class LoginParameters extends HttpParameter {
		private String account;
		private String apwd;

		public LoginParameters(Context context) {
			super(context);
		}

		public String getAccount() {
			return account;
		}

		public void setAccount(String account) {
			this.account = account;
		}

		public String getApwd() {
			return apwd;
		}

		public void setApwd(String apwd) {
			this.apwd = apwd;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.login_forgetpwd:
				Intent intent = new Intent(LoginActivity.this,ChooseFindPwdWayActivity.class);
				startActivity(intent);
				break;

			default:
				break;
		}
		
	}
}
