/*
 * Holds one private String id and declares no methods to read or set it.
 */
package com.dream.ipm.usercenter.model;

/**
 * 第三方登录获取的用户信息类
 *
 */
public class ThirdUserData {
	private String id;
	
}
