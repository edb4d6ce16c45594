/*
 * Groups one order number with five FinalMoney breakdowns held in fields named yes_*. The field
 * comments mark yes_zfb as Alipay and yes_wx as WeChat Pay. Any of them may be null until set, and
 * the holder checks nothing.
 */
package com.dream.ipm.orderpay.model;

public class FinalMoneyResult {
	private String orderNo;

	private FinalMoney yes_cyl;

	private FinalMoney yes_xx;

	private FinalMoney yes_zfb; // 支付宝

	private FinalMoney yes_wx; // 微信

	private FinalMoney yes_pyl;

	public String getOrderNo() {
		return orderNo;
	}

	public FinalMoney getYes_cyl() {
		return yes_cyl;
	}

	public FinalMoney getYes_pyl() {
		return yes_pyl;
	}

	public FinalMoney getYes_wx() {
		return yes_wx;
	}

	public FinalMoney getYes_xx() {
		return yes_xx;
	}

	public FinalMoney getYes_zfb() {
		return yes_zfb;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setYes_cyl(FinalMoney yes_cyl) {
		this.yes_cyl = yes_cyl;
	}

	public void setYes_pyl(FinalMoney yes_pyl) {
		this.yes_pyl = yes_pyl;
	}

	public void setYes_wx(FinalMoney yes_wx) {
		this.yes_wx = yes_wx;
	}

	public void setYes_xx(FinalMoney yes_xx) {
		this.yes_xx = yes_xx;
	}

	public void setYes_zfb(FinalMoney yes_zfb) {
		this.yes_zfb = yes_zfb;
	}

}
