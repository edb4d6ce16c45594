package com.dream.ipm.usercenter.model;

import java.util.List;

/**
 * 子订单列表 (queryThirdOrderChildByState): the child orders of the requested states.
 */
public class OrderConfirmModel extends BaseResultModel {
    private List<OrderConfirmData> list;

    public List<OrderConfirmData> getList() {
        return list;
    }
}
