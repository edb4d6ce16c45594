/*
 * Pairs a map from category to count with a BrandSimilarStatSimilar that holds counts per
 * similarity level; both are null until set.
 */
package com.dream.ipm.tmwarn.model;

import java.util.HashMap;

public class BrandSimilarStat {
	private HashMap<String,Integer> 类别;
	private BrandSimilarStatSimilar 近似等级;
	public HashMap<String, Integer> get类别() {
		return 类别;
	}
	public BrandSimilarStatSimilar get近似等级() {
		return 近似等级;
	}
	public void set类别(HashMap<String, Integer> 类别) {
		this.类别 = 类别;
	}
	public void set近似等级(BrandSimilarStatSimilar 近似等级) {
		this.近似等级 = 近似等级;
	}
	
}
