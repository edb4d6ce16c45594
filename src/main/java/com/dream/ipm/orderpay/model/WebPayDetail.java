/*
 * Groups the four string identifiers a web payment uses as a mutable bean with plain getters and
 * setters: order number, user id, agent id, and the foreign-ministry number for government
 * certificates.
 */
package com.dream.ipm.orderpay.model;

public class WebPayDetail {

    /**
     * 字段释义：
     * <p>
     * orderNoe	订单号	string
     * userIde	用户id	string
     * agentIde	代办人id	string
     * diplomatNoe	外交部编号（政务证书）	string
     */

    private String orderNoe;
    /**
     * All four fields start as null, and nothing here checks that any of them is filled in.
     */
    private String userIde;
    private String agentIde;
    private String diplomatNoe;

    public String getAgentIde() {
        return agentIde;
    }

    public String getDiplomatNoe() {
        return diplomatNoe;
    }

    public String getOrderNoe() {
        return orderNoe;
    }

    public String getUserIde() {
        return userIde;
    }

    public void setAgentIde(String agentIde) {
        this.agentIde = agentIde;
    }

    public void setDiplomatNoe(String diplomatNoe) {
        this.diplomatNoe = diplomatNoe;
    }

    public void setOrderNoe(String orderNoe) {
        this.orderNoe = orderNoe;
    }

    public void setUserIde(String userIde) {
        this.userIde = userIde;
    }
}
