/*
 * Holds three int counts, one per similarity level, each 0 until set; no total is derived here, so
 * callers sum them if they need one.
 */
package com.dream.ipm.tmwarn.model;

public class BrandSimilarStatSimilar {
	private int 低度近似;
	private int 名称相同;
	private int 高度近似;
	public int get低度近似() {
		return 低度近似;
	}
	public int get名称相同() {
		return 名称相同;
	}
	public int get高度近似() {
		return 高度近似;
	}
	public void set低度近似(int 低度近似) {
		this.低度近似 = 低度近似;
	}
	public void set名称相同(int 名称相同) {
		this.名称相同 = 名称相同;
	}
	public void set高度近似(int 高度近似) {
		this.高度近似 = 高度近似;
	}
}
