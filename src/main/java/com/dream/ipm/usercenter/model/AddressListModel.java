/*
 * Carries the address list beside the errno and errmsg inherited from BaseResultModel, so check
 * isSuccess before reading the list.
 */
package com.dream.ipm.usercenter.model;

import java.util.List;

/**
 * 常用地址列表 (userAddressList): the user's addresses.
 */
public class AddressListModel extends BaseResultModel {
    private List<AddressData> list;

    public List<AddressData> getList() {
        return list;
    }
}
