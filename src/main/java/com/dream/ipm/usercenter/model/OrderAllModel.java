package com.dream.ipm.usercenter.model;

import java.util.List;

/**
 * 我的订单 (queryIntelligentAndThirdOrdersByIspay): the smart and third-party orders of the asked payment states.
 */
public class OrderAllModel extends BaseResultModel {
    private List<OrderData> list;

    public List<OrderData> getList() {
        return list;
    }
}
