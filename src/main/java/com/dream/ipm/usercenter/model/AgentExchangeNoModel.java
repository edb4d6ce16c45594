package com.dream.ipm.usercenter.model;

/**
 * 交易号 (queryThirdOrderChildTrandInfo): the trade number of the child order.
 */
public class AgentExchangeNoModel extends BaseResultModel {
    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }
}
