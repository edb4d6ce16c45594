/*
 * Settings record made of task and user ids, a phone and an email each paired with an int flag,
 * report and message flags, a send interval and a config string. The getters and setters are
 * plain, so ints default to 0 and Strings to null until set.
 */
package com.dream.ipm.tmwarn.model;

/**
 * 
 * 名称：商标监测系统－我收到的监测邮件设置
 * 
 */
public class ApplicantWarnNoticeSetting {

	private int id;
	private int 任务ID;
	private int 用户ID;
	private String 电话;
	/**
	 * The flags are ints rather than booleans, and this class places no limit on their range, so
	 * the meaning of each value rests with the code that reads it.
	 */
	private int 电话禁用标志;
	/**
	 * A bare int with no unit recorded in this class.
	 */
	private int 监控报告发送间隔;
	private int 监测报告发送记录;
	private int 监测报告标志;
	private int 监测消息标志;
	/**
	 * Kept as an opaque String; this class does not parse it.
	 */
	private String 监测消息配置;
	/**
	 * These contact fields are separate from 电话 and 邮箱; no setter keeps them in step.
	 */
	private String 联系人名字;
	private String 联系人电话;
	private String 邮箱;
	private int 邮箱禁用标志;
	
	public int getId() {
		return id;
	}
	public int get任务ID() {
		return 任务ID;
	}
	public int get用户ID() {
		return 用户ID;
	}
	public String get电话() {
		return 电话;
	}
	public int get电话禁用标志() {
		return 电话禁用标志;
	}
	public int get监控报告发送间隔() {
		return 监控报告发送间隔;
	}
	public int get监测报告发送记录() {
		return 监测报告发送记录;
	}
	public int get监测报告标志() {
		return 监测报告标志;
	}
	public int get监测消息标志() {
		return 监测消息标志;
	}
	public String get监测消息配置() {
		return 监测消息配置;
	}
	public String get联系人名字() {
		return 联系人名字;
	}
	public String get联系人电话() {
		return 联系人电话;
	}
	public String get邮箱() {
		return 邮箱;
	}
	public int get邮箱禁用标志() {
		return 邮箱禁用标志;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void set任务ID(int 任务ID) {
		this.任务ID = 任务ID;
	}
	public void set用户ID(int 用户ID) {
		this.用户ID = 用户ID;
	}
	public void set电话(String 电话) {
		this.电话 = 电话;
	}
	public void set电话禁用标志(int 电话禁用标志) {
		this.电话禁用标志 = 电话禁用标志;
	}
	public void set监控报告发送间隔(int 监控报告发送间隔) {
		this.监控报告发送间隔 = 监控报告发送间隔;
	}
	public void set监测报告发送记录(int 监测报告发送记录) {
		this.监测报告发送记录 = 监测报告发送记录;
	}
	public void set监测报告标志(int 监测报告标志) {
		this.监测报告标志 = 监测报告标志;
	}
	public void set监测消息标志(int 监测消息标志) {
		this.监测消息标志 = 监测消息标志;
	}
	public void set监测消息配置(String 监测消息配置) {
		this.监测消息配置 = 监测消息配置;
	}
	public void set联系人名字(String 联系人名字) {
		this.联系人名字 = 联系人名字;
	}
	public void set联系人电话(String 联系人电话) {
		this.联系人电话 = 联系人电话;
	}
	public void set邮箱(String 邮箱) {
		this.邮箱 = 邮箱;
	}
	public void set邮箱禁用标志(int 邮箱禁用标志) {
		this.邮箱禁用标志 = 邮箱禁用标志;
	}
	
	
}
