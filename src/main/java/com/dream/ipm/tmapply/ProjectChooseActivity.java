/*
 * Lets the user pick product categories from a three-level tree (big categories, small categories,
 * goods), loading the category list from a cached file or the server and tracking picks in the
 * static chosenMap. On create, checkCgFile checks the local list file against the server by MD5.
 * getCgList then either parses the cached data file into the static list ap or downloads it and
 * calls itself again. showCgList splits ap into recommended and other entries for the adapter.
 * chosenListToMap and chosenMapToList convert between BigProjectEditActivity.projectList and
 * chosenMap, and a dialog lets the user unmark picks, which are pruned from chosenMap and
 * ProjectChooseActivity2.hashMap when it closes.
 */
package com.dream.ipm.tmapply;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dream.ipm.AppState;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.EasyTMActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.util.EncryptUtil;
import com.dream.ipm.util.FileToolkit;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.util.ViewUtil;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class ProjectChooseActivity extends BaseActivity implements OnItemClickListener, OnClickListener {

	ProjectListAdapter mProjectListAdapter;
	private ScrollView scrollview;
	private TextView titleCg;
	private View titleCgWrap;

	public final static String INTENT_HAS_SEARCH = "intent.has.search";

	private String way;

	private View autoChooseView;
	private View chosenBar;

	private TextView chosenBigCgNum;
	private TextView chosenGoodCgNum;
	private TextView searchTextView;

	/**
	 * Index into BigProjectEditActivity.projectList, read from the intent only when way is
	 * "smalledit"; showCgList uses it to find the category to open.
	 */
	private int position;

	/**
	 * Guards the "bigedit" conversion in showCgList so chosenListToMap runs only once per
	 * instance, after ap is fully loaded; onCreate sets it back to true.
	 */
	private boolean ifListToMap = true;

	private ListView mListView;

	private View searchBt;

	private TextView tv_loading;

	LayoutInflater lf;

	/**
	 * Static list of all big categories, shared across instances and with CgsParser, which clears
	 * and refills it; chosenMap keys and selectBigInfo point into it.
	 */
	public static ArrayList<ProjectInfo> ap = new ArrayList<ProjectInfo>();

	public static final String PRE_RECENT_CGS = "recent.cgs";

	/**
	 * Set by the CheckCgFileRequest parser when the server rejects the local file's MD5; while
	 * true, getCgList downloads even if cached files exist, and a successful download clears it.
	 */
	public static boolean isCgsChange = false;
	/**
	 * Keys and values are the objects from ap's own tree, put there without cloning, and a big
	 * category may map to an empty list.
	 */
	public static HashMap<ProjectInfo, ArrayList<ProjectInfo>> chosenMap = new HashMap<ProjectInfo, ArrayList<ProjectInfo>>(); // 将按照大类获取所有已经选择的小类增加item

	/**
	 * Big category handed to ProjectChooseActivity2 through this static field rather than an
	 * intent extra; it is set just before each start of that activity.
	 */
	public static ProjectInfo selectBigInfo;

	/**
	 * In "smalledit" mode this makes ProjectChooseActivity2 open automatically only once, although
	 * showCgList runs again on every restart.
	 */
	private boolean ifSmartSmallProjectHasIntent = false;
	public static ProjectChooseActivity self;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_projectchoose);

		self = this;
		lf = getLayoutInflater();
		// The right-hand action bar text gets this activity as listener; onClick then returns
		// result code 55 and finishes.
		setActionbar("商品类别", true, "    ", true, "确定").findViewById(R.id.actionbar_tv_right).setOnClickListener(this);

		chosenBar = findViewById(R.id.project_choosenbar);
		chosenBigCgNum = (TextView) findViewById(R.id.project_title_bigCgNum);
		chosenGoodCgNum = (TextView) findViewById(R.id.project_title_goodsCgNum);

		Intent intent = getIntent();
		way = intent.getStringExtra("way");
		if (way != null && way.equals("smalledit")) {
			position = intent.getIntExtra("position", 0);
		}

		ifListToMap = true;
		autoChooseView = findViewById(R.id.project_onekey);
		autoChooseView.setOnClickListener(this);
		// The one-key button, which opens HistoryCgActivity, is hidden when
		// TMApplyActivity.pastCgs is empty.
		if (TMApplyActivity.pastCgs.size() == 0) {
			autoChooseView.setVisibility(View.GONE);
		}
		titleCg = (TextView) findViewById(R.id.project_cg_title_tv);
		titleCgWrap = findViewById(R.id.project_cg_title);
		searchTextView = (TextView) findViewById(R.id.project_search_tv);
		searchTextView.setOnClickListener(this);
		searchBt = findViewById(R.id.project_search_view);
		searchBt.setOnClickListener(this);

		scrollview = (ScrollView) findViewById(R.id.project_cg_scrollview);

		mListView = (ListView) findViewById(R.id.list_projectchoosed);
		tv_loading = (TextView) findViewById(R.id.tv_loading);

		// The adapter starts with two empty lists so the ListView has an adapter before any data
		// arrives; showCgList and getCgList fill it later.
		mProjectListAdapter = new ProjectListAdapter(new ArrayList<ProjectInfo>(), new ArrayList<ProjectInfo>(), ProjectChooseActivity.this, mListView);
		mListView.setAdapter(mProjectListAdapter);

		// When list.txt can't be read, checkCgFile calls getCgList itself on this thread;
		// otherwise it only starts the MD5 check, whose callback reloads the list if the server
		// reports a change.
		checkCgFile();

		// Unless ap already holds exactly 45 entries, the list is loaded on a worker thread, and
		// getCgList posts its UI changes through handler; otherwise the static list is shown at
		// once.
		if (ap.size() != 45) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					getCgList();
				}
			}).start();
		} else {
			showCgList();
		}
		mListView.setOnItemClickListener(this);

	}

	/**
	 * Rebuilds chosenMap from BigProjectEditActivity.projectList: each chosen big category is
	 * matched to the ap entry with the same cgNum, and the map gets ap's goods whose cgID equals
	 * that of any chosen good under it. Example: a chosen "05" holding goods with IDs 101 and 102
	 * maps ap's "05" entry to ap's own goods 101 and 102. Small categories in ap with null
	 * subcategories are skipped, while the chosen list's second and third levels are iterated
	 * without null checks.
	 */
	public static void chosenListToMap() {
		chosenMap = new HashMap<ProjectInfo, ArrayList<ProjectInfo>>();

		ArrayList<ProjectInfo> chosenList = BigProjectEditActivity.projectList;

		// Both edit screens are flagged to rebuild from the shared data.
		BigProjectEditActivity.ifShouldFlushList = true;
		SmallProjectEditActivity.ifShouldFlushList = true;

		for (int i = 0; i < chosenList.size(); i++) {
			for (int j = 0; j < ap.size(); j++) {
				if (ap.get(j).getCgNum().equals(chosenList.get(i).getCgNum())) {
					ProjectInfo key = ap.get(j);
					ArrayList<ProjectInfo> value = new ArrayList<ProjectInfo>();

					ArrayList<ProjectInfo> smallPros = ap.get(j).getSubCategories();
					for (int m = 0; m < smallPros.size(); m++) {
						if (smallPros.get(m).getSubCategories() != null) {
							for (int n = 0; n < smallPros.get(m).getSubCategories().size(); n++) {
								ProjectInfo normalGood = ap.get(j).getSubCategories().get(m).getSubCategories().get(n);
								for (int x = 0; x < chosenList.get(i).getSubCategories().size(); x++) {
									for (int y = 0; y < chosenList.get(i).getSubCategories().get(x).getSubCategories().size(); y++) {

										ProjectInfo chosenGood = chosenList.get(i).getSubCategories().get(x).getSubCategories().get(y);
										// Matching by cgID makes the map hold ap's objects, so the
										// dialog's contains and remove calls compare against the
										// same instances.
										if (chosenGood.getCgID() == normalGood.getCgID()) {
											value.add(normalGood);
										}

									}
								}
							}
						}
					}
					// The put happens even when nothing matched, leaving an empty list that
					// freshViews and the dialog skip.
					chosenMap.put(key, value);
				}
			}
		}
	}

	/**
	 * Turns chosenMap back into a fresh projectList of clones. For each entry with goods, it finds
	 * ap's big category with the same cgID and clones it. Each of its small categories holding a
	 * picked good is cloned with clones of just those goods, and small categories with no picks
	 * are dropped. The order follows HashMap iteration, not ap, and CloneNotSupportedException
	 * from ProjectInfo.clone propagates.
	 */
	public static void chosenMapToList() throws CloneNotSupportedException {
		ArrayList<ProjectInfo> chosenList = new ArrayList<ProjectInfo>();

		Set<Entry<ProjectInfo, ArrayList<ProjectInfo>>> entrys = chosenMap.entrySet();
		Iterator<Entry<ProjectInfo, ArrayList<ProjectInfo>>> it = entrys.iterator();

		while (it.hasNext()) {
			Entry<ProjectInfo, ArrayList<ProjectInfo>> entry = it.next();

			ProjectInfo bigInfo = entry.getKey();

			ArrayList<ProjectInfo> goodInfo = entry.getValue();

			if (goodInfo == null || goodInfo.size() == 0) {
				continue;
			}

			for (int i = 0; i < ap.size(); i++) {
				if (ap.get(i).getCgID() == bigInfo.getCgID()) {
					ProjectInfo addBig = new ProjectInfo();
					addBig = ap.get(i).clone();
					ArrayList<ProjectInfo> addSmalls = new ArrayList<ProjectInfo>();
					ArrayList<ProjectInfo> smallinfos = ap.get(i).getSubCategories();
					if (smallinfos != null && smallinfos.size() > 0 && goodInfo != null && goodInfo.size() > 0) {
						for (int j = 0; j < smallinfos.size(); j++) {
							ProjectInfo addSmall = new ProjectInfo();
							ArrayList<ProjectInfo> addGoods = new ArrayList<ProjectInfo>();
							for (int m = 0; m < goodInfo.size(); m++) {
								// A good is found by contains on the small category's list, so it
								// is filed under whichever small category lists it.
								if (smallinfos.get(j).getSubCategories() != null && smallinfos.get(j).getSubCategories().contains(goodInfo.get(m))) {
									addSmall = smallinfos.get(j).clone();
									addGoods.add(goodInfo.get(m).clone());
								}
							}
							if (addGoods != null && addGoods.size() > 0) {
								addSmall.setSubCategories(addGoods);
								addSmalls.add(addSmall);
							}
						}
					}
					// The cloned big category keeps only the branches that hold picked goods.
					addBig.setSubCategories(addSmalls);
					chosenList.add(addBig);
				}
			}
		}

		// The shared list is replaced and both edit screens are flagged to refresh.
		BigProjectEditActivity.projectList = chosenList;
		BigProjectEditActivity.ifShouldFlushList = true;
		SmallProjectEditActivity.ifShouldFlushList = true;

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Recounts chosenMap, which ProjectChooseActivity2 or the search screen may have changed
		// while this activity was hidden.
		freshViews();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Recent categories are saved before the list is redrawn, and showCgList also re-runs the
		// bigedit and smalledit handling.
		persistRecentCgs();

		showCgList();
	}

	/**
	 * Counts the big categories that have goods and the total goods in chosenMap, then shows the
	 * chosen bar with these counts, or the category title when nothing is chosen. Example:
	 * {A:[g1,g2], B:[], C:[g3]} shows 2 and 3.
	 */
	private void freshViews() {
		mProjectListAdapter.notifyDataSetChanged();

		ArrayList<ProjectInfo> choosenInfos = new ArrayList<ProjectInfo>();
		ArrayList<ProjectInfo> bigCgInfos = new ArrayList<ProjectInfo>();

		Set<Entry<ProjectInfo, ArrayList<ProjectInfo>>> entrys = chosenMap.entrySet();
		Iterator<Entry<ProjectInfo, ArrayList<ProjectInfo>>> it = entrys.iterator();
		while (it.hasNext()) {
			Entry<ProjectInfo, ArrayList<ProjectInfo>> entry = it.next();
			ProjectInfo bigInfo = entry.getKey();
			ArrayList<ProjectInfo> val = entry.getValue();

			if (val != null && val.size() != 0) {
				bigCgInfos.add(bigInfo);
			}
			choosenInfos.addAll(val);
		}

		if (choosenInfos.size() != 0) {
			chosenBar.setVisibility(View.VISIBLE);
			chosenBigCgNum.setText(bigCgInfos.size() + "");
			chosenGoodCgNum.setText(choosenInfos.size() + "");
			titleCgWrap.setVisibility(View.GONE);
			// The listener is attached only while the bar is visible; a tap opens showDialog.
			chosenBar.setOnClickListener(this);

		} else {
			titleCgWrap.setVisibility(View.VISIBLE);
			chosenBar.setVisibility(View.GONE);
		}
	}

	/**
	 * Lists each chosen big category followed by its goods. Taps in ChangCgDialAdapter only mark
	 * items, and the actual removal happens once, when the dialog is dismissed by any means.
	 */
	private void showDialog() {
		AlertDialog.Builder ab = new AlertDialog.Builder(ProjectChooseActivity.this);
		View view = lf.inflate(R.layout.dialog_chang_cgs, null);
		ListView listView = (ListView) view.findViewById(R.id.project_changlist);
		ab.setView(view);

		final AlertDialog dialog = ab.create();
		dialog.show();

		// The adapter is built after show() and reads chosenMap as it stands at that moment.
		final ChangCgDialAdapter adapter = new ChangCgDialAdapter(dialog);
		listView.setAdapter(adapter);

		dialog.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Each marked good is removed from every chosenMap list that holds it, and entries
				// left empty are dropped so freshViews and later conversions don't count them.
				for (int i = 0; i < adapter.removedSmallInfo.size(); i++) {
					ProjectInfo info = adapter.removedSmallInfo.get(i);
					Set<Entry<ProjectInfo, ArrayList<ProjectInfo>>> entrys = chosenMap.entrySet();
					Iterator<Entry<ProjectInfo, ArrayList<ProjectInfo>>> it = entrys.iterator();
					while (it.hasNext()) {
						Entry<ProjectInfo, ArrayList<ProjectInfo>> entry = it.next();
						ProjectInfo bigInfo = entry.getKey();
						ArrayList<ProjectInfo> val = entry.getValue();
						if (val.contains(info)) {
							val.remove(info);
							if (val.size() == 0) {
								it.remove();
								chosenMap.remove(bigInfo);
							}
						}
					}

					// The same pruning is applied to ProjectChooseActivity2.hashMap so both
					// screens agree on what is chosen.
					Set<Entry<ProjectInfo, ArrayList<ProjectInfo>>> $entrys = ProjectChooseActivity2.hashMap.entrySet();
					Iterator<Entry<ProjectInfo, ArrayList<ProjectInfo>>> $it = $entrys.iterator();
					while ($it.hasNext()) {
						Entry<ProjectInfo, ArrayList<ProjectInfo>> entry = $it.next();
						ProjectInfo erIno = entry.getKey();
						ArrayList<ProjectInfo> val = entry.getValue();
						if (val.contains(info)) {
							val.remove(info);
							if (val.size() == 0) {
								$it.remove();
								ProjectChooseActivity2.hashMap.remove(erIno);
							}
						}
					}
				}
				freshViews();

			}
		});

		view.findViewById(R.id.changcgs_close).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Splits ap into recommended entries (cgIDs in TMApplyActivity.recommendCgs) and the rest, and
	 * feeds both to the adapter, changing the title to match. Then it handles the edit modes:
	 * "bigedit" converts projectList to chosenMap once, and "smalledit" converts it each time and
	 * opens ProjectChooseActivity2 once.
	 */
	private void showCgList() {
		ArrayList<Integer> recommendCgs = TMApplyActivity.recommendCgs;
		ArrayList<ProjectInfo> recommendProjectInfos = new ArrayList<ProjectInfo>();
		ArrayList<ProjectInfo> restProjectInfos = new ArrayList<ProjectInfo>();

		// Recommended entries follow recommendCgs order, not ap order. Example: recommendCgs [9,
		// 3] yields cgID 9 first, then cgID 3.
		for (int i = 0; i < recommendCgs.size(); i++) {
			for (int j = 0; j < ap.size(); j++) {
				ProjectInfo projectInfo = ap.get(j);
				if (projectInfo.getCgID() == recommendCgs.get(i)) {
					recommendProjectInfos.add(projectInfo);
				}
			}
		}

		for (int i = 0; i < ap.size(); i++) {
			ProjectInfo projectInfo = ap.get(i);
			if (!recommendCgs.contains(projectInfo.getCgID())) {
				restProjectInfos.add(projectInfo);
			}
		}

		tv_loading.setVisibility(View.GONE);
		// With no recommendation matched, all entries go to the main list and the empty
		// recommended list becomes the secondary one.
		if (recommendProjectInfos.size() == 0) {
			titleCg.setText("全部类别");
			mProjectListAdapter.setmProjectInfos(restProjectInfos);
			mProjectListAdapter.setRestProjectInfos(recommendProjectInfos);
			mProjectListAdapter.notifyDataSetChanged();
			if (mProjectListAdapter.getmProjectInfos() != null) {
				// The ListView sits inside a ScrollView, so its height is set from its rows to
				// show them all.
				ViewUtil.setListViewHeightBasedOnChildren(mListView);
			}
		} else {
			titleCg.setText("推荐类别");
			mProjectListAdapter.setmProjectInfos(recommendProjectInfos);
			mProjectListAdapter.setRestProjectInfos(restProjectInfos);
			mProjectListAdapter.notifyDataSetChanged();
			if (mProjectListAdapter.getmProjectInfos() != null) {
				ViewUtil.setListViewHeightBasedOnChildren(mListView);
			}
		}

		mProjectListAdapter.notifyDataSetChanged();
		scrollview.scrollTo(10, 10);
		// The conversion waits until all 45 entries are present, so an early call from the cached
		// path doesn't build a partial map.
		if (way != null && way.equals("bigedit") && ap.size() == 45 && ifListToMap) {
			chosenListToMap();
			mProjectListAdapter.notifyDataSetChanged();
			ifListToMap = false;
		}
		if (way != null && way.equals("smalledit")) {
			chosenListToMap();
			mProjectListAdapter.notifyDataSetChanged();
			if (!ifSmartSmallProjectHasIntent) {
				// position must be a valid index into projectList; its big category is looked up
				// in ap by cgID.
				ProjectInfo project = BigProjectEditActivity.projectList.get(position);
				for (int i = 0; i < ap.size(); i++) {
					if (ap.get(i).getCgID() == project.getCgID()) {
						selectBigInfo = ap.get(i);
						Intent intent = new Intent(this, ProjectChooseActivity2.class);
						startActivity(intent);
						ifSmartSmallProjectHasIntent = true;
					}
				}
			}

		}

		String cgsString = AppState.getINSTANCE().getRecentCgs();
		ArrayList<Integer> cgsIntegers = (ArrayList<Integer>) JsonUtil.jsonToList(cgsString, new TypeToken<ArrayList<Integer>>() {
		}.getType());
		@SuppressWarnings("unused")
		ArrayList<ProjectInfo> recentProjectInfos = new ArrayList<ProjectInfo>();

		for (int i = cgsIntegers.size() - 1; i >= 0; i--) {
			for (int j = 0; j < ap.size(); j++) {
				if (ap.get(j).getCgID() == cgsIntegers.get(i)) {
					recentProjectInfos.add(ap.get(j));
				}
			}
		}

	}

	/**
	 * Fills ap. If list.txt and its "data" file exist and no change is flagged, it parses the data
	 * file and posts a UI refresh. Otherwise it requests the list, whose parser writes the data
	 * file, and on success clears the flag and calls itself again to take the cached branch. It is
	 * synchronized on the activity because the worker thread and checkCgFile's callback can both
	 * call it.
	 */
	private synchronized void getCgList() {

		// UI work is posted to handler because this method can run off the main thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				tv_loading.setVisibility(View.VISIBLE);
			}
		});

		cgFilePath = getExternalFilesDir(null).getAbsolutePath() + "/list.txt";

		File file = new File(cgFilePath);
		File fileData = new File(cgFilePath + "data");

		if (file.exists() && !isCgsChange && fileData.exists()) {
			String s = FileToolkit.readTxtFile(cgFilePath + "data", "utf-8");
			JSONArray array = new JSONArray();
			try {
				// If the data file isn't valid JSON, the empty array stays and ap ends up empty.
				array = new JSONArray(s);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// EasyTMActivity's parser also fills the static ap, so its loop is told to stop before
			// this parse starts.
			if (EasyTMActivity.cgsParser != null) {
				EasyTMActivity.cgsParser.isBreak = true;
			}
			ap.clear();
			new CgsParser(array).getCgs();
			handler.post(new Runnable() {
				@Override
				public void run() {
					// The adapter briefly gets all of ap, then showCgList splits it into the two
					// lists.
					mProjectListAdapter.setmProjectInfos(ap);
					mProjectListAdapter.notifyDataSetChanged();
					tv_loading.setVisibility(View.GONE);
					showCgList();
				}
			});
		} else {
			CgListRequest cgListRequest = new CgListRequest();
			new HttpRequestHandler().doRequest(cgListRequest, new IHttpListenerImp() {
				@Override
				public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
					// The flag is cleared before re-entering so the second call reads the file
					// instead of requesting again.
					isCgsChange = false;
					getCgList();
				}

				@Override
				public void onRequestError(BrightheadException exception) {
					// The error is stored for BaseActivity, and the error dialog is shown on the
					// main thread.
					setException(exception);

					handler.post(new Runnable() {
						@Override
						public void run() {
							showDialog(DIALOG_ERROR);
						}
					});
				}

			});
		}

	}

	private class CgListRequest extends HttpRequest {

		private String REQUEST_URL = "/app/trade/categories-list";

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		@Override
		protected void initParser() {

			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result) throws JSONException {

					// The raw array is written to the data file and null is returned, so the list
					// reaches ap only through that file; cgFilePath must already be set.
					FileToolkit.string2File(result.toString(), cgFilePath + "data");

					return null;
				}
			};
		}

	}

	@SuppressWarnings("unused")
	private class CgListResult extends HttpResult {

		private ArrayList<ProjectInfo> projectInfos = new ArrayList<ProjectInfo>();

		public ArrayList<ProjectInfo> getProjectInfos() {
			return projectInfos;
		}

		public void setProjectInfos(ArrayList<ProjectInfo> projectInfos) {
			this.projectInfos = projectInfos;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped big category is taken from the adapter's main list and handed over through
		// the static selectBigInfo.
		selectBigInfo = mProjectListAdapter.getmProjectInfos().get(position);
		Intent intent = new Intent(ProjectChooseActivity.this, ProjectChooseActivity2.class);
		startActivity(intent);
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.project_onekey:
			Intent historyIntent = new Intent(this, HistoryCgActivity.class);
			startActivity(historyIntent);
			break;
		case R.id.project_search_view:
			Intent intent = new Intent(this, SearchCgActivity.class);
			// Request code 22; onActivityResult does nothing with it.
			startActivityForResult(intent, 22);
			break;
		case R.id.project_choosenbar:
			showDialog();
			break;
		case R.id.actionbar_tv_right:
			// Result code 55 tells the caller the selection was confirmed.
			setResult(55);
			finish();
			break;
		}
	}

	/**
	 * Flattens chosenMap into rows, each big category with goods followed by its goods. Tapping a
	 * big row toggles all its goods at once, and tapping a good toggles just that good. Example:
	 * with A:[g1,g2], tapping A marks A, g1 and g2; tapping g1 afterwards leaves g2 marked.
	 */
	private class ChangCgDialAdapter extends BaseAdapter {
		private ArrayList<ProjectInfo> projectInfos = new ArrayList<ProjectInfo>();
		public ArrayList<ProjectInfo> removedBigInfo = new ArrayList<ProjectInfo>();
		public ArrayList<ProjectInfo> removedSmallInfo = new ArrayList<ProjectInfo>();
		private Dialog dialog;

		public ChangCgDialAdapter(Dialog dialog) {
			this.dialog = dialog;
			Set<Entry<ProjectInfo, ArrayList<ProjectInfo>>> entrys = chosenMap.entrySet();
			Iterator<Entry<ProjectInfo, ArrayList<ProjectInfo>>> it = entrys.iterator();
			while (it.hasNext()) {
				Entry<ProjectInfo, ArrayList<ProjectInfo>> entry = it.next();
				ProjectInfo bigInfo = entry.getKey();
				ArrayList<ProjectInfo> val = entry.getValue();
				if (val.size() != 0) {
					projectInfos.add(bigInfo);
					projectInfos.addAll(val);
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
			if (convertView == null) {
				convertView = lf.inflate(R.layout.item_changcgs, null);
			}
			TextView cgNum = (TextView) convertView.findViewById(R.id.changcg_cgNum);
			TextView cgName = (TextView) convertView.findViewById(R.id.changcg_cgName);
			TextView clearTv = (TextView) convertView.findViewById(R.id.changcgs_clear_tv);
			View clearView = convertView.findViewById(R.id.changcgs_clear_view);

			final ProjectInfo info = projectInfos.get(position);

			// A row is a big category exactly when chosenMap has a non-empty list for it; only
			// good rows show a marker drawable, which depends on whether that good is marked.
			if (chosenMap.get(info) != null && chosenMap.get(info).size() != 0) {
				convertView.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
				clearTv.setVisibility(View.VISIBLE);
				clearView.setVisibility(View.GONE);
				cgName.setTextColor(getResources().getColor(R.color.color_white));
				cgNum.setTextColor(getResources().getColor(R.color.color_white));
			} else {
				convertView.setBackgroundColor(getResources().getColor(R.color.color_white));
				clearTv.setVisibility(View.GONE);
				clearView.setVisibility(View.VISIBLE);
				if (removedSmallInfo.contains(info)) {
					clearView.setBackgroundResource(R.drawable.smallcircle);
				} else {
					clearView.setBackgroundResource(R.drawable.greenright);
				}
				cgName.setTextColor(getResources().getColor(android.R.color.darker_gray));
				cgNum.setTextColor(getResources().getColor(android.R.color.darker_gray));
			}

			cgName.setText(info.getCgName());
			cgNum.setText(info.getCgNum());

			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The same test as in styling decides whether the tap toggles a whole category
					// or one good.
					if (!(chosenMap.get(info) == null || chosenMap.get(info).size() == 0)) {
						if (removedBigInfo.contains(info)) {
							removedBigInfo.remove(info);
							removedSmallInfo.removeAll(chosenMap.get(info));
						} else {
							removedBigInfo.add(info);
							removedSmallInfo.addAll(chosenMap.get(info));
						}
					} else {
						if (removedSmallInfo.contains(info)) {
							removedSmallInfo.remove(info);
						} else {
							removedSmallInfo.add(info);
						}
					}
					notifyDataSetChanged();
				}
			});

			return convertView;
		}
	}

	/**
	 * Reads the big category of SearchCgActivity.selectResultMode and opens ProjectChooseActivity2
	 * with INTENT_HAS_SEARCH set; the zero-delay post runs this on the handler after the current
	 * message.
	 */
	public void gotoSearchedCg() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				selectBigInfo = SearchCgActivity.selectResultMode.getBigCgInfo();
				Intent intent = new Intent(ProjectChooseActivity.this, ProjectChooseActivity2.class);
				intent.putExtra(INTENT_HAS_SEARCH, true);
				startActivity(intent);
			}
		}, 0);
	}

	/**
	 * Updates the recent big-category IDs kept as JSON in AppState, using chosen categories that
	 * have goods. With more than three, the saved list is replaced by the last three in map order,
	 * last first. With one to three, IDs not yet saved are appended, and with none, nothing
	 * changes. Example: saved [4] and chosen {4, 7} give [4, 7].
	 */
	private void persistRecentCgs() {
		AppState appStateContainer = AppState.getINSTANCE();
		String cgsString = appStateContainer.getRecentCgs();
		ArrayList<Integer> cgsList = (ArrayList<Integer>) JsonUtil.jsonToList(cgsString, new TypeToken<ArrayList<Integer>>() {
		}.getType());
		ArrayList<ProjectInfo> bigCgInfos = new ArrayList<ProjectInfo>();

		Set<Entry<ProjectInfo, ArrayList<ProjectInfo>>> entrys = chosenMap.entrySet();
		Iterator<Entry<ProjectInfo, ArrayList<ProjectInfo>>> it = entrys.iterator();
		while (it.hasNext()) {
			Entry<ProjectInfo, ArrayList<ProjectInfo>> entry = it.next();
			ProjectInfo bigInfo = entry.getKey();
			ArrayList<ProjectInfo> val = entry.getValue();

			if (val != null && val.size() != 0) {
				bigCgInfos.add(bigInfo);
			}
		}

		ArrayList<Integer> newCgsList = new ArrayList<Integer>();
		if (bigCgInfos.size() > 3) {
			// For five categories this takes indices 4, 3 and 2.
			for (int i = bigCgInfos.size() - 1; i > bigCgInfos.size() - 4; i--) {
				newCgsList.add(bigCgInfos.get(i).getCgID());
			}
			appStateContainer.setRecentCgs(JsonUtil.objectToJson(newCgsList));
		} else if (bigCgInfos.size() == 0) {
		} else {
			ArrayList<ProjectInfo> tempInfos = new ArrayList<ProjectInfo>();
			for (int i = 0; i < bigCgInfos.size(); i++) {
				tempInfos.add(bigCgInfos.get(i));
			}

			for (int i = 0; i < cgsList.size(); i++) {
				for (int j = 0; j < tempInfos.size(); j++) {
					if (tempInfos.get(j).getCgID() == cgsList.get(i)) {
						tempInfos.remove(j);
					}
				}
			}

			if (tempInfos.size() != 0) {
				for (int i = 0; i < tempInfos.size(); i++) {
					cgsList.add(tempInfos.get(i).getCgID());
				}
			}

			for (int i = 0; i < cgsList.size(); i++) {
			}

			appStateContainer.setRecentCgs(JsonUtil.objectToJson(cgsList));
		}
	}

	/**
	 * Path of list.txt under the app's external files directory; the JSON list lives in the same
	 * path plus "data". checkCgFile and getCgList both set it.
	 */
	public static String cgFilePath;

	/**
	 * If list.txt can't be read, it loads the list directly. Otherwise it sends the lowercase MD5
	 * of the trimmed file content to the server, whose answer sets isCgsChange, and the callback
	 * reloads only when that flag is set.
	 */
	public void checkCgFile() {
		cgFilePath = getExternalFilesDir(null).getAbsolutePath() + "/list.txt";
		if (FileToolkit.readTxtFile(cgFilePath, "UTF-8") == null) {

			getCgList();
		} else {
			String cgsString = FileToolkit.readTxtFile(cgFilePath, "UTF-8").trim();

			final String md5Cg = EncryptUtil.getStringMD5(cgsString).toLowerCase();
			new HttpRequestHandler().doRequest(new CheckCgFileRequest(md5Cg), new IHttpListenerImp() {
				@Override
				public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
					super.onRequestResult(httpResult, isCacheData);

					if (isCgsChange) {
						getCgList();
					}

				}
			});
		}
	}

	/**
	 * Parses each JSON object in the array into a ProjectInfo and appends it to the static ap.
	 * Another thread can set isBreak to stop it partway, leaving ap partly filled, and a malformed
	 * element is skipped with its stack trace printed.
	 */
	public static class CgsParser extends HttpResultParser {
		private JSONArray array;
		public boolean isBreak = false;

		public CgsParser(JSONArray array) {
			this.array = array;
		}

		public void getCgs() {
			ap.clear();
			for (int i = 0; i < array.length(); i++) {
				if (isBreak) {
					break;
				}
				try {
					ap.add((ProjectInfo) parseJSONObject(array.getJSONObject(i), ProjectInfo.class));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Carries the MD5 that CheckCgFileRequest receives.
	 */
	public static class CheckCgFileParamter extends HttpParameter {
		private String cg;

		public String getCg() {
			return cg;
		}

		public void setCg(String cg) {
			this.cg = cg;
		}
	}

	public static class CheckCgFileRequest extends HttpRequest {
		private String REQUEST_URL = "/app/trade/check-file";

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseStringResult(String result) {
					// An answer of "no" flags the local file as out of date, and any other answer
					// clears the flag.
					if (result.equals("no")) {
						isCgsChange = true;
					} else {
						isCgsChange = false;
					}
					return null;
				}
			};
		}

		public CheckCgFileRequest(String md5) {
			CheckCgFileParamter paramter = new CheckCgFileParamter();
			paramter.setCg(md5);
			this.param = paramter;
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}
	}

}
