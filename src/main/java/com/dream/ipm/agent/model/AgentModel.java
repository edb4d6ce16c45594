/*
 * Data holder for one order offered to agents. It carries the order number, customer name,
 * business name, item count, reward, remaining time, a disabled flag and a start time, each with a
 * getter and setter. AgenAdapter reads orderNo, username, businesstypeName, number, servicecharge
 * and remained to fill a row. remained and timeStart are boxed Long fields, so they are null until
 * set, unlike the primitive fields, which default to 0 or false.
 */
package com.dream.ipm.agent.model;

public class AgentModel {
    /**
	 * 订单id
	 */
	private String orderNo;
	
	/**
	 * 顾客名
	 */
	private String username;
	
	/**
	 * 业务名
	 */
	private String businesstypeName;
	
	/**
	 * 业务件数
	 */
	private int number;
	
	/**
	 * 赏金
	 */
	private double servicecharge;
	
	/**
	 * 剩余时间
	 */
	private Long remained;
	
	/**
	 * 是否禁用
	 */
	private boolean disabled;
	
	/**
	 * 开始时间
	 */
	private Long timeStart;

    public void setTimeStart(Long time) {this.timeStart = time;}
    public Long getTimeStart() {return this.timeStart;}

    /**
     * 设置是否禁用
     */
    public void setDisabled(boolean disabled) {this.disabled = disabled;}

    /**
     * 返回是否禁用
     */
    public boolean getDisabled() {return this.disabled;}
    /**
     * 返回订单号
     */
	public String getOrderNo() {
		return orderNo;
	}

	/**
	 * 设置订单号
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * 返回用户名
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * 设置用户名
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * 返回业务名
	 */
	public String getBusinesstypeName() {
		return businesstypeName;
	}

	/**
	 * 设置业务名
	 */
	public void setBusinesstypeName(String businesstypeName) {
		this.businesstypeName = businesstypeName;
	}

	/**
	 * 返回剩余时间
	 */
	public Long getRemained() {
		// Null if never set; AgenAdapter passes this value straight to
		// Util.formatLongToTimeStrNew.
		return remained;
	}

	/**
	 * 设置剩余时间
	 */
	public void setRemained(Long remained) {
		this.remained = remained;
	}

	/**
	 * 返回业务件数
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * 设置业务件数
	 */
	public void setNumber(int number) {
		this.number = number;
	}

	/**
	 * 返回赏金
	 */
	public double getServicecharge() {
		return servicecharge;
	}

	/**
	 * 设置赏金
	 */
	public void setServicecharge(double servicecharge) {
		this.servicecharge = servicecharge;
	}
}
