package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.setting.ChangePasswordFragment;
import com.dream.ipm.utils.SharedStorage;

/**
 * Result of "modifyPassword" from the change-password screen: the new password is kept for the
 * next login.
 */
public class ModifyPasswordCallback extends MMActionAdapter.DataHandler {

	private final ChangePasswordFragment fragment;

	public ModifyPasswordCallback(ChangePasswordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess() {
		SharedStorage.inst().setLoginUserPwd(ChangePasswordFragment.getPassword(fragment));
		ChangePasswordFragment.showToastMessage(fragment, "修改成功");
	}

	@Override
	public void onError(boolean isServerError, int errcode, String errmsg) {
		ChangePasswordFragment.showToastResource(fragment, R.string.api_error);
	}
}
