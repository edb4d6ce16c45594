/*
 * Pairs a constantNo and valueName with a list of AgentLabelItem entries, each of which carries
 * its own constantNo and valueName.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;
import java.util.List;

public class AgentLabel implements Serializable {

	/**
	 * Null until setAgentLabel is called; the list is stored as passed.
	 */
	private List<AgentLabelItem> agentLabel;

	private String constantNo;
	private String valueName;

	public List<AgentLabelItem> getAgentLabel() {
		return agentLabel;
	}

	public String getConstantNo() {
		return constantNo;
	}

	public String getValueName() {
		return valueName;
	}

	public void setAgentLabel(List<AgentLabelItem> agentLabel) {
		this.agentLabel = agentLabel;
	}

	public void setConstantNo(String constantNo) {
		this.constantNo = constantNo;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}

}
