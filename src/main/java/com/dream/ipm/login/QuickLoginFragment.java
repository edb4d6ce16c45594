/*
 * Drives a phone-number and check-code login screen. The two input fields feed watcher helpers
 * that write phoneNumber and checkCode back through the static accessors. The send-code button
 * validates the number, starts a countdown through this fragment's Handler and requests a code,
 * while the login button validates both values and sends them to the server with a result
 * callback. handler and the helper objects are created in initView and initData, so those must run
 * before any click or focus event reaches them. Errors appear in a tips view with a red background
 * and are cleared on most clicks, on phone-field focus and on pause.
 */
package com.dream.ipm.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dream.ipm.Interface.OnLoginWayChange;
import com.dream.ipm.FocusPhoneRunnable;
import com.dream.ipm.PhoneNumWatcher;
import com.dream.ipm.CheckCodeWatcher;
import com.dream.ipm.LoginResultCallback;
import com.dream.ipm.R;
import com.dream.ipm.SendCodeResultCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.uiframework.EditTextHolder;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Acts as its own click listener, focus listener for the EditTextHolders and Handler callback, so
 * every UI event is routed to methods in this class.
 */
public class QuickLoginFragment extends BaseFragment implements EditTextHolder.OnEditTextFocusChangeListener,View.OnClickListener,Handler.Callback{

	//背景图片
	@Bind(R.id.img_backgroud)
	public ImageView imgBackgroud;

	@Bind(R.id.img_close)
	ImageView imgClose;

	@Bind(R.id.layout_bg_error)
	View layout_bg_error;
	@Bind(R.id.text_errortips)
	TextView mErrorTips;

	//用户账号输入
	@Bind(R.id.et_input_phonenum)
	EditText etInputPhonenum;
	@Bind(R.id.img_phonenum_delete)
	ImageView imgPhoneNumDelete;

	//验证码输入
	@Bind(R.id.et_input_checkcode)
	EditText etInputCheckcode;
	@Bind(R.id.img_checkcode_delete)
	ImageView imgCheckCodDelete;

	//登陆按钮
	@Bind(R.id.btn_login)
	Button btnLogin;

	//注册按钮
	@Bind(R.id.btn_register)
	Button btnRegister;

	//验证码按钮
	@Bind(R.id.btn_send_checkcode)
	Button btnSendCheckCode;

	//普通登录按钮
	@Bind(R.id.btn_normallogin)
	TextView btnNormallogin;

	private EditTextHolder phoneHolder;
	private EditTextHolder checkCodeHolder;

	private Handler handler;
	private int stateInitial = 1;
	private int stateCounting = 2;
	/**
	 * What code sent to the handler when an input field is clicked or the phone field gains focus.
	 */
	private int focusMessageWhat = 3;
	private int stateDone = 4;

	private onLoginListener loginListener;
	private String phoneNumber;
	private String checkCode;
	/**
	 * Built in initData from handler and stopped in onDestroy if one was ever created.
	 */
	private CheckCodeTimer checkCodeTimer;
	private OnLoginWayChange loginWayChangeListener;

	// Accessors used by the helper classes (watchers, runnable and request callbacks)
	public static String getPhoneNumber(QuickLoginFragment fragment) {
		return fragment.phoneNumber;
	}

	public static void relayToast(QuickLoginFragment fragment, String s) {
		fragment.showToast(s);
	}

	public static void forwardToast(QuickLoginFragment fragment, String s) {
		fragment.showToast(s);
	}

	public static EditTextHolder getPhoneHolder(QuickLoginFragment fragment) {
		return fragment.phoneHolder;
	}

	/**
	 * Returns the value it stores, so a caller can assign and use the value in one expression.
	 */
	public static String setCheckCode(QuickLoginFragment fragment, String checkCode) {
		fragment.checkCode = checkCode;
		return checkCode;
	}

	public static EditTextHolder getCheckCodeHolder(QuickLoginFragment fragment) {
		return fragment.checkCodeHolder;
	}

	public static void showErrorTips(QuickLoginFragment fragment, String s) {
		fragment.showError(s);
	}

	public static Context contextOf(QuickLoginFragment fragment) {
		return fragment.mContext;
	}

	public static String setPhoneNumber(QuickLoginFragment fragment, String s) {
		fragment.phoneNumber = s;
		return s;
	}

	public static onLoginListener getLoginListener(QuickLoginFragment fragment) {
		return fragment.loginListener;
	}

	public static void displayToast(QuickLoginFragment fragment, String s) {
		fragment.showToast(s);
	}

	public QuickLoginFragment() {
		super();
	}
	/**
	 * With a listener, the normal-login button calls it; without one, the button switches the
	 * activity to fragment 16 instead.
	 */
	public QuickLoginFragment(OnLoginWayChange loginWayChangeListener) {
		super();
		this.loginWayChangeListener = loginWayChangeListener;
	}
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_quicklogin;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// If the host activity does not implement onLoginListener, the stack trace is printed
			// and loginListener stays null, which getLoginListener then returns.
			loginListener = (onLoginListener) activity;
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause so the page time is recorded for each visible period.
		MobclickAgent.onPageStart("QuickLoginPage");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Stops any running countdown so it does not outlive the fragment.
		if (null != checkCodeTimer) {
			checkCodeTimer.stopTimer();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("QuickLoginPage");
		// Clears any error shown so it is gone when the page comes back.
		hideError();
	}

	@Override
	public void initView() {
		imgClose.setOnClickListener(this);

		//设置按钮事件监听
		btnLogin.setOnClickListener(this);
		btnRegister.setOnClickListener(this);
		etInputPhonenum.setOnClickListener(this);
		etInputCheckcode.setOnClickListener(this);
		btnSendCheckCode.setOnClickListener(this);
		btnNormallogin.setOnClickListener(this);

		phoneHolder = new EditTextHolder(etInputPhonenum, imgPhoneNumDelete, this);
		checkCodeHolder = new EditTextHolder(etInputCheckcode,imgCheckCodDelete,this);

		// Created with this fragment as callback, so messages go to handleMessage on the thread
		// that runs initView.
		handler = new Handler(this);

		// Delays the phone-field focus by 200 ms, giving the layout time to settle.
		handler.postDelayed(new FocusPhoneRunnable(this), 200);


	}

	@Override
	public void initData() {
		// The saved login name fills phoneNumber directly. The setText below runs before the
		// watchers are attached, so it does not pass through PhoneNumWatcher.
		phoneNumber = SharedStorage.inst().getLoginUserName();
		if (!TextUtils.isEmpty(phoneNumber)) {
			etInputPhonenum.setText(phoneNumber);
		}
		// Needs handler from initView; reversing those two calls would give the timer a null
		// handler.
		checkCodeTimer = new CheckCodeTimer(handler);
		etInputPhonenum.addTextChangedListener(new PhoneNumWatcher(this));
		etInputCheckcode.addTextChangedListener(new CheckCodeWatcher(this));
	}


	/**
	 * 跳转注册界面
	 * @param view
     */
	public void showRegisterUI(View view) {
		((CommonActivity)mContext).switchToFragment(18, null);
	}

	/**
	 * 登陆操作
	 * @param view
     */
	public void doLogin(View view) {
		//校验参数
		if (TextUtils.isEmpty(phoneNumber)) {
			showToast("请输入手机号码");
			return;
		}
		// Checks run in order, so an empty number shows the first toast, while a non-empty number
		// that Util rejects shows the second.
		if (!Util.isPhoneNumber(phoneNumber)) {
			showToast("请输入正确的手机号码");
			return;
		}
		if (TextUtils.isEmpty(checkCode)) {
			showToast("请输入验证码");
			return;
		}
		//创建参数
		HashMap<String, Object> params = new HashMap<>();
		params.put("userPhone", phoneNumber);
		params.put("userPhoneCode", checkCode);
		params.put("drivetoken", "");
		//发起网络请求
		MMObjectAdapter loginAdapter = new MMObjectAdapter(this.getActivity());
		// The server action "sendCheck" carries the login request; LoginResultCallback handles the
		// reply using the accessors above.
		loginAdapter.refresh("sendCheck", params, LoginUserInfoModel.class, new LoginResultCallback(QuickLoginFragment.this));
	}

	/**
	 * 验证码获取操作
	 * @param v
	 */
	public void sendCheckCode(View v) {
		if (TextUtils.isEmpty(phoneNumber)) {
			showToast("请输入手机号码");
			return;
		}
		if (!Util.isPhoneNumber(phoneNumber)) {
			showToast("请输入正确的手机号码");
			return;
		}
		// 开始倒计时
		handler.sendEmptyMessage(10);
		//请求验证码
		HashMap<String, Object> sendCodeParam = new HashMap<>();
		sendCodeParam.put("phone", phoneNumber);
		new MMObjectAdapter(this.getActivity()).refresh("sendCode", sendCodeParam, BaseResultModel.class, new SendCodeResultCallback(QuickLoginFragment.this));
	}

	@Override
	public boolean handleMessage(Message msg) {
		int what = msg.what;
		switch (what) {
			// 10: 开始倒计时, 11: 倒计时更新, 12: 倒计时结束
			case 10:
				// Case 10 shows the full duration, disables the button so no second request can
				// start, and then starts the timer.
				btnSendCheckCode.setText("获取验证码" + "(" + checkCodeTimer.getCheckCodeDurationTime() + "s)");
				btnSendCheckCode.setEnabled(false);
				checkCodeTimer.startTimer();
				break;
			case 11:
				btnSendCheckCode.setText("获取验证码" + "(" + checkCodeTimer.getTimerCount() + "s)");
				break;
			case 12:
				checkCodeTimer.stopTimer();
				btnSendCheckCode.setEnabled(true);
				btnSendCheckCode.setText("获取验证码");
				break;
			default:
				break;
		}
		// Returning false lets the Handler's own handleMessage run as well; a plain Handler does
		// nothing there.
		return false;
	}

	@Override
	public void onEditTextFocusChange(View view, boolean hasFocus) {
		Message msg = Message.obtain();
		switch (view.getId()) {
			case R.id.et_input_phonenum:
			case 2131231706:
				if (hasFocus) {
					hideError();
					msg.what = focusMessageWhat;
				}
				// The message is sent even when focus is lost, with what left at the default of 0
				// from Message.obtain.
				handler.sendMessage(msg);
				break;
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		// Records every click before the switch, including clicks on ids not handled below.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
		switch (view.getId()) {
			case R.id.img_close:
				// Closing only takes effect when the host is a CustomBaseActivity.
				if (mContext instanceof CustomBaseActivity) {
					((CustomBaseActivity)mContext).onBackPressed();
				}
				break;
			case R.id.et_input_checkcode:
			case R.id.et_input_phonenum:
				Message msg = Message.obtain();
				msg.what = focusMessageWhat;
				handler.sendMessage(msg);
				break;
			case R.id.btn_send_checkcode:
				hideError();
				sendCheckCode(view);
				break;
			case R.id.btn_register:
				hideError();
				showRegisterUI(view);
				break;
			case R.id.btn_normallogin:
				hideError();
				if (loginWayChangeListener != null) {
					loginWayChangeListener.useNormalLogin();
					// Returning here skips the fragment switch below.
					return;
				}
				((CommonActivity)mContext).switchToFragment(16, null);
				break;
			case R.id.btn_login:
				hideError();
				doLogin(view);
				break;
		}
	}

	/**
	 * 显示错误信息
	 * @param tips
     */
	private void showError(String tips) {
		mErrorTips.setText(tips);
		mErrorTips.setVisibility(View.VISIBLE);
		// The red background marks the error state; hideError resets it to bg_canvas_normal.
		layout_bg_error.setBackgroundResource(R.color.bg_canvas_red1);
		mErrorTips.invalidate();
	}

	/**
	 * 隐藏错误信息
     */
	private void hideError() {
		// Once unbind has cleared the views, this check makes the method do nothing.
		if (null != mErrorTips) {
			layout_bg_error.setBackgroundResource(R.color.bg_canvas_normal);
			mErrorTips.setVisibility(View.GONE);
		}
	}

}
