/*
 * Holds one bank row: an image address and a display name, tied to its owning fragment.
 */
package com.dream.ipm.usercenter.agent.income;

public class BankChoiceFragment$BankItem {
	public String icon;
	public String name;
	final BankChoiceFragment fragment;

	public BankChoiceFragment$BankItem(BankChoiceFragment fragment) {
		this.fragment = fragment;
	}
}
