package com.dream.ipm.usercenter.model;

import java.util.List;

/**
 * 智能订单 (queryIntelligentOrderByState): the smart orders of the asked states.
 */
public class OrderCheckModel extends BaseResultModel {
    private List<OrderCheckData> list;

    public List<OrderCheckData> getList() {
        return list;
    }
}
