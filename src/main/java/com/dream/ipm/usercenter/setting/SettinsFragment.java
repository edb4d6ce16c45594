/*
 * Shows the user-center settings screen and sends taps on its rows to other screens, dialogs or
 * actions. ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 * initView makes this fragment the one click listener for the rows, and initData fills in the
 * version label and the role-switch label. onClick chooses what to do from the tapped view's id:
 * it starts an activity, asks the host SettingActivity to swap fragments, or opens a confirm
 * dialog whose listeners get this fragment. Analytics page timing runs from onResume to onPause.
 */
package com.dream.ipm.usercenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.ClearCacheConfirmListener;
import com.dream.ipm.LogoutConfirmListener;
import com.dream.ipm.R;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.agent.workresume.WorkResumeActivity;
import com.dream.ipm.usercenter.personinfo.PersonInfoActivity;
import com.dream.ipm.usercenter.personinfo.PersonInfoFragment;
import com.dream.ipm.utils.Config;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

public class SettinsFragment extends BaseFragment implements View.OnClickListener {
	@Bind(R.id.setting_view_personal_info)
	RelativeLayout viewPersonalInfo;
	
	@Bind(R.id.setting_view_account_safety)
	RelativeLayout viewAccountSafety;
	
	@Bind(R.id.setting_account_view_applicant)
	RelativeLayout viewApplicant;
	
	@Bind(R.id.setting_account_view_address)
	RelativeLayout viewAddress;
	
	@Bind(R.id.setting_view_help)
	RelativeLayout viewHelp;
	
	@Bind(R.id.setting_view_cache_clear)
	RelativeLayout viewCacheClear;
	
	@Bind(R.id.setting_view_msg_hint)
	RelativeLayout viewMsgHint;
	
	@Bind(R.id.setting_view_switchto_agent)
	RelativeLayout viewSwitchtoAgent;
	
	@Bind(R.id.agent_person)
	TextView agent_person;
	
	@Bind(R.id.setting_text_version_num)
	TextView textVersionNum;
	
	@Bind(R.id.setting_btn_logout)
	Button   btnLogout;
	
	// 供对话框监听器访问
	public static Context accessContext(SettinsFragment fragment) {
		return fragment.mContext;
	}
	
	// 供对话框监听器访问
	public static void accessShowToast(SettinsFragment fragment, String msg) {
		fragment.showToast(msg);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    // The superclass returns the inflated root. The @Bind fields stay null until bind runs on
	    // that root, and initView and initData read them.
	    View view = super.onCreateView(inflater, container, savedInstanceState);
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
		// This page name must match the one given to onPageEnd in onPause, or the analytics
		// library cannot pair them. The host must be a CustomBaseActivity, or the casts below
		// throw ClassCastException.
		MobclickAgent.onPageStart("SettingsPage");
		((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("设置");
        ((CustomBaseActivity)getActivity()).getActionBarFragment().hideRightView();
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
		MobclickAgent.onPageEnd("SettingsPage");
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.fragment_mycenter_settings;
	}

	@Override
    public void initView() {
		viewPersonalInfo.setOnClickListener(this);
		viewAccountSafety.setOnClickListener(this);
		viewApplicant.setOnClickListener(this);
		viewAddress.setOnClickListener(this);
		viewHelp.setOnClickListener(this);
		viewCacheClear.setOnClickListener(this);
		viewMsgHint.setOnClickListener(this);
		viewSwitchtoAgent.setOnClickListener(this);
		btnLogout.setOnClickListener(this);
	}

	@Override
    public void initData() {
		textVersionNum.setText(Config.getVerName(mContext));
		// The label names the role the user would switch to: the switch-to-common text while the
		// agent UI is on, otherwise the switch-to-agent text.
		agent_person.setText((LoginInfo.inst().isAgentUI())?mContext.getResources().getString(R.string.mycenter_setting_text_switchto_common):
			mContext.getResources().getString(R.string.mycenter_setting_text_switchto_agent));
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Reports the tap to the Sensors Analytics SDK before the switch, so every tap is tracked,
		// even when no case below matches.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		switch (v.getId()) {
		// 个人信息
		case R.id.setting_view_personal_info: 
			MobclickAgent.onEvent(getActivity(), "agent_my_setting_person_info");
			// In the agent UI this row opens the work-resume editor, which needs stored partner
			// info. With none, the code shows a toast and return leaves onClick without opening
			// anything. Other users go to the personal info screen.
			if(LoginInfo.inst().isAgentUI()){
			    //代理人编辑工作履历
			    if(Util.isNullOrEmpty(SharedStorage.inst().getPartnerInfo())){
			        showToast("获取代理人信息为空");
			        return ;
			    }
			    WorkResumeActivity.startFragmentActivity(mContext,null);
			} else {
			    // 个人信息
			    PersonInfoActivity.startFragmentActivity(mContext,PersonInfoFragment.class,null);
			}
			break;
		// Stays inside the host: it casts getActivity() to SettingActivity and asks it to show the
		// account-safety fragment, so this fragment must be hosted by SettingActivity.
		case R.id.setting_view_account_safety:   
			MobclickAgent.onEvent(getActivity(), "agent_my_setting_account_safe");
			((SettingActivity)getActivity()).switchToFragment(SettingActivity.FRAGMENT_TYPE_ACCOUNT_SAFETY, null);
			break;
		case R.id.setting_account_view_applicant:
			MobclickAgent.onEvent(getActivity(), "agent_my_setting_applicant");
			//申请人
			Bundle bundle = new Bundle();
			bundle.putBoolean("ifCanChoose", false);
			bundle.putInt("chooseType", 2);
			CommonApplicantActivity.startFragmentActivity(getActivity(),bundle);
			break;
		case R.id.setting_account_view_address:
			//常用地址
			CommonActivityEx.startFragmentActivity(mContext, CommonAddressFragment.class, null);
			break;
		case R.id.setting_view_help:  
			CommonActivityEx.startFragmentActivity(mContext, HelpFragment.class, null);
			break;
		case R.id.setting_view_cache_clear: 
			MobclickAgent.onEvent(getActivity(), "agent_my_setting_clean_cache");
			showClearCacheDialog();
			break;
		case R.id.setting_view_msg_hint:  
			CommonActivityEx.startFragmentActivity(mContext, MessageHintFragment.class, null);	
			break;
		case R.id.setting_btn_logout:{
			// Logout happens only through LogoutConfirmListener. This call passes literal strings
			// with the cancel pair first.
			DialogUtil.showComonTipDialog(mContext, "退出登录", "您是否确认退出？",
					"取消", new DialogCancelListener(this),
					"确定", new LogoutConfirmListener(this)).show();
		}
			break;
       default:
    	   break;
		}
	}
	
	private void showClearCacheDialog(){
		// Uses the overload that takes string resource ids, and puts the confirm pair first, the
		// reverse of the logout dialog. Keep each listener beside its own label when editing
		// either dialog.
		final int confirmText = R.string.common_text_confirm;
		DialogUtil.showComonTipDialog(mContext, "清理缓存", "确定清理缓存？",
				confirmText, new ClearCacheConfirmListener(this),
				R.string.common_text_cancel, new DialogCancelListener(this)).show();
	}
}
