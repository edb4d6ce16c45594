/*
 * Hosts two trademark-application flows on a two-page pager: a "smart" page where the user picks a
 * field and then an industry, and a "custom" page where the user enters a name, picks fields
 * (vocations) and picks goods categories. Selections travel between activities through static
 * fields here and the static ProjectChooseActivity.chosenMap. onActivityResult refreshes the page
 * labels by request code (32 categories, 44 fields, 51 smart field, 52 smart industry). Two server
 * calls run from here: recent category ids on create, and recommended big categories after fields
 * change. onDestroy clears the shared selections so the next instance starts empty.
 */
package com.dream.ipm.tmapply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.AppState;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.DreamApplication;
import com.dream.ipm.R;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.view.MyPagerAdapter;
import com.dream.ipm.view.MyViewPage;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class TMApplyActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener{
	
	private LayoutInflater mInflater;
	private MyViewPage vp_apply;
	private ArrayList<View> applyViews;
	private View view_smart, view_custom;
	private RadioButton rb_smart, rb_custom;
	private EditText et_smart_name, et_custom_name;
	private TextView tv_smart_lingyu, tv_custom_lingyu,tv_click_chosehangye, tv_smart_hangye;
	private Button bt_smart_apply_get; 
	private Button bt_custom_apply_get;
	private LinearLayout view_custom_lingyu_checked;
	private View view_smart_lingyu, view_smart_hangye, view_custom_lingyu;
	private View view_custom_project;
	private TextView tv_custom_project;
	

	/**
	 * Static so the smart field and industry choices can be read across screens; onCreate resets
	 * all four to "" so the empty-string checks in onClick and onActivityResult start from
	 * "nothing chosen".
	 */
	public static String smart_lingyuID, smart_lingyuTitle;
	
	public static String smart_hangyeID, smart_hangyeTitle;
	
	public static int similarCount;

	private ArrayList<ProjectInfo> bigCgInfos = new ArrayList<ProjectInfo>();

	/**
	 * Index of the page shown on the pager, 0 smart and 1 custom, kept in step by both the radio
	 * buttons and the page-change listener.
	 */
	private int currentOrderTabBt = 0;

	

	public static  ArrayList<Integer> pastCgs = new ArrayList<Integer>(); // 添加过的小类id

	public static  ArrayList<VocationActivity.VocationRequset.VocationInfo> chosenVocationInfos = new ArrayList<VocationActivity.VocationRequset.VocationInfo>(); // 选择过的领域
	
	public static ArrayList<Integer> recommendCgs = new ArrayList<Integer>(); // 推荐计算出的大类
	
	
	public static ArrayList<ProjectInfo> infos; // 转换成选择小类的列表
	

	private  View vocationView, cgView;
	
	private TextView tv_chooseproject;

	private View similarTmView;
	

	private View findingView;

	public static EditText ed_tmName;

	private TextView tv_similarNum;
	
	/**
	 * Holds the same map object as ProjectChooseActivity.chosenMap once initChosenCgs has run:
	 * keys are big categories, values the small categories chosen under them.
	 */
	private HashMap<ProjectInfo, ArrayList<ProjectInfo>> chosenMap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tmapply);
		findViewById(R.id.project_container).setOnTouchListener(this);
		setActionbar("商标申请", true, "    ", true,"").findViewById(R.id.actionbar_tv_right).setOnClickListener(this);
		mInflater = getLayoutInflater();
		vp_apply = (MyViewPage) findViewById(R.id.vp_apply_way);
		applyViews = new ArrayList<View>();
		view_smart = mInflater.inflate(R.layout.apply_smart_fragment, null);
		view_custom = mInflater.inflate(R.layout.apply_custom_fragment, null);
		applyViews.add(view_smart);
		applyViews.add(view_custom);
		vp_apply.setAdapter(new MyPagerAdapter(applyViews));
		vp_apply.setOnPageChangeListener(new OrderTabPageChangeListener());
		rb_smart = (RadioButton) findViewById(R.id.apply_smart_choose);
		rb_custom = (RadioButton) findViewById(R.id.apply_custom_choose);
		rb_smart.setChecked(true);
		OrderTabListener orderTabListener = new OrderTabListener();
		rb_custom.setOnClickListener(orderTabListener);
		rb_smart.setOnClickListener(orderTabListener);
		et_smart_name = (EditText) view_smart.findViewById(R.id.et_apply_smart_tmname);
		et_custom_name = (EditText) view_custom.findViewById(R.id.et_apply_custom_tmname);
		tv_smart_lingyu = (TextView) view_smart.findViewById(R.id.tv_apply_smart_lingyu);
		tv_custom_lingyu = (TextView) view_custom.findViewById(R.id.tv_apply_custom_lingyu);
		tv_smart_hangye = (TextView) view_smart.findViewById(R.id.tv_apply_smart_hangye);
		tv_custom_project = (TextView) view_custom.findViewById(R.id.tv_apply_custom_project);
		bt_smart_apply_get = (Button) view_smart.findViewById(R.id.bt_smart_apply_get);
		bt_custom_apply_get = (Button) view_custom.findViewById(R.id.bt_custom_apply_get);
		view_custom_lingyu_checked = (LinearLayout) view_custom.findViewById(R.id.view_apply_custom_lingyu_checked);
		view_smart_lingyu = view_smart.findViewById(R.id.view_apply_smart_lingyu);
		view_smart_hangye = view_smart.findViewById(R.id.view_apply_smart_hangye);
		view_custom_lingyu = view_custom.findViewById(R.id.view_apply_custom_lingyu);
		view_custom_project = view_custom.findViewById(R.id.view_apply_custom_project);
		view_smart_hangye.setOnClickListener(this);
		view_smart_lingyu.setOnClickListener(this);
		view_custom_lingyu.setOnClickListener(this);
		view_custom_project.setOnClickListener(this);
		bt_smart_apply_get.setOnClickListener(this);
		bt_custom_apply_get.setOnClickListener(this);
		smart_lingyuID = "";
		smart_lingyuTitle = "";
		smart_hangyeID = "";
		smart_hangyeTitle = "";
		
		vocationView = findViewById(R.id.tmapply_v_vocation);
		ed_tmName = (EditText) findViewById(R.id.tmapply_ed_tmname);
		// Pressing Done hides the keyboard only when at least one category is chosen and the name
		// is not blank; returning true consumes the action in every case.
		ed_tmName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_DONE) {
					if(ProjectChooseActivity.chosenMap.size() != 0 && !ed_tmName.getText().toString().trim().equals("")) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
						imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					} 
				}
				return true;
			}
		});
		cgView = findViewById(R.id.tmapply_cg);	
		cgView.setOnClickListener(this);
		tv_click_chosehangye = (TextView) findViewById(R.id.tmapply_tv_chosehangye);
		vocationView.setOnClickListener(this);
		tv_chooseproject = (TextView) findViewById(R.id.tv_tmapply_chooseproject_text);
		similarTmView = findViewById(R.id.tmapply_sightsimilarTms);
		tv_similarNum = (TextView) findViewById(R.id.tmapply_similartmNum);
		findingView = findViewById(R.id.tmapply_finding);
		// Starts the asynchronous fetch that fills pastCgs; the page is usable before it answers.
		getRecentCgs();
	}

	/**
	 * Builds the custom-page category label from the first map entry, in iteration order, whose
	 * small-category list is non-empty, e.g. "25 服装等"; later non-empty entries only raise count
	 * and do not change the text.
	 */
	private void setCustomProjectNotice() {
		String noticeText = "";
		int count = 0;
		if(ProjectChooseActivity.chosenMap.size() > 0){
			Iterator<Map.Entry<ProjectInfo, ArrayList<ProjectInfo>>> iterator = ProjectChooseActivity.chosenMap.entrySet().iterator();
			while(iterator.hasNext()){
				Map.Entry<ProjectInfo,ArrayList<ProjectInfo>> entry = iterator.next();
				ProjectInfo projectInfo = entry.getKey();
				ArrayList<ProjectInfo> list = entry.getValue();
				if(list != null&&list.size()>0){
					if(count==0){
						noticeText = projectInfo.getCgNum()+" "+projectInfo.getCgName()+"等";
					}
					count++;
				}
			}
		}
		// An empty text means no entry had any small category, so the hint text and hint colour
		// are shown instead.
		if(!noticeText.equals("")){
			tv_custom_project.setText(noticeText);
			tv_custom_project.setTextColor(getResources().getColor(R.color.text_normal));
		}else{
			tv_custom_project.setText("点击添加商品类别");
			tv_custom_project.setTextColor(getResources().getColor(R.color.text_hint));
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
			// Code 32 is the project chooser. infos is rebuilt from the current selection every
			// time. When no trademark name is present, the label is refreshed only when
			// something was chosen.
			if (requestCode == 32) {
				initChosenCgs();
				if(!ed_tmName.getText().toString().trim().equals("")){
					setCustomProjectNotice();
				}else{
					if(ProjectChooseActivity.chosenMap.size()>0){
						setCustomProjectNotice();
					}
				}
			}else if (requestCode == 44) { //领域
				// Rebuilds the field list from scratch so fields removed in the chooser disappear,
				// then hides the placeholder text and refreshes the recommendations for the new
				// set.
				view_custom_lingyu_checked.removeAllViews();
				for (int i = 0; i < chosenVocationInfos.size(); i++) {
					TextView textView = new TextView(this);
					textView.setGravity(Gravity.RIGHT);
					textView.setText(chosenVocationInfos.get(i).getVocationName());
					textView.setTextSize(16);
					textView.setTextColor(getResources().getColor(R.color.text_light));
					view_custom_lingyu_checked.addView(textView);
				}
				tv_custom_lingyu.setVisibility(View.GONE);
				
				getRecommendCgs();
			}else if (requestCode == 51) {
				// Smart field and industry labels change only when a non-empty title is present;
				// otherwise the previous label or hint stays.
				if(smart_lingyuTitle != null && !smart_lingyuTitle.equals("")){
					tv_smart_lingyu.setText(smart_lingyuTitle);
					tv_smart_lingyu.setTextColor(getResources().getColor(R.color.text_light));
				}
			}else if (requestCode == 52) {
				if(smart_hangyeTitle != null && !smart_hangyeTitle.equals("")){
					tv_smart_hangye.setText(smart_hangyeTitle);
					tv_smart_hangye.setTextColor(getResources().getColor(R.color.text_light));
				}
			}
			
	}

	/**
	 * Flattens the chosen map: infos gets every small category from every entry, and bigCgInfos
	 * gets only the keys that have at least one small category. The action-bar handler reads
	 * infos, so it stays null until the category chooser has returned once.
	 */
	private void initChosenCgs() {
		chosenMap = ProjectChooseActivity.chosenMap;
		infos = new ArrayList<ProjectInfo>();
		bigCgInfos.clear();
		Iterator<Map.Entry<ProjectInfo, ArrayList<ProjectInfo>>> iterator = chosenMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<ProjectInfo,ArrayList<ProjectInfo>> entry = iterator.next();
			ProjectInfo bigInfo =entry.getKey();
			ArrayList<ProjectInfo> val = entry.getValue();
			if (val != null && val.size() != 0) {
				bigCgInfos.add(bigInfo);
			}
			infos.addAll(val);
		}
		
	}

	/**
	 * Merges the chosen big categories into the recent-category list kept in AppState as JSON.
	 */
	private void persistRecentCgs() {
		AppState appState = AppState.getINSTANCE();
		String recentCgsJsonString = appState.getRecentCgs();
		ArrayList<Integer> recentCgsList = (ArrayList<Integer>) JsonUtil.jsonToList(recentCgsJsonString, new TypeToken<ArrayList<Integer>>() {}.getType());
		ArrayList<Integer> newestCgIds = new ArrayList<Integer>();
		// With more than three big categories, the stored list is replaced by the last three ids,
		// newest first; e.g. size 5 reads indexes 4, 3, 2 and stops when i reaches 1.
		if (bigCgInfos.size() > 3) {
			for (int i = bigCgInfos.size() - 1; i > bigCgInfos.size() - 4; i--) {
				newestCgIds.add(bigCgInfos.get(i).getCgID());
			}
			appState.setRecentCgs(JsonUtil.objectToJson(newestCgIds));
		} else if (bigCgInfos.size() == 0) {
			return;
		} else {
			// With one to three big categories, ids already in the stored list are dropped and the
			// rest are appended after the stored ids.
			ArrayList<ProjectInfo> unstoredCgInfos = new ArrayList<ProjectInfo>();
			for (int i = 0; i < bigCgInfos.size(); i++) {
				unstoredCgInfos.add(bigCgInfos.get(i));
			}
			for (int i = 0; i < recentCgsList.size(); i++) {
				for (int j = 0; j < unstoredCgInfos.size(); j++) {
					if (unstoredCgInfos.get(j).getCgID() == recentCgsList.get(i)) {
						unstoredCgInfos.remove(j);
					}
				}
			}
			if(unstoredCgInfos.size() != 0){
				for (int i = 0; i < unstoredCgInfos.size(); i++) {
					recentCgsList.add(unstoredCgInfos.get(i).getCgID());
				}
			}
			recentCgsList.size();
			appState.setRecentCgs(JsonUtil.objectToJson(recentCgsList));
		}
	}
	

	
	/**
	 * 领域 --> 大类获取请求
	 */
	static class RecommendRequest extends HttpRequest {

		/**
		 * Joined with the server name from HttpRequest in getRequestURL.
		 */
		private String REQUEST_URL = "/app/trade/get-cgs-by-vocation-id-and-level";

		public RecommendRequest(ArrayList<Integer> vocationIDs) {
			param = new RecommendParameters(DreamApplication.getContext(), JsonUtil.objectToJson(vocationIDs));
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				
				@Override
				public HttpResult parseJSONArrayResult(JSONArray jsonArray) {
					RecommendResult result = new RecommendResult();
					// Each array element is read as an int big-category id; an element that cannot
					// be read as int is printed and skipped, so the result may be shorter than the
					// array.
					for (int i = 0; i < jsonArray.length(); i++) {
						try {
							result.getBigCgs().add(jsonArray.getInt(i));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					
					return result;
				}
			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME+REQUEST_URL;
		}
		
		private class RecommendParameters extends HttpParameter {
			public RecommendParameters(Context context, String vocationIDs) {
				super(context);
				this.vocationIDs = vocationIDs;
			}
			
			private String vocationIDs; // 格式为vocationIDs：[3170, 4350]

			public String getVocationIDs() {
				return vocationIDs;
			}

			public void setVocationIDs(String vocationIDs) {
				this.vocationIDs = vocationIDs;
			}
		}
	}

	public static class RecommendResult extends HttpResult {
		private ArrayList<Integer> bigCgs = new ArrayList<Integer>();

		public ArrayList<Integer> getBigCgs() {
			return bigCgs;
		}

		public void setBigCgs(ArrayList<Integer> bigCgs) {
			this.bigCgs = bigCgs;
		}
	}
	
	
	/**
	 * Sends the chosen field ids to the server and replaces recommendCgs with the returned
	 * big-category ids when the answer arrives.
	 */
	private void getRecommendCgs() {
		ArrayList<Integer> vocationIDs = new ArrayList<Integer>();
		for (int i = 0; i < chosenVocationInfos.size(); i++) {
			vocationIDs.add(Integer.valueOf(chosenVocationInfos.get(i).getVocationID()));
		}
		// With no fields chosen no request is sent and the recommendations are cleared at once.
		if(vocationIDs.size() != 0){
			RecommendRequest request = new RecommendRequest(vocationIDs);
			HttpRequestHandler httpRequestHandler = new HttpRequestHandler();
			httpRequestHandler.doRequest(request, new IHttpListenerImp() {
				@Override
				public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
					
					RecommendResult recommendResult = (RecommendResult) httpResult;
					if (recommendResult != null) {
						// A null result leaves the previous recommendations in place.
						recommendCgs = recommendResult.getBigCgs();
					}
				}
			});
		}else{
			recommendCgs = new ArrayList<Integer>();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.view_apply_custom_lingyu:
				Intent vocationIntent = new Intent(this, VocationActivity.class);
				startActivityForResult(vocationIntent, 44);
				break;
			case R.id.view_apply_custom_project:
				Intent projectChooseIntent = new Intent(this, ProjectChooseActivity.class);
				startActivityForResult(projectChooseIntent, 32);
				break;
			case R.id.bt_custom_apply_get:
				// Checks run in order name, field, categories, and the first failure shows its
				// message and stops.
				if(et_custom_name.getText().toString().trim().equals("")){
					Toast.makeText(this, "未填写商标名称", 2000).show();
				}else if(chosenVocationInfos==null||chosenVocationInfos.size() <=0){
					Toast.makeText(this, "未选择所在领域", 2000).show();
				}else{
					boolean isChosen = false;
					// A category counts as chosen only if some map entry has a non-empty
					// small-category list; keys with empty lists alone do not pass.
					if(ProjectChooseActivity.chosenMap !=null && ProjectChooseActivity.chosenMap.size()>0){
						ArrayList<ProjectInfo> projectAllInfos=new ArrayList<ProjectInfo>();
						Iterator<Map.Entry<ProjectInfo, ArrayList<ProjectInfo>>> iterator = ProjectChooseActivity.chosenMap.entrySet().iterator();
						while(iterator.hasNext()){
							Map.Entry<ProjectInfo,ArrayList<ProjectInfo>> entry = iterator.next();
							ArrayList<ProjectInfo> projectInfos = entry.getValue();
							projectAllInfos.addAll(projectInfos);
						}
						if(projectAllInfos!=null&&projectAllInfos.size()>0){
							isChosen=true;
						}
					}
					if(isChosen){
						try {
							// Converts the chosen map into list form before the edit screen opens;
							// a CloneNotSupportedException is printed and the screen is opened
							// anyway.
							ProjectChooseActivity.chosenMapToList();
						} catch (CloneNotSupportedException e) {
							e.printStackTrace();
						}
						Intent editIntent = new Intent(TMApplyActivity.this, BigProjectEditActivity.class);
						// The custom flow passes only the trimmed name; the smart flow below adds
						// "pid" and a "title" of "smart".
						editIntent.putExtra("name",et_custom_name.getText().toString().trim());
						startActivity(editIntent);
					}else{
						Toast.makeText(this, "未选择商品类别", 2000).show();
					}
				}
				break;
			case R.id.view_apply_smart_lingyu:
				Intent intent = new Intent(TMApplyActivity.this, SmartApplyChooseLingyuActivity.class);
				startActivityForResult(intent, 51);
				break;
			case R.id.view_apply_smart_hangye:
				if(smart_lingyuTitle != null && !smart_lingyuTitle.equals("")){
					Intent industryIntent = new Intent(TMApplyActivity.this, SmartApplyChooseHangyeActivity.class);
					startActivityForResult(industryIntent, 52);
				}else{
					Toast.makeText(this, "请先选择所在领域", 2000).show();
				}
				break;
			case R.id.bt_smart_apply_get:
				// Smart apply needs a non-empty industry id and name; e.g. name filled, field
				// chosen, industry empty falls to the "未选择行业" branch.
				if(smart_hangyeID != null && !smart_hangyeID.equals("") && !et_smart_name.getText().toString().trim().equals("")){
					Intent smartEditIntent = new Intent(TMApplyActivity.this, BigProjectEditActivity.class);
					smartEditIntent.putExtra("pid", smart_hangyeID);
					smartEditIntent.putExtra("title", "smart");
					smartEditIntent.putExtra("name", et_smart_name.getText().toString().trim());
					startActivity(smartEditIntent);
				}else if(et_smart_name.getText().toString().trim().equals("")){
					Toast.makeText(this, "未填写商标名称", 2000).show();
				}else if(!smart_lingyuID.equals("") && smart_hangyeID.equals("")){
					Toast.makeText(this, "未选择行业", 2000).show();
				}else{
					Toast.makeText(this, "未选择领域", 2000).show();
				}
				break;
			case R.id.actionbar_tv_right:
				// The action-bar button checks the separate name field and the flattened infos
				// list built by initChosenCgs, which is still null if the category chooser never
				// returned.
				if (ed_tmName.getText().toString().trim().length() == 0) {
					Toast.makeText(this, "请填写商标名称", Toast.LENGTH_LONG).show();
				} else if(infos == null || infos.size() == 0){
					Toast.makeText(this, "请选择商标类型", Toast.LENGTH_LONG).show();
				}else {
					Intent ownerIntent = new Intent(this,OwnerActivity.class);
					startActivity(ownerIntent);
				}
				break;
		}
	}

	/**
	 * Asks the server for payable amounts for the given goods; this activity declares the request
	 * but does not send it itself.
	 */
	public static class ShouldPayRequest extends HttpRequest {
		
		private String REQUEST_URL = "/app/trade/should-pay";

		public ShouldPayRequest(ShouldPayParameters shouldPayParameters) {
			param = shouldPayParameters;
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				
				@Override
				public HttpResult parseJSONArrayResult(JSONArray jsonArray) {
					ShouldPayResult result = new ShouldPayResult();
					for (int i = 0; i < jsonArray.length(); i++) {
						try {
							// Each array element is mapped onto ShoudPayInfo by parseJSONObject;
							// an element that is not a JSON object is printed and skipped.
							result.getShoudPayInfos().add((ShoudPayInfo) parseJSONObject(jsonArray.getJSONObject(i), ShoudPayInfo.class));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					return result;
				}
			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}
		
		public static class ShouldPayParameters extends HttpParameter{
			public ShouldPayParameters(Context context, String goods) {
				super(context);
				this.goods = goods;
			}
			private String goods;
			public String getGoods() {
				return goods;
			}
			public void setGoods(String goods) {
				this.goods = goods;
			}
		}
		
		/**
		 * One payable-amount row: official and service are integers, tax is kept as the server's
		 * string.
		 */
		public static class ShoudPayInfo{
			private int official;
			private int service;
			private String tax;
			public int getOfficial() {
				return official;
			}
			public void setOfficial(int official) {
				this.official = official;
			}
			public int getService() {
				return service;
			}
			public void setService(int service) {
				this.service = service;
			}
			public String getTax() {
				return tax;
			}
			public void setTax(String tax) {
				this.tax = tax;
			}
		}
		
		public static class ShouldPayResult extends HttpResult {
			private ArrayList<ShoudPayInfo> shoudPayInfos = new ArrayList<TMApplyActivity.ShouldPayRequest.ShoudPayInfo>();

			public ArrayList<ShoudPayInfo> getShoudPayInfos() {
				return shoudPayInfos;
			}

			public void setShoudPayInfos(ArrayList<ShoudPayInfo> shoudPayInfos) {
				this.shoudPayInfos = shoudPayInfos;
			}
		}
	}

	/**
	 * Radio buttons drive the pager; the guard skips setCurrentItem when the requested page is
	 * already current.
	 */
	private class OrderTabListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.apply_smart_choose:
				if (currentOrderTabBt != 0) {
					vp_apply.setCurrentItem(0);
					currentOrderTabBt = 0;
				}
				break;
			case R.id.apply_custom_choose:
				if (currentOrderTabBt != 1) {
					vp_apply.setCurrentItem(1);
					currentOrderTabBt = 1;
				}
				break;
			}
		}

	}

	/**
	 * Swipes drive the radio buttons, so tapping and swiping both keep currentOrderTabBt and the
	 * checked button in agreement.
	 */
	private class OrderTabPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int pageIndex) {
			switch (pageIndex) {
			case 0:
				currentOrderTabBt = 0;
				rb_smart.setChecked(true);
				break;
			case 1:
				currentOrderTabBt = 1;
				rb_custom.setChecked(true);
				break;
			}
		}

	}
	
	/**
	 * Clears the static selections shared with the chooser screens so a later application does not
	 * inherit this one's fields or categories.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		chosenVocationInfos.clear();
		ProjectChooseActivity.chosenMap.clear();
		ProjectChooseActivity2.hashMap.clear();
	}
	
	/**
	 * 获取最近选择过的大类信息
	 */
	private void getRecentCgs(){
		// The request has caching enabled and isCacheData is not checked, so a cached answer is
		// handled exactly like a fresh one.
		RecentCgsRequest request = new RecentCgsRequest();
		HttpRequestHandler handler = new HttpRequestHandler();
		handler.doRequest(request, new IHttpListenerImp() {
			
			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// Replaces pastCgs with the parsed id list rather than merging into it.
				RecentCgsResult recentCgsResult = (RecentCgsResult) httpResult;
				pastCgs = recentCgsResult.getCgsList();
			}
		});
	}
	
	
	private class RecentCgsRequest extends HttpRequest {

		private String REQUEST_URL = "/app/trade/history-cgs";
		
		public RecentCgsRequest() {
			setEnableCache(true);
			// An empty anonymous parameter object, so the request carries only what HttpParameter
			// itself supplies.
			param = new HttpParameter() {};
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				
				@Override
				public HttpResult parseJSONArrayResult(JSONArray jsonArray) throws JSONException {
					RecentCgsResult recentCgsResult = new RecentCgsResult();
					for (int i = 0; i < jsonArray.length(); i++) {
						// Unlike the other parsers, a bad element here is not caught, so the
						// JSONException leaves parseJSONArrayResult and no partial list is
						// returned.
						recentCgsResult.getCgsList().add(jsonArray.getInt(i));
					}
					return recentCgsResult;
				}
			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME+REQUEST_URL;
		}
	}
	
	public static class RecentCgsResult extends HttpResult{
		private ArrayList<Integer> cgsList = new ArrayList<Integer>();

		public ArrayList<Integer> getCgsList() {
			return cgsList;
		}

		public void setCgsList(ArrayList<Integer> cgsList) {
			this.cgsList = cgsList;
		}
	}

	/**
	 * Moving focus to the container takes it away from the text fields on touch; returning false
	 * leaves the touch event unconsumed so other handlers still receive it.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		findViewById(R.id.project_container).setFocusable(true);
		findViewById(R.id.project_container).setFocusableInTouchMode(true);
		findViewById(R.id.project_container).requestFocus();
		return false;
	}
}
