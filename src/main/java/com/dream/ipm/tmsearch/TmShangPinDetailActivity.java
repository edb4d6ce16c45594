/*
 * Shows a list of goods or services, each row giving a code and a title read from the public
 * static goods list. The activity only reads that list and never fills it, so its content must be
 * in place before the list is drawn.
 */
package com.dream.ipm.tmsearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

import java.util.ArrayList;

public class TmShangPinDetailActivity extends BaseActivity {
	private ListView goodslist;
	/**
	 * Static and shared; the adapter reads it directly on every call, so later changes appear only
	 * when the list view redraws.
	 */
	public static ArrayList<TmSearchDetailActivity.Goods> goods=new ArrayList<TmSearchDetailActivity.Goods>();
	private GoodsAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shangpin_detail);
		setActionbar("商品/服务", true, "    ", false, "");
		
		goodslist = (ListView) findViewById(R.id.list_shangpin_detail);
		adapter=new GoodsAdapter();
		goodslist.setAdapter(adapter);
	}
	
	private class GoodsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			
			return goods.size();
		}

		@Override
		public Object getItem(int position) {
			
			return goods.get(position);
		}

		@Override
		public long getItemId(int position) {
			
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Only new rows are inflated; the child views are looked up again on every call
			// because no holder is kept.
			if (convertView == null) {
				convertView = LayoutInflater.from(TmShangPinDetailActivity.this).inflate(R.layout.item_goods_list, null);
			}
			TextView tv_goodsid =(TextView) convertView.findViewById(R.id.item_goods_id);
			TextView tv_goodsname = (TextView)convertView.findViewById(R.id.item_goods_name);
			tv_goodsid.setText(goods.get(position).getCODE());
			tv_goodsname.setText(goods.get(position).getTITLE());
			return convertView;
		}
	}

}
