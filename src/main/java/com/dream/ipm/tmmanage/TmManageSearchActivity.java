/*
 * Filters the TmBean list passed in the launching intent under "tmlist" as the user types, and
 * shows the matches in a list. The activity registers itself as the TextWatcher of the search box,
 * and afterTextChanged rebuilds tmresults. The inner SearchAdapter reads tmresults directly, so it
 * is told to refresh after each rebuild. Tapping a row hands that bean to TmManageDetailActivity
 * through a static field, starts that screen and closes this one.
 */
package com.dream.ipm.tmmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

import java.util.ArrayList;

public class TmManageSearchActivity extends BaseActivity implements TextWatcher{

	/**
	 * Current matches, written only by afterTextChanged and read by the adapter and the click
	 * listener, so a row position is also an index into this list.
	 */
	private ArrayList<TmBean> tmresults = new ArrayList<TmBean>();
	/**
	 * Full list from the intent, read on every keystroke; it must be set before the user types.
	 */
	private ArrayList<TmBean> tms;
	/**
	 * Static, so the last search text is shared by every instance and outlives the activity.
	 */
	private static String searchWord;
	private ListView listView;
	private TextView noresultView;
	private EditText editText;
	private SearchAdapter adapter;
	private LayoutInflater inflater;
	private View backView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(android.R.style.Theme_Holo_Light_NoActionBar);
		setContentView(R.layout.activity_tm_manage_search);
		inflater=getLayoutInflater();
		editText = (EditText) findViewById(R.id.tmmanagesearch_ed);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		// Shows the soft keyboard 500 ms after creation, posted through the handler inherited from
		// BaseActivity, not at once.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				InputMethodManager inputManager =
		                (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(editText, 0);
			}
		},500);
		editText.addTextChangedListener(this);
		
		listView = (ListView) findViewById(R.id.tmmanagesearch_list);
		backView = findViewById(R.id.tmmanagesearch_back);
		backView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		adapter = new SearchAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The bean goes to the detail screen through its static field, not through the
				// intent.
				TmManageDetailActivity.tmBean = tmresults.get(position);
				Intent intent = new Intent(TmManageSearchActivity.this, TmManageDetailActivity.class);
				startActivity(intent);
				finish();
			}
			
		});
		noresultView = (TextView) findViewById(R.id.tmmanagesearch_noreslut);
		// The caller must put the list under "tmlist", because afterTextChanged iterates it
		// without a null check.
		tms=(ArrayList<TmBean>) getIntent().getSerializableExtra("tmlist");
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	

	@Override
	public void afterTextChanged(Editable s) {
		/**
		 * 最重要的方法，就是监听输入框改变的方法了，当在EditText中输入查询信息过程中，就会触发此方法
		 * 此方法的参数为EditText文本的内容，我们根据它，去遍历数据集合
		 * 当搜索的String和列表信息项匹配上时，就将之加入显示的列表当中，最后提醒数据集合改变
		 */
		searchWord = s.toString(); 
		// Empty text changes nothing, so clearing the box leaves the previous matches and the
		// no-result view as they were.
		if (searchWord.length() != 0) {
			tmresults.clear();
			// The else-if chain adds each bean at most once and tests number, name, owner name and
			// type in that order; searching "12" matches a bean numbered 3412 whatever its name.
			for (int i=0;i<tms.size();i++) {
				TmBean tmBean = tms.get(i);
				if (isStrConin(String.valueOf(tmBean.getTmmiNum()), searchWord)) {
					tmresults.add(tmBean);
				}else if(isStrConin(tmBean.getTmmiName(), searchWord)) {
					tmresults.add(tmBean);
				}else if(isStrConin(tmBean.getTmmiOwnerName(), searchWord)) {
					tmresults.add(tmBean);
				}else if(isStrConin(String.valueOf(tmBean.getTmmiType()), searchWord)) {
					tmresults.add(tmBean);
				} 
			}
			
			// The no-result label is shown only after a non-empty search that found nothing.
			if (tmresults.size() == 0) {

				noresultView.setVisibility(View.VISIBLE);

			}else {
				noresultView.setVisibility(View.GONE);

			}
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Case-sensitive substring test; a null field value would throw a NullPointerException here.
	 */
	private boolean isStrConin(String string,String searchChars){
		
		return string.contains(searchChars);
	
	}
	
	private class SearchAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return tmresults.size();
		}

		@Override
		public Object getItem(int position) {
			return tmresults.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TmBean tmBean = tmresults.get(position);
			if (convertView == null) {
				// Reuses a recycled row when there is one; all three texts are set again below, so
				// no old values remain.
				convertView = inflater.inflate(R.layout.item_tmmanage_search, null);
			}
			TextView tm_search_name=(TextView) convertView.findViewById(R.id.tmsearchlist_name);
			TextView tm_search_id=(TextView) convertView.findViewById(R.id.tmsearchlist_id);
			TextView tm_search_type=(TextView) convertView.findViewById(R.id.tmsearchlist_type);
			tm_search_id.setText(String.valueOf(tmBean.getTmmiNum()));
			tm_search_name.setText(tmBean.getTmmiName());
			tm_search_type.setText(String.valueOf(tmBean.getTmmiType()));
			return convertView;	
		}
		
	}
}
