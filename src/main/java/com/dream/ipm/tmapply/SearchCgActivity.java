/*
 * Searches the category tree in ProjectChooseActivity.ap by keyword as the user types, and lists
 * each top-level category that has a match. On each keystroke, cloneData rebuilds mInfos as copies
 * of ap. afterTextChanged then walks three levels (big, small, goods), trims each copy's
 * subcategories down to the matches, and records one ResultMode for every big category it keeps.
 * Tapping a row stores that ResultMode in the static selectResultMode, calls
 * ProjectChooseActivity.self.gotoSearchedCg and closes the screen. The keyword is kept in a static
 * field, so a relaunch with INTENT_IS_BACK can restore it and run the search again.
 */
package com.dream.ipm.tmapply;

import android.content.Context;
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

public class SearchCgActivity extends BaseActivity implements TextWatcher {
	/**
	 * Boolean intent extra; when true, onCreate puts the last searchWord back in the box and hides
	 * the keyboard.
	 */
	public static final String INTENT_IS_BACK = "intent.isback";
	private EditText editText;
	private ListView listView;
	private SearchAapter searchAapter;
	private TextView noresluTextView;
	private LayoutInflater inflater;
	private ProjectInfo searchBigInfo;
	private ProjectInfo searchSmallInfo;
	private ProjectInfo searchGoodsInfo;
	private View backView;
	/**
	 * Working copies of ap, appended in ap's order, so entry i is paired with ap.get(i) when a
	 * ResultMode is built.
	 */
	private ArrayList<ProjectInfo> mInfos = new ArrayList<ProjectInfo>();
	/**
	 * Backs both the adapter and the item click, which index it by list position.
	 */
	private ArrayList<ResultMode> resultModes = new ArrayList<ResultMode>();
	/**
	 * Static, so the chosen result outlives this activity after finish() and can be read by other
	 * classes.
	 */
	public static ResultMode selectResultMode;
	/**
	 * Static, so the last non-empty keyword survives into the next instance of this screen.
	 */
	private static String searchWord;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTheme(android.R.style.Theme_Holo_Light_NoActionBar);
		setContentView(R.layout.activity_searchcg);
		inflater = getLayoutInflater();

		cloneData();

		backView = findViewById(R.id.searchcg_back);
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		editText = (EditText) findViewById(R.id.searchcg_ed);

		editText.setFocusableInTouchMode(true);
		editText.requestFocus();

		/**
		 * 延迟弹出键盘
		 **/
		handler.postDelayed(new Runnable() {
			public void run() {
				InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(editText, 0);
			}

		}, 500);

		editText.addTextChangedListener(this);
		listView = (ListView) findViewById(R.id.searchcg_list);
		searchAapter = new SearchAapter();
		listView.setAdapter(searchAapter);
		noresluTextView = (TextView) findViewById(R.id.searchcg_noreslut);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectResultMode = resultModes.get(position);
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				ProjectChooseActivity.self.gotoSearchedCg();
				finish();
			}
		});

		// setText fires afterTextChanged, which reruns the search; the hide runnable is posted
		// after the show runnable with the same 500 ms delay, so it runs after it and the keyboard
		// ends up closed.
		if (getIntent().getBooleanExtra(INTENT_IS_BACK, false)) {
			editText.setText(searchWord);
			handler.postDelayed(new Runnable() {
				public void run() {
					hideInputMethod();
				}

			}, 500);
		}
	}

	/**
	 * Appends to mInfos a clone of each ap entry, whose subcategories are replaced by a fresh list
	 * of clones of that entry's second-level children; if a clone throws, the trace is printed and
	 * the entry is skipped; callers clear mInfos first, because nothing here resets it.
	 */
	private void cloneData() {
		for (int i = 0; i < ProjectChooseActivity.ap.size(); i++) {
			try {
				ArrayList<ProjectInfo> clonesecond = new ArrayList<ProjectInfo>();
				ArrayList<ProjectInfo> apsecond = ProjectChooseActivity.ap.get(i).getSubCategories();
				for (int j = 0; j < apsecond.size(); j++) {
					clonesecond.add(apsecond.get(j).clone());
				}
				mInfos.add(ProjectChooseActivity.ap.get(i).clone());
				mInfos.get(i).setSubCategories(clonesecond);
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Pairs the untouched ap entry (bigCgInfo), which the list row displays, with the trimmed copy
	 * (resultInfo) that holds only the matching small categories and goods.
	 */
	public static class ResultMode {
		private ProjectInfo bigCgInfo;
		private ProjectInfo resultInfo;

		/**
		 * bigCgInfo
		 * 
		 * @return the bigCgInfo
		 */
		public ProjectInfo getBigCgInfo() {
			return bigCgInfo;
		}

		/**
		 * set bigCgInfo
		 * 
		 * @param bigCgInfo
		 *            the bigCgInfo to set
		 */
		public void setBigCgInfo(ProjectInfo bigCgInfo) {
			this.bigCgInfo = bigCgInfo;
		}

		/**
		 * resultInfo
		 * 
		 * @return the resultInfo
		 */
		public ProjectInfo getResultInfo() {
			return resultInfo;
		}

		/**
		 * set resultInfo
		 * 
		 * @param resultInfo
		 *            the resultInfo to set
		 */
		public void setResultInfo(ProjectInfo resultInfo) {
			this.resultInfo = resultInfo;
		}
	}

	public class SearchAapter extends BaseAdapter {

		@Override
		public int getCount() {
			return resultModes.size();
		}

		@Override
		public Object getItem(int position) {
			return resultModes.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_project_list, null);
			}

			TextView bigcg_num = (TextView) convertView.findViewById(R.id.project_bigcg_num);
			TextView bigcg_name = (TextView) convertView.findViewById(R.id.project_bigcg_name);
			TextView chosen_textView = (TextView) convertView.findViewById(R.id.project_chosen_num);
			// Rows show only the big category's number and name; the chosen-count field of this
			// shared layout is blanked, so a recycled view keeps no old value.
			chosen_textView.setText("");
			ProjectInfo info = resultModes.get(position).getBigCgInfo();
			bigcg_num.setText(info.getCgNum());
			bigcg_name.setText(info.getCgName());
			return convertView;
		}

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		String cgName = editable.toString();
		// Empty text returns early, so the previous results stay on screen after the box is
		// cleared.
		if (cgName.length() == 0)
			return;

		/**
		 * 搜索关键字
		 * */
		searchWord = cgName;

		// Results and copies are rebuilt on every change, because the filtering below overwrites
		// subcategory lists on the mInfos entries and would otherwise filter an already-trimmed
		// tree.
		resultModes.clear();
		mInfos.clear();
		cloneData();
		for (int i = 0; i < mInfos.size(); i++) {

			ProjectInfo bigInfo = new ProjectInfo();
			ArrayList<ProjectInfo> smallInfos = new ArrayList<ProjectInfo>();
			bigInfo = mInfos.get(i);
			smallInfos = bigInfo.getSubCategories();
			ArrayList<ProjectInfo> searchSmallInfos = new ArrayList<ProjectInfo>();

			for (int j = 0; j < smallInfos.size(); j++) {
				ProjectInfo smallInfo = new ProjectInfo();
				ArrayList<ProjectInfo> goodsInfos = new ArrayList<ProjectInfo>();
				smallInfo = smallInfos.get(j);
				goodsInfos = smallInfo.getSubCategories();

				// A small category whose goods list is null is skipped entirely, even if its own
				// name contains the keyword.
				if (goodsInfos != null) {
					ArrayList<ProjectInfo> searchGoodsInfos = new ArrayList<ProjectInfo>();
					for (int k = 0; k < goodsInfos.size(); k++) {
						ProjectInfo goodsInfo = new ProjectInfo();
						goodsInfo = goodsInfos.get(k);
						if (isStrConin(goodsInfo.getCgName(), cgName)) {
							searchGoodsInfo = goodsInfo;
							searchGoodsInfos.add(searchGoodsInfo);
						}
					}
					// Rule: a small category is kept with only its matching goods; failing that,
					// it is kept with subcategories set to null if its own name matches. Example
					// for "ab": goods "xaby" and "z" under small A leave A with [xaby], and a
					// small B named "abc" with no matching goods is kept with null.
					if (searchGoodsInfos != null && searchGoodsInfos.size() > 0) {
						searchSmallInfo = smallInfo;
						searchSmallInfo.setSubCategories(searchGoodsInfos);
						searchSmallInfos.add(searchSmallInfo);
					} else if (isStrConin(smallInfo.getCgName(), cgName)) {
						searchSmallInfo = smallInfo;
						searchSmallInfo.setSubCategories(null);
						searchSmallInfos.add(searchSmallInfo);
					}

				}
			}
			// The same rule one level up: a big category is kept with its surviving small
			// categories, or with null if only its own name matches; bigCgInfo is taken from ap at
			// the same index i.
			if (searchSmallInfos != null && searchSmallInfos.size() > 0) {
				ResultMode resultMode = new ResultMode();
				searchBigInfo = bigInfo;
				searchBigInfo.setSubCategories(searchSmallInfos);
				resultMode.setResultInfo(searchBigInfo);
				resultMode.setBigCgInfo(ProjectChooseActivity.ap.get(i));
				resultModes.add(resultMode);
			} else if (isStrConin(bigInfo.getCgName(), cgName)) {
				ResultMode resultMode = new ResultMode();
				searchBigInfo = bigInfo;
				searchBigInfo.setSubCategories(null);
				resultMode.setResultInfo(searchBigInfo);
				resultMode.setBigCgInfo(ProjectChooseActivity.ap.get(i));
				resultModes.add(resultMode);
			}
		}
		if (resultModes.size() == 0) {
			noresluTextView.setVisibility(View.VISIBLE);
		} else {
			noresluTextView.setVisibility(View.GONE);
		}
		// The adapter reads resultModes directly, so it must be notified after the list is
		// rebuilt.
		searchAapter.notifyDataSetChanged();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/**
	 * Returns the result of sourceString.contains(string), checked on each pass of the loop; an
	 * empty keyword skips the loop and returns true, and a null sourceString throws.
	 */
	private boolean isStrConin(String sourceString, String string) {
		boolean isConin = true;
		for (int i = 0; i < string.length(); i++) {
			if (!sourceString.contains(string)) {
				isConin = false;
				break;
			}
		}
		return isConin;
	}
}
