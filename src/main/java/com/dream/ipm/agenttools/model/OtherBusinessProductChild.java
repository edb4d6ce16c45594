/*
 * One node of a product attribute tree: an attribute id and name, a default flag, price parts,
 * product and team numbers, and a list of child nodes of the same type, which allows nesting to
 * any depth. The nested ChildBean class declares no members.
 */
package com.dream.ipm.agenttools.model;

import java.util.ArrayList;

public class OtherBusinessProductChild {

	private int attributeId;
	private String attributeName;
	private int isDefault;
	private int officeCharge;
	private int organServiceCharge;
	private String productNo;
	private int serviceCharge;
	private String teamNo;
	private int thirdCost;
	private int vipServiceCharge;
	/**
	 * Null until setChild is called, so code that walks the tree should treat both null and empty
	 * as a leaf.
	 */
	private ArrayList<OtherBusinessProductChild> child;

	public int getAttributeId() {
		return attributeId;
	}

	public String getAttributeName() {
		return attributeName;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public ArrayList<OtherBusinessProductChild> getChild() {
		return child;
	}

	/**
	 * An int flag; the values it may take are not checked here.
	 */
	public int getIsDefault() {
		return isDefault;
	}

	public int getOfficeCharge() {
		return officeCharge;
	}

	public int getOrganServiceCharge() {
		return organServiceCharge;
	}

	public String getProductNo() {
		return productNo;
	}

	public int getServiceCharge() {
		return serviceCharge;
	}

	public String getTeamNo() {
		return teamNo;
	}

	public int getThirdCost() {
		return thirdCost;
	}

	public int getVipServiceCharge() {
		return vipServiceCharge;
	}

	public void setAttributeId(int attributeId) {
		this.attributeId = attributeId;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public void setChild(ArrayList<OtherBusinessProductChild> child) {
		this.child = child;
	}

	public void setIsDefault(int isDefault) {
		this.isDefault = isDefault;
	}

	public void setOfficeCharge(int officeCharge) {
		this.officeCharge = officeCharge;
	}

	public void setOrganServiceCharge(int organServiceCharge) {
		this.organServiceCharge = organServiceCharge;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public void setServiceCharge(int serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public void setTeamNo(String teamNo) {
		this.teamNo = teamNo;
	}

	public void setThirdCost(int thirdCost) {
		this.thirdCost = thirdCost;
	}

	public void setVipServiceCharge(int vipServiceCharge) {
		this.vipServiceCharge = vipServiceCharge;
	}

	public static class ChildBean {
	}
}
