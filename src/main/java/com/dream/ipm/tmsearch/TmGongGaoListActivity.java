/*
 * Lists notice issues held in the static gonggaoList, which must be filled before this screen is
 * shown because the adapter reads it directly. Each row is titled with its date, issue number and
 * category. A tap opens TmGongGaoDetailActivity with that issue's number and page as extras.
 */
package com.dream.ipm.tmsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.tmsearch.TmSearchDetailActivity.GongGao;

import java.util.ArrayList;

public class TmGongGaoListActivity extends BaseActivity {
	private ListView listView;
	private TmGongGaoAdapter adapter;
	/**
	 * Static and shared, and read live on every bind and tap. An empty list shows no rows.
	 */
	public static ArrayList<GongGao> gonggaoList = new ArrayList<GongGao>();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_gong_gao_list);
        setActionbar("公告列表", true, "    ", false, "");

		adapter = new TmGongGaoAdapter();
		listView = (ListView) findViewById(R.id.tm_gonggao_list);

        listView.setAdapter(adapter);
        
        listView.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(TmGongGaoListActivity.this, TmGongGaoDetailActivity.class);
				// Both extras come from the same entry, so the detail screen gets the issue and
				// page of the tapped row.
				intent.putExtra("qihao", gonggaoList.get(position).getQihao());
				intent.putExtra("page", gonggaoList.get(position).getPage());
				startActivity(intent);
			}});

    }
    

    
    private class TmGongGaoAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return gonggaoList.size();
		}

		@Override
		public Object getItem(int position) {
			return gonggaoList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
  		GongGao item = gonggaoList.get(position);
  		// No holder is kept, so the title view is looked up on each bind.
  		if(convertView == null){
  			convertView = LayoutInflater.from(TmGongGaoListActivity.this).inflate(R.layout.item_gonggao, null);
			}

			TextView gonggao_title = (TextView) convertView.findViewById(R.id.item_gonggao_title);
			// The title is the date, a space, 第, the issue number and 期, then the category in 《》.
			// For example, date D, issue 12 and category C give "D 第12期《C》".
			gonggao_title.setText(item.getGonggao_date()+" 第"+item.getQihao()+"期《"+item.getCategory_name()+"》");
			
			return convertView;
		}
    	
    }

}
