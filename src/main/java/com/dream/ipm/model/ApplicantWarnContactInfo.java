/*
 * Holds one contact record as seven String fields, an id plus six named in Chinese such as 公司名 and
 * 联系邮箱, each with a matching getter and setter and null until set.
 */
package com.dream.ipm.model;

public class ApplicantWarnContactInfo {
    /**
     * id is a String here, unlike the int ids in ExportRecord and DicBean, so comparisons must use
     * equals rather than ==.
     */
    private String id;
    private String 公司名;
    /**
     * 用户ID is also kept as a String, so no numeric parsing or range check applies to it.
     */
    private String 用户ID;
    private String 联系人;
    private String 联系地址;
    private String 联系电话;
    private String 联系邮箱;

    public String getId() {
        return id;
    }

    public String get公司名() {
        return 公司名;
    }

    public String get用户ID() {
        return 用户ID;
    }

    public String get联系人() {
        return 联系人;
    }

    public String get联系地址() {
        return 联系地址;
    }

    public String get联系电话() {
        return 联系电话;
    }

    public String get联系邮箱() {
        return 联系邮箱;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void set公司名(String 公司名) {
        this.公司名 = 公司名;
    }

    public void set用户ID(String 用户ID) {
        this.用户ID = 用户ID;
    }

    public void set联系人(String 联系人) {
        this.联系人 = 联系人;
    }

    public void set联系地址(String 联系地址) {
        this.联系地址 = 联系地址;
    }

    public void set联系电话(String 联系电话) {
        this.联系电话 = 联系电话;
    }

    public void set联系邮箱(String 联系邮箱) {
        this.联系邮箱 = 联系邮箱;
    }
}
