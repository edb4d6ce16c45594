package com.dream.ipm;

import android.os.Message;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.RegisterFragment;

/**
 * Result of "searchByPhone" on the register screen: a phone the server lets register gets its
 * code sent; otherwise the server's reason is shown.
 */
public class PhoneCheckCallback extends MMObjectAdapter.MMHttpHandler {

	private final RegisterFragment fragment;

	public PhoneCheckCallback(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void handleMessage(MMObjectAdapter adapter, Message msg) {
		switch (msg.what) {
			case MMObjectAdapter.STATE_SUCCEED:
				fragment.sendCheckCode();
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
