/*
 * Holds four maps from String keys to Integer counts, each null until set. The maps are stored and
 * returned by reference, so a caller that edits a returned map changes this object.
 */
package com.dream.ipm.tmwarn.model;

import java.util.HashMap;

/**
 * 
 * 名称：代客清单筛选数据
 * 
 */
public class AgencyClientsSiftData {
	/**
	 * Values are boxed Integers, so looking up an absent key gives null rather than 0.
	 */
	private HashMap<String,Integer> 一级地区;
	private HashMap<String,Integer> 二级地区;
	private HashMap<String,Integer> 企业或个体;
	private HashMap<String,Integer> 国家与地区;
	public HashMap<String, Integer> get一级地区() {
		return 一级地区;
	}
	public HashMap<String, Integer> get二级地区() {
		return 二级地区;
	}
	public HashMap<String, Integer> get企业或个体() {
		return 企业或个体;
	}
	public HashMap<String, Integer> get国家与地区() {
		return 国家与地区;
	}
	public void set一级地区(HashMap<String, Integer> 一级地区) {
		this.一级地区 = 一级地区;
	}
	public void set二级地区(HashMap<String, Integer> 二级地区) {
		this.二级地区 = 二级地区;
	}
	public void set企业或个体(
			HashMap<String, Integer> 企业或个体) {
		this.企业或个体 = 企业或个体;
	}
	public void set国家与地区(HashMap<String, Integer> 国家与地区) {
		this.国家与地区 = 国家与地区;
	}
	
}
