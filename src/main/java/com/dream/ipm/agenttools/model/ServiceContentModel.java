/*
 * Holds one service line: name, project and remark text, plus an int price and an int count, each
 * with a getter and setter.
 */
package com.dream.ipm.agenttools.model;

public class ServiceContentModel {

	private String serviceName;
	/**
	 * Stored as given; nothing here multiplies it by serviceCount, so no line total is derived in
	 * this class.
	 */
	private int servicePrice;
	private String serviceProject;
	private String serviceRemark;
	private int serviceCount;

	public int getServiceCount() {
		return serviceCount;
	}

	public String getServiceName() {
		return serviceName;
	}

	public int getServicePrice() {
		return servicePrice;
	}

	public String getServiceProject() {
		return serviceProject;
	}

	public String getServiceRemark() {
		return serviceRemark;
	}

	public void setServiceCount(int serviceCount) {
		this.serviceCount = serviceCount;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setServicePrice(int servicePrice) {
		this.servicePrice = servicePrice;
	}

	public void setServiceProject(String serviceProject) {
		this.serviceProject = serviceProject;
	}

	public void setServiceRemark(String serviceRemark) {
		this.serviceRemark = serviceRemark;
	}
}
