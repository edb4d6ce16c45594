/*
 * Holds the detail fields of an order record as a flat JavaBean: int ids and codes, six double
 * amounts, contact data, picture references and timestamp strings, plus an OrderInvoice and lists
 * of OfficialText and BrandCg. Every setter stores its argument unchanged and every getter returns
 * the field, so no method here checks, converts or derives a value. Numeric fields default to 0
 * and reference fields to null until set, so an absent value and a stored zero look alike. Several
 * facts are held more than once in different forms, with no code keeping them in step.
 */
package com.dream.ipm.usercenter.model;

import java.util.List;

public class ForeignOrderDetailModel {

    /**
     * Invoice data is spread across applyInvoiced, isNeedInvoice, hasInvoice, invoiceCharge and
     * the invoice object; no method ties them together, so each has to be set on its own.
     */
    private int applyInvoiced;
    private String proxyPic;

    public int getApplyInvoiced() {
        return applyInvoiced;
    }

    public void setApplyInvoiced(int applyInvoiced) {
        this.applyInvoiced = applyInvoiced;
    }

    /**
     * Money values here are doubles, so decimal amounts are approximate: adding 0.1 and 0.2 yields
     * 0.30000000000000004, which matters if these fields are summed or compared for equality.
     */
    private double couponPrice;
    private String notarialPic;
    private String companyAddress;
    private String applicantEnglishAddress;
    /**
     * brandType and businessTypeId are int codes with no range check; the String businessType
     * further down is a separate field that neither setter touches.
     */
    private int brandType;
    private int businessTypeId;
    private String idCardEnglishPic;
    /**
     * userId is a String while applicantId, agentOrganId, processId and the other ids here are
     * ints that read 0 until set.
     */
    private String userId;
    private int agentOrganId;
    private String brandPsds;
    /**
     * An int kept apart from the officialTexts list; storing a list does not update this value, so
     * the caller must set both.
     */
    private int hasOfficialTexts;
    private int isDelete;
    private double officialCharge;
    private int isColorCombine;
    /**
     * isPay is an int and payed a String; setting one never changes the other.
     */
    private int isPay;
    /**
     * A separate double, not derived from price; price, couponPrice, activePrice, officialCharge,
     * serviceCharge and payCharge are six independent amounts.
     */
    private double activePrice;
    private String orderName;
    private String relevantPic;
    private int isCommon;
    private String licenseEnglishPic;
    private int checkNo;
    private String street;
    private int isColor;
    private int processId;
    private String agentOrganTel;
    private String teamNo;
    private int isSanWei;
    private String principal;
    private String blackWhitePic;
    private String content;
    /**
     * The only charge held as an int: unlike the six double amounts, it cannot carry a fraction,
     * so 12.5 would have to be rounded before setInvoiceCharge is called.
     */
    private int invoiceCharge;
    private String principalTel;
    private String serviceItems;
    private int hasInvoice;
    private String code;
    private int customerState;
    private String englishName;
    private int certificatesType;
    private int bookType;
    /**
     * updated, created, finished and payed are plain Strings; no format is enforced and no
     * ordering between them is checked.
     */
    private String updated;
    private String name;
    private int isVoice;
    private int isPriority;
    /**
     * Stored as given; no method here derives it from price, couponPrice, activePrice or the other
     * charges, so any total must be computed by the caller.
     */
    private double payCharge;
    private String tranNo;
    private String telephone;
    private String finished;
    private String agentName;
    private String licensePic;
    private String created;
    private String contactName;
    private String orderNo;
    private String brandName;
    private String payed;
    private int applicantId;
    private String contactMail;

    private int isNeedInvoice;
    private int childOrderId;
    private int isCollective;

    private double price;
    private int userState;
    private String agentOrganName;
    /**
     * An int code with no listed values or check; it reads 0 until setPayType runs.
     */
    private int payType;
    private double serviceCharge;


    private int number;
    private int subjectType;
    private int intelligentId;
    /**
     * One of several phone strings, alongside telephone, principalTel and agentOrganTel; each is
     * stored separately and none is copied into another.
     */
    private String contactTel;
    private String agentOrganConName;
    private int contactType;
    private String channel;
    private String paymentVoucher;
    private String idCard;
    private int auditNum;
    private String priorityPic;
    private String reason;
    private int orderType;
    /**
     * country is free text here, while the region fields prov, city and area further down are int
     * ids.
     */
    private String country;
    private int ownerType;
    /**
     * explain sits beside reason, content and message as free-text fields; none of them is filled
     * or checked by this class.
     */
    private String explain;

    /**
     * Each accessor from here on is a direct field read or write: setters do not validate, trim or
     * copy, and getters return what was last stored.
     */
    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPriorityPic() {
        return priorityPic;
    }

    public void setPriorityPic(String priorityPic) {
        this.priorityPic = priorityPic;
    }

    public int getAuditNum() {
        return auditNum;
    }

    public void setAuditNum(int auditNum) {
        this.auditNum = auditNum;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPaymentVoucher() {
        return paymentVoucher;
    }

    public void setPaymentVoucher(String paymentVoucher) {
        this.paymentVoucher = paymentVoucher;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getContactType() {
        return contactType;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public String getAgentOrganConName() {
        return agentOrganConName;
    }

    public void setAgentOrganConName(String agentOrganConName) {
        this.agentOrganConName = agentOrganConName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public int getIntelligentId() {
        return intelligentId;
    }

    public void setIntelligentId(int intelligentId) {
        this.intelligentId = intelligentId;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getAgentOrganName() {
        return agentOrganName;
    }

    public void setAgentOrganName(String agentOrganName) {
        this.agentOrganName = agentOrganName;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    /**
     * Returns the stored price unchanged; it is not reduced by couponPrice or activePrice here.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }


    public int getIsCollective() {
        return isCollective;
    }

    public void setIsCollective(int isCollective) {
        this.isCollective = isCollective;
    }

    public int getChildOrderId() {
        return childOrderId;
    }

    public void setChildOrderId(int childOrderId) {
        this.childOrderId = childOrderId;
    }

    public int getIsNeedInvoice() {
        return isNeedInvoice;
    }

    public void setIsNeedInvoice(int isNeedInvoice) {
        this.isNeedInvoice = isNeedInvoice;
    }

    public String getContactMail() {
        return contactMail;
    }

    public void setContactMail(String contactMail) {
        this.contactMail = contactMail;
    }

    public int getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(int applicantId) {
        this.applicantId = applicantId;
    }

    public String getPayed() {
        return payed;
    }

    public void setPayed(String payed) {
        this.payed = payed;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getFinished() {
        return finished;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTranNo() {
        return tranNo;
    }

    public void setTranNo(String tranNo) {
        this.tranNo = tranNo;
    }

    public double getPayCharge() {
        return payCharge;
    }

    public void setPayCharge(double payCharge) {
        this.payCharge = payCharge;
    }

    public int getIsPriority() {
        return isPriority;
    }

    public void setIsPriority(int isPriority) {
        this.isPriority = isPriority;
    }

    public int getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(int isVoice) {
        this.isVoice = isVoice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public int getCertificatesType() {
        return certificatesType;
    }

    public void setCertificatesType(int certificatesType) {
        this.certificatesType = certificatesType;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public int getCustomerState() {
        return customerState;
    }

    public void setCustomerState(int customerState) {
        this.customerState = customerState;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getHasInvoice() {
        return hasInvoice;
    }

    public void setHasInvoice(int hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public String getServiceItems() {
        return serviceItems;
    }

    public void setServiceItems(String serviceItems) {
        this.serviceItems = serviceItems;
    }

    public String getPrincipalTel() {
        return principalTel;
    }

    public void setPrincipalTel(String principalTel) {
        this.principalTel = principalTel;
    }

    public int getInvoiceCharge() {
        return invoiceCharge;
    }

    public void setInvoiceCharge(int invoiceCharge) {
        this.invoiceCharge = invoiceCharge;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBlackWhitePic() {
        return blackWhitePic;
    }

    public void setBlackWhitePic(String blackWhitePic) {
        this.blackWhitePic = blackWhitePic;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public int getIsSanWei() {
        return isSanWei;
    }

    public void setIsSanWei(int isSanWei) {
        this.isSanWei = isSanWei;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public void setTeamNo(String teamNo) {
        this.teamNo = teamNo;
    }

    public String getAgentOrganTel() {
        return agentOrganTel;
    }

    public void setAgentOrganTel(String agentOrganTel) {
        this.agentOrganTel = agentOrganTel;
    }

    public int getProcessId() {
        return processId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public int getIsColor() {
        return isColor;
    }

    public void setIsColor(int isColor) {
        this.isColor = isColor;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public int getCheckNo() {
        return checkNo;
    }

    public void setCheckNo(int checkNo) {
        this.checkNo = checkNo;
    }

    public String getLicenseEnglishPic() {
        return licenseEnglishPic;
    }

    public void setLicenseEnglishPic(String licenseEnglishPic) {
        this.licenseEnglishPic = licenseEnglishPic;
    }

    public int getIsCommon() {
        return isCommon;
    }

    public void setIsCommon(int isCommon) {
        this.isCommon = isCommon;
    }

    public String getRelevantPic() {
        return relevantPic;
    }

    public void setRelevantPic(String relevantPic) {
        this.relevantPic = relevantPic;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public double getActivePrice() {
        return activePrice;
    }

    public void setActivePrice(double activePrice) {
        this.activePrice = activePrice;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getIsColorCombine() {
        return isColorCombine;
    }

    public void setIsColorCombine(int isColorCombine) {
        this.isColorCombine = isColorCombine;
    }

    public double getOfficialCharge() {
        return officialCharge;
    }

    public void setOfficialCharge(double officialCharge) {
        this.officialCharge = officialCharge;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getHasOfficialTexts() {
        return hasOfficialTexts;
    }

    public void setHasOfficialTexts(int hasOfficialTexts) {
        this.hasOfficialTexts = hasOfficialTexts;
    }

    public String getBrandPsds() {
        return brandPsds;
    }

    public void setBrandPsds(String brandPsds) {
        this.brandPsds = brandPsds;
    }

    public int getAgentOrganId() {
        return agentOrganId;
    }

    public void setAgentOrganId(int agentOrganId) {
        this.agentOrganId = agentOrganId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIdCardEnglishPic() {
        return idCardEnglishPic;
    }

    public void setIdCardEnglishPic(String idCardEnglishPic) {
        this.idCardEnglishPic = idCardEnglishPic;
    }

    public int getBusinessTypeId() {
        return businessTypeId;
    }

    public void setBusinessTypeId(int businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public int getBrandType() {
        return brandType;
    }

    public void setBrandType(int brandType) {
        this.brandType = brandType;
    }

    public String getApplicantEnglishAddress() {
        return applicantEnglishAddress;
    }

    public void setApplicantEnglishAddress(String applicantEnglishAddress) {
        this.applicantEnglishAddress = applicantEnglishAddress;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }


    public String getNotarialPic() {
        return notarialPic;
    }

    public void setNotarialPic(String notarialPic) {
        this.notarialPic = notarialPic;
    }


    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }


    public String getProxyPic() {
        return proxyPic;
    }

    public void setProxyPic(String proxyPic) {
        this.proxyPic = proxyPic;
    }

    /**
     * Nested OrderInvoice, null until setInvoice; it is held by reference, so later changes to
     * that object are visible through getInvoice.
     */
    private OrderInvoice invoice;

    public OrderInvoice getInvoice() {
        return invoice;
    }

    public void setInvoice(OrderInvoice invoice) {
        this.invoice = invoice;
    }


    /**
     * A String kept independently of the int businessTypeId; neither setter touches the other
     * field.
     */
    private String businessType;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }


    /**
     * Separate from idCardEnglishPic and the idCard number; each is set and read on its own.
     */
    private String idCardPic;

    public String getIdCardPic() {
        return idCardPic;
    }

    public void setIdCardPic(String idCardPic) {
        this.idCardPic = idCardPic;
    }

    private String brandPic;

    public String getBrandPic() {
        return brandPic;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    /**
     * area, city and prov are int ids that read 0 when never set, so a caller cannot tell an unset
     * region from one stored as 0.
     */
    private int area;
    /**
     * A String kept next to the brandCgs list; no code here builds one from the other.
     */
    private String brandCgsVo;
    private int city;
    private int prov;
    /**
     * Both lists start null, not empty, so callers must check for null before iterating.
     */
    private List<OfficialText> officialTexts;
    private List<BrandCg> brandCgs;

    /**
     * Returns the list held in the field, not a copy, so adding to it changes this object.
     */
    public List<BrandCg> getBrandCgs() {
        return brandCgs;
    }

    public void setBrandCgs(List<BrandCg> brandCgs) {
        this.brandCgs = brandCgs;
    }


    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getBrandCgsVo() {
        return brandCgsVo;
    }

    public void setBrandCgsVo(String brandCgsVo) {
        this.brandCgsVo = brandCgsVo;
    }

    public List<OfficialText> getOfficialTexts() {
        return officialTexts;
    }

    /**
     * Stores the caller's list reference as is; the hasOfficialTexts value is left as it was.
     */
    public void setOfficialTexts(List<OfficialText> officialTexts) {
        this.officialTexts = officialTexts;
    }

    /**
     * Returns an int id here, unlike the String city in AgentAuthorizeData, so the two models
     * cannot share a city value without conversion.
     */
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

    /**
     * Free text with no length or content check; null until setMessage runs.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
