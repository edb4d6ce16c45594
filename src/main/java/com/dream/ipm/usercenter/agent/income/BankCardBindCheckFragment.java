/*
 * Runs the second step of bank-card binding. It shows the agent's phone, requests an SMS code for
 * that phone, and counts down on the send button until another request is allowed. It then submits
 * the card data from its arguments together with the stored code. A Handler created in initView
 * receives the start, tick and end messages that drive the button, and initData builds the timer
 * with that handler, so initView must run first. Static accessors let the callback classes reach
 * the input holder, the card data and the code field that the confirm click checks and submits.
 */
package com.dream.ipm.usercenter.agent.income;

import android.app.Activity;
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
import butterknife.ButterKnife;

import com.dream.ipm.InputFocusTask;
import com.dream.ipm.CheckCodeWatcher;
import com.dream.ipm.R;
import com.dream.ipm.SendCodeCallback2;
import com.dream.ipm.SaveAccountCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.CheckCodeTimer;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.EditTextHolder;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.HashMap;

public class BankCardBindCheckFragment extends BaseFragment implements
		Handler.Callback,
		View.OnClickListener, EditTextHolder.OnEditTextFocusChangeListener {

	/**
	 * Key under which BankBindFragment stores the BankCardData; onCreate reads it back from the
	 * arguments.
	 */
	public static final String BUNDLE_KEY = "BandCardBindCheckFragment_KEY";

	@Bind(R.id.textViewPhoneNunber)
	TextView textPhoneNunber;// 手机号码

	@Bind(R.id.editViewInputCheckcode)
	EditText etInputCheckcode;// 验证码输入框

	@Bind(R.id.imageViewContentDelete)
	ImageView etContentDelete;// 验证码输入框删除按钮

	@Bind(R.id.btnSendCheckCode)
	Button btnSendCheckCode;//　获取验证码按钮

	@Bind(R.id.btnOk)
	Button btnOk;// 确认按钮

	/**
	 * Uses this fragment as its callback, so every message sent to it lands in handleMessage; it
	 * is null before initView.
	 */
	private Handler handler;// 处理器
	/**
	 * Null until set through setCheckCode; the confirm click refuses to submit while it is null or
	 * empty.
	 */
	private String checkCode;// 验证码

	private CheckCodeTimer timer;// 验证码计时器
	private EditTextHolder inputHolder;
	/**
	 * what value given to focus-request messages sent from onClick and onEditTextFocusChange.
	 */
	private int focusMessageWhat = 3;

	/**
	 * Null when the fragment has no arguments or no entry under BUNDLE_KEY; sendCheckCode and
	 * submitBankCard then return without doing anything.
	 */
	private BankCardData cardData;

	// 供回调类访问的内部状态
	public static EditTextHolder getInputHolder(BankCardBindCheckFragment fragment) {
		return fragment.inputHolder;
	}

	public static BankCardData getCardData(BankCardBindCheckFragment fragment) {
		return fragment.cardData;
	}

	/**
	 * Stores the code on the given fragment for the confirm click to read.
	 */
	public static void setCheckCode(BankCardBindCheckFragment fragment, String checkCode) {
		fragment.checkCode = checkCode;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();

		if (bundle != null) {
			// A bundle without the key yields null, so cardData stays null.
			cardData = (BankCardData) bundle
					.getSerializable(BUNDLE_KEY);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("BankCardBindCheckPage"); // 统计页面
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("BankCardBindCheckPage"); // 统计页面
	}

	@Override
	public void onDestroyView() {
		// The timer exists only after initData, hence the null check; stopping it here ends the
		// countdown when the view goes away.
		if (timer != null)
			timer.stopTimer();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_bank_card_bind_check;
	}

	@Override
	public void initView() {

		// 发送验证码点击事件
		btnSendCheckCode.setOnClickListener(this);

		// 验证码输入框获取焦点
		etInputCheckcode.setOnClickListener(this);

		// 确认点击事件
		btnOk.setOnClickListener(this);


		// Kept in a field so the callback classes can reach it through getInputHolder.
		inputHolder = new EditTextHolder(etInputCheckcode, etContentDelete,
				null);

		// 初始化handler
		handler = new Handler(this);

		// 获得验证码输入框焦点
		handler.postDelayed(new InputFocusTask(this), 200);
	}

	@Override
	public void initData() {

		// new timer
		timer = new CheckCodeTimer(handler);

		refreshPhoneHint();

		// input checkcode watcher
		etInputCheckcode.addTextChangedListener(new CheckCodeWatcher(this));
	}

	// 获取验证码
	public void sendCheckCode(View v) {
		// Nothing is requested without card data. The phone is taken from the agent record, not
		// from the page, and must be non-empty and pass Util.isPhoneNumber; otherwise a toast is
		// shown and nothing is sent.
		if(cardData == null){
			return;
		}
		
		// send check code and start timer
		// 获取手机号码
		AgentDetailData agentInfo = LoginInfo.inst().getAgentDetailData();
		String phoneNumber = "";
		if (agentInfo != null && !Util.isNullOrEmpty(agentInfo.getFphone())) {
			phoneNumber = agentInfo.getFphone();
		}

		// 验证手机号合法性
		if (TextUtils.isEmpty(phoneNumber)) {
			showToast("手机号为空");
			return;
		}

		if (!Util.isPhoneNumber(phoneNumber)) {
			showToast("手机号不合法");
			return;
		}

		// start timer
		handler.sendEmptyMessage(10);

		// to server
		// 请求验证码短信-获取验证码
		HashMap<String, String> getParms = new HashMap<String, String>();

		// The request carries only the phone and SendCodeCallback2 handles the reply; message 10
		// has already started the countdown, whether or not this request succeeds.
		getParms.put("phone", phoneNumber);

		MMObjectAdapter objAdapter = new MMObjectAdapter(getActivity());
		objAdapter.refresh("sendCode",getParms, BaseResultModel.class,
				new SendCodeCallback2(this));

	}

	@Override
	public boolean handleMessage(Message msg) {
		// Message 10 disables the button, shows the full duration and starts the timer; 11 shows
		// the timer's current count; 12 stops the timer and restores the button. For example, with
		// a 60 s duration the button first reads 获取验证码(60s).
		switch (msg.what) {
		case 10: // start timer

			btnSendCheckCode.setText("获取验证码(" + timer.getCheckCodeDurationTime()
					+ "s)");
			btnSendCheckCode.setEnabled(false);

			timer.startTimer();
			break;

		case 11: // timer tick
			btnSendCheckCode.setText("获取验证码(" + timer.getTimerCount() + "s)");

			break;

		case 12: // timer end

			timer.stopTimer();
			btnSendCheckCode.setEnabled(true);
			btnSendCheckCode.setText("获取验证码");

			break;

		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well, which does nothing for
		// a plain Handler.
		return false;
	}

	@Override
	public void onEditTextFocusChange(View editText, boolean hasFocus) {
		// For the matched id a message is sent on every focus change, but it only gets the focus
		// code when focus is gained; a lost focus sends it with what 0.
		Message msg = Message.obtain();
		switch (editText.getId()) {

		case R.id.et_item_applicant_edit_contact_email:

			if (hasFocus) {
				msg.what = focusMessageWhat;
			}

			handler.sendMessage(msg);
			break;

		default:
			break;
		}

	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		int id = v.getId();
		switch (id) {

		case R.id.et_item_applicant_edit_contact_email:
			Message msg = Message.obtain();
			msg.what = focusMessageWhat;
			handler.sendMessage(msg);
			break;

		case R.id.button_three:
			sendCheckCode(v);
			break;

		// The confirm case submits only when a code has been stored; an empty or null code shows a
		// toast instead.
		case R.id.btnOk:

			// 验证码判断
			if (TextUtils.isEmpty(checkCode)) {
				showToast("请输入验证码");
				return;
			}
			
			submitBankCard(checkCode);
			
			break;
		default:
			break;
		}

	}

	// 刷新手机号码提示语
	private void refreshPhoneHint() {
		// 获取手机号码
		AgentDetailData agentInfo = LoginInfo.inst().getAgentDetailData();
		// Missing agent data or an empty phone leaves the number empty, so the hint shows only its
		// trailing text.
		String phoneNumber = "";
		if (agentInfo != null && !Util.isNullOrEmpty(agentInfo.getFphone())) {
			phoneNumber = agentInfo.getFphone();
		}

		// set hint string
		textPhoneNunber.setText(phoneNumber + "，请按提示操作");
	}
	
	// commit bank card
	private void submitBankCard(String code){
		
		if(cardData == null){
			return;
		}
		
		// name and phone fall back to "" when the agent record lacks them, while uId and idcard
		// come straight from LoginInfo.
		AgentDetailData agentInfo = LoginInfo.inst().getAgentDetailData();
		HashMap<String, String> postParms = new HashMap<String, String>();
		postParms.put("uId", LoginInfo.inst().getUid());
		postParms.put("name", (agentInfo != null && !Util.isNullOrEmpty(agentInfo.getFrealname())) ? agentInfo.getFrealname() : "");
		postParms.put("idcard", LoginInfo.inst().getIdCard());
		postParms.put("bank", cardData.bank);
		postParms.put("bankcode", cardData.bankcode);
		postParms.put("kbank", cardData.kbank);
		postParms.put("phone", (agentInfo != null && !Util.isNullOrEmpty(agentInfo.getFphone())) ? agentInfo.getFphone() : "");
		postParms.put("vidCode", code);
		
		// mContext is cast to Activity, so the fragment must be attached to one;
		// SaveAccountCallback handles the server's reply.
		MMObjectAdapter objAdapter = new MMObjectAdapter((Activity) mContext,false);
		objAdapter.refresh("agentAccountSavaOrUpdate",postParms, BaseResultModel.class,
				new SaveAccountCallback(this));
	}

	// 银行卡数据类
	public static class BankCardData implements Serializable{

		/**
		 * Filled by BankBindFragment from its three inputs and passed in the arguments bundle;
		 * empty values are rejected there, so each field arrives non-empty.
		 */
		public String bank;			//银行名称
		public String bankcode;		//卡号
		public String kbank;		//开户行
	}

	public interface ISendCheckcodeListner {
		public void onBindBankCardOk(String bankCard, String checkCode);
	}
}
