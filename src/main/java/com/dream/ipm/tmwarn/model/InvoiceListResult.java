package com.dream.ipm.tmwarn.model;

import java.util.List;

/**
 * 发票列表 (invoiceApplyList): one page of the user's invoice orders and how many there are in all.
 */
public class InvoiceListResult {
    private List<InvoiceModel> list;
    private int total;

    public List<InvoiceModel> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
