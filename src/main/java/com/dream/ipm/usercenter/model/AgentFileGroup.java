package com.dream.ipm.usercenter.model;

import java.util.ArrayList;

/**
 * A group of agent files, shown as one tab of the material centre.
 */
public class AgentFileGroup {
	private String fileName;
	private ArrayList<AgentFile> appFiles;

	public String getFileName() {
		return fileName;
	}

	public ArrayList<AgentFile> getAppFiles() {
		return appFiles;
	}

}
