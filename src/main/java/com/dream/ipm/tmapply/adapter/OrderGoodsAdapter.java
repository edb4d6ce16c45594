/*
 * Lists the projects of an order, each row with its class number and name, its price and a tag
 * flow of its goods. The constructor reads the book type from the hosting ApplyOrderEditActivity,
 * so the adapter must be created with that activity as its context, and setOrderProjects must be
 * called before the list asks for a count.
 */
package com.dream.ipm.tmapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.ProjectGoodsTagAdapter;
import com.dream.ipm.R;
import com.dream.ipm.tmapply.ApplyOrderEditActivity;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.utils.SharedStorage;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class OrderGoodsAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<OrderProject> orderProjects;
	private int bookType = 1;

	public OrderGoodsAdapter(Context context) {
		this.context = context;
		bookType = ((ApplyOrderEditActivity)context).getBookType();
	}

	@Override
	public int getCount() {
		return orderProjects.size();
	}

	@Override
	public Object getItem(int position) {
		return orderProjects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderProject project = orderProjects.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_order_goods, null);
		}

		TextView title = (TextView)convertView.findViewById(R.id.tv_item_order_goods_title);
		TextView price = (TextView)convertView.findViewById(R.id.tv_item_order_goods_price);
		// A new ProjectGoodsTagAdapter is set on every bind, so a recycled row's tag flow always
		// reflects the goods of the project now at this position.
		TagFlowLayout flowLayout = (TagFlowLayout) convertView.findViewById(R.id.lv_item_order_goods_child);

		title.setText(project.getFirstCgNo() + " " + project.getFirstCgName());
		price.setText(context.getString(R.string.RMB) + calculateProjectPrice(project));

		flowLayout.setAdapter(new ProjectGoodsTagAdapter(this, project.getItems()));


		return convertView;
	}

	/**
	 * The first 10 goods are covered by the project price and each further goods adds the
	 * per-goods price, with book type 1 choosing the base prices and any other value the new ones.
	 * For 12 goods with book type 2 the total is the new project price plus 2 times the new goods
	 * price.
	 */
	private int calculateProjectPrice(OrderProject project) {
		ArrayList<OrderGoods> goodses = project.getItems();
		int total = 0;
		if (bookType == 1) {
			if (goodses.size() <= 10) {
				total = SharedStorage.inst().getBaseProjectPrice();
			}else {
				total = SharedStorage.inst().getBaseProjectPrice() + (goodses.size() - 10) * SharedStorage.inst().getBaseGoodsPrice();
			}

		}else {
			if (goodses.size() <= 10) {
				total = SharedStorage.inst().getNewProjectPrice();
			}else {
				total = SharedStorage.inst().getNewProjectPrice() + (goodses.size() - 10) * SharedStorage.inst().getNewGoodsPrice();
			}
		}
		return total;
	}

	public ArrayList<OrderProject> getOrderProjects() {
		return orderProjects;
	}

	public void setOrderProjects(ArrayList<OrderProject> orderProjects) {
		this.orderProjects = orderProjects;
	}
}
