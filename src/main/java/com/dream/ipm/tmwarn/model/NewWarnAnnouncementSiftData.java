/*
 * Filter options made of two String lists and four maps from String to Integer counts, each null
 * until set and returned by reference.
 */
package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;
import java.util.HashMap;

public class NewWarnAnnouncementSiftData {
	
	/**
	 * The lists hold bare names, while the maps pair each key with an Integer count.
	 */
	private ArrayList<String> 代理机构数组;
	/**
	 * HashMap iteration order is unspecified, so a view built from these keys gets no fixed order
	 * unless the caller sorts them.
	 */
	private HashMap<String,Integer> 公告期号;
	private HashMap<String,Integer> 公告类型;
	private HashMap<String,Integer> 国家与地区;
	private ArrayList<String> 申请人数组;
	private HashMap<String,Integer> 类别;
	
	public ArrayList<String> get代理机构数组() {
		return 代理机构数组;
	}
	public HashMap<String, Integer> get公告期号() {
		return 公告期号;
	}
	public HashMap<String, Integer> get公告类型() {
		return 公告类型;
	}
	public HashMap<String, Integer> get国家与地区() {
		return 国家与地区;
	}
	public ArrayList<String> get申请人数组() {
		return 申请人数组;
	}
	public HashMap<String, Integer> get类别() {
		return 类别;
	}
	public void set代理机构数组(ArrayList<String> 代理机构数组) {
		this.代理机构数组 = 代理机构数组;
	}
	public void set公告期号(HashMap<String, Integer> 公告期号) {
		this.公告期号 = 公告期号;
	}
	public void set公告类型(HashMap<String, Integer> 公告类型) {
		this.公告类型 = 公告类型;
	}
	public void set国家与地区(HashMap<String, Integer> 国家与地区) {
		this.国家与地区 = 国家与地区;
	}
	public void set申请人数组(ArrayList<String> 申请人数组) {
		this.申请人数组 = 申请人数组;
	}
	public void set类别(HashMap<String, Integer> 类别) {
		this.类别 = 类别;
	}
	
}
