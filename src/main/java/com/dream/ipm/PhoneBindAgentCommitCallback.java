package com.dream.ipm;

import com.dream.ipm.usercenter.personinfo.PhoneBindFragment;

/**
 * Result of saving an agent's new phone number (commitAgentPersonInfo); handled as the
 * user's.
 */
public class PhoneBindAgentCommitCallback extends PhoneBindCommitCallback {

	public PhoneBindAgentCommitCallback(PhoneBindFragment fragment, String originalPhone) {
		super(fragment, originalPhone);
	}
}
