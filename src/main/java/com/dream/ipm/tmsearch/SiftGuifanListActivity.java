/*
 * Lists the categories in the static guifanList, each with its name and count. Another screen must
 * fill that list before launch. The title depends on the "mark" extra. Tapping a row opens
 * SiftGuifanResultActivity with the chosen name as "guifan", passes key, param and mark through,
 * and fixes year, type and ptype at "0".
 */
package com.dream.ipm.tmsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

import java.util.ArrayList;

/**
 * 规范中文列表筛选
 * 
 */
public class SiftGuifanListActivity extends BaseActivity {

	private ListView listView;
	private SiftListAdapter adapter;
	/**
	 * Static and public so that the launching screen can fill it; the adapter reads it directly.
	 */
	public static ArrayList<TmSearchActivity.Year> guifanList = new ArrayList<TmSearchActivity.Year>();
	private String key, param;
	private String mark;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sift_list);
		
		Intent intent = getIntent();
		key = intent.getStringExtra("key");
		param = intent.getStringExtra("param");
		mark = intent.getStringExtra("mark");
		
		// mark must be present, as equals is called on it; "similar" picks one title, and any
		// other value picks the other.
		if(mark.equals("similar")){
			setActionbar("非规范商品", true, "    ", false, "");
		}else{
			setActionbar("规范商品", true, "    ", false, "");
		}
		
		listView = (ListView) findViewById(R.id.lv_sift_list);
		adapter = new SiftListAdapter();
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(SiftGuifanListActivity.this, SiftGuifanResultActivity.class);
				intent.putExtra("param", param);
				intent.putExtra("key", key);
				// Only the category varies per tap; year, type and ptype are always sent as "0".
				intent.putExtra("year", "0");
				intent.putExtra("guifan", guifanList.get(position).getName());
				intent.putExtra("type", "0");
				intent.putExtra("ptype", "0");
				intent.putExtra("mark", mark);
				startActivity(intent);
			}
		});
	}
	
	private class SiftListAdapter extends BaseAdapter {
		
		@Override
		public int getCount() {
			return guifanList.size();
		}

		@Override
		public Object getItem(int position) {
			return guifanList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position also serves as the item id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TmSearchActivity.Year year = guifanList.get(position);
			if(convertView == null){
				// Inflated without a parent, and reused when the list passes back a recycled row.
				convertView = LayoutInflater.from(SiftGuifanListActivity.this).inflate(R.layout.item_sift_list, null);
			}
			TextView text = (TextView) convertView.findViewById(R.id.item_sift_list_text);
			TextView num = (TextView) convertView.findViewById(R.id.item_sift_list_num);
			
			text.setText(year.getName());
			// The count is wrapped in full-width parentheses, so a value of 12 shows as "（12）".
			num.setText("（" + String.valueOf(year.getValue()) + "）");
			
			return convertView;
		}
	}
}
