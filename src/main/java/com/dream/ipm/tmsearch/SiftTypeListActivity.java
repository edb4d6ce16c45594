/*
 * Lists the goods classes held in the static typeList, which must be filled before this activity
 * starts. Each row shows a name and a bracketed count. A tap opens SiftResultActivity with key and
 * param carried over, the tapped Cell's number as type, and "0" for year and ptype.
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
import com.dream.ipm.tmsearch.TmSearchActivity.Cell;

import java.util.ArrayList;

public class SiftTypeListActivity extends BaseActivity {
	private ListView listView;
	private SiftListAdapter adapter;
	private String key,param;
	/**
	 * Static, and read directly by the adapter and the click handler at bind and tap time. The
	 * adapter is never notified of changes, so the list has to be in place before the screen is
	 * drawn.
	 */
	public static ArrayList<Cell> typeList = new ArrayList<Cell>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sift_list);
        setActionbar("商品类别", true, "    ", false, "");
        
        Intent intent=getIntent();
        key = intent.getStringExtra("key");
		param = intent.getStringExtra("param");
        
    	listView = (ListView) findViewById(R.id.lv_sift_list);
		adapter = new SiftListAdapter();
		
		listView.setAdapter(adapter);

        listView.setOnItemClickListener(new OnItemClickListener(){
  			@Override
  			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
  				Intent intent = new Intent(SiftTypeListActivity.this, SiftResultActivity.class);
  		    	intent.putExtra("param", param);
  	        	intent.putExtra("key",key);
  	        	// Position indexes typeList directly. This holds because getItem and getCount map
  	        	// positions one to one onto that list.
  	        	intent.putExtra("type", typeList.get(position).getNum());
  	        	intent.putExtra("year", "0");
  	        	intent.putExtra("ptype", "0");
  				startActivity(intent);
  			}});

    }
    

    
    private class SiftListAdapter extends BaseAdapter{

  		@Override
  		public int getCount() {
  			// An empty typeList gives zero rows, so no click can occur.
  			return typeList.size();
  		}

  		@Override
  		public Object getItem(int position) {
  			return typeList.get(position);
  		}

  		@Override
  		public long getItemId(int position) {
  			return position;
  		}

  		@Override
  		public View getView(int position, View convertView, ViewGroup parent) {
  			
    		// Recycled rows carry no holder, so both TextViews are looked up on every bind. A
    		// value of 3 shows as （3）.
    		Cell item = typeList.get(position);
    		if(convertView == null){
    			convertView = LayoutInflater.from(SiftTypeListActivity.this).inflate(R.layout.item_sift_list, null);
  			}
    		
    		TextView name = (TextView) convertView.findViewById(R.id.item_sift_list_text);
    		TextView num = (TextView) convertView.findViewById(R.id.item_sift_list_num);

    		name.setText(item.getName());
    		num.setText("（"+String.valueOf(item.getValue())+"）");
  			
  			return convertView;
  		}
      	
      }
}
