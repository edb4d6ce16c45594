/*
 * Result model carrying two lists of OrderDetail3FujianData, agentOffices and agentTreceipts. Each
 * list has a setter that stores the given reference without copying and a getter that returns it,
 * or null until set.
 */
package com.dream.ipm.usercenter.model;

import java.util.List;

public class OrderDetailFujianModel extends BaseResultModel {

	private List<OrderDetail3FujianData> agentOffices;
	private List<OrderDetail3FujianData> agentTreceipts;

	public List<OrderDetail3FujianData> getAgentOffices() {
		return agentOffices;
	}

	public void setAgentOffices(List<OrderDetail3FujianData> agentOffices) {
		this.agentOffices = agentOffices;
	}

	public List<OrderDetail3FujianData> getAgentTreceipts() {
		return agentTreceipts;
	}

	public void setAgentTreceipts(List<OrderDetail3FujianData> agentTreceipts) {
		this.agentTreceipts = agentTreceipts;
	}

}
