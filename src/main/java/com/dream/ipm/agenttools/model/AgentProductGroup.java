package com.dream.ipm.agenttools.model;

import java.util.ArrayList;

/**
 * One business type of queryProductList: its name and the products the calculator offers in it.
 */
public class AgentProductGroup {

	private String name;
	private ArrayList<AgentProduct> list;

	public String getName() {
		return name;
	}

	public ArrayList<AgentProduct> getList() {
		return list;
	}
}
