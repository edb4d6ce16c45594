/*
 * Handles the registration request's reply message. On success with a model it shows a toast and,
 * if a login listener is set, calls its doSuccessItem. A null model, a failure or an expired token
 * shows an error through the fragment.
 */
package com.dream.ipm;

import android.os.Message;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.RegisterFragment;
import com.dream.ipm.usercenter.model.UserResiterModel;

/**
 * Result of "userRegistered": the new account is announced to the host, a refusal is shown.
 */
public class RegisterCallback extends MMObjectAdapter.MMHttpHandler {

	private final RegisterFragment fragment;

	public RegisterCallback(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void handleMessage(MMObjectAdapter adapter, Message msg) {
		switch (msg.what) {
			case MMObjectAdapter.STATE_SUCCEED: {
				UserResiterModel model = (UserResiterModel) msg.obj;
				if (model == null) {
					RegisterFragment.displayError(fragment, "注册返回空");
					break;
				}
				RegisterFragment.toast(fragment, "注册成功！");
				if (RegisterFragment.getLoginListener(fragment) != null) {
					RegisterFragment.getLoginListener(fragment).doSuccessItem();
				}
				break;
			}
			case MMObjectAdapter.STATE_TOKEN_OUT_OF_DATE:
			case MMObjectAdapter.STATE_FAULED:
				// Both failure states show msg.obj as text, and String.valueOf turns a null obj
				// into the text "null".
				RegisterFragment.displayError(fragment, String.valueOf(msg.obj));
				break;
			default:
				break;
		}
	}
}
