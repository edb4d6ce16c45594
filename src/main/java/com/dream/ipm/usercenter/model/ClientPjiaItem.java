/*
 * Carries one review entry as a serializable bean. The reviewer's identity, time, type, text and
 * star level are each stored and returned unchanged by their getters and setters.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

public class ClientPjiaItem implements Serializable {

    // 头像

    private String avtar;
    // 评价类型
    private int evaltype;
    // 评论时间
    private String fcreate;
    // 类型
    private String fdtypename;
    // 评论内容
    private String fevalcontent;
    /**
     *评论id
     */
    private int fevalid;
    // 评论星级
    private int flevel;
    // 评论人 id
    private String fuid;
    // 评论人
    private String fusername;
    /**
     * Stored as given with no format check, and null until set.
     */
    private String userPhone;


    public String getAvtar() {
        return avtar;
    }

    public int getEvaltype() {
        return evaltype;
    }

    public String getFcreate() {
        return fcreate;
    }

    public String getFdtypename() {
        return fdtypename;
    }

    public String getFevalcontent() {
        return fevalcontent;
    }

    /**
     * The review id is an int, so an unset item returns 0. The reviewer id behind getFuid is a
     * String and returns null when unset.
     */
    public int getFevalid() {
        return fevalid;
    }

    /**
     * Returns the raw star level. No range is enforced, so any int passed to setFlevel, including
     * 0 or a negative, is kept as is.
     */
    public int getFlevel() {
        return flevel;
    }

    public String getFuid() {
        return fuid;
    }

    public String getFusername() {
        return fusername;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAvtar(String avtar) {
        this.avtar = avtar;
    }

    public void setEvaltype(int evaltype) {
        this.evaltype = evaltype;
    }

    public void setFcreate(String fcreate) {
        this.fcreate = fcreate;
    }

    public void setFdtypename(String fdtypename) {
        this.fdtypename = fdtypename;
    }

    public void setFevalcontent(String fevalcontent) {
        this.fevalcontent = fevalcontent;
    }

    public void setFevalid(int fevalid) {
        this.fevalid = fevalid;
    }

    public void setFlevel(int flevel) {
        this.flevel = flevel;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public void setFusername(String fusername) {
        this.fusername = fusername;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
