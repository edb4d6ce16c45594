/*
 * Plain holder for a fee breakdown shaped like FinalMoney, with three differences: every charge is
 * a long, the total is in a field named total, and officialCharge replaces officeCharge. Each
 * getter returns its field and each setter overwrites it. Nothing checks that total matches the
 * other charges.
 */
package com.dream.ipm.orderpay.model;

public class FinalMoneyTm {
    private int number;

    /**
     * A long, so any fractional amount must be dropped or scaled by the caller before storing;
     * this class does no conversion.
     */
    private long serviceCharge; // 基础服务费用

    private int isHaveInsurance; // 是否含有保险

    private int invoiceFromService; // 是否提供发票

    private int productType;

    private int productBaseId; // 原始产品ID

    private long baseServiceCharge; // 原始基础服务费用

    private int payType; // 支付方式

    private String productName;

    private long insuranceService; // 保险

    private long invoiceCharge; // 发票费用

    /**
     * Set independently of the other charges; nothing here adds them up.
     */
    private long total; // 总费用

    private long meanCharge;

    /**
     * Named officialCharge, unlike officeCharge in FinalMoney, so code copying between the two
     * types must map this field by hand.
     */
    private long officialCharge;

    private String orderNo;

    public long getBaseServiceCharge() {
        return baseServiceCharge;
    }

    public long getInsuranceService() {
        return insuranceService;
    }

    public long getInvoiceCharge() {
        return invoiceCharge;
    }

    public int getInvoiceFromService() {
        return invoiceFromService;
    }

    public int getIsHaveInsurance() {
        return isHaveInsurance;
    }

    public long getMeanCharge() {
        return meanCharge;
    }

    public int getNumber() {
        return number;
    }

    public long getOfficialCharge() {
        return officialCharge;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayType() {
        return payType;
    }

    public int getProductBaseId() {
        return productBaseId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public long getServiceCharge() {
        return serviceCharge;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Like the other setters, this overwrites the field without touching total.
     */
    public void setBaseServiceCharge(long baseServiceCharge) {
        this.baseServiceCharge = baseServiceCharge;
    }

    public void setInsuranceService(long insuranceService) {
        this.insuranceService = insuranceService;
    }

    public void setInvoiceCharge(long invoiceCharge) {
        this.invoiceCharge = invoiceCharge;
    }

    public void setInvoiceFromService(int invoiceFromService) {
        this.invoiceFromService = invoiceFromService;
    }

    public void setIsHaveInsurance(int isHaveInsurance) {
        this.isHaveInsurance = isHaveInsurance;
    }

    public void setMeanCharge(long meanCharge) {
        this.meanCharge = meanCharge;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOfficialCharge(long officialCharge) {
        this.officialCharge = officialCharge;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProductBaseId(int productBaseId) {
        this.productBaseId = productBaseId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setServiceCharge(long serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setTotal(long total) {
        this.total = total;
    }

}
