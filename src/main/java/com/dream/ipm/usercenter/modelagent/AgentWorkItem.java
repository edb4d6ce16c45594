/*
 * Describes one entry of an agent's work history as a Serializable bean: an id, name, work
 * description, start and end times, free content and a secrecy flag. Nothing is derived between
 * the fields.
 */
package com.dream.ipm.usercenter.modelagent;

import java.io.Serializable;

public class AgentWorkItem implements Serializable {
	private int fworkId;
	private String fname;
	private String fwork;
	/**
	 * Start and end are unparsed strings, so their order is not checked here.
	 */
	private String fworktimestart;
	private String fworktimeend;
	private String fcontent;
	/**
	 * An int flag accepted as given, with no restriction to 0 or 1.
	 */
	private int fissecret;

	public int getFworkId() {
		return fworkId;
	}

	public void setFworkId(int fworkId) {
		this.fworkId = fworkId;
	}

	public String getFname() {
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public String getFwork() {
		return fwork;
	}

	public void setFwork(String fwork) {
		this.fwork = fwork;
	}

	public String getFworktimestart() {
		return fworktimestart;
	}

	public void setFworktimestart(String fworktimestart) {
		this.fworktimestart = fworktimestart;
	}

	public String getFworktimeend() {
		return fworktimeend;
	}

	public void setFworktimeend(String fworktimeend) {
		this.fworktimeend = fworktimeend;
	}

	public String getFcontent() {
		return fcontent;
	}

	public void setFcontent(String fcontent) {
		this.fcontent = fcontent;
	}

	public int getFissecret() {
		return fissecret;
	}

	public void setFissecret(int fissecret) {
		this.fissecret = fissecret;
	}
}
