package com.dream.ipm.agenttools.model;

import java.util.List;

/**
 * Reply of syncCustomer: how many customers were taken over from the user's orders, and their
 * names.
 */
public class ClientUpdateInfo {

	private int total;
	private List<String> list;

	public int getTotal() {
		return total;
	}

	public List<String> getList() {
		return list;
	}
}
