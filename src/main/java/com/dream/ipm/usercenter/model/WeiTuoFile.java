/*
 * Groups the document fields of one order, keyed by orderNo: proxy, license, ID card and priority
 * files, each held as a String, plus an ownerType code.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

public class WeiTuoFile implements Serializable{
	private String orderNo;
	private String proxyFile;
	private String licenseFile;
	private String idCardFile;
	private String priorityFile;
	/**
	 * Any int is accepted and an unset value reads 0; this class attaches no meaning to particular
	 * codes.
	 */
	private int ownerType;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getProxyFile() {
		return proxyFile;
	}

	public void setProxyFile(String proxyFile) {
		this.proxyFile = proxyFile;
	}

	public String getLicenseFile() {
		return licenseFile;
	}

	public void setLicenseFile(String licenseFile) {
		this.licenseFile = licenseFile;
	}

	public String getIdCardFile() {
		return idCardFile;
	}

	public void setIdCardFile(String idCardFile) {
		this.idCardFile = idCardFile;
	}

	public String getPriorityFile() {
		return priorityFile;
	}

	public void setPriorityFile(String priorityFile) {
		this.priorityFile = priorityFile;
	}

	public int getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(int ownerType) {
		this.ownerType = ownerType;
	}
}
