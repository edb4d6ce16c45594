/*
 * Wraps one list of WarnAgencyModel entries; the list is null until setList runs.
 */
package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

public class WarnAgencySearchResult {

	private ArrayList<WarnAgencyModel> list;

	public ArrayList<WarnAgencyModel> getList() {
		return list;
	}

	public void setList(ArrayList<WarnAgencyModel> list) {
		this.list = list;
	}
}
