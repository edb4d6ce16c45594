/*
 * Holds one client row as flat mutable state: int ids, a long money figure, several int counts and
 * codes, three Strings and a list of ClientMonitorInfo entries. Each field has a plain getter and
 * setter with no checks, so unset numbers read as 0 and unset references as null.
 */
package com.dream.ipm.model;

import java.util.List;

public class ClientManageItem {
    private int applicantId;
    /**
     * cusBizMoney is the only long field; keep it long when copying, since the other numbers here
     * are int.
     */
    private long cusBizMoney;
    private int cusBizNum;
    private int cusEmployeeNum;
    private String cusField;
    private int cusId;
    /**
     * cusLevel, cusSource, cusSubjectType and cusTraceState are bare ints; this class defines no
     * constants or ranges for them.
     */
    private int cusLevel;
    private String cusName;
    /**
     * cusNo is a String and cusId an int; they are separate fields and nothing here keeps them in
     * step.
     */
    private String cusNo;
    private int cusSource;
    private int cusSubjectType;
    private int cusTraceState;
    /**
     * Typed as List rather than ArrayList, so any List implementation can be set; the setter keeps
     * the caller's list by reference.
     */
    private List<ClientMonitorInfo> monitorInfo;
    /**
     * userId, cusId and applicantId all default to 0, which cannot be told apart from a real id of
     * 0.
     */
    private int userId;

    public int getApplicantId() {
        return applicantId;
    }

    public long getCusBizMoney() {
        return cusBizMoney;
    }

    public int getCusBizNum() {
        return cusBizNum;
    }

    public int getCusEmployeeNum() {
        return cusEmployeeNum;
    }

    public String getCusField() {
        return cusField;
    }

    public int getCusId() {
        return cusId;
    }

    public int getCusLevel() {
        return cusLevel;
    }

    public String getCusName() {
        return cusName;
    }

    public String getCusNo() {
        return cusNo;
    }

    public int getCusSource() {
        return cusSource;
    }

    public int getCusSubjectType() {
        return cusSubjectType;
    }

    public int getCusTraceState() {
        return cusTraceState;
    }

    public List<ClientMonitorInfo> getMonitorInfo() {
        return monitorInfo;
    }

    public int getUserId() {
        return userId;
    }

    public void setApplicantId(int applicantId) {
        this.applicantId = applicantId;
    }

    public void setCusBizMoney(long cusBizMoney) {
        this.cusBizMoney = cusBizMoney;
    }

    public void setCusBizNum(int cusBizNum) {
        this.cusBizNum = cusBizNum;
    }

    public void setCusEmployeeNum(int cusEmployeeNum) {
        this.cusEmployeeNum = cusEmployeeNum;
    }

    public void setCusField(String cusField) {
        this.cusField = cusField;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public void setCusLevel(int cusLevel) {
        this.cusLevel = cusLevel;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }

    public void setCusSource(int cusSource) {
        this.cusSource = cusSource;
    }

    public void setCusSubjectType(int cusSubjectType) {
        this.cusSubjectType = cusSubjectType;
    }

    public void setCusTraceState(int cusTraceState) {
        this.cusTraceState = cusTraceState;
    }

    public void setMonitorInfo(List<ClientMonitorInfo> monitorInfo) {
        this.monitorInfo = monitorInfo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
