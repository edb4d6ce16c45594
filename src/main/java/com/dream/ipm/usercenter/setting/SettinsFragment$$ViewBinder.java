/*
 * Binds the settings fragment's view fields to the views in an inflated layout, and clears them
 * again. ButterKnife.bind in the fragment's onCreateView calls bind, and ButterKnife.unbind in
 * onDestroyView calls unbind, so the fields are non-null only between those two calls. Each field
 * has a fixed layout id and a fixed widget type.
 */
package com.dream.ipm.usercenter.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class SettinsFragment$$ViewBinder<T extends com.dream.ipm.usercenter.setting.SettinsFragment> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each pair looks up one id in source and then casts the view to the field's declared
		// type. findRequiredView throws an exception naming the quoted field when the id is
		// missing from the layout, and castView does the same when the view has another class. So
		// a layout edit that drops or retypes any of these eleven views makes binding fail for the
		// whole screen.
		view = finder.findRequiredView(source, R.id.setting_view_personal_info, "field 'viewPersonalInfo'");
		target.viewPersonalInfo = (RelativeLayout) finder.castView(view, R.id.setting_view_personal_info, "field 'viewPersonalInfo'");
		view = finder.findRequiredView(source, R.id.setting_view_account_safety, "field 'viewAccountSafety'");
		target.viewAccountSafety = (RelativeLayout) finder.castView(view, R.id.setting_view_account_safety, "field 'viewAccountSafety'");
		view = finder.findRequiredView(source, R.id.setting_account_view_applicant, "field 'viewApplicant'");
		target.viewApplicant = (RelativeLayout) finder.castView(view, R.id.setting_account_view_applicant, "field 'viewApplicant'");
		view = finder.findRequiredView(source, R.id.setting_account_view_address, "field 'viewAddress'");
		target.viewAddress = (RelativeLayout) finder.castView(view, R.id.setting_account_view_address, "field 'viewAddress'");
		view = finder.findRequiredView(source, R.id.setting_view_help, "field 'viewHelp'");
		target.viewHelp = (RelativeLayout) finder.castView(view, R.id.setting_view_help, "field 'viewHelp'");
		view = finder.findRequiredView(source, R.id.setting_view_cache_clear, "field 'viewCacheClear'");
		target.viewCacheClear = (RelativeLayout) finder.castView(view, R.id.setting_view_cache_clear, "field 'viewCacheClear'");
		view = finder.findRequiredView(source, R.id.setting_view_msg_hint, "field 'viewMsgHint'");
		target.viewMsgHint = (RelativeLayout) finder.castView(view, R.id.setting_view_msg_hint, "field 'viewMsgHint'");
		view = finder.findRequiredView(source, R.id.setting_view_switchto_agent, "field 'viewSwitchtoAgent'");
		target.viewSwitchtoAgent = (RelativeLayout) finder.castView(view, R.id.setting_view_switchto_agent, "field 'viewSwitchtoAgent'");
		// agent_person is a TextView, unlike the eight RelativeLayout rows before it; the fragment
		// sets its text in initData.
		view = finder.findRequiredView(source, R.id.agent_person, "field 'agent_person'");
		target.agent_person = (TextView) finder.castView(view, R.id.agent_person, "field 'agent_person'");
		view = finder.findRequiredView(source, R.id.setting_text_version_num, "field 'textVersionNum'");
		target.textVersionNum = (TextView) finder.castView(view, R.id.setting_text_version_num, "field 'textVersionNum'");
		view = finder.findRequiredView(source, R.id.setting_btn_logout, "field 'btnLogout'");
		target.btnLogout = (Button) finder.castView(view, R.id.setting_btn_logout, "field 'btnLogout'");
	}

	@Override
	public void unbind(final T target) {
		// Nulls the same eleven fields that bind set, so code that reads them after the fragment's
		// view is destroyed gets null.
		target.viewPersonalInfo = null;
		target.viewAccountSafety = null;
		target.viewApplicant = null;
		target.viewAddress = null;
		target.viewHelp = null;
		target.viewCacheClear = null;
		target.viewMsgHint = null;
		target.viewSwitchtoAgent = null;
		target.agent_person = null;
		target.textVersionNum = null;
		target.btnLogout = null;
	}
}
