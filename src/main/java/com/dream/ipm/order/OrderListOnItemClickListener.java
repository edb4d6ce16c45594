/*
 * Opens the detail screen for a tapped order row, choosing the target by the item's orderTable. tm
 * goes to OrderDetailActivity; every other value goes to GrabOrderDetailActivity, and only
 * qiangdan sets ifShowPay to true there. The item is read from the adapter given at construction,
 * so each list resolves taps against its own data.
 */
package com.dream.ipm.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.graborder.GrabOrderDetailActivity;

public class OrderListOnItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Static, so the last tapped item stays readable from other classes and is shared by every
	 * listener instance.
	 */
	public static OrderListActivity.OrderItem orderItem;

	private OrderListActivity.OrderListAdapter mAdapter;
	private Activity context;

	public OrderListOnItemClickListener(OrderListActivity.OrderListAdapter mAdapter,
			Activity context) {
		this.mAdapter = mAdapter;
		this.context = context;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		orderItem = (OrderListActivity.OrderItem) mAdapter.getItem(position);
		if (orderItem.getOrderTable().equals("tm")) {
			Intent intent = new Intent(context, OrderDetailActivity.class);
			intent.putExtra("orderNum", orderItem.getOrderNumber());
			intent.putExtra("from", "list");
			context.startActivity(intent);

		} else if (orderItem.getOrderTable().equals("qiangdan")) {
			Intent intent = new Intent(context, GrabOrderDetailActivity.class);
			intent.putExtra("orderNum", orderItem.getOrderNumber());
			intent.putExtra("type", "user");
			intent.putExtra("ifShowPay", true);
			context.startActivity(intent);
		} else {
			Intent intent = new Intent(context, GrabOrderDetailActivity.class);
			intent.putExtra("orderNum", orderItem.getOrderNumber());
			intent.putExtra("type", "user");
			intent.putExtra("ifShowPay", false);
			context.startActivity(intent);
		}
	}

}
