/*
 * Adds an agent's detail data, a read-me entry and a list of work items to BaseResultModel, with
 * values stored and read back unchanged.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;
import java.util.List;

public class AgentDetailModel extends BaseResultModel {
	/**
	 * Static nested pair of content and uid, so it can be created without an outer instance.
	 */
	public static class ReadMe implements Serializable {
		private String content;

		private String uid;

		public String getContent() {
			return content;
		}

		public String getUid() {
			return uid;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}
	}

	private AgentDetailData agentDetail;

	private ReadMe agentReadme;

	private List<AgentWorkItem> agentWorkList;

	public AgentDetailData getAgentDetail() {
		return agentDetail;
	}

	/**
	 * This one-argument getAgentDetail overload is what assigns agentDetail; the class has no
	 * setAgentDetail.
	 */
	public void getAgentDetail(AgentDetailData agentDetail) {
		this.agentDetail = agentDetail;
	}

	public ReadMe getAgentReadme() {
		return agentReadme;
	}

	public List<AgentWorkItem> getAgentWorkList() {
		return agentWorkList;
	}

	public void setAgentReadme(ReadMe agentReadme) {
		this.agentReadme = agentReadme;
	}

	public void setAgentWorkList(List<AgentWorkItem> agentWorkList) {
		this.agentWorkList = agentWorkList;
	}

}
