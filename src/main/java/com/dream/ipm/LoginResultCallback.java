/*
 * Handles the quick login reply as messages from MMObjectAdapter, switching on msg.what. On
 * success, the returned user is stored through LoginInfo, a toast confirms it and the fragment's
 * login listener, if any, is told. Token expiry and failure show the message text as an error tip.
 */
package com.dream.ipm;

import android.os.Message;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.login.QuickLoginFragment;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;

import java.io.IOException;

/**
 * Result of the quick login ("sendCheck"): a returned user becomes the session, an error is shown
 * on the screen.
 */
public class LoginResultCallback extends MMObjectAdapter.MMHttpHandler {

	private final QuickLoginFragment fragment;

	public LoginResultCallback(QuickLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void handleMessage(MMObjectAdapter adapter, Message msg) {
		switch (msg.what) {
			case MMObjectAdapter.STATE_SUCCEED: {
				LoginUserInfoModel item = (LoginUserInfoModel) msg.obj;
				// A reply with no user counts as a failure and never reaches the session.
				if (item == null || item.getUser() == null) {
					QuickLoginFragment.showErrorTips(fragment, "登录返回空");
					break;
				}
				// The login type is set before the user is serialized.
				LoginInfo.inst().setLoginType(LoginInfo.LOGIN_TYPE_QUICK);
				try {
					LoginInfo.inst().serialize(item.getUser());
				} catch (IOException e) {
					// A failed serialize is only printed, and the login still goes on to report
					// success.
					e.printStackTrace();
				}
				QuickLoginFragment.relayToast(fragment, "登录成功！");
				if (QuickLoginFragment.getLoginListener(fragment) != null) {
					QuickLoginFragment.getLoginListener(fragment).doSuccessItem();
				}
				break;
			}
			// Both states show msg.obj as text, and String.valueOf turns a null obj into "null".
			case MMObjectAdapter.STATE_TOKEN_OUT_OF_DATE:
			case MMObjectAdapter.STATE_FAULED:
				QuickLoginFragment.showErrorTips(fragment, String.valueOf(msg.obj));
				break;
			default:
				break;
		}
	}
}
