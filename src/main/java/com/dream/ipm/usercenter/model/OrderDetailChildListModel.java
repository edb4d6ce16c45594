/*
 * Wraps OrderDetail3ChildItem rows; its one getter returns the stored list, or null.
 */
package com.dream.ipm.usercenter.model;

import java.util.List;

public class OrderDetailChildListModel {

	private List<OrderDetail3ChildItem> list;

	public List<OrderDetail3ChildItem> getList() {
		return list;
	}
}
