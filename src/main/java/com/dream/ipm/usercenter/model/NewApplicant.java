/*
 * Holds one applicant record as a flat, mutable bean. Every value sits in its own private field
 * and is read or written through a getter or setter that only returns or stores it. The fields
 * cover the applicant's names and addresses in two languages, two ordered proxy slots, contact
 * details, the applicant's region and a default receiver's region (each region as numeric ids
 * beside name strings), plus picture strings, credit codes and flags. No method checks, converts
 * or links one field to another, so keeping related fields consistent falls to the code that fills
 * the object. Because the class is Serializable, every field travels with an instance under Java
 * serialization.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and bytes written under the earlier shape then fail to
 * deserialize with InvalidClassException.
 */
public class NewApplicant implements Serializable {
    private String applicantAddress;//申请人地址
    private String applicantEnglishAddress;//申请人英文地址
    private String applicantEnglishName;//申请人英文名称
    /**
     * applicantId and applicantIde are separate String fields with no link between them; setting
     * one leaves the other as it was.
     */
    private String applicantId;

    /**
     * The picture fields hold plain strings. Nothing here loads, decodes or checks them, and one
     * that was never set reads back as null.
     */
    public String getApplicantIdCardImg() {
        return applicantIdCardImg;
    }

    public void setApplicantIdCardImg(String applicantIdCardImg) {
        this.applicantIdCardImg = applicantIdCardImg;
    }

    private String applicantIdCardImg;//申请人id card
    private String applicantIde;
    private String applicantName;                          //申请人名称
    /**
     * The first- and second-order proxy slots and their order links are four independent fields.
     * Filling slot 2 neither requires nor changes slot 1, so any ordering rule falls to the
     * caller.
     */
    private String applicantProxy;                        //经济人(第一顺位)
    private String applicantProxy2;                        //经济人(第二顺位)
    private String applicantProxyOrder;                   //委托书委托链接(第一顺位)
    private String applicantProxyOrder2;                  //委托书委托链接(第二顺位)
    private String applicantProxyStatement;               //委托声明
    private String applicantQualification;                //申请人资质公司证明
    /**
     * The int codes from here on (types, region ids, flags) have no null state. A value never set,
     * or left untouched by a deserializer, reads as 0, so 0 cannot be told apart from a missing
     * value.
     */
    private int applicantType;                //申请人类型
    /**
     * Each region is kept twice, as an int id (area, city, prov) and as a name string (areaName,
     * cityName, provinceName). The setters are independent, so after setCity(5) cityName still
     * holds whatever was set before.
     */
    private int area;                               //申请人所在区
    private String areaName;//地区
    private int bookType;//是否申请工作卡
    private int certificatesType;               //申请人证件类型

    public String getCgInfo() {
        return cgInfo;
    }

    public void setCgInfo(String cgInfo) {
        this.cgInfo = cgInfo;
    }

    /**
     * cgInfo and expiredCgIds are held as raw strings; the class never splits or parses them.
     */
    private String cgInfo;//分类信息
    private String channelAccount;                        //申请代理点号
    private String channelName;                           //代理点名称
    private int city;                               //申请人所在市
    private String cityName;//城市名字
    private String code;                                 //申请人邮政编码
    private String contactEmail;                          //申请人联系人邮箱
    private String contactFixedTel;                       //申请人固定联系电话
    private String contactName;                           //申请人联系人名称
    private String contactTel;                            //申请人联系人电话

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    private String country;//国家

    /**
     * creditCode and unifiedSocialCreditCode are two distinct fields; writing one through its
     * setter or a mapper leaves the other unchanged.
     */
    private String creditCode;                            //统一社会信用代码
    /**
     * The domestic receiver fields form a second, separate address set. Changing the applicant's
     * prov, city or area never updates domesticProv, domesticCity or domesticArea, nor the
     * reverse.
     */
    private int domesticArea;                             //默认收件人所在区
    private String domesticAreaName;                      //默认收件人所在区名称
    private int domesticCity;                             //默认收件人所在市
    private String domesticCityName;                      //默认收件人所在市名称
    private int domesticProv;                             //默认收件人所在省
    private String domesticProvinceName;                  //默认收件人所在省名称
    private String domesticReceiverAddress;               //默认收件人地址
    private String domesticReceiverCode;                  //默认收件人邮编
    private String domesticReceiverEmail;
    private String expiredCgIds;//过期注册信息
    private String idCard;                                //申请人身份证号

    public String getIdCardPic() {
        return idCardPic;
    }

    public void setIdCardPic(String idCardPic) {
        this.idCardPic = idCardPic;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    /**
     * ownerType and unifiedSocialCreditCode have getters only. No method in this class assigns
     * them, so they read 0 and null unless something sets the private fields directly, as
     * reflection-based JSON mappers do.
     */
    public int getOwnerType() {
        return ownerType;
    }

    public String getUnifiedSocialCreditCode() {
        return unifiedSocialCreditCode;
    }

    /**
     * idCardPic and licensePic are independent of applicantIdCardImg and of the English variants
     * below; each picture string is stored and returned on its own.
     */
    private String idCardPic;//申请人id card
    private String licensePic;//申请人营业执照
    private int ownerType;//申请人主体类型 1 企业
    private String unifiedSocialCreditCode;//统一社会信用代码

    public String getIdCardEnglishPic() {
        return idCardEnglishPic;
    }

    public void setIdCardEnglishPic(String idCardEnglishPic) {
        this.idCardEnglishPic = idCardEnglishPic;
    }

    public String getLicenseEnglishPic() {
        return licenseEnglishPic;
    }

    public void setLicenseEnglishPic(String licenseEnglishPic) {
        this.licenseEnglishPic = licenseEnglishPic;
    }

    private String idCardEnglishPic;//申请人英文id card
    /**
     * isDelete is an int rather than a boolean, so any integer is kept as given; the class itself
     * attaches no meaning to particular values.
     */
    private int isDelete;
    private String licenseEnglishPic;//申请人英文营业执照

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * orderNo has no format check; an empty string and null are both stored as given.
     */
    private String orderNo;
    /**
     * Nothing here ties personalSubjectType to subjectType; a caller can set either one without
     * the other.
     */
    private int personalSubjectType;//申请人为自然人时有值
    private int prov;                               //申请人所在省
    private String provinceName;//省份名字
    private String street;//所在街道
    private int subjectType;                          //主体类型
    private String userIde;                               //用户登陆名
    private String userName;//用户名

    /**
     * Getters hand back the stored value or reference as is; String results may be null when the
     * field was never set.
     */
    public String getApplicantAddress() {
        return applicantAddress;
    }

    public String getApplicantEnglishAddress() {
        return applicantEnglishAddress;
    }

    public String getApplicantEnglishName() {
        return applicantEnglishName;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public String getApplicantIde() {
        return applicantIde;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public String getApplicantProxy() {
        return applicantProxy;
    }

    public String getApplicantProxy2() {
        return applicantProxy2;
    }

    public String getApplicantProxyOrder() {
        return applicantProxyOrder;
    }

    public String getApplicantProxyOrder2() {
        return applicantProxyOrder2;
    }

    public String getApplicantProxyStatement() {
        return applicantProxyStatement;
    }

    public String getApplicantQualification() {
        return applicantQualification;
    }

    /**
     * Primitive getters such as this never return null; an unset code comes back as 0.
     */
    public int getApplicantType() {
        return applicantType;
    }

    public int getArea() {
        return area;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getBookType() {
        return bookType;
    }

    public int getCertificatesType() {
        return certificatesType;
    }

    public String getChannelAccount() {
        return channelAccount;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCode() {
        return code;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactFixedTel() {
        return contactFixedTel;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public int getDomesticArea() {
        return domesticArea;
    }

    public String getDomesticAreaName() {
        return domesticAreaName;
    }

    public int getDomesticCity() {
        return domesticCity;
    }

    public String getDomesticCityName() {
        return domesticCityName;
    }

    public int getDomesticProv() {
        return domesticProv;
    }

    public String getDomesticProvinceName() {
        return domesticProvinceName;
    }

    public String getDomesticReceiverAddress() {
        return domesticReceiverAddress;
    }

    public String getDomesticReceiverCode() {
        return domesticReceiverCode;
    }

    public String getDomesticReceiverEmail() {
        return domesticReceiverEmail;
    }

    public String getExpiredCgIds() {
        return expiredCgIds;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getPersonalSubjectType() {
        return personalSubjectType;
    }

    public int getProv() {
        return prov;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getStreet() {
        return street;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public String getUserIde() {
        return userIde;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters store the argument unchanged, with no trimming, range check or null check, and a
     * later call simply overwrites the earlier value.
     */
    public void setApplicantAddress(String applicantAddress) {
        this.applicantAddress = applicantAddress;
    }

    public void setApplicantEnglishAddress(String applicantEnglishAddress) {
        this.applicantEnglishAddress = applicantEnglishAddress;
    }

    public void setApplicantEnglishName(String applicantEnglishName) {
        this.applicantEnglishName = applicantEnglishName;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    public void setApplicantIde(String applicantIde) {
        this.applicantIde = applicantIde;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplicantProxy(String applicantProxy) {
        this.applicantProxy = applicantProxy;
    }

    public void setApplicantProxy2(String applicantProxy2) {
        this.applicantProxy2 = applicantProxy2;
    }

    public void setApplicantProxyOrder(String applicantProxyOrder) {
        this.applicantProxyOrder = applicantProxyOrder;
    }

    public void setApplicantProxyOrder2(String applicantProxyOrder2) {
        this.applicantProxyOrder2 = applicantProxyOrder2;
    }

    public void setApplicantProxyStatement(String applicantProxyStatement) {
        this.applicantProxyStatement = applicantProxyStatement;
    }

    public void setApplicantQualification(String applicantQualification) {
        this.applicantQualification = applicantQualification;
    }

    /**
     * Type codes are accepted as any int; this class does not restrict them to a set of allowed
     * values.
     */
    public void setApplicantType(int applicantType) {
        this.applicantType = applicantType;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setCertificatesType(int certificatesType) {
        this.certificatesType = certificatesType;
    }

    public void setChannelAccount(String channelAccount) {
        this.channelAccount = channelAccount;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactFixedTel(String contactFixedTel) {
        this.contactFixedTel = contactFixedTel;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setDomesticArea(int domesticArea) {
        this.domesticArea = domesticArea;
    }

    public void setDomesticAreaName(String domesticAreaName) {
        this.domesticAreaName = domesticAreaName;
    }

    public void setDomesticCity(int domesticCity) {
        this.domesticCity = domesticCity;
    }

    public void setDomesticCityName(String domesticCityName) {
        this.domesticCityName = domesticCityName;
    }

    public void setDomesticProv(int domesticProv) {
        this.domesticProv = domesticProv;
    }

    public void setDomesticProvinceName(String domesticProvinceName) {
        this.domesticProvinceName = domesticProvinceName;
    }

    public void setDomesticReceiverAddress(String domesticReceiverAddress) {
        this.domesticReceiverAddress = domesticReceiverAddress;
    }

    public void setDomesticReceiverCode(String domesticReceiverCode) {
        this.domesticReceiverCode = domesticReceiverCode;
    }

    public void setDomesticReceiverEmail(String domesticReceiverEmail) {
        this.domesticReceiverEmail = domesticReceiverEmail;
    }

    /**
     * The string is stored whole; a new call replaces the previous value rather than merging with
     * it.
     */
    public void setExpiredCgIds(String expiredCgIds) {
        this.expiredCgIds = expiredCgIds;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setPersonalSubjectType(int personalSubjectType) {
        this.personalSubjectType = personalSubjectType;
    }

    /**
     * This writes only the numeric id. Neither setter touches the other field, so setProvinceName
     * must be called as well if the name has to match.
     */
    public void setProv(int prov) {
        this.prov = prov;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    /**
     * userIde and userName are separate fields; setting one does not fill the other.
     */
    public void setUserIde(String userIde) {
        this.userIde = userIde;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
