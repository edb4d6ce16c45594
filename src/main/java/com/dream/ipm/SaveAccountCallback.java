/*
 * Reacts to each message of the bank card save request by its what code. On success, the card
 * fields held in the fragment are copied into the logged-in agent's detail and a toast is shown.
 * If the fragment is still attached, its activity then finishes with RESULT_OK and the bank and
 * bank code as extras. Token expiry and failure both show the message text.
 */
package com.dream.ipm;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.agent.income.BankBindActivity;
import com.dream.ipm.usercenter.agent.income.BankCardBindCheckFragment;
import com.dream.ipm.usercenter.model.AgentDetailData;

/**
 * Result of saving the bound bank card: the agent's cached card is updated and the binding screen
 * closes, handing the bank name and card number back to its caller.
 */
public class SaveAccountCallback extends MMObjectAdapter.MMHttpHandler {

	private final BankCardBindCheckFragment fragment;

	public SaveAccountCallback(BankCardBindCheckFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void handleMessage(MMObjectAdapter adapter, Message msg) {
		switch (msg.what) {
			case MMObjectAdapter.STATE_SUCCEED:
				// The card values come from what the fragment holds, not from the response.
				BankCardBindCheckFragment.BankCardData card = BankCardBindCheckFragment.getCardData(fragment);
				AgentDetailData agentInfo = LoginInfo.inst().getAgentDetailData();
				// With no cached agent detail, the update is skipped, but the toast and the result
				// still follow.
				if (agentInfo != null) {
					agentInfo.setFbank(card.bank);
					agentInfo.setFbankcode(card.bankcode);
					agentInfo.setFkbank(card.kbank);
				}
				fragment.showToast("绑定成功");
				Activity activity = fragment.getActivity();
				// getActivity is null once the fragment is detached; then nothing is returned or
				// finished.
				if (activity != null) {
					Intent intent = new Intent();
					intent.putExtra(BankBindActivity.BANK_INFO_OPEN_ACCOUNT, card.bank);
					intent.putExtra(BankBindActivity.BANK_INFO_BANK_CODE, card.bankcode);
					activity.setResult(Activity.RESULT_OK, intent);
					activity.finish();
				}
				break;
			case MMObjectAdapter.STATE_TOKEN_OUT_OF_DATE:
			case MMObjectAdapter.STATE_FAULED:
				// String.valueOf turns a null msg.obj into the text "null" instead of throwing.
				fragment.showToast(String.valueOf(msg.obj));
				break;
			default:
				break;
		}
	}
}
