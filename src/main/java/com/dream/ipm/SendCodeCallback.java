/*
 * Turns the adapter's state messages for RegisterFragment's SMS code request into feedback.
 * Success shows a fixed text; an expired token or a failure shows the message object through
 * displayError.
 */
package com.dream.ipm;

import android.os.Message;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.RegisterFragment;

/**
 * Result of asking for the register screen's SMS code.
 */
public class SendCodeCallback extends MMObjectAdapter.MMHttpHandler {

	private final RegisterFragment fragment;

	public SendCodeCallback(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void handleMessage(MMObjectAdapter adapter, Message msg) {
		// Any other msg.what value falls to default and is ignored.
		switch (msg.what) {
			case MMObjectAdapter.STATE_SUCCEED:
				RegisterFragment.showMessage(fragment, "获取验证码成功！");
				break;
			case MMObjectAdapter.STATE_TOKEN_OUT_OF_DATE:
			case MMObjectAdapter.STATE_FAULED:
				RegisterFragment.displayError(fragment, String.valueOf(msg.obj));
				break;
			default:
				break;
		}
	}
}
