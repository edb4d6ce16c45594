/*
 * Shows the entry form for binding a bank card. The agent's real name, phone and ID number come
 * from the logged-in agent record, and the user types the bank name, card number and opening
 * branch. In onClick the three inputs are copied into a BankCardData and checked for emptiness
 * together with the shown phone. The data is then handed to BankBindActivity, which opens the
 * verification-code page with it. Views are bound in onCreateView and unbound in onDestroyView,
 * and page analytics start in onResume and end in onPause.
 */
package com.dream.ipm.usercenter.agent.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

public class BankBindFragment extends BaseFragment implements View.OnClickListener {

	@Bind(R.id.textViewRealName)
	TextView textRealName;// 真实姓名
	
	@Bind(R.id.textViewIdNumber)
	TextView textIdNumber;// 身份证号

	@Bind(R.id.layout_bank_choose)
	View layout_bank_choose;
	
	@Bind(R.id.editViewBankName)
	EditText etBankName;// 银行名称

	@Bind(R.id.editViewBankCardNumber)
	EditText etBankCardNumber;// 银行卡号
	
	@Bind(R.id.etOpenAccountBank)
	EditText etOpenAccountBank;// 开户行

	@Bind(R.id.textViewPhoneNumber)
	TextView textPhoneNumber;// 手机号

	@Bind(R.id.btnNextStep)
	Button btnNextStep;// 下一步
	
	/**
	 * The same object is reused across clicks; each passing click overwrites its three fields
	 * before it is put into the bundle.
	 */
	private BankCardBindCheckFragment.BankCardData cardData = new BankCardBindCheckFragment.BankCardData();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The @Bind fields stay null until this runs, so nothing that touches the views may run
		// before it.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause so the tracked interval covers the time the page is
		// visible; the shared action bar is retitled and its right view hidden on every resume.
		MobclickAgent.onPageStart("BankBindPage"); // 统计页面
		((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle(
				"绑定银行卡");
		((CustomBaseActivity) getActivity()).getActionBarFragment()
				.hideRightView();

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("BankBindPage"); // 统计页面

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_bank_bind;
	}

	@Override
	public void initView() {

		// Only the next-step button gets this fragment as its click listener.
		btnNextStep.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// set agent info
		fillAgentInfo();
	}

	/**
	 * 将LoginInfo中的代理人信息显示到界面上
	 */
	private void fillAgentInfo() {

		// With no agent data the three fields keep their layout text; a null or empty value is
		// shown as an empty string.
		AgentDetailData agentInfo = LoginInfo.inst().getAgentDetailData();

		if (agentInfo != null) {
			// 真实姓名 filter null
			textRealName
					.setText(Util.isNullOrEmpty(agentInfo.getFrealname()) ? ""
							: agentInfo.getFrealname());

			// 手机号码
			textPhoneNumber
					.setText(Util.isNullOrEmpty(agentInfo.getFphone()) ? ""
							: agentInfo.getFphone());

			// 身份证号
			textIdNumber
					.setText(Util.isNullOrEmpty(agentInfo.getFidcard()) ? ""
							: agentInfo.getFidcard());

		}
	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		switch (v.getId()){
		case R.id.action:
			// A null Editable is read as "", so the checks below only ever see "" or the typed
			// text.
			cardData.bank = etBankName.getText() == null? "" : etBankName.getText().toString();
			cardData.bankcode = etBankCardNumber.getText() == null? "" : etBankCardNumber.getText().toString();
			cardData.kbank = etOpenAccountBank.getText() == null? "" : etOpenAccountBank.getText().toString();
			
			// Checks run in field order and stop at the first empty value. For example, a filled
			// bank name with an empty card number shows 请输入卡号 and nothing is passed on.
			if(Util.isNullOrEmpty(cardData.bank)){
				showToast("请输入银行名称");
				return;
			}

			if(Util.isNullOrEmpty(cardData.bankcode)){
				showToast("请输入卡号");
				return;
			}

			if(Util.isNullOrEmpty(cardData.kbank)){
				showToast("请输入开户行");
				return;
			}

			// The phone comes from the agent record shown on the page, not from typed input, so an
			// agent with no phone on record cannot continue.
			if(Util.isNullOrEmpty(textPhoneNumber.getText() == null? "" : textPhoneNumber.getText().toString())){
				showToast("请输入手机号");
				return;
			}
			
			// 切换到验证码页面
			Bundle bundle = new Bundle();
			// mContext is cast to BankBindActivity, so this step only works while the fragment is
			// hosted by that activity.
			bundle.putSerializable(BankCardBindCheckFragment.BUNDLE_KEY, cardData);
			((BankBindActivity)mContext).switchToFragment(BankBindActivity.FRAGMENT_TYPE_SEND_CHECK_CODE, bundle);
			break;
		}
	}
}
