/*
 * Shows trademark classes from a static list and lets the user uncheck classes they do not want
 * monitored. Each row shows a tick unless its class is in the static removedCgs list. A row tap
 * adds the class to removedCgs or removes it and repaints that row's marker. Confirming only
 * closes the screen, so the choice stays in removedCgs, which outlives the activity.
 */
package com.dream.ipm.tmwarn;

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

public class WarnCgsActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	private ListView listView;
	
	private LayoutInflater inflater;
	
	/**
	 * Static source of rows, read by position in both the adapter and the click handler, so the
	 * two must see the same list.
	 */
	public static ArrayList<CgsTemp> cgsTemps = new ArrayList<CgsTemp>();
	
	/**
	 * Classes the user has unchecked; a class counts as chosen while it is absent here. CgsTemp
	 * does not override equals, so contains and remove match by object identity, and entries must
	 * be the same instances held in cgsTemps.
	 */
	public static ArrayList<CgsTemp> removedCgs = new ArrayList<CgsTemp>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionbar("监控类别", true, "返回", true,"确定");
		setContentView(R.layout.activity_warncgs);
		
		listView = (ListView)findViewById(R.id.warncgs_list);
		inflater = getLayoutInflater();
		WarnCgsAdapter warnCgsAdapter = new WarnCgsAdapter();
		listView.setAdapter(warnCgsAdapter);
		listView.setOnItemClickListener(this);
	}
	
	@Override
	protected void actionBar_RightClick() {
		finish();
	}
	
	private class WarnCgsAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return cgsTemps.size();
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
				convertView = inflater.inflate(R.layout.item_warncgs, null);
			}
			TextView cgName = (TextView) convertView.findViewById(R.id.warncgs_cgname);
			View chosenView = convertView.findViewById(R.id.warncgs_chosenView);
		    CgsTemp cgsTemp = cgsTemps.get(position);
		    if (!removedCgs.contains(cgsTemp)) {
		    	chosenView.setBackgroundResource(R.drawable.greenright);
			}else {
				chosenView.setBackgroundResource(R.drawable.smallcircle);
			}
			// Label is the class number, a space, then the name; for example, number 9 with name
			// "Foo" shows "9 Foo".
			cgName.setText(cgsTemp.getCgNum()+" "+cgsTemp.getCgName());
			return convertView;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Toggles membership in removedCgs and repaints only this row, so its tick matches what
		// getView would draw.
		CgsTemp cgs = cgsTemps.get(position);
		if(removedCgs.contains(cgs)){
			removedCgs.remove(cgs);
			view.findViewById(R.id.warncgs_chosenView).setBackgroundResource(R.drawable.greenright);
		}else{
			removedCgs.add(cgs);
			view.findViewById(R.id.warncgs_chosenView).setBackgroundResource(R.drawable.smallcircle);
		}
	}	
	
	public static class CgsTemp{
		private int cgNum;
		private String cgName;
		public int getCgNum() {
			return cgNum;
		}
		public void setCgNum(int cgNum) {
			this.cgNum = cgNum;
		}
		public String getCgName() {
			return cgName;
		}
		public void setCgName(String cgName) {
			this.cgName = cgName;
		}
	}
}
