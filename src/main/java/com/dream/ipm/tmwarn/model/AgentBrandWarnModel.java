package com.dream.ipm.tmwarn.model;

/**
 * An applicant or agency an agent monitors; brand and client numbers and the rights flag are filled in by the app.
 */
public class AgentBrandWarnModel {
    private int id;
    private String name;
    private int userId;
    private String createTime;
    private String 特权到期时间;
    private int 监测次数;
    private int brandNum;
    private int clientNum;
    private boolean checked;
    private boolean haveRights;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUserId() {
        return userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String get特权到期时间() {
        return 特权到期时间;
    }

    public int get监测次数() {
        return 监测次数;
    }

    public int getBrandNum() {
        return brandNum;
    }

    public void setBrandNum(int brandNum) {
        this.brandNum = brandNum;
    }

    public int getClientNum() {
        return clientNum;
    }

    public void setClientNum(int clientNum) {
        this.clientNum = clientNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isHaveRights() {
        return haveRights;
    }

    public void setHaveRights(boolean haveRights) {
        this.haveRights = haveRights;
    }
}
