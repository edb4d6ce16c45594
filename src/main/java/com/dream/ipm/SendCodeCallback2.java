/*
 * Shows the outcome of BankCardBindCheckFragment's SMS code request as a toast, with the same
 * state handling as the other send-code handlers.
 */
package com.dream.ipm;

import android.os.Message;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.income.BankCardBindCheckFragment;

/**
 * Result of asking for the bank card check screen's SMS code.
 */
public class SendCodeCallback2 extends MMObjectAdapter.MMHttpHandler {

	private final BankCardBindCheckFragment fragment;

	public SendCodeCallback2(BankCardBindCheckFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void handleMessage(MMObjectAdapter adapter, Message msg) {
		switch (msg.what) {
			case MMObjectAdapter.STATE_SUCCEED:
				fragment.showToast("获取验证码成功！");
				break;
			case MMObjectAdapter.STATE_TOKEN_OUT_OF_DATE:
			case MMObjectAdapter.STATE_FAULED:
				// An expired token and a plain failure both show the text of msg.obj;
				// String.valueOf converts it, so any object type works.
				fragment.showToast(String.valueOf(msg.obj));
				break;
			default:
				break;
		}
	}
}
