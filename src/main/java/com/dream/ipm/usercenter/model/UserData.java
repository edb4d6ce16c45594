/*
 * Holds one user's account profile as a mutable bean built on BaseResultModel, adding identity,
 * contact, region, social-login and flag fields. Each accessor only reads or writes its own field;
 * nothing here validates values or keeps related fields consistent.
 */
package com.dream.ipm.usercenter.model;

/**
 * The field names keep their own spelling, underscores included, and each getter or setter name is
 * built from it, so renaming a field means renaming its accessors too.
 */
public class UserData extends BaseResultModel {
    private String erWeiMaImgUrl;
    private String fagencies;//服务机构
    private String fdrive_token;
    /**
     * feasemob_user, fisvip and is_agent are ints, not booleans: any integer is kept, and an unset
     * one reads 0.
     */
    private int feasemob_user;//环信用户
    private int fisvip;
    private String fnation;//国籍
    /**
     * These counters are plain ints. The setters accept negative values, and nothing here
     * increments or bounds them.
     */
    private int freeExportNum;
    private int fscore;
    private int ftype;
    private String fuid;
    private String fwork;
    private int is_agent;//是否代理人
    /**
     * openIdQQ, openIdWX and unionIdWX are three unrelated strings. Setting openIdWX leaves
     * unionIdWX as it was, and each is null until set.
     */
    private String openIdQQ;
    private String openIdWX;
    private String unionIdWX;
    /**
     * Region appears twice, as numeric ids (areaid, cityid, proid) and as strings (userArea,
     * userCity, userProvince). The setters never sync one form to the other, so after setCityid(3)
     * userCity is unchanged.
     */
    private int areaid;

    /**
     * Returns the stored string unchanged; the class does not fetch or check it.
     */
    public String getErWeiMaImgUrl() {
        return erWeiMaImgUrl;
    }

    public void setErWeiMaImgUrl(String erWeiMaImgUrl) {
        this.erWeiMaImgUrl = erWeiMaImgUrl;
    }

    private int cityid;
    private String avtar;
    private String nickname;
    private int proid;
    private String realname;
    private String userArea;
    private String userCity;
    private String userMail;
    /**
     * mailflag is an int read through isMailflag, which returns the raw int rather than a boolean,
     * so callers compare it to a number.
     */
    private int mailflag;
    private String userPhone;
    private String userProvince;
    private String userPwd;
    /**
     * userSex and userStatus are int codes with no range limits here; 0 is both the default and a
     * storable value.
     */
    private int userSex;
    private int userStatus;

    public int getFeasemob_user() {
        return feasemob_user;
    }

    public void setFeasemob_user(int feasemob_user) {
        this.feasemob_user = feasemob_user;
    }

    public int getIs_agent() {
        return is_agent;
    }

    public void setIs_agent(int is_agent) {
        this.is_agent = is_agent;
    }

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public String getAvtar() {
        return avtar;
    }

    public void setAvtar(String avtar) {
        this.avtar = avtar;
    }

    public String getFagencies() {
        return fagencies;
    }

    public void setFagencies(String fagencies) {
        this.fagencies = fagencies;
    }

    public String getFdrive_token() {
        return fdrive_token;
    }

    public void setFdrive_token(String fdrive_token) {
        this.fdrive_token = fdrive_token;
    }

    public int getFisvip() {
        return fisvip;
    }

    public void setFisvip(int fisvip) {
        this.fisvip = fisvip;
    }

    public String getFnation() {
        return fnation;
    }

    public void setFnation(String fnation) {
        this.fnation = fnation;
    }

    public int getFreeExportNum() {
        return freeExportNum;
    }

    public void setFreeExportNum(int freeExportNum) {
        this.freeExportNum = freeExportNum;
    }

    public int getFscore() {
        return fscore;
    }

    public void setFscore(int fscore) {
        this.fscore = fscore;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getFuid() {
        return fuid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public String getFwork() {
        return fwork;
    }

    public void setFwork(String fwork) {
        this.fwork = fwork;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getProid() {
        return proid;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserArea() {
        return userArea;
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getUserMail() {
        return userMail;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public int isMailflag() {
        return mailflag;
    }

    public void setMailflag(int mailflag) {
        this.mailflag = mailflag;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getOpenIdWX() {
        return openIdWX;
    }

    public void setOpenIdWX(String openIdWX) {
        this.openIdWX = openIdWX;
    }

    public String getUnionIdWX() {
        return unionIdWX;
    }

    public void setUnionIdWX(String unionIdWX) {
        this.unionIdWX = unionIdWX;
    }

    public String getOpenIdQQ() {
        return openIdQQ;
    }

    public void setOpenIdQQ(String openIdQQ) {
        this.openIdQQ = openIdQQ;
    }
}
