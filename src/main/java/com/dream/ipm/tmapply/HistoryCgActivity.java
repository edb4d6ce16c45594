/*
 * Lets the user review categories picked earlier, choose which ones to keep, and write the kept
 * ones back into shared selection maps. The adapter turns the ID list TMApplyActivity.pastCgs into
 * a flat row list, projectInfos, by walking ProjectChooseActivity.ap. Each top-level category goes
 * in as a header row placed before its matching third-level entries. Row taps and the select-all
 * button only edit disSelectInfos, the set of unchecked rows. Nothing is written until the action
 * bar's right button runs saveHistotyCgs and closes the screen.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

import java.util.ArrayList;

public class HistoryCgActivity extends BaseActivity implements View.OnClickListener {
	private ListView historyListView;	
	private LayoutInflater inflater;
	private Button selectallButton;
	private HistroyCgsAdapter hiAdapter;
	/**
	 * Starts false, so the first press of the select-all button unchecks every row.
	 */
	private boolean selectAllFlag = false;
	private boolean isShowSearchList = true;
	private View ebsureView;
	/**
	 * Rows shown by the list, filled once by the adapter constructor; stays empty when there are
	 * no past IDs.
	 */
	private ArrayList<ProjectInfo> projectInfos = new ArrayList<ProjectInfo>();
	/**
	 * Rows currently unchecked; every row not in here is drawn with the check mark and kept on
	 * save.
	 */
	private ArrayList<ProjectInfo> disSelectInfos = new ArrayList<ProjectInfo>(); 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activtiy_historycgs);
		View actionbar=setActionbar("一键选择", true, "返回", true, "保存");
		// to set the onclicklistener on the right button
		View rightButton=actionbar.findViewById(R.id.actionbar_tv_right);
		rightButton.setOnClickListener(this);
		
		inflater = getLayoutInflater();
		historyListView = (ListView) findViewById(R.id.historycgs_list);
		selectallButton = (Button) findViewById(R.id.history_selectall_bt);
		
		// With no past IDs no adapter is made, so the list stays empty and the select-all button
		// is hidden, which keeps onClick from reaching the null hiAdapter.
		if (TMApplyActivity.pastCgs.size() == 0) {
			selectallButton.setVisibility(View.GONE);
		}else {
			hiAdapter = new HistroyCgsAdapter(TMApplyActivity.pastCgs);
			historyListView.setAdapter(hiAdapter);
		}
		historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Position indexes projectInfos directly, the same list getView draws, so header
				// rows toggle here too; the check mark is changed in place without a full refresh.
				ProjectInfo info = projectInfos.get(position);
				View checkboxView = view.findViewById(R.id.historycgs_checkbox);
				if (disSelectInfos.contains(info)) {
					disSelectInfos.remove(info);
					checkboxView.setBackgroundResource(R.drawable.greenright);
				}else {
					disSelectInfos.add(info); 
					checkboxView.setBackgroundDrawable(null);
				}
			}
		});
		selectallButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.history_selectall_bt:
			if (selectAllFlag){
				disSelectInfos.removeAll(projectInfos);
				selectAllFlag = false;
				hiAdapter.notifyDataSetChanged();
				selectallButton.setText("取消全选");
				
			}else {
				// Removing first avoids adding a row twice when some rows were already unchecked.
				disSelectInfos.removeAll(projectInfos);
				disSelectInfos.addAll(projectInfos);
				selectAllFlag = true;
				hiAdapter.notifyDataSetChanged();
				selectallButton.setText("全选");
			}
			break;

		case R.id.actionbar_tv_right:
			saveHistotyCgs();
			finish();
			break;
		}
	}
	
	private void saveHistotyCgs(){
		ArrayList<Integer> pastChosenTm = new ArrayList<Integer>();
		// This edits projectInfos in place, leaving only kept rows, headers included; the screen
		// finishes right after, so the list is not drawn again.
		projectInfos.removeAll(disSelectInfos);
		for (int i = 0; i < projectInfos.size(); i++) {
			ProjectInfo tmpInfo = projectInfos.get(i);
			pastChosenTm.add(tmpInfo.getCgID());
		}
		// Walks the whole category tree again so kept third-level entries are grouped under both
		// their second-level and top-level parents, e.g. kept IDs {5, 9} both under second-level S
		// of top-level A give hashMap S -> [5, 9] and chosenMap A -> [5, 9].
		for (int i = 0; i < ProjectChooseActivity.ap.size(); i++) {
			ProjectInfo bigInfo = ProjectChooseActivity.ap.get(i); 
			ArrayList<ProjectInfo> chosenCgs = new ArrayList<ProjectInfo>(); 
			ArrayList<ProjectInfo> secondInfos = bigInfo.getSubCategories();
			for (int j = 0; j < secondInfos.size(); j++) {
				ArrayList<ProjectInfo> secondChosenCgs = new ArrayList<ProjectInfo>(); 
				ProjectInfo secondInfo = secondInfos.get(j);
				ArrayList<ProjectInfo> thirdInfos = secondInfo.getSubCategories();
				if (thirdInfos!=null) {
					for (int k = 0; k < thirdInfos.size(); k++) {
						ProjectInfo thirdInfo = thirdInfos.get(k);
						if (pastChosenTm.contains(thirdInfo.getCgID())) {
							chosenCgs.add(thirdInfo); 
							secondChosenCgs.add(thirdInfo); 
						}
						
					}
				}
				if (secondChosenCgs.size()!=0) {
					ProjectChooseActivity2.hashMap.put(secondInfo, secondChosenCgs);
				}
			}
			// Only non-empty groups are put; keys already in either map that got no matches here
			// keep their old values.
			if (chosenCgs.size()!=0) {
				ProjectChooseActivity.chosenMap.put(bigInfo, chosenCgs);
			}
		}
	}
	
	
	private class HistroyCgsAdapter extends BaseAdapter {
		
		private ArrayList<Integer> cgIDs = new ArrayList<Integer>();  
		/**
		 * Builds rows in tree order, not in the order of ids: a top-level category is added once,
		 * before its first matching third-level entry, and second-level categories never become
		 * rows. For ids {5, 9} both under top-level A, rows are [A, 5, 9].
		 */
		public HistroyCgsAdapter(ArrayList<Integer> ids) {
			cgIDs = ids;
			for (int i = 0; i < ProjectChooseActivity.ap.size(); i++) {
				ProjectInfo bigProjectInfo = ProjectChooseActivity.ap.get(i);
				for (int j = 0; j < bigProjectInfo.getSubCategories().size(); j++) {
					ProjectInfo secondProjectInfo = bigProjectInfo.getSubCategories().get(j);
					if (secondProjectInfo.getSubCategories()!=null) {
						for (int k = 0; k < secondProjectInfo.getSubCategories().size(); k++) {
							ProjectInfo thirdProjectInfo = secondProjectInfo.getSubCategories().get(k);
							if (ids.contains(thirdProjectInfo.getCgID())) {
								if (!projectInfos.contains(bigProjectInfo)) {
									projectInfos.add(bigProjectInfo);
								}
								projectInfos.add(thirdProjectInfo);
							}
						}
					}
						 
				}
			}
		}
		@Override
		public int getCount() {
			return projectInfos.size();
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
			// Views are recycled, so every branch below sets text, background and visibility
			// explicitly.
			if (convertView ==null ) {
				convertView = inflater.inflate(R.layout.item_historycgs, null); 
			}
			TextView historyTextView = (TextView) convertView.findViewById(R.id.historycgs_name);
			View checkboxView = convertView.findViewById(R.id.historycgs_checkbox);
			TextView biginfoTextView = (TextView) convertView.findViewById(R.id.historycg_biginfo);
			historyTextView.setText(projectInfos.get(position).getCgNum().trim()+" "+projectInfos.get(position).getCgName());
			if (disSelectInfos.contains(projectInfos.get(position))) {
				checkboxView.setBackgroundDrawable(null);
			}else {
				checkboxView.setBackgroundResource(R.drawable.greenright);
			}
			// A row found in the top-level list is a header: only the header text shows and it has
			// no check box.
			if (ProjectChooseActivity.ap.contains(projectInfos.get(position))) {
				historyTextView.setVisibility(View.GONE);
				checkboxView.setVisibility(View.GONE);
				biginfoTextView.setVisibility(View.VISIBLE);
				biginfoTextView.setText(projectInfos.get(position).getCgNum().trim()+" "+projectInfos.get(position).getCgName());
					
			}else {
				historyTextView.setVisibility(View.VISIBLE);
				checkboxView.setVisibility(View.VISIBLE);
				biginfoTextView.setVisibility(View.GONE);
			}
			return convertView;
		}
	}
}
