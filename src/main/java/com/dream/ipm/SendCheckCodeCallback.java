/*
 * Reports the outcome of ChangePasswordFragment's SMS code request as a toast: a fixed success
 * text, or the api_error string resource on any failure.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.setting.ChangePasswordFragment;

/**
 * Result of asking for the change-password screen's SMS code. The countdown already runs.
 */
public class SendCheckCodeCallback extends MMActionAdapter.DataHandler {

	private final ChangePasswordFragment fragment;

	public SendCheckCodeCallback(ChangePasswordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess() {
		ChangePasswordFragment.showToastNotice(fragment, "获取验证码成功！");
	}

	@Override
	public void onError(boolean isServerError, int errcode, String errmsg) {
		// The server's errcode and errmsg are not shown; every failure gives the same text.
		ChangePasswordFragment.showToastResource(fragment, R.string.api_error);
	}
}
