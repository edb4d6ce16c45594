/*
 * Shows up to three groups of legal-status entries from the static processList, which must be
 * filled before this activity starts. Each group appears as a header with its name and count,
 * above its own list. onCreate reads the key and param extras and chooses a layout from the number
 * of groups. It then binds each shown group's Cell list to its own FootviewAdapter. Tapping a row
 * opens SiftResultActivity with key and param unchanged, the tapped Cell's number as ptype, and
 * "0" for year and type.
 */
package com.dream.ipm.tmsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.tmsearch.TmSearchActivity.BigProcess;
import com.dream.ipm.tmsearch.TmSearchActivity.Cell;

import java.util.ArrayList;

public class SiftProcessListActivity extends BaseActivity {
	private ListView listview_one,listview_two,listview_three;
	private FootviewAdapter adapter_one,adapter_two,adapter_three;
	private View headview_one,headview_two,headview_three;
	/**
	 * Static, so every instance shares it and it outlives any one screen. It is read in onCreate
	 * and again on every row click, so its contents at tap time decide the ptype that is sent.
	 */
	public static ArrayList<BigProcess> processList =new ArrayList<BigProcess>();
	/**
	 * Each starts empty and is replaced by a group's body list only when that group is shown.
	 * Groups that are not shown keep the empty list.
	 */
	private ArrayList<Cell> process_list_one = new ArrayList<Cell>(),process_list_two = new ArrayList<Cell>(),process_list_three = new ArrayList<Cell>();
	/**
	 * Both come from the launching intent and go unchanged to SiftResultActivity on every click.
	 * Either is null if the extra was absent.
	 */
	private String key,param;
	private int bigprocess_size = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sift_process_list);
        setActionbar("法律状态", true, "    ", false, "");
        
        Intent intent=getIntent();
        key = intent.getStringExtra("key");
		param = intent.getStringExtra("param");
        
        // Taken once in onCreate, so later changes to processList don't change which headers are
        // shown. Clicks still index into the live list.
        bigprocess_size = processList.size();
    	listview_one = (ListView) findViewById(R.id.listview_process_one);
    	listview_two = (ListView) findViewById(R.id.listview_process_two);
    	listview_three = (ListView) findViewById(R.id.listview_process_three);
		headview_one = findViewById(R.id.sift_bigprocess_one);
		headview_two = findViewById(R.id.sift_bigprocess_two);
		headview_three = findViewById(R.id.sift_bigprocess_three);
        
		// Branches on 1, 2, or 3 and more groups. Entries past index 2 are ignored, so a list of 5
		// groups shows only the first three. A count of 0 falls to the last branch.
		if(bigprocess_size == 1)
        {
			headview_one.setVisibility(View.VISIBLE);
			headview_two.setVisibility(View.GONE);
			headview_three.setVisibility(View.GONE);
			
        	TextView head_one_name = (TextView) findViewById(R.id.sift_bigprocess_one_name);
        	TextView head_one_num  = (TextView) findViewById(R.id.sift_bigprocess_one_num );
            BigProcess tempprocessList_one = new BigProcess();
            tempprocessList_one= processList.get(0);
            head_one_name.setText(tempprocessList_one.getProcessName());
            // The count is wrapped in full-width parentheses, so a count of 12 shows as （12）.
            head_one_num.setText("（"+String.valueOf(tempprocessList_one.getProcessNum())+"）");
            
            process_list_one = tempprocessList_one.getProcessBody();
            adapter_one = new FootviewAdapter(this, listview_one);
            
			listview_one.setAdapter(adapter_one);

			listview_one.setOnItemClickListener(new OnItemClickListener()
			{
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(SiftProcessListActivity.this, SiftResultActivity.class);
					intent.putExtra("param", param);
					intent.putExtra("key",key);
					// The clicked Cell is looked up by position in the live static list, not in
					// process_list_one. The position must therefore still be in range of group 0's
					// body when the tap happens.
					intent.putExtra("ptype",processList.get(0).getProcessBody().get(position).getNum());
					// Year and type are fixed at "0", so the result screen receives only the
					// status filter from this list.
					intent.putExtra("year", "0");
					intent.putExtra("type", "0");
					startActivity(intent);	
				}
			});
			
            // Rows are supplied only after the adapter and the click listener are attached to the
            // list.
            adapter_one.setAdapterData(process_list_one);
		
		} else if(bigprocess_size == 2)
        {
			headview_one.setVisibility(View.VISIBLE);
			headview_two.setVisibility(View.VISIBLE);
			headview_three.setVisibility(View.GONE);
			
        	TextView head_one_name = (TextView) findViewById(R.id.sift_bigprocess_one_name);
        	TextView head_one_num  = (TextView) findViewById(R.id.sift_bigprocess_one_num );
        	TextView head_two_name = (TextView) findViewById(R.id.sift_bigprocess_two_name);
        	TextView head_two_num  = (TextView) findViewById(R.id.sift_bigprocess_two_num );
            BigProcess tempprocessList_one = new BigProcess();
            BigProcess tempprocessList_two = new BigProcess();
            tempprocessList_one= processList.get(0);
            tempprocessList_two= processList.get(1);
            head_one_name.setText(tempprocessList_one.getProcessName());
            head_one_num.setText("（"+String.valueOf(tempprocessList_one.getProcessNum())+"）");
            head_two_name.setText(tempprocessList_two.getProcessName());
            head_two_num.setText("（"+String.valueOf(tempprocessList_two.getProcessNum())+"）");
 
            process_list_one = tempprocessList_one.getProcessBody();
            process_list_two = tempprocessList_two.getProcessBody();
            adapter_one = new FootviewAdapter(this, listview_one);
            adapter_two = new FootviewAdapter(this, listview_two);
            
			listview_one.setAdapter(adapter_one);
			listview_one.setOnItemClickListener(new OnItemClickListener()
			{
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(SiftProcessListActivity.this, SiftResultActivity.class);
					intent.putExtra("param", param);
					intent.putExtra("key",key);
					intent.putExtra("ptype",processList.get(0).getProcessBody().get(position).getNum());
					intent.putExtra("year", "0");
					intent.putExtra("type", "0");
					startActivity(intent);	
				}
			});
			listview_two.setAdapter(adapter_two);
			listview_two.setOnItemClickListener(new OnItemClickListener()
			{
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(SiftProcessListActivity.this, SiftResultActivity.class);
					intent.putExtra("param", param);
					intent.putExtra("key",key);
					// Each listener reads its own group by a fixed index, so the second list
					// always reads group 1.
					intent.putExtra("ptype",processList.get(1).getProcessBody().get(position).getNum());
					intent.putExtra("year", "0");
					intent.putExtra("type", "0");
					startActivity(intent);	
				}
			});
			
			adapter_one.setAdapterData(process_list_one);
			adapter_two.setAdapterData(process_list_two);
		} else if(bigprocess_size >= 3)
        {
			// All three headers are shown. Any fourth or later group in processList has no view
			// and cannot be reached from this screen.
			headview_one.setVisibility(View.VISIBLE);
			headview_two.setVisibility(View.VISIBLE);
			headview_three.setVisibility(View.VISIBLE);
			
        	TextView head_one_name = (TextView) findViewById(R.id.sift_bigprocess_one_name);
        	TextView head_one_num  = (TextView) findViewById(R.id.sift_bigprocess_one_num );
        	TextView head_two_name = (TextView) findViewById(R.id.sift_bigprocess_two_name);
        	TextView head_two_num  = (TextView) findViewById(R.id.sift_bigprocess_two_num );
        	TextView head_three_name = (TextView) findViewById(R.id.sift_bigprocess_three_name);
        	TextView head_three_num  = (TextView) findViewById(R.id.sift_bigprocess_three_num );
            BigProcess tempprocessList_one = new BigProcess();
            BigProcess tempprocessList_two = new BigProcess();
            BigProcess tempprocessList_three = new BigProcess();
            tempprocessList_one= processList.get(0);
            tempprocessList_two= processList.get(1);
            tempprocessList_three= processList.get(2);
            head_one_name.setText(tempprocessList_one.getProcessName());
            head_one_num.setText("（"+String.valueOf(tempprocessList_one.getProcessNum())+"）");
            head_two_name.setText(tempprocessList_two.getProcessName());
            head_two_num.setText("（"+String.valueOf(tempprocessList_two.getProcessNum())+"）");
            head_three_name.setText(tempprocessList_three.getProcessName());
            head_three_num.setText("（"+String.valueOf(tempprocessList_three.getProcessNum())+"）");
 
            process_list_one = tempprocessList_one.getProcessBody();
            process_list_two = tempprocessList_two.getProcessBody();
            process_list_three = tempprocessList_three.getProcessBody();
            adapter_one = new FootviewAdapter(this, listview_one);
            adapter_two = new FootviewAdapter(this, listview_two);
            adapter_three = new FootviewAdapter(this, listview_three);
            
			listview_one.setAdapter(adapter_one);
			listview_one.setOnItemClickListener(new OnItemClickListener()
			{
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(SiftProcessListActivity.this, SiftResultActivity.class);
					intent.putExtra("param", param);
					intent.putExtra("key",key);
					intent.putExtra("ptype",processList.get(0).getProcessBody().get(position).getNum());
					intent.putExtra("year", "0");
					intent.putExtra("type", "0");
					startActivity(intent);	
				}
			});
			listview_two.setAdapter(adapter_two);
			listview_two.setOnItemClickListener(new OnItemClickListener()
			{
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(SiftProcessListActivity.this, SiftResultActivity.class);
					intent.putExtra("param", param);
					intent.putExtra("key",key);
					intent.putExtra("ptype",processList.get(1).getProcessBody().get(position).getNum());
					intent.putExtra("year", "0");
					intent.putExtra("type", "0");
					startActivity(intent);	
				}
			});
			
			listview_three.setAdapter(adapter_three);
			listview_three.setOnItemClickListener(new OnItemClickListener()
			{
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(SiftProcessListActivity.this, SiftResultActivity.class);
					intent.putExtra("param", param);
					intent.putExtra("key",key);
					intent.putExtra("ptype",processList.get(2).getProcessBody().get(position).getNum());
					intent.putExtra("year", "0");
					intent.putExtra("type", "0");
					startActivity(intent);	
				}
			});
			
			adapter_one.setAdapterData(process_list_one);
			adapter_two.setAdapterData(process_list_two);
			adapter_three.setAdapterData(process_list_three);
		}else{
			// Reached only when processList is empty, because a size cannot be negative. No
			// adapter or listener is set, so the three lists stay blank and ignore taps.
			headview_one.setVisibility(View.GONE);
			headview_two.setVisibility(View.GONE);
			headview_three.setVisibility(View.GONE);
		}
    }
    

    /**
     * Binds Cell items to rows of item_sift_list. A holder is stored in each row's tag, so the
     * child views are looked up once per inflated row rather than on every bind.
     */
    public class FootviewAdapter extends BaseFootviewAdapter<Cell> {
		/**
		 * Points at the holder of the row currently being bound. It is overwritten on every
		 * getView call and carries nothing between rows.
		 */
		private ListItemView listItemView = null;

		public FootviewAdapter(Context mContext,ListView mListView) {
			super(mContext,mListView);
		}
		
		public View getView(int position, View convertView, ViewGroup parent) {
        	// getItem comes from BaseFootviewAdapter. The cast assumes the data set holds only
        	// Cell objects.
        	Cell object = (Cell) getItem(position);
            // 自定义视图
			if (convertView == null) {
				// Passing the parent with attachToRoot false gives the row its layout params from
				// the ListView, and the list attaches the row itself.
				convertView = inflater.inflate(R.layout.item_sift_list, parent,false);
				listItemView = new ListItemView();
				// 获取控件对象
				creatView(convertView,listItemView);
				// 设置控件集到convertView
				convertView.setTag(listItemView);
			} else {
				// A recycled row always has a holder, because every row inflated above gets one
				// set as its tag.
				listItemView = (ListItemView) convertView.getTag();
			}

            listItemView.name.setText(object.getName());
            // Uses the same format as the headers, so a value of 7 shows as （7）.
            listItemView.num.setText("（"+String.valueOf(object.getValue())+"）");

			return convertView;
		}
    	
    	/**
    	 * Fills the holder from the row's children. It runs before setTag, so the stored holder is
    	 * already complete.
    	 */
    	private void creatView(View rowView,ListItemView listItemView){
            listItemView.view=(LinearLayout) rowView.findViewById(R.id.item_sift_list_view);
            listItemView.name=(TextView) rowView.findViewById(R.id.item_sift_list_text);
            listItemView.num=(TextView) rowView.findViewById(R.id.item_sift_list_num);
    	}

        public final class ListItemView {
            public LinearLayout view;
            public TextView name;
            public TextView num;
        }
    }
}
