/*
 * BankChoiceFragment.onAttach casts its host activity to this type to receive the chosen name.
 */
package com.dream.ipm.usercenter.agent.income;

// 内部接口：选择指定的银行后回调通知外部
public interface BankChoiceFragment$IBankChoice {
	void onBankNameChooose(String bankName);
}
