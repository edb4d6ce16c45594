/*
 * Holds one order's review-fee record as a plain mutable bean, with one getter and one setter per
 * field. It covers invoice header, review team and fee, coupon, refund flow, receipt and child
 * order fields. Nothing is computed or validated: each setter stores its argument as given and
 * each getter returns the stored value. Any rule about these fields therefore lives in the code
 * that fills or reads the object.
 */
package com.dream.ipm.usercenter.model;

public class BrandCg{

	/**
	 * A primitive id, so an instance whose id was never set reads 0, and that cannot be told apart
	 * from an explicit 0.
	 */
	private int intelligentChildId;
    private String orderNo;     // 订单号：
    private int flId;     //发票抬头类型id: 
    private String flName;     //发票抬头类型：
    private String flNum;     //备案号
    private String brandteam;      // 申请审查团队
    /**
     * Stored as a plain int with no unit attached; this class does no arithmetic between this fee,
     * couponPrice or any other amount.
     */
    private int brandteamprice;     //申请审查团队费用
    /**
     * Timestamps are kept as strings and never parsed, so their format is whatever the filler
     * supplied, and comparing two of them with compareTo orders them by text, not by time.
     */
    private String created;       // 申请时间
    private String updated;     //操作时间
    private int couponPrice;      //优惠券金额
    private String proxyNo;      //	官退流水号
    /**
     * An int field starts at 0, so a record built without calling setIsOfficed counts as not being
     * a refund flow.
     */
    private int isOfficed;      //	用于标示流水是否是官退流水号，0代表不是，1代表是
    private String applicated;      //所属代理商编号
    private String receiptNo;      //	收据号
    private String orderCgNo;      //	审查流水号
    private String checkNo;
    /**
     * No set of allowed status codes is enforced; any int is accepted.
     */
    private int status;      //	流水状态
    private String receiptPic;      //	收据照片
    private String receiptUrl;      //收据图片url：
    /**
     * Kept as a String here, while OrderDetail3FujianData holds childOrderId as an int. Moving a
     * value between the two needs a conversion such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private String childOrderId;      //	合同进程子订单ID


	public int getIntelligentChildId() {
		return intelligentChildId;
	}

	public void setIntelligentChildId(int intelligentChildId) {
		this.intelligentChildId = intelligentChildId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public int getFlId() {
		return flId;
	}

	public void setFlId(int flId) {
		this.flId = flId;
	}

	public String getFlName() {
		return flName;
	}

	public void setFlName(String flName) {
		this.flName = flName;
	}

	public String getFlNum() {
		return flNum;
	}

	public void setFlNum(String flNum) {
		this.flNum = flNum;
	}

	public String getBrandteam() {
		return brandteam;
	}

	public void setBrandteam(String brandteam) {
		this.brandteam = brandteam;
	}

	public int getBrandteamprice() {
		return brandteamprice;
	}

	public void setBrandteamprice(int brandteamprice) {
		this.brandteamprice = brandteamprice;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public String getUpdated() {
		return updated;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public int getCouponPrice() {
		return couponPrice;
	}

	public void setCouponPrice(int couponPrice) {
		this.couponPrice = couponPrice;
	}

	public String getProxyNo() {
		return proxyNo;
	}

	public void setProxyNo(String proxyNo) {
		this.proxyNo = proxyNo;
	}

	public int getIsOfficed() {
		return isOfficed;
	}

	public void setIsOfficed(int isOfficed) {
		this.isOfficed = isOfficed;
	}

	public String getApplicated() {
		return applicated;
	}

	public void setApplicated(String applicated) {
		this.applicated = applicated;
	}

	public String getReceiptNo() {
		return receiptNo;
	}

	public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}

	public String getOrderCgNo() {
		return orderCgNo;
	}

	public void setOrderCgNo(String orderCgNo) {
		this.orderCgNo = orderCgNo;
	}

	public String getCheckNo() {
		return checkNo;
	}

	public void setCheckNo(String checkNo) {
		this.checkNo = checkNo;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getReceiptPic() {
		return receiptPic;
	}

	public void setReceiptPic(String receiptPic) {
		this.receiptPic = receiptPic;
	}

	public String getReceiptUrl() {
		return receiptUrl;
	}

	public void setReceiptUrl(String receiptUrl) {
		this.receiptUrl = receiptUrl;
	}

	public String getChildOrderId() {
		return childOrderId;
	}

	public void setChildOrderId(String childOrderId) {
		this.childOrderId = childOrderId;
	}
}
