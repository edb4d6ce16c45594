/*
 * Holds five float values for an agent, each with a plain getter and setter. All start at 0.0f,
 * and nothing here bounds them, combines them or derives one from another.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

public class AgentLevel implements Serializable{

	/**
	 * A float keeps about seven significant digits, so large or very precise values are rounded
	 * when stored.
	 */
	private float agentAuthNum;
	private float agentContactNum;
	private float agentIndustryNum;
	private float agentInformationNum;
	private float agentZzNum;

	public float getAgentAuthNum() {
		return agentAuthNum;
	}

	public float getAgentContactNum() {
		return agentContactNum;
	}

	public float getAgentIndustryNum() {
		return agentIndustryNum;
	}

	public float getAgentInformationNum() {
		return agentInformationNum;
	}

	public float getAgentZzNum() {
		return agentZzNum;
	}

	public void setAgentAuthNum(float agentAuthNum) {
		this.agentAuthNum = agentAuthNum;
	}

	public void setAgentContactNum(float agentContactNum) {
		this.agentContactNum = agentContactNum;
	}

	public void setAgentIndustryNum(float agentIndustryNum) {
		this.agentIndustryNum = agentIndustryNum;
	}

	public void setAgentInformationNum(float agentInformationNum) {
		this.agentInformationNum = agentInformationNum;
	}

	public void setAgentZzNum(float agentZzNum) {
		this.agentZzNum = agentZzNum;
	}

}
