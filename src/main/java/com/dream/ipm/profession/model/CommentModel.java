/*
 * Holds one comment as read by CommentAdapter. fusername and userPhone feed the row's name, with
 * userPhone as the fallback; fevalcontent supplies its text and flevel its star count. The other
 * fields only pass through here, with no logic beyond plain get and set.
 */
package com.dream.ipm.profession.model;

public class CommentModel {

    private int evaltype;
    private String fcreate;
    private String fevalcontent;
    /**
     * Drawn as stars only from 1 to 5; 0, the unset default, leaves the row's stars as they were.
     */
    private int flevel;
    /**
     * Shown only when Util.isNullOrEmpty reports fusername as null or empty.
     */
    private String userPhone;
    private String fdtypename;
    private String fusername;
    private String fuid;
    private int fevalid;
    private String avtar;

    public String getFusername() {
        return fusername;
    }

    public void setFusername(String fusername) {
        this.fusername = fusername;
    }

    public int getFlevel() {
        return flevel;
    }

    public void setFlevel(int flevel) {
        this.flevel = flevel;
    }

    public int getEvaltype() {
        return evaltype;
    }

    public void setEvaltype(int evaltype) {
        this.evaltype = evaltype;
    }

    public String getFcreate() {
        return fcreate;
    }

    public void setFcreate(String fcreate) {
        this.fcreate = fcreate;
    }

    public String getFevalcontent() {
        return fevalcontent;
    }

    public void setFevalcontent(String fevalcontent) {
        this.fevalcontent = fevalcontent;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getFdtypename() {
        return fdtypename;
    }

    public void setFdtypename(String fdtypename) {
        this.fdtypename = fdtypename;
    }

    public String getFuid() {
        return fuid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public int getFevalid() {
        return fevalid;
    }

    public void setFevalid(int fevalid) {
        this.fevalid = fevalid;
    }

    public String getAvtar() {
        return avtar;
    }

    public void setAvtar(String avtar) {
        this.avtar = avtar;
    }
}
