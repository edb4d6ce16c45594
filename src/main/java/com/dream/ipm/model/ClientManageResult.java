package com.dream.ipm.model;

import java.util.List;

/**
 * One page of queryCustomer: the customers and the count of all that match the filters.
 */
public class ClientManageResult {
    private List<ClientManageItem> list;
    private int total;

    public List<ClientManageItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
