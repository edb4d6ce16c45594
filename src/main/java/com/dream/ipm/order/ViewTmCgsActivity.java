/*
 * Lists an order's goods categories, reading the static `cgsList`, which callers fill before
 * starting this activity. Each row shows a big category name and a stacked list of its goods, each
 * as number and name. The adapter builds every row fresh from the list on each call.
 */
package com.dream.ipm.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

import java.util.ArrayList;

public class ViewTmCgsActivity extends BaseActivity {
	
	private ListView listView;
	/**
	 * Shared static list; it starts empty, giving an empty screen, and whatever was last stored
	 * stays here across launches.
	 */
	public static ArrayList<BigCg> cgsList = new ArrayList<BigCg>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewtmcgs);
		setActionbar("商品类别信息",true,"    ",false,null);
		listView = (ListView)findViewById(R.id.viewtmcgs_list);
		listView.setAdapter(new ViewCgsAdapter());
	}
	
	
	private class ViewCgsAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			// One list row per big category; nested goods do not add rows.
			return cgsList.size();
		}

		@Override
		public Object getItem(int position) {
			// Always returns null and id 0, so callers cannot look items up through the adapter.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("InflateParams") @Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
				// A new row is inflated on every call and `convertView` is ignored, so goods views
				// are never added twice to a reused row.
				View view = inflater.inflate(R.layout.item_viewtmcgs, null);
				TextView bigCgs = (TextView) view.findViewById(R.id.viewtmcgs_bigcgs);
				LinearLayout goods = (LinearLayout) view.findViewById(R.id.viewtmcgs_goods);
				BigCg bigCg = cgsList.get(position);
				bigCgs.setText(bigCg.getBigName());
				ArrayList<Cgs> goodsInfos = cgsList.get(position).getGoods();
				for (int i = 0; i < goodsInfos.size(); i++) {
					// Only the last goods entry hides its divider line; with 3 goods, entries 0
					// and 1 keep the line and entry 2 hides it.
					if(i==goodsInfos.size()-1){
						View itemView = inflater.inflate(R.layout.item_viewtmgoods, null);
						View line = itemView.findViewById(R.id.item_viewtmgoods_lin);
						TextView text = (TextView) itemView.findViewById(R.id.item_viewtmgoods_text);
						// Number and name are trimmed and joined by one space; a null number or
						// name throws here.
						text.setText(goodsInfos.get(i).getCgNum().trim()+" "+goodsInfos.get(i).getCgName().trim());
						line.setVisibility(View.GONE);
						goods.addView(itemView);
					}else{
						View itemView = inflater.inflate(R.layout.item_viewtmgoods, null);
						TextView text = (TextView) itemView.findViewById(R.id.item_viewtmgoods_text);
						text.setText(goodsInfos.get(i).getCgNum().trim()+" "+goodsInfos.get(i).getCgName().trim());
						goods.addView(itemView);
					}
				}
				
				return view;
		}
		
	}

}
