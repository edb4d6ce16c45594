/*
 * Holds the detail record for one child order as a plain serializable bean. It covers the ids and
 * stage of the child order and its parent, the recipient's contact details and two lists of
 * attachment entries. It also holds the fee figures, the payment and invoice fields, and the
 * uploaded certificate pictures. Every setter stores its argument untouched and every getter
 * returns it, so no field is derived from another and nothing is checked. Unset fields keep Java
 * defaults: 0 for int, 0.0 for double, and null for strings and lists.
 */
package com.dream.ipm.usercenter.modelagent;

import com.dream.ipm.usercenter.model.OrderDetail3FujianData;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets instances be written whole with Java serialization. That succeeds
 * only if both list objects and every entry they hold are serializable too.
 */
public class The3rdChildOrderDetailData implements Serializable{

    /**
     * The only id field, read by getThirdchildId and, widened to long, by getOrderId. Calling
     * setThirdchildId therefore changes the result of both getters.
     */
    private int thirdchildId;
    private int mainbusiness;//主流程
    private String childOrderNo; //子订单号
    private String parentOrderNo; //母订单号
    private String childOrderName; //子订单标题


    private String billcertifiPic;//开户许可证
    private String taxRegistPic;//税务登记证
    private String avatar2;
    private String user2Id;


    private int businesstypeId; //流程id(业务ID，【内部ID】)
    private int threeLevel; //子订单阶段状态(显示层级)
    /**
     * Timestamps are kept as raw strings with no parsing or format check, so whatever text a
     * setter receives is returned exactly as given.
     */
    private String created;
    private String updated;
    private String finished; //子订单完结时间(取消也算完结)

    /**
     * The recipient contact fields are free strings; null or empty values pass through the setters
     * and getters unchanged.
     */
    private String contactAddress;//收件人地址

    private String contactName;//收件人

    private String contactTel;//收件人电话

    /**
     * Both attachment lists are held by reference: the setter keeps the list object passed in and
     * the getter hands back that same object, so changes made through either side show on the
     * other. Both are null until set.
     */
    private List<OrderDetail3FujianData> agentOffices;//律师函
    private List<OrderDetail3FujianData> agentTreceipts;//交费发票

    /**
     * The charge fields are independent doubles. Nothing here computes price from officialcharge,
     * servicecharge or invoicecharge, so whoever fills the bean must set each figure on its own.
     */
    private double price; //订单总费用(报价)

    private double officialcharge; //官费

    private double servicecharge; //服务费

    private double invoicecharge; //手续费(发票)

    private int userstate; //用户状态

    private int user2state; //【预留】

    private int services;

    /**
     * meancharge, message and payed carry no rule in this class; payed is held as text rather than
     * as a number or a flag.
     */
    private double meancharge;
    private String message;
    private String payed;

    /**
     * Kept as an int rather than a boolean, and the class does not limit it to particular values,
     * so any int that is set comes back as is.
     */
    private int isneedInvoice;//是否需要申请发票
    private String channel;

    private String agentName;//代理机构名称
    private String userName;//我的银代名称

    /**
     * The invoice fields start here and are set separately from the order fields above. orderNo is
     * its own string and is never filled from childOrderNo or parentOrderNo.
     */
    private int invoiceId;
    private int invoiceType;
    private String orderNo;
    private String invoiceHead;
    private String taxidentifier;
    private String promptlyAddress;
    private String promptlyTel;
    private String accountBank;
    private String accountNo;
    /**
     * tradeNo's accessors sit at the end of the class; like the other strings it stays null until
     * setTradeNo is called.
     */
    private String tradeNo;
    public String getChannel() {
        return channel;
    }
    public void setChannel(String channel) {
        this.channel = channel;
    }
    public List<OrderDetail3FujianData> getAgentOffices() {
        return agentOffices;
    }
    public void setAgentOffices(List<OrderDetail3FujianData> agentOffices) {
        this.agentOffices = agentOffices;
    }
    public List<OrderDetail3FujianData> getAgentTreceipts() {
        return agentTreceipts;
    }
    public void setAgentTreceipts(List<OrderDetail3FujianData> agentTreceipts) {
        this.agentTreceipts = agentTreceipts;
    }
    /**
     * The child order's id, as the confirm request sends it.
     */
    public long getOrderId() {
        // The source field is an int, so widening it to long never loses a value. For example, an
        // id of 42 set through setThirdchildId comes back as 42L here.
        return thirdchildId;
    }

    /**
     * Reads the same field as getOrderId but returns it as an int.
     */
    public int getThirdchildId() {
        return thirdchildId;
    }
    public void setThirdchildId(int thirdchildId) {
        this.thirdchildId = thirdchildId;
    }
    public String getChildOrderNo() {
        return childOrderNo;
    }
    public void setChildOrderNo(String childOrderNo) {
        this.childOrderNo = childOrderNo;
    }
    public String getParentOrderNo() {
        return parentOrderNo;
    }
    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }
    public String getChildOrderName() {
        return childOrderName;
    }
    public void setChildOrderName(String childOrderName) {
        this.childOrderName = childOrderName;
    }
    public int getMainbusiness() {
        return mainbusiness;
    }
    public void setMainbusiness(int mainbusiness) {
        this.mainbusiness = mainbusiness;
    }
    public int getBusinesstypeId() {
        return businesstypeId;
    }
    public void setBusinesstypeId(int businesstypeId) {
        this.businesstypeId = businesstypeId;
    }
    public int getThreeLevel() {
        return threeLevel;
    }
    public void setThreeLevel(int threeLevel) {
        this.threeLevel = threeLevel;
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
    public String getFinished() {
        return finished;
    }
    public void setFinished(String finished) {
        this.finished = finished;
    }
    public double getPrice() {
        return price;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    public double getOfficialcharge() {
        return officialcharge;
    }
    public void setOfficialcharge(double officialcharge) {
        this.officialcharge = officialcharge;
    }
    public double getServicecharge() {
        return servicecharge;
    }
    public void setServicecharge(double servicecharge) {
        this.servicecharge = servicecharge;
    }
    public double getInvoicecharge() {
        return invoicecharge;
    }
    public void setInvoicecharge(double invoicecharge) {
        this.invoicecharge = invoicecharge;
    }
    public int getUserstate() {
        return userstate;
    }
    public void setUserstate(int userstate) {
        this.userstate = userstate;
    }
    public int getUser2state() {
        return user2state;
    }
    public void setUser2state(int user2state) {
        this.user2state = user2state;
    }
    public int getServices() {
        return services;
    }
    public void setServices(int services) {
        this.services = services;
    }
    public double getMeancharge() {
        return meancharge;
    }
    public void setMeancharge(double meancharge) {
        this.meancharge = meancharge;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getPayed() {
        return payed;
    }
    public void setPayed(String payed) {
        this.payed = payed;
    }
    public int getIsneedInvoice() {
        return isneedInvoice;
    }
    public void setIsneedInvoice(int isneedInvoice) {
        this.isneedInvoice = isneedInvoice;
    }
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getAgentName() {
        return agentName;
    }
    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
    /**
     * These one-line accessors for user2Id and avatar2 work the same as the multi-line ones: a
     * plain store and return with no checks.
     */
    public void setUser2Id(String user2Id){this.user2Id = user2Id;}
    public void setAvatar2(String avatar2){this.avatar2 = avatar2;}
    public String getUser2Id(){return this.user2Id;}
    public String getAvatar2(){return this.avatar2;}
    public int getInvoiceId() {
        return invoiceId;
    }
    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }
    public int getInvoiceType() {
        return invoiceType;
    }
    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }
    public String getOrderNo() {
        return orderNo;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    public String getInvoiceHead() {
        return invoiceHead;
    }
    public void setInvoiceHead(String invoiceHead) {
        this.invoiceHead = invoiceHead;
    }
    public String getContactAddress() {
        return contactAddress;
    }
    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }
    public String getContactName() {
        return contactName;
    }
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
    public String getContactTel() {
        return contactTel;
    }
    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }
    public String getTaxidentifier() {
        return taxidentifier;
    }
    public void setTaxidentifier(String taxidentifier) {
        this.taxidentifier = taxidentifier;
    }
    public String getPromptlyAddress() {
        return promptlyAddress;
    }
    public void setPromptlyAddress(String promptlyAddress) {
        this.promptlyAddress = promptlyAddress;
    }
    public String getPromptlyTel() {
        return promptlyTel;
    }
    public void setPromptlyTel(String promptlyTel) {
        this.promptlyTel = promptlyTel;
    }
    public String getAccountBank() {
        return accountBank;
    }
    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }
    public String getAccountNo() {
        return accountNo;
    }
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
    /**
     * The picture fields hold strings only; nothing here loads or validates what those strings
     * refer to.
     */
    public String getBillcertifiPic() {
        return billcertifiPic;
    }
    public void setBillcertifiPic(String billcertifiPic) {
        this.billcertifiPic = billcertifiPic;
    }
    public String getTaxRegistPic() {
        return taxRegistPic;
    }
    public void setTaxRegistPic(String taxRegistPic) {
        this.taxRegistPic = taxRegistPic;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
