/*
 * Shows one of two read-only lists, chosen by the "type" intent extra: with "cgs" it lists chosen
 * goods classes, otherwise it lists applicant names. Both lists are built in onCreate from public
 * static fields. The class list is parsed as JSON from the bigcgs.txt asset and filtered by the
 * 1-based class numbers in cgsNums. Each mode has its own adapter over a private list that is
 * rebuilt on every create.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.util.StringUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ChoseCgsActivity extends BaseActivity {

	private ListView listView;
	/**
	 * Full class table parsed from the asset; getBigCgsList indexes it by class number minus one.
	 */
	private ArrayList<WarnCgsActivity.CgsTemp> cgsTemps=new ArrayList<WarnCgsActivity.CgsTemp>();
	/*临时存放申请人数据*/
	public static ArrayList<TmWarnActivity.CompanyBean> companyBeans=new ArrayList<TmWarnActivity.CompanyBean>();
	/*临时存放选择的大类数据*/
	private ArrayList<WarnCgsActivity.CgsTemp> cgsChose=new ArrayList<WarnCgsActivity.CgsTemp>();
	/*临时存放申请人名称*/
	private ArrayList<String> companyNames=new ArrayList<String>();
	/*临时存放大类数据*/
	public static ArrayList<Integer> cgsNums=new ArrayList<Integer>();

	private LayoutInflater inflater;
	private ApplicantChooseAdapter applicantAdapter;
	private CgsChooseAdapter cgsAdapter;
	private String type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warn_applicant_choose);
		type=getIntent().getStringExtra("type");
		inflater=getLayoutInflater();
		listView=(ListView) findViewById(R.id.warn_applicant_choose_listview);
		// The extra must be present. Any value other than "cgs" selects the applicant list.
		if (type.equals("cgs")) {
			setActionbar("商品类别", true, "    ", false, "");
			getBigCgsList();
		}else {
			setActionbar("申请人", true, "    ", false, "");
			getApplicantList();
		}
		
	}
	
	@Override
	public void finish() {
		
		super.finish();
		
	}
	private void getApplicantList() {
		// Cleared first so that a repeated call does not duplicate names.
		companyNames.clear();
		for (int i = 0; i < companyBeans.size(); i++) {
			companyNames.add(companyBeans.get(i).getName());
		}
		applicantAdapter=new ApplicantChooseAdapter();
		listView.setAdapter(applicantAdapter);
	}
	private void getBigCgsList() {
		cgsTemps=(ArrayList<WarnCgsActivity.CgsTemp>) JsonUtil.jsonToList(StringUtil.getFromAssets("bigcgs.txt", this), new TypeToken<ArrayList<WarnCgsActivity.CgsTemp>>(){}.getType());
		cgsChose.clear();
		if (cgsNums!=null&&cgsNums.size()>0) {
			for (int i = 0; i < cgsNums.size(); i++) {
				// Each stored value is a 1-based class number, so 3 picks cgsTemps.get(2); every
				// value must lie between 1 and the table size. The round trip through String and
				// parseInt yields the same int.
				cgsChose.add(cgsTemps.get(Integer.parseInt(String.valueOf(cgsNums.get(i)))-1));
			}
		}
		// With no chosen classes, no adapter is set and the list stays empty.
		if (cgsChose!=null&&cgsChose.size()>0) {
			cgsAdapter=new CgsChooseAdapter();
			listView.setAdapter(cgsAdapter);
		}
	}
	private class ApplicantChooseAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return companyNames.size();
		}

		@Override
		public Object getItem(int position) {
			
			return companyNames.get(position);
		}

		@Override
		public long getItemId(int position) {
			
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView==null) {
				convertView=inflater.inflate(R.layout.item_applicant_choose, null);
			}
			TextView text=(TextView) convertView.findViewById(R.id.item_applicant_text);
			text.setText(companyNames.get(position));
			
			return convertView;
		}
		
	}
	private class CgsChooseAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return cgsChose.size();
		}

		@Override
		public Object getItem(int position) {
			
			return cgsChose.get(position);
		}

		@Override
		public long getItemId(int position) {
			
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView==null) {
				convertView=inflater.inflate(R.layout.item_applicant_choose, null);
			}
			TextView text=(TextView) convertView.findViewById(R.id.item_applicant_text);
			// Row text reads, for example, "第3大类    " followed by the class name.
			text.setText("第"+cgsChose.get(position).getCgNum()+"大类    "+cgsChose.get(position).getCgName());
			return convertView;
		}
		
	}

}
