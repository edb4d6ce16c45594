/*
 * Shows a vertical timeline of Flow steps from the static flowList, which must be filled before
 * this screen opens. The adapter reads that list directly. The first row is drawn in blue with a
 * 20dp marker and no upper connector. The last row hides its lower connector, and middle rows show
 * both. getDate turns a "yyyy-MM-dd HH:mm:ss" string into epoch seconds.
 */
package com.dream.ipm.tmsearch;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.util.ViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 官方流程
 * 
 */
public class GuanFangLiuChengActivity extends BaseActivity {

	private ListView listView;
	private FlowsAdapter adapter;
	/**
	 * Public and static so that another screen can fill it before launch; this activity never
	 * writes to it.
	 */
	public static ArrayList<TmSearchDetailActivity.Flow> flowList = new ArrayList<TmSearchDetailActivity.Flow>();
	private ArrayList<TmSearchDetailActivity.Flow> newFlowList = new ArrayList<TmSearchDetailActivity.Flow>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guan_fang_liu_cheng);
		setActionbar("官方流程", true, "    ", false, "");
		
		adapter = new FlowsAdapter();
		listView = (ListView) findViewById(R.id.list_flows);
		listView.setAdapter(adapter);
		listView.setDivider(null);
	}
	
	/**
	 * Parses with the device time zone and returns seconds cast to int; on a parse failure the
	 * Calendar keeps its initial current time, so the result is "now".
	 */
	private int getDate(String date) {
		Calendar calendar = Calendar.getInstance();
		try {
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			calendar.setTime(fmt.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return (int)(calendar.getTimeInMillis()/1000);
		
	}
	
	private class FlowsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return flowList.size();
		}

		@Override
		public Object getItem(int position) {
			return flowList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// inflater is not declared in this class and comes from BaseActivity.
				convertView = inflater.inflate(R.layout.item_order_record, null);
			}
			
			TextView info = (TextView) convertView.findViewById(R.id.tv_orderloginfo);
			TextView time = (TextView) convertView.findViewById(R.id.tv_log_time);
			View view1 = convertView.findViewById(R.id.orderLogView1);
			View view2 = convertView.findViewById(R.id.orderLogView2);
			View view3 = convertView.findViewById(R.id.orderLogView3);
			
			info.setText(flowList.get(position).getCategory_name());
			// A null date or the literal string "null" shows an empty time instead.
			if(flowList.get(position).getLC_DATE() != null && !flowList.get(position).getLC_DATE().equals("null")){
				time.setText(flowList.get(position).getLC_DATE());
			}else{
				time.setText("");
			}
			
			// Position 0 is tested first, so a one-item list gets the first-row style with its
			// lower connector visible.
			if(position == 0){
				// Every branch sets all three views, the marker size and both colors, because a
				// recycled row may still carry another row's style.
				view1.setVisibility(View.INVISIBLE);
				view2.setBackgroundResource(R.drawable.flow_blue);
				view3.setVisibility(View.VISIBLE);
				
				// dip2px turns the marker size into pixels, giving 20dp for the current step and
				// 15dp for the others.
				view2.setLayoutParams(new LinearLayout.LayoutParams(ViewUtil.dip2px(20), ViewUtil.dip2px(20)));
				info.setTextColor(getResources().getColor(R.color.color_bule));
				time.setTextColor(getResources().getColor(R.color.color_bule));
			}else if(position == flowList.size()-1){
				view1.setVisibility(View.VISIBLE);
				view2.setBackgroundResource(R.drawable.orderdealing);
				view3.setVisibility(View.INVISIBLE);
				
				view2.setLayoutParams(new LinearLayout.LayoutParams(ViewUtil.dip2px(15), ViewUtil.dip2px(15)));
				info.setTextColor(getResources().getColor(android.R.color.darker_gray));
				time.setTextColor(getResources().getColor(android.R.color.darker_gray));
			}else{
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
