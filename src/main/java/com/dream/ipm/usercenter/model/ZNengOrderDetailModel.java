/*
 * Gathers the full detail of one order into a single bean that extends BaseResultModel: order and
 * brand data, amounts, timestamps, state codes, picture fields, owner and contact data, invoice
 * data, address parts and a list of child order items. Most fields have a setter and a getter that
 * store and return the value unchanged, but the block declared at the end has getters only. Times
 * are Strings, amounts are mostly primitive doubles and state codes are ints, and none of them is
 * parsed or checked here.
 */
package com.dream.ipm.usercenter.model;

import java.util.List;

public class ZNengOrderDetailModel extends BaseResultModel {

	/**
	 * intelligentId and childOrderId are separate int ids, and both read 0 until set.
	 */
	private int intelligentId;//智能订单id
	private String message;//券信息
	
	private String orderNo;//订单编号
	private String orderName;//申请图标名称
	private String brandName;//商标名称
	private String brandPic;//商标图片
	
	/**
	 * Amounts are primitive doubles, so they read 0.0 until set and carry binary floating-point
	 * rounding; for example, 0.1 + 0.2 evaluates to 0.30000000000000004.
	 */
	private double price;//申请图标的费用
	/**
	 * created, payed and finished are text timestamps stored as given, and they stay null until
	 * set.
	 */
	private String created;//下单时间
	private String payed;//付款时间
	
	private int childOrderId;//子订单id
	/**
	 * State and flag fields are ints that start at 0, and their setters accept any value; no code
	 * meanings are defined in this class.
	 */
	private int userstate;//用户状态
	private int customerstate;//客服状态
	private String finished;//订单完成时间
	
	private int isneedInvoice;//是否需要开发票
	private int ispay;//是否已付款
	/**
	 * The picture fields are plain Strings stored as given, and they stay null until set.
	 */
	private String proxyPic;
	private String priorityPic;//优先权证明图片
	private String licensePic;//营业执照图片
	private String  idcardPic;//身份证图片
	
	private int ownerType;//主体类型
	private String contactName;//联系人姓名
	private String contactTel;//联系人电话
	private String contactMail;//联系人邮箱
	private String name;//持有人名称
	private String telephone;//持有人电话
	
	private String companyAddress;//公司地址
	private String idcard;//身份证号码
	private double paycharge;//支付金额
	private double invoicecharge;//发票费用
	/**
	 * invoiceId and invoiceType share their names with fields in the invoice models, but nothing
	 * in this class ties them to an invoice object.
	 */
	private int invoiceId;//发票订单id
	private int invoiceType;//发票类型
	
	private String invoiceHead;//发票抬头
	private String contactAddress;//收件地址
	/**
	 * These invoice properties use the same names as in OrderDetailInvoiceModel (taxidentifier,
	 * promptlyAddress, accountBank and others), so name-based copying between the two classes does
	 * fill them.
	 */
	private String taxidentifier;//纳税识别号
	private String promptlyAddress;//改错收件地址
	private String promptlyTel;//改错电话
	
	private String accountBank;//开户银行名称
	private String accountNo;//银行账号
	private String tradeNo;//交易号
	/**
	 * prov, city and area are int codes while street is free text, and nothing here combines them
	 * with contactCode into one address; unset codes read 0.
	 */
	private int area;//区
	private int city;//市
	private int prov;//省
	private String street;//街道
	private String contactCode;//联系人邮编
	/**
	 * The list is stored and returned by reference with no copy, so changing the returned list
	 * changes this model; it stays null until setList is called.
	 */
	private List<ZNengChildOrderItem> list;//智能化子订单集合
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setList(List<ZNengChildOrderItem> list) {
		this.list = list;
	}
	public List<ZNengChildOrderItem> getList() {
		return list;
	}
	public void setIntelligentId(int intelligentId) {
		this.intelligentId = intelligentId;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public void setBrandPic(String brandPic) {
		this.brandPic = brandPic;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public void setPayed(String payed) {
		this.payed = payed;
	}
	public void setChildOrderId(int childOrderId) {
		this.childOrderId = childOrderId;
	}
	public void setUserstate(int userstate) {
		this.userstate = userstate;
	}
	public void setCustomerstate(int customerstate) {
		this.customerstate = customerstate;
	}
	public void setFinished(String finished) {
		this.finished = finished;
	}
	public void setIsneedInvoice(int isneedInvoice) {
		this.isneedInvoice = isneedInvoice;
	}
	public void setIspay(int ispay) {
		this.ispay = ispay;
	}
	public void setProxyPic(String proxyPic) {
		this.proxyPic = proxyPic;
	}
	public void setPriorityPic(String priorityPic) {
		this.priorityPic = priorityPic;
	}
	public void setLicensePic(String licensePic) {
		this.licensePic = licensePic;
	}
	public void setIdcardPic(String idcardPic) {
		this.idcardPic = idcardPic;
	}
	public void setOwnerType(int ownerType) {
		this.ownerType = ownerType;
	}
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}
	public void setContactMail(String contactMail) {
		this.contactMail = contactMail;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}
	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}
	public void setPaycharge(double paycharge) {
		this.paycharge = paycharge;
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
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	public int getIntelligentId() {
		return intelligentId;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getOrderName() {
		return orderName;
	}

	public String getBrandName() {
		return brandName;
	}
	public String getBrandPic() {
		return brandPic;
	}
	public double getPrice() {
		return price;
	}
	public String getCreated() {
		return created;
	}
	public String getPayed() {
		return payed;
	}
	public int getChildOrderId() {
		return childOrderId;
	}
	public int getUserstate() {
		return userstate;
	}
	public int getCustomerstate() {
		return customerstate;
	}
	public String getFinished() {
		return finished;
	}
	public int getIsneedInvoice() {
		return isneedInvoice;
	}
	public int getIspay() {
		return ispay;
	}
	public String getProxyPic() {
		return proxyPic;
	}
	public String getPriorityPic() {
		return priorityPic;
	}
	public String getLicensePic() {
		return licensePic;
	}
	public String getIdcardPic() {
		return idcardPic;
	}
	public int getOwnerType() {
		return ownerType;
	}
	public String getContactName() {
		return contactName;
	}
	public String getContactTel() {
		return contactTel;
	}
	public String getContactMail() {
		return contactMail;
	}
	public String getName() {
		return name;
	}
	public String getTelephone() {
		return telephone;
	}
	public String getCompanyAddress() {
		return companyAddress;
	}
	public String getIdcard() {
		return idcard;
	}
	public double getPaycharge() {
		return paycharge;
	}
	public double getInvoicecharge() {
		return invoicecharge;
	}
	public void setInvoicecharge(double invoicecharge) {
		this.invoicecharge = invoicecharge;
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
	public String getTradeNo() {
		return tradeNo;
	}
	public int getArea() {
		return area;
	}
	public void setArea(int area) {
		this.area = area;
	}
	public int getCity() {
		return city;
	}
	public void setCity(int city) {
		this.city = city;
	}
	public int getProv() {
		return prov;
	}
	public void setProv(int prov) {
		this.prov = prov;
	}
	public String getStreet() {
		return street;
	}
	public void setStreet(String street) {
		this.street = street;
	}
	public String getContactCode() {
		return contactCode;
	}
	public void setContactCode(String contactCode) {
		this.contactCode = contactCode;
	}
	/**
	 * These fields have getters but no setters, so the class's methods can read them but not
	 * assign them. Unless they are written by field-level access, they keep their defaults: 0 for
	 * returnType and null for the others.
	 */
	private int returnType;//送达方式
	/**
	 * Unlike the primitive amounts above, totalRegisterFee is a boxed Double: it can be null, and
	 * unboxing a null into a double throws NullPointerException.
	 */
	private Double totalRegisterFee;//注册总费用
	private String applicantCode;//申请人证件号
	/**
	 * buyerName, buyerMobile and buyerMail are separate fields from contactName, contactTel and
	 * contactMail, and filling one group does not fill the other.
	 */
	private String buyerName;//联系人姓名
	private String buyerMobile;//联系人手机
	private String buyerMail;//联系人邮箱
	/**
	 * orderCode is separate from tradeNo, and addTime and payTime are separate from created and
	 * payed; each getter returns only its own field.
	 */
	private String orderCode;//交易号
	private String addTime;//下单时间
	private String payTime;//付款时间
	private String editState;//编辑状态：cgs、editor、notConIds、noEditor
	public int getReturnType() {
		return returnType;
	}
	public Double getTotalRegisterFee() {
		return totalRegisterFee;
	}
	public String getApplicantCode() {
		return applicantCode;
	}
	public String getBuyerName() {
		return buyerName;
	}
	public String getBuyerMobile() {
		return buyerMobile;
	}
	public String getBuyerMail() {
		return buyerMail;
	}
	public String getOrderCode() {
		return orderCode;
	}
	public String getAddTime() {
		return addTime;
	}
	public String getPayTime() {
		return payTime;
	}
	public String getEditState() {
		return editState;
	}
}
