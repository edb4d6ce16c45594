/*
 * Lets the user pick which applicant names to keep from a static list of candidates. onCreate
 * copies every candidate into a local selection, so every row starts checked. Row taps toggle
 * names in that selection and repaint only the tapped row's marker. The search button hands the
 * selection to CompanyActivity and closes this screen. The done button stores the selection in
 * TmWarnActivity.companyName and closes it.
 */
package com.dream.ipm.tmwarn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

import java.util.ArrayList;

public class CompanyListActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
	private ListView listView;
	private CompanyAdapter adapter;
	/**
	 * Working selection, seeded in onCreate with every name from chosenList; a row shows the green
	 * tick while its name is in this list and the empty circle otherwise.
	 */
	private ArrayList<String> finalChosenList = new ArrayList<String>();
	private TextView tv_right;
	private View search_view;
	
	/**
	 * Static list of candidate names; the adapter takes its row count and labels from it by
	 * position, while the checked state is kept separately in finalChosenList.
	 */
	public static ArrayList<String> chosenList = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_list);
		setActionbar("申请人", true, "取消", true, "完成");
		for (int i = 0; i < chosenList.size(); i++) {
			finalChosenList.add(chosenList.get(i));
		}
		tv_right = (TextView)findViewById(R.id.actionbar_tv_right);
		tv_right.setOnClickListener(this);
		listView = (ListView)findViewById(R.id.lv_choosecompany);
		adapter = new CompanyAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		search_view = findViewById(R.id.company_search);
		search_view.setOnClickListener(this);
	}

	private class CompanyAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return chosenList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null){
				convertView = inflater.inflate(R.layout.item_companysearch, null);
			}
			TextView tv = (TextView)convertView.findViewById(R.id.companysearch_tv);
			tv.setText(chosenList.get(position));
			View view = convertView.findViewById(R.id.companysearch_cb);
			// The membership test uses String equality, so two equal names in chosenList share one
			// checked state.
			if (finalChosenList.contains(chosenList.get(position))) {
				view.setBackgroundResource(R.drawable.greenright);
			}else{
				view.setBackgroundResource(R.drawable.smallcircle);
			}
			return convertView;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Toggles the tapped name and repaints just this row's marker instead of notifying the
		// adapter; remove drops only the first equal entry.
		if (finalChosenList.contains(chosenList.get(position))) {
			finalChosenList.remove(chosenList.get(position));
			view.findViewById(R.id.companysearch_cb).setBackgroundResource(R.drawable.smallcircle);
		}else{
			finalChosenList.add(chosenList.get(position));
			view.findViewById(R.id.companysearch_cb).setBackgroundResource(R.drawable.greenright);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.company_search:{
			// Assigns the same list object, not a copy, so CompanyActivity works on this exact
			// selection.
			CompanyActivity.chosenList = finalChosenList;
			Intent intent = new Intent(this,CompanyActivity.class);
			startActivity(intent);
			finish();
			break;
		}
		case R.id.actionbar_tv_right:{
			// The selection is passed back by reference through a static field rather than a
			// result intent, then the screen closes.
			TmWarnActivity.companyName  = finalChosenList;
			finish();
			break;
		}
		default:
			break;
		}
	}
}
