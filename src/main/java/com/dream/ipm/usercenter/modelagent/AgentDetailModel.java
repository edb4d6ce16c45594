/*
 * Wraps an agent profile result by adding three things to BaseResultModel: one AgentDetailData, a
 * list of AgentWorkItem entries and a ReadMe note. Each is reached through its own accessor.
 */
package com.dream.ipm.usercenter.modelagent;

import com.dream.ipm.usercenter.model.BaseResultModel;

import java.io.Serializable;
import java.util.List;

public class AgentDetailModel extends BaseResultModel {
	private AgentDetailData agentDetail;
	/**
	 * The list is kept by reference as passed in, and the getter returns that same list, so
	 * changes made through either side are shared. It stays null until set.
	 */
	private List<AgentWorkItem> agentWorkList;
	private ReadMe agentReadme;

	public List<AgentWorkItem> getAgentWorkList() {
		return agentWorkList;
	}

	public void setAgentWorkList(List<AgentWorkItem> agentWorkList) {
		this.agentWorkList = agentWorkList;
	}

	public AgentDetailData getAgentDetail() {
		return agentDetail;
	}

	public void getAgentDetail(AgentDetailData agentDetail) {
		this.agentDetail = agentDetail;
	}

	public ReadMe getAgentReadme() {
		return agentReadme;
	}

	public void setAgentReadme(ReadMe agentReadme) {
		this.agentReadme = agentReadme;
	}

	/**
	 * Being a static nested class, a ReadMe can be created without any AgentDetailModel instance;
	 * it pairs a text body with a user id.
	 */
	public static class ReadMe implements Serializable{
		private String content;
		private String uid;

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}
	}

}
