/*
 * Carries a user profile as a result model: it extends BaseResultModel and adds identity,
 * location, contact, account and third-party login fields. Each setter stores its argument and the
 * matching getter returns it, so no value is derived or checked. Unset fields keep Java defaults:
 * 0 for ints and null for strings.
 */
package com.dream.ipm.usercenter.modelagent;

import com.dream.ipm.usercenter.model.BaseResultModel;

/**
 * Because it extends BaseResultModel, an instance carries whatever members that class declares
 * alongside the profile fields below.
 */
public class UserData extends BaseResultModel {

    private String fuid;
    private String realname;
    private String erWeiMaImgUrl;
    /**
     * Location is kept twice, as the numeric proid, cityid and areaid and as the names
     * userProvince, userCity and userArea. The class does not keep the two in step, so setting an
     * id leaves the matching name unchanged, and the other way round.
     */
    private int proid;
    private int cityid;
    private int areaid;
    private String userPhone;
    private String userProvince;
    private String userCity;
    private String userArea;
    private int userStatus;
    private int fisvip;
    /**
     * This and is_agent are int flags, not booleans. The setters accept any int, so the documented
     * values are kept only by whoever calls the setters.
     */
    private int feasemob_user; //环信用户：0非环信用户，1：环信用户
    private String userMail;
    private int mailflag;
    private String nickname;
    private String fdrive_token;
    private String userPwd;
    private int is_agent;//是否为代理【0否1是】
    private String avtar;
    private String fnation;
    private int ftype;
    private int userSex;
    private String fwork;
    private String fagencies;
    private int fscore;
    /**
     * The three login ids share one declaration and each starts as null. Each is set and read on
     * its own through the accessors at the end of the class.
     */
    private String openIdWX,unionIdWX,openIdQQ;

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public int getFisvip() {
        return fisvip;
    }

    public void setFisvip(int fisvip) {
        this.fisvip = fisvip;
    }

    public int getUserSex() {
        return userSex;
    }
    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }
    public String getFwork() {
        return fwork;
    }
    public void setFwork(String fwork) {
        this.fwork = fwork;
    }
    public int getUserStatus() {
        return userStatus;
    }
    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
    public String getUserPhone() {
        return userPhone;
    }
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
    public String getFagencies() {
        return fagencies;
    }
    public void setFagencies(String fagencies) {
        this.fagencies = fagencies;
    }
    /**
     * Returns the raw int exactly as setMailflag stored it. Despite the is prefix this is not a
     * boolean test, so callers compare the number themselves.
     */
    public int isMailflag() {
        return mailflag;
    }

    public void setMailflag(int mailflag) {
        this.mailflag = mailflag;
    }

    /**
     * The accessor names keep the underscore spelling of their fields, as getFeasemob_user and
     * getIs_agent also do.
     */
    public String getFdrive_token() {
        return fdrive_token;
    }

    public void setFdrive_token(String fdrive_token) {
        this.fdrive_token = fdrive_token;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public int getFeasemob_user() {
        return feasemob_user;
    }

    public void setFeasemob_user(int feasemob_user) {
        this.feasemob_user = feasemob_user;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserMail() {
        return userMail;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public String getFuid() {
        return fuid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }
    /**
     * Returns the stored int with no mapping to a boolean, so any value set through setIs_agent
     * comes back unchanged.
     */
    public int getIs_agent() {
        return is_agent;
    }
    public void setIs_agent(int is_agent) {
        this.is_agent = is_agent;
    }
    public int getFscore() {
        return fscore;
    }
    public void setFscore(int fscore) {
        this.fscore = fscore;
    }
    public String getAvtar() {
        return avtar;
    }
    public void setAvtar(String avtar) {
        this.avtar = avtar;
    }
    public String getFnation() {
        return fnation;
    }
    public void setFnation(String fnation) {
        this.fnation = fnation;
    }
    public String getUserProvince() {
        return userProvince;
    }
    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }
    public int getAreaid() {
        return areaid;
    }
    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }
    public int getProid() {
        return proid;
    }
    public void setProid(int proid) {
        this.proid = proid;
    }
    public int getCityid() {
        return cityid;
    }
    public void setCityid(int cityid) {
        this.cityid = cityid;
    }
    public String getUserArea() {
        return userArea;
    }
    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }
    public String getErWeiMaImgUrl() {
        return erWeiMaImgUrl;
    }
    public void setErWeiMaImgUrl(String erWeiMaImgUrl) {
        this.erWeiMaImgUrl = erWeiMaImgUrl;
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
