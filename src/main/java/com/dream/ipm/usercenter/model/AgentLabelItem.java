/*
 * One label entry: a constantNo code, its valueName text and an int labelCheck.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

public class AgentLabelItem implements Serializable {
	private String constantNo;

	/**
	 * An int with no range check; it reads 0 when never set.
	 */
	private int labelCheck;

	private String valueName;

	public String getConstantNo() {
		return constantNo;
	}

	public int getLabelCheck() {
		return labelCheck;
	}

	public String getValueName() {
		return valueName;
	}

	public void setConstantNo(String constantNo) {
		this.constantNo = constantNo;
	}

	public void setLabelCheck(int labelCheck) {
		this.labelCheck = labelCheck;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}
}
