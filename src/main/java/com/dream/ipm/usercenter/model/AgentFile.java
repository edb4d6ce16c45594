package com.dream.ipm.usercenter.model;

/**
 * A file of the material centre that can be sent by mail.
 */
public class AgentFile {
	private int id;
	private String fileName;

	public int getId() {
		return id;
	}

	public String getFileName() {
		return fileName;
	}

}
