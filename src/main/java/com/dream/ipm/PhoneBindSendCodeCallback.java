package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.personinfo.PhoneBindFragment;

/**
 * Result of asking for the phone-bind screen's SMS code. The countdown already runs.
 */
public class PhoneBindSendCodeCallback extends MMActionAdapter.DataHandler {

	private final PhoneBindFragment fragment;

	public PhoneBindSendCodeCallback(PhoneBindFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess() {
		PhoneBindFragment.showFragmentToast(fragment, "获取验证码成功！");
	}

	@Override
	public void onError(boolean isServerError, int errcode, String errmsg) {
		PhoneBindFragment.showFragmentToast(fragment, errmsg);
	}
}
