/*
 * Holds one user's profile and account values as a mutable bean. Each of the sixteen fields has a
 * getter that returns it and a setter that stores the argument exactly as given, with no checks or
 * conversion. Until a setter runs, String fields read as null, int fields as 0 and fuseraddtime as
 * 0L, so a caller cannot tell an unset int from one explicitly set to 0.
 */
package com.dream.ipm.profession.model;

public class UserInformationModel {
    private String userCity;

    /**
     * Kept as an int rather than a boolean, so any int value is stored and returned, not only 0
     * and 1.
     */
    private int fisvip;

    private int userSex;

    private int  userStatus;

    private String userPhone;

    private int mailflag;

    private String fdrive_token;

    private String userPwd;

    private int feasemob_user;

    /**
     * The only long field, so values beyond int range pass through the setter and getter whole; no
     * unit or conversion is applied here.
     */
    private long fuseraddtime;

    private String nickname;

    private String userMail;

    /**
     * Typed as a String rather than a number, so leading zeros or non-digit characters in the
     * value are kept as given.
     */
    private String fuid;

    private int is_agent;

    private int fscore;

    private String avtar;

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

    public int getMailflag() {
        return mailflag;
    }

    public void setMailflag(int mailflag) {
        this.mailflag = mailflag;
    }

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

    public long getFuseraddtime() {
        return fuseraddtime;
    }

    public void setFuseraddtime(long fuseraddtime) {
        this.fuseraddtime = fuseraddtime;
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
}
