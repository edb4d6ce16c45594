/*
 * Dispatches on msg.what: success shows a toast through QuickLoginFragment, an expired token or a
 * failure shows msg.obj as error tips, and any other code is ignored.
 */
package com.dream.ipm;

import android.os.Message;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.QuickLoginFragment;

/**
 * Result of asking for the quick-login SMS code.
 */
public class SendCodeResultCallback extends MMObjectAdapter.MMHttpHandler {

	private final QuickLoginFragment fragment;

	public SendCodeResultCallback(QuickLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void handleMessage(MMObjectAdapter adapter, Message msg) {
		switch (msg.what) {
			case MMObjectAdapter.STATE_SUCCEED:
				QuickLoginFragment.displayToast(fragment, "获取验证码成功！");
				break;
			case MMObjectAdapter.STATE_TOKEN_OUT_OF_DATE:
			case MMObjectAdapter.STATE_FAULED:
				// String.valueOf turns a null obj into the text "null" rather than throwing.
				QuickLoginFragment.showErrorTips(fragment, String.valueOf(msg.obj));
				break;
			default:
				break;
		}
	}
}
