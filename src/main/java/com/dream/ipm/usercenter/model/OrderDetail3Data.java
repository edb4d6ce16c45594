/*
 * Serializable full detail of one order. It holds identity and business type, the price and its
 * charge parts, payment and ownership flags, contact and user data, invoice and bank data, and a
 * trade number and channel. All setters come first and all getters after, and each one stores or
 * returns its field without checks or computation. Unset ints read as 0, doubles as 0.0 and
 * Strings as null, so for isneedInvoice a never-set field looks the same as an explicit 0.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * The annotation hides only the warning; the serialVersionUID is still derived from the fields, so
 * reshaping the class breaks reading older serialized copies.
 */
@SuppressWarnings("serial")
public class OrderDetail3Data implements Serializable{
	/**
	 * thirdorderId is an int, while userId and user2Id below are Strings, so comparing ids across
	 * them needs a conversion.
	 */
	private int thirdorderId;
	private String orderNo;
	private String orderName;
	private int mainbusiness;
	private int businesstypeId;
	private int threeLevel;  //3级主订单
	/**
	 * Amounts are doubles, so decimal totals may carry binary rounding error; round before showing
	 * or comparing them. No amount is derived from the others.
	 */
	private double price;
	private double officialcharge;
	private double servicecharge;
	private double invoicecharge;
	/**
	 * ispayed, isowned and isgrad are ints with no range check; any value passed to their setters
	 * is stored.
	 */
	private int ispayed;
	private int isowned;
	/**
	 * created and payed are raw Strings; no format or ordering is checked.
	 */
	private String created;
	private String payed;
	private String contactName;
	private String contactTel;
	private int isgrad; 	//是否毕业
	private String message;
	private int services;
	private int number;
	private double meancharge;
	private String businesstypeName;
	private int isneedInvoice; //0不需要发票，1需要发票
	private String agentName; //负责的代理名字
	private String user2Id; //座席id
	private String avatar2;
	private String userName; //用户名字
	private String userId; //用户id
	private String avatar;  //头像
	/**
	 * The invoice fields (id, type, head, address, tax identifier) are set independently of
	 * isneedInvoice; nothing here clears them or requires them, whatever that flag holds.
	 */
	private int invoiceId;
	private int invoiceType;
	private String invoiceHead;
	private String contactAddress;
	private String taxidentifier;


	/**
	 * promptlyAddress, promptlyTel, accountBank and accountNo are Strings, which keeps leading
	 * zeros and long digit runs that an int or long would drop or overflow.
	 */
	private String promptlyAddress;
	private String promptlyTel;
	private String accountBank;
	private String accountNo;


	/**
	 * billcertifiPic and taxRegistPic are plain Strings with no check that they are present or
	 * well formed.
	 */
	private String billcertifiPic;
	private String taxRegistPic;
	private String tradeNo;  //银行交易流水号
	private String channel; //渠道

	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setThirdorderId(int thirdorderId) {
		this.thirdorderId = thirdorderId;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
	public void setMainbusiness(int mainbusiness) {
		this.mainbusiness = mainbusiness;
	}
	public void setBusinesstypeId(int businesstypeId) {
		this.businesstypeId = businesstypeId;
	}
	/**
	 * Takes an int, unlike setThreeLevel(String) in OrderConfirmData and OrderDetail3ChildItem, so
	 * convert when copying across.
	 */
	public void setThreeLevel(int threeLevel) {
		this.threeLevel = threeLevel;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public void setOfficialcharge(double officialcharge) {
		this.officialcharge = officialcharge;
	}
	public void setServicecharge(double servicecharge) {
		this.servicecharge = servicecharge;
	}
	public void setInvoicecharge(double invoicecharge) {
		this.invoicecharge = invoicecharge;
	}
	public void setIspayed(int ispayed) {
		this.ispayed = ispayed;
	}
	public void setIsowned(int isowned) {
		this.isowned = isowned;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public void setPayed(String payed) {
		this.payed = payed;
	}
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}
	public void setIsgrad(int isgrad) {
		this.isgrad = isgrad;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setServices(int services) {
		this.services = services;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public void setMeancharge(double meancharge) {
		this.meancharge = meancharge;
	}
	public void setBusinesstypeName(String businesstypeName) {
		this.businesstypeName = businesstypeName;
	}
	public void setIsneedInvoice(int isneedInvoice) {
		this.isneedInvoice = isneedInvoice;
	}
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	public void setUser2Id(String user2Id) {
		this.user2Id = user2Id;
	}
	public void setAvatar2(String avatar2) {
		this.avatar2 = avatar2;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public void setInvoiceId(int invoiceId) {
		this.invoiceId = invoiceId;
	}
	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}
	public void setInvoiceHead(String invoiceHead) {
		this.invoiceHead = invoiceHead;
	}
	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}
	public void setTaxidentifier(String taxidentifier) {
		this.taxidentifier = taxidentifier;
	}
	public void setPromptlyAddress(String promptlyAddress) {
		this.promptlyAddress = promptlyAddress;
	}
	public void setPromptlyTel(String promptlyTel) {
		this.promptlyTel = promptlyTel;
	}
	public void setAccountBank(String accountBank) {
		this.accountBank = accountBank;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public void setBillcertifiPic(String billcertifiPic) {
		this.billcertifiPic = billcertifiPic;
	}
	public void setTaxRegistPic(String taxRegistPic) {
		this.taxRegistPic = taxRegistPic;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	/**
	 * Getters return stored values as they are; a String field whose setter was never called
	 * returns null, so callers that display it must handle that.
	 */
	public int getThirdorderId() {
		return thirdorderId;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getOrderName() {
		return orderName;
	}
	public int getMainbusiness() {
		return mainbusiness;
	}
	public int getBusinesstypeId() {
		return businesstypeId;
	}
	public int getThreeLevel() {
		return threeLevel;
	}
	public double getPrice() {
		return price;
	}
	public double getOfficialcharge() {
		return officialcharge;
	}
	public double getServicecharge() {
		return servicecharge;
	}
	public double getInvoicecharge() {
		return invoicecharge;
	}
	public int getIspayed() {
		return ispayed;
	}
	public int getIsowned() {
		return isowned;
	}
	public String getCreated() {
		return created;
	}
	public String getPayed() {
		return payed;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactTel() {
		return contactTel;
	}

	public int getIsgrad() {
		return isgrad;
	}

	public String getMessage() {
		return message;
	}


	public int getServices() {
		return services;
	}

	public int getNumber() {
		return number;
	}
	public double getMeancharge() {
		return meancharge;
	}
	public String getBusinesstypeName() {
		return businesstypeName;
	}
	public int getIsneedInvoice() {
		return isneedInvoice;
	}
	public String getAgentName() {
		return agentName;
	}
	public String getUser2Id() {
		return user2Id;
	}
	public String getAvatar2() {
		return avatar2;
	}
	public String getUserName() {
		return userName;
	}
	public String getUserId() {
		return userId;
	}
	public String getAvatar() {
		return avatar;
	}
	public int getInvoiceId() {
		return invoiceId;
	}
	public int getInvoiceType() {
		return invoiceType;
	}
	public String getInvoiceHead() {
		return invoiceHead;
	}
	public String getContactAddress() {
		return contactAddress;
	}
	public String getTaxidentifier() {
		return taxidentifier;
	}
	public String getPromptlyAddress() {
		return promptlyAddress;
	}
	public String getPromptlyTel() {
		return promptlyTel;
	}
	public String getAccountBank() {
		return accountBank;
	}
	public String getAccountNo() {
		return accountNo;
	}
	public String getBillcertifiPic() {
		return billcertifiPic;
	}
	public String getTaxRegistPic() {
		return taxRegistPic;
	}
	public String getTradeNo() {
		return tradeNo;
	}
}
