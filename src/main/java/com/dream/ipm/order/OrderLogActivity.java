/*
 * Shows the order processing log as a vertical timeline. Entries come from the static orderlogs
 * list, which must be filled before this screen opens. The adapter reads that list directly on
 * every call and draws the first, last and middle rows differently.
 */
package com.dream.ipm.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.util.ViewUtil;

import java.util.ArrayList;

public class OrderLogActivity extends BaseActivity{
	private LayoutInflater inflater;
	private ListView listView;
	private OrderLogAdapter mRecordAdapter;
	
	/**
	 * A shared static list; the adapter keeps no copy, so the rows always reflect the list's
	 * contents when they are drawn.
	 */
	public static ArrayList<OrderDetailActivity.OrderLogRequest.LogInfo> orderlogs = new ArrayList<OrderDetailActivity.OrderLogRequest.LogInfo>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderrecord);
		
		setActionbar("处理记录", true, "返回", false, null);
		inflater = LayoutInflater.from(this);
		
		listView = (ListView)findViewById(R.id.list_orderrecord);
		
		mRecordAdapter = new OrderLogAdapter();
		listView.setAdapter(mRecordAdapter);
		listView.setDivider(null);
	}
	
	private class OrderLogAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return orderlogs.size();
		}

		@Override
		public Object getItem(int position) {
			return orderlogs.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Always 0; rows are addressed by position.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null){
				// Inflated only when no recycled row is given; every field below is reset on each
				// bind, so a reused row shows only this position's data.
				convertView = inflater.inflate(R.layout.item_order_record, null);
			}
			
			TextView info = (TextView)convertView.findViewById(R.id.tv_orderloginfo);
			TextView time = (TextView)convertView.findViewById(R.id.tv_log_time);
			View view1 = convertView.findViewById(R.id.orderLogView1);
			View view2 = convertView.findViewById(R.id.orderLogView2);
			View view3 = convertView.findViewById(R.id.orderLogView3);
			
			info.setText(orderlogs.get(position).getOrderLogInfo());
			time.setText(orderlogs.get(position).getOrderLogTime());
			// First row: view1 hidden, a 20 by 20 blue flow marker sized through ViewUtil.dip2px,
			// and blue text. Last row: view3 hidden, a 15 by 15 marker and grey text. Middle rows
			// show both view1 and view3. With a single entry the first-row branch wins, so view3
			// stays visible; with three entries, rows 0, 1 and 2 take the first, middle and last
			// styles.
			if (position == 0) {
				view1.setVisibility(View.INVISIBLE);
				view2.setBackgroundResource(R.drawable.flow_blue);
				view3.setVisibility(View.VISIBLE);
				// Layout params are replaced on every bind because a recycled row may still carry
				// another row's marker size.
				view2.setLayoutParams(new LinearLayout.LayoutParams(ViewUtil.dip2px(20), ViewUtil.dip2px(20)));
				info.setTextColor(getResources().getColor(R.color.color_bule));
				time.setTextColor(getResources().getColor(R.color.color_bule));
			} else if (position == orderlogs.size() - 1) {
				view1.setVisibility(View.VISIBLE);
				view2.setBackgroundResource(R.drawable.orderdealing);
				view3.setVisibility(View.INVISIBLE);
				view2.setLayoutParams(new LinearLayout.LayoutParams(ViewUtil.dip2px(15), ViewUtil.dip2px(15)));
				info.setTextColor(getResources().getColor(android.R.color.darker_gray));
				time.setTextColor(getResources().getColor(android.R.color.darker_gray));
			} else {
				view1.setVisibility(View.VISIBLE);
				view2.setBackgroundResource(R.drawable.orderdealing);
				view3.setVisibility(View.VISIBLE);
				view2.setLayoutParams(new LinearLayout.LayoutParams(ViewUtil.dip2px(15), ViewUtil.dip2px(15)));
				info.setTextColor(getResources().getColor(android.R.color.darker_gray));
				time.setTextColor(getResources().getColor(android.R.color.darker_gray));
			}
			return convertView;
		}
		
	}
}
