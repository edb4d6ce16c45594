/*
 * Wraps an ArrayList of AgentFileGroup entries under appFile; it is null until setAppFile runs.
 */
package com.dream.ipm.usercenter.model;

import java.util.ArrayList;

public class AgentFilesResult {
	private ArrayList<AgentFileGroup> appFile;

	public ArrayList<AgentFileGroup> getAppFile() {
		return appFile;
	}

	public void setAppFile(ArrayList<AgentFileGroup> appFile) {
		this.appFile = appFile;
	}

}
