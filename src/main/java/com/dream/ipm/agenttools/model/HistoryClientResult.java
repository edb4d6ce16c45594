package com.dream.ipm.agenttools.model;

import com.dream.ipm.usercenter.model.NewApplicant;

import java.util.ArrayList;

/**
 * Reply of queryUserOwner: one page of the user's earlier applicants, whose contacts fill the
 * customer fields.
 */
public class HistoryClientResult {

	private ArrayList<NewApplicant> list;

	public ArrayList<NewApplicant> getList() {
		return list;
	}
}
