package com.dream.ipm.agent.model;

/**
 * Holds a name and a user id for an order; both are kept as strings.
 */
public class GradOrderResultModel {
    /**
	 * 姓名
	 */
	private String gradName;
	
	/**
	 * 用户id
	 */
	private String user2Id;
	
	/**
	 * 返回用户id
	 * @return user2Id
	 */
	public String getUser2Id() {
		return user2Id;
	}
	
	/**
	 * 设置用户id
	 */
	public void setUser2Id(String user2Id) {
		this.user2Id = user2Id;
	}
	
	/**
	 * 返回姓名
	 * @return gradName
	 */
	public String getGradName() {
		return gradName;
	}
	
	/**
	 * 设置姓名
	 */
	public void setGradName(String gradName) {
		this.gradName = gradName;
	}
}
