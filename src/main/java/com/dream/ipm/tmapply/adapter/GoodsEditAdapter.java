/*
 * Shows a flat list of goods, each row with its number and its name. The list starts empty, so the
 * adapter reports zero rows until setGoodses hands it a list, which it keeps by reference. Rows
 * are reused when the list view passes one back, but the two text views are looked up again on
 * each bind.
 */
package com.dream.ipm.tmapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmapply.model.SmartRecommendGoods;

import java.util.ArrayList;

public class GoodsEditAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<SmartRecommendGoods> goodses = new ArrayList<>();

	public GoodsEditAdapter(Context context) {
		this.context = context;
	}

	public ArrayList<SmartRecommendGoods> getGoodses() {
		return goodses;
	}

	/**
	 * The new list shows only after the list view binds its rows again.
	 */
	public void setGoodses(ArrayList<SmartRecommendGoods> goodses) {
		this.goodses = goodses;
	}

	@Override
	public int getCount() {
		return goodses.size();
	}

	@Override
	public Object getItem(int position) {
		return goodses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final SmartRecommendGoods goods = goodses.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_goods, null);
		}

		TextView numView = (TextView)convertView.findViewById(R.id.tv_item_goods_num);
		TextView nameView = (TextView)convertView.findViewById(R.id.tv_item_goods_name);

		numView.setText(goods.getCgNum());
		nameView.setText(goods.getCgName());

		return convertView;
	}
}
