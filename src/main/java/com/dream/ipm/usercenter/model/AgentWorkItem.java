/*
 * Holds one work-history entry as a serializable bean whose fields are read and written only
 * through direct getters and setters. Start and end times are plain strings, so ordering them, or
 * checking that the end follows the start, is left to callers.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

public class AgentWorkItem implements Serializable {
    // 描述
    private String fcontent;
    // 是否保密
    private int fissecret;
    // 名称
    private String fname;
    // 公司名称
    private String fwork;
    // 简历id
    private int fworkId;
    // 结束工作时间
    private String fworktimeend;
    // 开始工作时间
    private String fworktimestart;

    public String getFcontent() {
        return fcontent;
    }

    /**
     * fissecret is a raw int. Nothing here limits it to two values, and an unset item reads 0.
     */
    public int getFissecret() {
        return fissecret;
    }

    public String getFname() {
        return fname;
    }

    public String getFwork() {
        return fwork;
    }

    /**
     * fworkId is 0 on a new item, so this field alone cannot tell an unset id from a real 0.
     */
    public int getFworkId() {
        return fworkId;
    }

    public String getFworktimeend() {
        return fworktimeend;
    }

    public String getFworktimestart() {
        return fworktimestart;
    }

    public void setFcontent(String fcontent) {
        this.fcontent = fcontent;
    }

    public void setFissecret(int fissecret) {
        this.fissecret = fissecret;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setFwork(String fwork) {
        this.fwork = fwork;
    }

    public void setFworkId(int fworkId) {
        this.fworkId = fworkId;
    }

    public void setFworktimeend(String fworktimeend) {
        this.fworktimeend = fworktimeend;
    }

    public void setFworktimestart(String fworktimestart) {
        this.fworktimestart = fworktimestart;
    }
}
