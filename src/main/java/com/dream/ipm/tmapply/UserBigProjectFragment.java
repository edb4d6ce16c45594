/*
 * Shows the top-level (dirlevel 0) Nice entries from the local database and lets the user search
 * all levels of that table, moving matching top-level entries to the front. It also keeps the
 * selected OrderProject list and its totals for the hosting UserNiceEditActivity. onCreate reads
 * the launch mode `way` and the order fields from the activity's intent. initData loads the list
 * and, depending on way, requests a smart recommendation or restores a saved selection. onResume
 * takes the activity's current selection, redraws the list and recomputes the bottom bar. The
 * next-step button ends in one of three ways: it saves the selection and finishes, posts it to an
 * order edit endpoint, or opens ApplyOrderEditActivity.
 */
package com.dream.ipm.tmapply;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.SearchTextWatcher;
import com.dream.ipm.UserEditCallback;
import com.dream.ipm.LoginCallback;
import com.dream.ipm.BlackViewTouchListener;
import com.dream.ipm.FolderClickListener;
import com.dream.ipm.ListItemClickListener;
import com.dream.ipm.OrderProjectListTypeToken;
import com.dream.ipm.SearchCancelListener;
import com.dream.ipm.SmartRecommendCallback;
import com.dream.ipm.BrandInfoCallback;
import com.dream.ipm.app.App;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.adapter.UserBigProjectAdapter;
import com.dream.ipm.tmapply.adapter.UserProjectRecyclerAdapter;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.tmapply.model.RegInfoResult;
import com.dream.ipm.tmapply.model.SmartRecommendGoods;
import com.dream.ipm.tmapply.model.SmartRecommendProject;
import com.dream.ipm.tmapply.model.SmartRecommendResult;
import com.dream.ipm.uiframework.ClearEditText;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class UserBigProjectFragment extends BaseFragment implements OnClickListener {
	
	@Bind(R.id.et_big_project_search_bar)     public ClearEditText etBigProjectSearchBar;
	@Bind(R.id.tv_big_project_search_cancel)  public TextView tvBigProjectSearchCancel;
	@Bind(R.id.lv_choose_big_project)         ListView lvChooseBigProject;
	@Bind(R.id.tv_agent_apply_total_nice_price) TextView tvAgentApplyTotalNicePrice;
	@Bind(R.id.tv_agent_apply_total_nice_num)   TextView tvAgentApplyTotalNiceNum;
	@Bind(R.id.bt_agent_apply_nice_next_step)   Button btAgentApplyNiceNextStep;
	@Bind(R.id.view_agent_apply_nice_bottom)    LinearLayout viewAgentApplyNiceBottom;
	@Bind(R.id.bt_agent_apply_big_num)          Button btAgentApplyBigNum;
	@Bind(R.id.view_big_project_folder)         FrameLayout viewBigProjectFolder;
	@Bind(R.id.black_view)        public View blackView;
	@Bind(R.id.car_container)     public LinearLayout carContainer;
	@Bind(R.id.rv_agent_chosen_project)      public RecyclerView rvAgentChosenProject;
	@Bind(R.id.view_total_price)             LinearLayout viewTotalPrice;
	@Bind(R.id.tv_no_nice_result)            public TextView tvNoNiceResult;
	
	private UserBigProjectAdapter bigProjectAdapter;
	private UserProjectRecyclerAdapter chosenAdapter;
	/**
	 * Launch mode read from the intent; the code checks for "self", "order", "smart" and
	 * "history". onCreate, onResume, initData, initChooseProjectBar and onClick all call equals on
	 * it, so the intent has to supply it.
	 */
	private String way;
	private String name;
	/**
	 * The selection, normally the same list object that the activity holds. initData and
	 * recommendObjectsToOrderObjects push any new list back to the activity so the two stay in
	 * step.
	 */
	private ArrayList<OrderProject> orderProjects;
	private ArrayList<SmartRecommendProject> smartProjects  = new ArrayList<>();
	private ArrayList<SmartRecommendProject> recommendProjects  = new ArrayList<>();
	/**
	 * The unfiltered dirlevel 0 rows sorted by cgnum. The adapter falls back to this list when the
	 * search text is empty or finds nothing.
	 */
	private ArrayList<Nice> nices = new ArrayList<>();
	/**
	 * Industry id sent as cgId in the recommendation request; it is 0 when the intent has no
	 * smart_hangye extra.
	 */
	private int smartHangye = 0;
	private LinearLayoutManager layoutManager;
	/**
	 * The order fields start as empty strings and are read from the intent only in order mode, so
	 * outside that mode they hold "" rather than null.
	 */
	private String productNo = "";
	private String diplomatNo = "";
	private String orderNo = "";
	private String version = "";
	private String userId = "";
	public BottomSheetBehavior behavior;
	
	private DbManager db;
	private Gson gson;
	/**
	 * Rebuilt on each searchNices call. searchedNices holds the top-level parents of every hit,
	 * smallProjectIds holds the dirlevel 1 ids that were hit or implied by a goods hit, and
	 * goodsIds holds the dirlevel 2 hits.
	 */
	private ArrayList<Nice> searchedNices;
	private ArrayList<Integer> smallProjectIds;
	private ArrayList<Integer> goodsIds;
	
	/**
	 * These static accessors let the listener classes in com.dream.ipm reach this fragment's
	 * private state.
	 */
	public static void callSearchNices(UserBigProjectFragment fragment) {
		fragment.searchNices();
	}
	
	public static void callDoLogin(UserBigProjectFragment fragment) {
		fragment.doLogin();
	}
	
	public static void callSubmitOrderProjects(UserBigProjectFragment fragment) {
		fragment.submitOrderProjects();
	}
	
	public static UserBigProjectAdapter getBigProjectAdapter(UserBigProjectFragment fragment) {
		return fragment.bigProjectAdapter;
	}
	
	public static UserProjectRecyclerAdapter getChosenAdapter(UserBigProjectFragment fragment) {
		return fragment.chosenAdapter;
	}
	
	public static void setChosenAdapter(UserBigProjectFragment fragment, UserProjectRecyclerAdapter adapter) {
		fragment.chosenAdapter = adapter;
	}
	
	public static void setSmartProjects(UserBigProjectFragment fragment, ArrayList<SmartRecommendProject> projects) {
		fragment.smartProjects = projects;
	}
	
	public static ArrayList<SmartRecommendProject> getRecommendProjects(UserBigProjectFragment fragment) {
		return fragment.recommendProjects;
	}
	
	public static void setRecommendProjects(UserBigProjectFragment fragment, ArrayList<SmartRecommendProject> projects) {
		fragment.recommendProjects = projects;
	}
	
	public static String getName(UserBigProjectFragment fragment) {
		return fragment.name;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Opens the app database with the app's DAO config; initData and searchNices query Nice
		// rows through it.
		db = x.getDb(App.mAppInst.getDaoConfig());
		
		Intent intent =  getActivity().getIntent();
		name = intent.getStringExtra("name");
		way = intent.getStringExtra("way");
		smartHangye = intent.getIntExtra("smart_hangye", 0);
		gson = new Gson();
		searchedNices = new ArrayList<>();
		smallProjectIds = new ArrayList<>();
		goodsIds = new ArrayList<>();
		
		// Only order mode reads the order identifiers, using the extra keys exactly as spelled
		// here. It also sets the activity flag that makes onResume call queryBrandInfo.
		if (way.equals("order")) {
			productNo = intent.getStringExtra("productNo");
			diplomatNo = intent.getStringExtra("diplomatNoe");
			orderNo = intent.getStringExtra("orderNoe");
			version = intent.getStringExtra("version");
			userId = intent.getStringExtra("userIde");
			name = intent.getStringExtra("name");
			((UserNiceEditActivity)getActivity()).setIfShouldGetRegInfo(true);
		}
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.fragment_user_big_project;
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		if (way.equals("self")) {
			((UserNiceEditActivity)getActivity()).getActionBarFragment().setTitle("商标类别");
		} else if (way.equals("order")) {
			((UserNiceEditActivity)getActivity()).getActionBarFragment().setTitle("修改商品类别");
		} else {
			((UserNiceEditActivity)getActivity()).getActionBarFragment().setTitle("商标类别");
		}
		// Takes the selection from the activity on every resume, so changes made elsewhere in the
		// activity appear here. reFreshListView on the next line needs bigProjectAdapter, which
		// initData creates.
		orderProjects = ((UserNiceEditActivity)getActivity()).getOrderProjects();
		reFreshListView();
		initChooseProjectBar();
		
		// Brand info is queried on each resume while the activity flag stays set. queryBrandInfo
		// reads orderProjects, so it has to run after the assignment above.
		if (((UserNiceEditActivity)getActivity()).isIfShouldGetRegInfo()) {
			queryBrandInfo();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, viewGroup, savedInstanceState);
		// Fills the @Bind fields from the view returned by the base class; onDestroyView's unbind
		// sets them back to null.
		ButterKnife.bind(this, view);
		return view;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
	
	@Override
	public void initView() {
		
		// Gives focus to the count button so that focus does not start in the search field.
		btAgentApplyBigNum.requestFocus();
		tvBigProjectSearchCancel.setVisibility(View.GONE);
		// Each text change goes through SearchTextWatcher, which receives this fragment. The
		// cancel button stays hidden until searchNices sees non-empty text.
		etBigProjectSearchBar.addTextChangedListener(new SearchTextWatcher(this));
		btAgentApplyNiceNextStep.setOnClickListener(this);
		
		blackView.setOnTouchListener(new BlackViewTouchListener(this));
		viewBigProjectFolder.setOnClickListener(new FolderClickListener(this));
	}
	
	@Override
	public void initData() {
		
		// The Nice query and the adapter are built only once. On later calls the existing adapter,
		// with whatever list it currently holds, is attached to the current ListView.
		if (null == bigProjectAdapter) {
			try {
				// If a DbException is thrown, nices keeps the empty list it was given at its
				// declaration.
				nices = (ArrayList<Nice>)db.selector(Nice.class).where("dirlevel", "=", 0).orderBy("cgnum", false).findAll();
			} catch (DbException e) {
				e.printStackTrace();
			}
			bigProjectAdapter = new UserBigProjectAdapter(getActivity());
			bigProjectAdapter.setNices(nices);
		}
		lvChooseBigProject.setAdapter(bigProjectAdapter);
		lvChooseBigProject.setOnItemClickListener(new ListItemClickListener(this));
		
		// The order of the branches matters. In smart mode, an existing selection skips the
		// request; otherwise a request is made only while smartProjects is empty. Order and
		// history modes restore the selection from SharedStorage only when none is held yet, and
		// then hand it to the activity.
		if (way.equals("smart") && orderProjects != null && orderProjects.size() != 0) {
			// 智能推荐已有所选类别, 不再请求
		} else if (way.equals("smart") && (null == smartProjects || smartProjects.size() == 0)) {
			requestSmartRecommend();
		} else if (way.equals("order") && (null == orderProjects || orderProjects.size() == 0)) {
			// This reads the same JSON string that onClick writes with setSelfApplyProjects in
			// order mode when there is no order number.
			String projectsString = SharedStorage.inst().getSelfApplyProjects();
			Type type = new OrderProjectListTypeToken(this).getType();
			this.orderProjects = new Gson().fromJson(projectsString, type);
			((UserNiceEditActivity)getActivity()).setOrderProjects(orderProjects);
		} else if (way.equals("history") && (null == orderProjects || orderProjects.size() == 0)) {
			String projectsString = SharedStorage.inst().getSelfApplyProjects();
			Type type = new OrderProjectListTypeToken(this).getType();
			this.orderProjects = new Gson().fromJson(projectsString, type);
			((UserNiceEditActivity)getActivity()).setOrderProjects(orderProjects);
		}
	}
	
	private void searchNices() {
		
		// The result lists and the activity's searched-id lists are reset first, so nothing from
		// the previous query survives, even when the method returns early.
		searchedNices = new ArrayList<>();
		smallProjectIds = new ArrayList<>();
		goodsIds = new ArrayList<>();
		((UserNiceEditActivity)getActivity()).setSmallProjectSearched(new ArrayList<Integer>());
		((UserNiceEditActivity)getActivity()).setGoodsSearched(new ArrayList<Integer>());
		String searchedString = etBigProjectSearchBar.getText().toString().trim();
		if (searchedString.equals("")) {
			tvBigProjectSearchCancel.setVisibility(View.GONE);
			tvNoNiceResult.setVisibility(View.GONE);
			bigProjectAdapter.setNices(nices);
			bigProjectAdapter.setSearchNices(new ArrayList<Nice>());
			bigProjectAdapter.notifyDataSetChanged();
			return;
		} else {
			tvBigProjectSearchCancel.setVisibility(View.VISIBLE);
			tvBigProjectSearchCancel.setOnClickListener(new SearchCancelListener(this));
		}
		
		// Records the query as an analytics event. Any exception here is only printed and does not
		// stop the search.
		try {
			JSONObject pro = new JSONObject();
			pro.put("urlPath","合伙人商标注册大类页面");
			pro.put("isLogin", true);
			pro.put("niceName", searchedString);
			pro.put("eventPlatform", "Android");
			SensorsDataAPI.sharedInstance().track("NiceClassificationQuery",pro);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		ArrayList<Nice> searchResult = new ArrayList<>();
		try {
			// LIKE on cgname with the trimmed text wrapped in %, so a query of "ab" matches any
			// name that contains "ab", at any dirlevel.
			searchResult = (ArrayList<Nice>)db.selector(Nice.class).where("cgname", "like", "%"+searchedString+"%").findAll();
		} catch (DbException e) {
			e.printStackTrace();
		}
		// With no hits, the method shows the no-result text, restores the unfiltered list and
		// clears the adapter's search list, while the searched-id lists stay empty.
		if (searchResult != null && searchResult.size() > 0) {
			tvNoNiceResult.setVisibility(View.GONE);
		} else {
			tvNoNiceResult.setVisibility(View.VISIBLE);
			bigProjectAdapter.setNices(nices);
			bigProjectAdapter.setSearchNices(new ArrayList<Nice>());
			bigProjectAdapter.notifyDataSetChanged();
			return;
		}
		
		// Lifts each hit to its top-level entry. A level 0 hit adds itself. A level 1 hit records
		// its id and fetches its parent if that parent is not yet listed. A level 2 hit records
		// its id, records its parent's id and fetches the grandparent if it is not yet listed.
		// Example: a goods hit with cgid 500 and cgparent 40, whose row 40 has cgparent 3, gives
		// goodsIds [500], smallProjectIds [40] and entry 3 in searchedNices.
		for (int i=0; i<searchResult.size(); i++) {
			Nice nice = searchResult.get(i);
			if (nice.getDirlevel() == 0) {
				searchedNices.add(nice);
				
			} else if (nice.getDirlevel() == 1) {
				smallProjectIds.add(nice.getCgid());
				boolean contain = false;
				for (int j=0; j<searchedNices.size(); j++) {
					Nice bigProject = searchedNices.get(j);
					if (bigProject.getCgid() == nice.getCgparent()) {
						contain = true;
						break;
					}
				}
				//所属大类还没加进去时, 查出大类并加入到searchedNices里
				if (!contain) {
					try {
						Nice bigProject = db.selector(Nice.class).where("cgid", "=", nice.getCgparent()).findFirst();
						searchedNices.add(bigProject);
					} catch (DbException e) {
						e.printStackTrace();
					}
				}
			} else if (nice.getDirlevel() == 2) {
				goodsIds.add(nice.getCgid());
				// A level 2 hit whose parent id is already recorded skips the parent lookup,
				// because every earlier addition to smallProjectIds already handled that top-level
				// entry.
				if (!smallProjectIds.contains(nice.getCgparent())) {
					smallProjectIds.add(nice.getCgparent());
					try {
						Nice smallProject = db.selector(Nice.class).where("cgid", "=", nice.getCgparent()).findFirst();
						boolean contain = false;
						for (int j=0; j<searchedNices.size(); j++) {
							Nice bigProject = searchedNices.get(j);
							if (bigProject.getCgid() == smallProject.getCgparent()) {
								contain = true;
								break;
							}
						}
						if (!contain) {
							try {
								Nice bigProject = db.selector(Nice.class).where("cgid", "=", smallProject.getCgparent()).findFirst();
								searchedNices.add(bigProject);
							} catch (DbException e) {
								e.printStackTrace();
							}
						}
					} catch (DbException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		// Hands the matched ids to the activity, storing a fresh empty list when there are none.
		if (smallProjectIds != null && smallProjectIds.size() > 0) {
			((UserNiceEditActivity)getActivity()).setSmallProjectSearched(smallProjectIds);
		} else {
			((UserNiceEditActivity)getActivity()).setSmallProjectSearched(new ArrayList<Integer>());
		}
		if (goodsIds != null && goodsIds.size() > 0) {
			((UserNiceEditActivity)getActivity()).setGoodsSearched(goodsIds);
		} else {
			((UserNiceEditActivity)getActivity()).setGoodsSearched(new ArrayList<Integer>());
		}
		
		// Stable partition of the full list: matched entries come first in their existing order,
		// followed by the rest. If nices holds A, B, C, D and the hits map to B and D, the adapter
		// shows B, D, A, C. Matching compares cgid values.
		ArrayList<Nice> matchedNices = new ArrayList<>();
		ArrayList<Nice> notMatchedNices = new ArrayList<>();
		for (int i=0; i<nices.size(); i++) {
			Nice nice = nices.get(i);
			boolean contain = false;
			for (int j=0; j<searchedNices.size(); j++) {
				Nice bigProject = searchedNices.get(j);
				if (bigProject.getCgid() == nice.getCgid()) {
					contain = true;
					break;
				}
			}
			if (contain) {
				matchedNices.add(nice);
			} else {
				notMatchedNices.add(nice);
			}
		}
		matchedNices.addAll(notMatchedNices);
		// The adapter receives both the matched entries and the reordered full list before it is
		// told to redraw.
		bigProjectAdapter.setSearchNices(searchedNices);
		bigProjectAdapter.setNices(matchedNices);
		bigProjectAdapter.notifyDataSetChanged();
	}
	
	private void requestSmartRecommend() {
		// Sends the stored name and the industry id; the response goes to SmartRecommendCallback,
		// which is given this fragment.
		HashMap<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("cgName", name);
		paramsMap.put("cgId", smartHangye);
		new MMObjectAdapter(getActivity()).refreshDeep("1.0", "https://api.shop.example/product/getIntelligentRecommendList", paramsMap, SmartRecommendResult.class, new SmartRecommendCallback(this));
	}
	
	private void queryBrandInfo() {
		
		HashMap<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("cgsname", name);
		// Joins the first class number of each selected project with a trailing comma, so numbers
		// 9 and 35 are sent as "9,35,". An empty selection sends an empty string.
		StringBuilder niceBuilder = new StringBuilder();
		for (int i=0; i<orderProjects.size(); i++) {
			niceBuilder.append(orderProjects.get(i).getFirstCgNo()).append(",");
		}
		paramsMap.put("cgnum", niceBuilder.toString());
		new MMObjectAdapter(getActivity()).refreshTm("brandSearchInfo", paramsMap, RegInfoResult.class, new BrandInfoCallback(this));
	}
	
	private void submitOrderProjects() {
		
		// Copies each project, and each of its goods, field by field into new objects, so DBHelper
		// works on copies rather than on the activity's list. The expanded result is sent as JSON
		// in brandItems, along with the order identifiers.
		ArrayList<OrderProject> tmpOrderProjects = ((UserNiceEditActivity)getActivity()).getOrderProjects();
		ArrayList<OrderProject> fullOrderProject = new ArrayList<>();
		for (int i=0; i<tmpOrderProjects.size(); i++) {
			OrderProject smallProject = new OrderProject();
			smallProject.setFirstCgNo(tmpOrderProjects.get(i).getFirstCgNo());
			smallProject.setFirstCgName(tmpOrderProjects.get(i).getFirstCgName());
			smallProject.setFirstCgId(tmpOrderProjects.get(i).getFirstCgId());
			
			ArrayList<OrderGoods> goodItems = new ArrayList<>();
			ArrayList<OrderGoods> orderGoods = tmpOrderProjects.get(i).getItems();
			for (int j=0; j<orderGoods.size(); j++) {
				OrderGoods good = new OrderGoods();
				good.setFlCgId(orderGoods.get(j).getFlCgId());
				good.setCgParentId(orderGoods.get(j).getCgParentId());
				good.setDirLevel(orderGoods.get(j).getDirLevel());
				good.setCgName(orderGoods.get(j).getCgName());
				good.setCgId(orderGoods.get(j).getCgId());
				good.setCgNo(orderGoods.get(j).getCgNo());
				goodItems.add(good);
			}
			smallProject.setItems(goodItems);
			fullOrderProject.add(smallProject);
		}
		
		ArrayList<OrderProject> fullProjects = DBHelper.getInstance().getFullOrderProjects(fullOrderProject);
		Gson gson = new Gson();
		String itemsJson = gson.toJson(fullProjects);
		HashMap<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("userIde", userId);
		paramsMap.put("productNo", productNo);
		paramsMap.put("diplomatNoe", diplomatNo);
		paramsMap.put("orderNoe", orderNo);
		paramsMap.put("version", version);
		
		paramsMap.put("brandItems", itemsJson);
		MMActionAdapter actionAdapter = new MMActionAdapter(getActivity());
		// Only this one product number combined with the agent UI adds agentIde and uses the agent
		// edit endpoint; every other case uses the user edit endpoint. Both report to
		// UserEditCallback.
		if (productNo.equals("H510002") && LoginInfo.inst().isAgentUI()) {
			paramsMap.put("agentIde", LoginInfo.inst().getUid());
			actionAdapter.actionDeep("1.0", "https://api.shop.example/order/editAgentDiplomatsCgs", paramsMap, new UserEditCallback(this));
		} else {
			actionAdapter.actionDeep("1.0", "https://api.shop.example/order/editUserDiplomatsCgs", paramsMap, new UserEditCallback(this));
		}
	}
	
	private void doLogin() {
		
		// Logs in again with the stored phone number and password; the password is passed through
		// RSAUtils.getRsaPassWord first. If either value is missing, it opens the login screen
		// instead.
		String name = SharedStorage.inst().getLoginUserName();
		String pwd = SharedStorage.inst().getLoginUserPwd();
		
		if (!Util.isNullOrEmpty(name) && !Util.isNullOrEmpty(pwd)) {
			HashMap<String, Object> paramsMap = new HashMap<>();
			paramsMap.put("userPhone", name);
			paramsMap.put("userPwd", RSAUtils.getRsaPassWord(pwd));
			paramsMap.put("drivetoken", "android");
			new MMObjectAdapter(getActivity()).refreshDeep("1.0", "https://api.shop.example/user/tuser/login", paramsMap, LoginUserInfoModel.class, new LoginCallback(this));
		} else {
			LoginActivity.startFragmentActivity(getActivity(), null);
		}
	}
	
	public void recommendObjectsToOrderObjects() {
		
		// The selection is replaced before the null check, so a null smartProjects leaves an empty
		// selection. In that case the bar, the activity and the list are not updated.
		orderProjects = new ArrayList<>();
		if (smartProjects == null) {
			return;
		}
		for (int i=0; i<smartProjects.size(); i++) {
			
			SmartRecommendProject smartProject = smartProjects.get(i);
			OrderProject orderProject = new OrderProject();
			orderProject.setFirstCgName(smartProject.getTitle());
			orderProject.setFirstCgId(smartProject.getCgid());
			orderProject.setFirstCgNo(smartProject.getCgnum());
			
			ArrayList<OrderGoods> orderGoods = new ArrayList<>();
			// Only dirlevel 2 entries become goods. Each one's flCgId is set to the recommended
			// top-level id, so every goods item points back to its project.
			for (int j=0; j<smartProject.getCg23().size(); j++) {
				SmartRecommendGoods smartGoods = smartProject.getCg23().get(j);
				if (smartGoods.getCgDirLevel() == 2) {
					OrderGoods goods = new OrderGoods();
					goods.setCgName(smartGoods.getCgName());
					goods.setCgNo(smartGoods.getCgNum());
					goods.setCgId(smartGoods.getCgId());
					goods.setCgParentId(smartGoods.getCgParent());
					goods.setDirLevel(smartGoods.getCgDirLevel());
					goods.setFlCgId(smartProject.getCgid());
					orderGoods.add(goods);
				}
			}
			orderProject.setItems(orderGoods);
			orderProjects.add(orderProject);
		}
		// Recomputes the totals from the new list, shares the list with the activity, then redraws
		// the class list.
		initChooseProjectBar();
		((UserNiceEditActivity)getActivity()).setOrderProjects(orderProjects);
		bigProjectAdapter.notifyDataSetChanged();
	}
	
	public void initChooseProjectBar() {
		
		// Order mode hides the total-price row, but the counts below are still updated.
		if (way.equals("order")) {
			viewTotalPrice.setVisibility(View.GONE);
		}
		
		if (orderProjects == null || orderProjects.size() == 0) {
			// An empty or null selection shows "0.00", while a non-empty selection shows the plain
			// integer sum.
			tvAgentApplyTotalNicePrice.setText("0.00");
			tvAgentApplyTotalNiceNum.setText("0");
			btAgentApplyBigNum.setText("0");
			
		} else {
			int projectNum = orderProjects.size();
			int goodNum = 0;
			// Price is an int sum. Normal users with book type 1 are priced through
			// getOldProjectPrice, and everyone else through getProjectPrice. Example: two projects
			// priced 300 and 270, holding 3 and 1 goods, show 570, 4 goods and 2 classes.
			int price = 0;
			for (int i=0; i<orderProjects.size(); i++) {
				// A project whose items list is null counts as zero goods.
				if (null != orderProjects.get(i).getItems()) {
					goodNum += orderProjects.get(i).getItems().size();
				}
			}
			tvAgentApplyTotalNiceNum.setText(goodNum+"");
			btAgentApplyBigNum.setText(projectNum+"");
			if (((UserNiceEditActivity)getActivity()).isNormalUser() && ((UserNiceEditActivity)getActivity()).getBookType() == 1) {
				for (int i=0; i<orderProjects.size(); i++) {
					price += ((UserNiceEditActivity)getActivity()).getOldProjectPrice(orderProjects.get(i));
				}
			} else {
				for (int i=0; i<orderProjects.size(); i++) {
					price += ((UserNiceEditActivity)getActivity()).getProjectPrice(orderProjects.get(i));
				}
			}
			tvAgentApplyTotalNicePrice.setText(price+"");
		}
	}
	
	public void reFreshListView() {
		// Needs bigProjectAdapter to exist, so it can only run after initData.
		bigProjectAdapter.notifyDataSetChanged();
	}
	
	public ArrayList<OrderProject> getChooseProjects() {
		return this.orderProjects;
	}
	
	public void setChooseProjects(ArrayList<OrderProject> orderProjects) {
		// Replaces only the fragment's reference; it does not update the activity's list or the
		// bar.
		this.orderProjects = orderProjects;
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		if (v.getId() == R.id.bt_agent_apply_nice_next_step) {
			// Order mode with no order number saves the activity's selection as JSON under the key
			// initData reads back, then finishes with result code 10011. With an order number, it
			// posts the change to the server instead.
			if (way.equals("order")) {
				if (Util.isNullOrEmpty(orderNo)) {
					String goodInfo = gson.toJson(((UserNiceEditActivity)getActivity()).getOrderProjects());
					SharedStorage.inst().setSelfApplyProjects(goodInfo);
					getActivity().setResult(10011);
					getActivity().finish();
				} else {
					submitOrderProjects();
				}
				
			} else {
				// Other modes need at least one selected class and a logged-in user. The
				// activity's selection, the name and the book type are then passed to
				// ApplyOrderEditActivity as extras.
				if (orderProjects == null || orderProjects.size() == 0) {
					ToastUtil.showToast(getActivity(), "请选择商品类别!");
					return;
				}
				
				// 未登录时先跳转登录
				if (!LoginInfo.inst().isLogined()) {
					// The handler stops after opening the login screen; the user has to press the
					// button again after logging in.
					showToast("请先登录!");
					LoginActivity.startFragmentActivity(mContext, null);
					
				} else {
					String goodInfo = new Gson().toJson(((UserNiceEditActivity)getActivity()).getOrderProjects());
					Intent intent = new Intent(getActivity(),ApplyOrderEditActivity.class);
					intent.putExtra("goodsInfo", goodInfo);
					intent.putExtra("name", name);
					intent.putExtra("bookType",((UserNiceEditActivity) getActivity()).getBookType());
					startActivity(intent);
				}
			}
		}
	}
}
