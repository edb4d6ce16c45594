package com.dream.ipm;

import android.app.Activity;
import android.content.DialogInterface;

import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.setting.SettinsFragment;
import com.dream.ipm.utils.DataCleanUtil;

/**
 * "确定" of the settings screen's logout dialog: ends the session, drops the last account's cached
 * data and closes the settings.
 */
public class LogoutConfirmListener implements DialogInterface.OnClickListener {

	private final SettinsFragment fragment;

	public LogoutConfirmListener(SettinsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LoginInfo.inst().resetLoginInfo();
		DataCleanUtil.cleanApplicationData(SettinsFragment.accessContext(fragment));
		SettinsFragment.accessShowToast(fragment, "已退出登录");
		((Activity) SettinsFragment.accessContext(fragment)).finish();
	}
}
