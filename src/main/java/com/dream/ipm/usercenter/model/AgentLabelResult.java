/*
 * Holds the same constantNo and valueName pair as AgentLabel, but its item list is typed as
 * ArrayList, named listConstant, and the class is not Serializable.
 */
package com.dream.ipm.usercenter.model;

import java.util.ArrayList;

public class AgentLabelResult {
	private String constantNo;
	private ArrayList<AgentLabelItem> listConstant;
	private String valueName;

	public String getConstantNo() {
		return constantNo;
	}

	public ArrayList<AgentLabelItem> getListConstant() {
		return listConstant;
	}

	public String getValueName() {
		return valueName;
	}

	public void setConstantNo(String constantNo) {
		this.constantNo = constantNo;
	}

	public void setListConstant(ArrayList<AgentLabelItem> listConstant) {
		this.listConstant = listConstant;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}

}
