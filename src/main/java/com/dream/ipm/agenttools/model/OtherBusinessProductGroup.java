package com.dream.ipm.agenttools.model;

import java.util.ArrayList;

/**
 * One group of partner products as listed by queryPartnerProduct: a group name and its products.
 */
public class OtherBusinessProductGroup {

	private String name;
	private ArrayList<OtherBusinessProduct> list;

	public String getName() {
		return name;
	}

	public ArrayList<OtherBusinessProduct> getList() {
		return list;
	}
}
