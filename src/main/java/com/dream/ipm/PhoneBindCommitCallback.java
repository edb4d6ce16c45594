package com.dream.ipm;

import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.personinfo.PhoneBindFragment;

import java.io.IOException;

/**
 * Result of saving the user's or the agent's (commitAgentPersonInfo) new phone number: on success the profile is stored and the screen closes;
 * on failure the previous number is put back.
 */
public class PhoneBindCommitCallback implements IRequestResult {

	private final PhoneBindFragment fragment;
	private final String originalPhone;

	public PhoneBindCommitCallback(PhoneBindFragment fragment, String originalPhone) {
		this.fragment = fragment;
		this.originalPhone = originalPhone;
	}

	@Override
	public void onRequestResult(int errorCode, String errorMsg, Object result) {
		if (!fragment.handleRequestResult(errorCode, errorMsg, result)) {
			LoginInfo.inst().getPersonInfo().setUserPhone(originalPhone);
			return;
		}
		try {
			LoginInfo.inst().serialize(LoginInfo.inst().getPersonInfo());
		} catch (IOException e) {
			e.printStackTrace();
		}
		PhoneBindFragment.showFragmentToast(fragment, "修改成功");
		if (fragment.getActivity() != null) {
			fragment.getActivity().onBackPressed();
		}
	}
}
