/*
 * Shows the big trade-mark categories picked for a brand, lets the user edit them, and displays
 * their count and total price. On resume it takes the category list from the hosting
 * ApplyGoodsEditActivity, dropping categories without subcategories. If that list is null in
 * "self" or "order" mode, it rebuilds the list from the JSON saved in SharedStorage. It then
 * requests registration info through loadRegInfo, or binds the list at once through setupListView.
 * nextStep turns the list back into order objects. Depending on the mode, it saves them and
 * finishes, posts them to the server, or opens ApplyOrderEditActivity.
 */
package com.dream.ipm.tmapply;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.dialog.NiceInfoDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmapply.adapter.BigProjectEditAdapter;
import com.dream.ipm.tmapply.model.RegInfoResult;
import com.dream.ipm.tmapply.model.SmartRecommendProject;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.usercenter.myorder.OrderDetailZhiNengActivity;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;
import com.dream.ipm.OrderProjectListTypeToken;
import com.dream.ipm.MenuItemClickListener2;
import com.dream.ipm.ProjectItemClickListener2;
import com.dream.ipm.InfoDialogConfirmListener;
import com.dream.ipm.RightActionClickListener;
import com.dream.ipm.SubmitClickListener3;
import com.dream.ipm.UserEditCallback;
import com.dream.ipm.RegInfoCallback;
import com.dream.ipm.LoginCallback2;
import com.dream.ipm.GoodsEditMenuCreator;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.x;

public class BigProjectEditFragment extends BaseFragment {
	@Bind(R.id.lv_edit_goods_big_project)
	SwipeMenuListView lvEditGoodsBigProject;
	@Bind(R.id.tv_edit_goods_big_project_num)
	TextView tvEditGoodsBigProjectNum;
	@Bind(R.id.bt_edit_goods_project_submit)
	Button btEditGoodsProjectSubmit;
	@Bind(R.id.tv_big_project_edit_total_price)
	TextView tvBigProjectEditTotalPrice;

	/**
	 * Read from the "smart_hangye" intent extra, 0 when absent.
	 */
	private int smartIndustry=0;

	private TextView contentText;
	private TextView titleText;
	private NiceInfoDialog infoDialog;

	private BigProjectEditAdapter projectAdapter;

	/**
	 * Reassigned from the hosting activity in onResume, both directly and after the saved JSON is
	 * converted; loadRegInfo, refreshProjectList and nextStep all read it.
	 */
	private ArrayList<SmartRecommendProject> smartProjects = new ArrayList<SmartRecommendProject>();
	private DbManager dbManager;
	
	/**
	 * Copied from the activity on each resume that finds a list, and picks loadRegInfo over
	 * setupListView.
	 */
	private boolean shouldGetRegInfo = false;

	// 用户选择的方式
	private String applyMode;
	private String brandName = "";

	/**
	 * These stay empty unless applyMode is "order"; an empty orderNo makes nextStep save locally
	 * instead of calling submitEditedOrder.
	 */
	private String productNo = "";
	private String diplomatNo = "";
	private String orderNo = "";
	private String version = "";
	private String userId = "";

	/**
	 * These static accessors let the listener classes in com.dream.ipm reach this fragment's
	 * private state.
	 */
	public static NiceInfoDialog getInfoDialog(BigProjectEditFragment fragment) {
		return fragment.infoDialog;
	}

	public static ArrayList<SmartRecommendProject> getSmartProjects(BigProjectEditFragment fragment) {
		return fragment.smartProjects;
	}

	public static void callSetupListView(BigProjectEditFragment fragment) {
		fragment.setupListView();
	}

	public static void callRefreshProjectList(BigProjectEditFragment fragment) {
		fragment.refreshProjectList();
	}

	public static void callLoadRegInfo(BigProjectEditFragment fragment) {
		fragment.loadRegInfo();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_smart_apply_big_project;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dbManager = x.getDb(App.mAppInst.getDaoConfig());
		Intent intent = getActivity().getIntent();
		smartIndustry = intent.getIntExtra("smart_hangye", 0);
		applyMode = intent.getStringExtra("way");
		brandName = intent.getStringExtra("name");
		
		// applyMode must be non-null: without a "way" extra, equals throws a NullPointerException
		// here and in onResume.
		if (applyMode.equals("order")) {
			productNo = intent.getStringExtra("productNo");
			diplomatNo = intent.getStringExtra("diplomatNoe");
			orderNo = intent.getStringExtra("orderNoe");
			version = intent.getStringExtra("version");
			userId = intent.getStringExtra("userIde");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("BigProjectEditPage");
		if (applyMode.equals("self")) {
			((ApplyGoodsEditActivity) getActivity()).getActionBarFragment()
					.setTitle("自助选择类别");
		} else if (applyMode.equals("order")) {
			((ApplyGoodsEditActivity) getActivity()).getActionBarFragment()
					.setTitle("修改商品类别");
		} else {
			((ApplyGoodsEditActivity) getActivity()).getActionBarFragment()
					.setTitle("智能推荐类别");
		}
		((ApplyGoodsEditActivity) getActivity()).getActionBarFragment()
				.setRightViewForImage(R.drawable.add_black);
		((ApplyGoodsEditActivity) getActivity()).getActionBarFragment()
				.setLeftViewForImage(R.drawable.back);
		
		// A new adapter is made on every resume; setupListView attaches it to the list view, and
		// refreshProjectList fills whichever adapter this field holds.
		projectAdapter = new BigProjectEditAdapter(getActivity());
		smartProjects = ((ApplyGoodsEditActivity) getActivity()).getSmartProjects();
		
		if (smartProjects != null) {
			if (applyMode.equals("order")) {
				btEditGoodsProjectSubmit.setText(R.string.save);
				((ApplyGoodsEditActivity) getActivity()).setFromOrder(true);
			}
			
			//判断是否没有 小类,就删除这一大类
			for (int i = 0; i < smartProjects.size(); i++) {
				//同时进行容错处理,如果有某一个列表获取到的 类别为空,则将它删除独处,
				if (smartProjects.get(i).getCg23()==null ||smartProjects.get(i).getCg23().size()==0  ) {
					// Decrementing i after the removal keeps the element that shifts into slot i
					// from being skipped. For example, with subcategory counts [0, 3], index 0 is
					// removed, i becomes -1, and the loop's increment checks the former index 1 at
					// 0. The activity receives the list again after each removal.
					smartProjects.remove(i);
					i--;
					((ApplyGoodsEditActivity) getActivity()).setSmartProjects(smartProjects);
				}
			}
			
			shouldGetRegInfo = ((ApplyGoodsEditActivity) getActivity())
					.isIfShouldGetRegInfo();
			if (shouldGetRegInfo) {
				// 发送网络请求,加载注册信息
				loadRegInfo();
			} else {// 不用加载注册信息
				setupListView();
			}

		} else {
			if (applyMode.equals("self")) {
				// 如果是自助选择的
				String jsonStr = SharedStorage.inst().getSelfApplyProjects();
				// The saved JSON is parsed with the list type from OrderProjectListTypeToken and
				// handed to the activity. The activity converts it into recommend objects, which
				// are then read back into smartProjects.
				Gson gson = new Gson();
				ArrayList orderProjects ;
				orderProjects = gson.fromJson(jsonStr,
						new OrderProjectListTypeToken(this).getType());
				
				((ApplyGoodsEditActivity) getActivity())
				.setOrderProjects(orderProjects);
				
				((ApplyGoodsEditActivity) getActivity()).orderObjectsToRecommendObjects();
				smartProjects = ((ApplyGoodsEditActivity) getActivity())
						.getSmartProjects();

				// 一定加载注册的信息
				loadRegInfo();
			} else if(applyMode.equals("order")){
				String jsonStr = SharedStorage.inst().getSelfApplyProjects();
				Gson gson = new Gson();
				ArrayList orderProjects ;
				orderProjects = gson.fromJson(jsonStr,
						new OrderProjectListTypeToken(this).getType());
				
				//这些都是订单的
				((ApplyGoodsEditActivity) getActivity())
				.setOrderProjects(orderProjects);
				
				((ApplyGoodsEditActivity) getActivity()).orderObjectsToRecommendObjects();
				smartProjects = ((ApplyGoodsEditActivity) getActivity())
						.getSmartProjects();
				
				// 一定加载注册的信息
				loadRegInfo();
				
				//Button文字修改
				btEditGoodsProjectSubmit.setText(R.string.save);
				
				//改为从订单来提交
				((ApplyGoodsEditActivity) getActivity()).setFromOrder(true);
			}else if (smartIndustry != 0) { 
			}
		}

		((ApplyGoodsEditActivity) getActivity()).getActionBarFragment()
				.setRightViewImageClickListner(new RightActionClickListener(this));
	};

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("BigProjectEditPage");
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {
		btEditGoodsProjectSubmit.setOnClickListener(new SubmitClickListener3(this));

	}
	
	/**
	 * Needs a non-empty list and a logged-in user. Otherwise it shows a toast, opening the login
	 * screen when no user is logged in, and returns without saving anything.
	 */
	public void nextStep(){

		// 不为空才行
		if (smartProjects != null && smartProjects.size() != 0) {
			if (!LoginInfo.inst().isLogined()) {
				showToast("请先登录!");
				LoginActivity.startFragmentActivity(mContext, null);
				return;
			}

			// 将RecommendObj 转化为OrderObject
			((ApplyGoodsEditActivity) getActivity()).recommendObjectsToOrderObjects();
			
			Gson gson = new Gson();

			String applyProjectsString = gson.toJson(((ApplyGoodsEditActivity) getActivity()).getOrderProjects());

			if (applyMode.equals("order")) {
				//订单号不存在时,直接将它写入本地文件,以便申请提交时候使用
				//更新本地文件
				if (Util.isNullOrEmpty(orderNo)) {
					SharedStorage.inst().setSelfApplyProjects(
							applyProjectsString);
					
					// The caller receives result code GOODS_EDIT_RESULT from this path only.
					getActivity().setResult(OrderDetailZhiNengActivity.GOODS_EDIT_RESULT);//在订单申请进入的情况下,要返回来
					getActivity().finish();
				}else{
					//订单号存在,走完整的重新申请订单流程
					submitEditedOrder();
				}
				
			} else {
				// Outside "order" mode the JSON goes to ApplyOrderEditActivity with the brand name
				// and the activity's book type, and this screen stays open.
				Intent it = new Intent(getActivity(),
						ApplyOrderEditActivity.class);
				it.putExtra("goodsInfo", applyProjectsString);
				// 传递品牌名
				it.putExtra("name", brandName);
				it.putExtra("bookType",  ((ApplyGoodsEditActivity) getActivity()).getBookType());
				startActivity(it);
			}

		} else {// 提醒用户选择商品类别
			ToastUtil.showToast(getActivity(), "请选择商品类别!");
		}
	
	}
	
	/**
	 * Posts the edited categories of an existing order, with the order identifiers read in
	 * onCreate. DBHelper first expands the activity's order projects, and that result is
	 * serialised as brandItems. UserEditCallback receives the response.
	 */
	private void submitEditedOrder() {
		DBHelper helper = DBHelper.getInstance();
		
		String brandItemsJson = new Gson().toJson(
				helper.getFullOrderProjects(((ApplyGoodsEditActivity)getActivity()).getOrderProjects()));
		
		HashMap<String, Object> map = new HashMap<String, Object>();
		
		map.put("userIde", userId);
		map.put("productNo", productNo);
		map.put("diplomatNoe", diplomatNo);
		map.put("orderNoe", orderNo);
		map.put("version", version);
		map.put("brandItems", brandItemsJson);
		
		MMActionAdapter adapter = new MMActionAdapter(getActivity());
		
		// Agent users also send their uid as agentIde and call the agent endpoint; everyone else
		// calls the user endpoint with the same map.
		if (LoginInfo.inst().isAgentUI()) {
			map.put("agentIde", LoginInfo.inst().getUid());
			adapter.actionDeep(
					"1.0",
					"https://api.example/order/editAgentDiplomatsCgs",
					map, new UserEditCallback(this));
		}else{
			adapter.actionDeep(
					"1.0",
					"https://api.example/order/editUserDiplomatsCgs",
					map, new UserEditCallback(this));
		}
	
	}

	@Override
	public boolean onBackPressed() {
		return super.onBackPressed();
	}
	
	/**
	 * Builds cgnum by appending each category's number and a comma, so categories 9 and 35 give
	 * "9,35," with a trailing comma. An empty list sends an empty string. smartProjects must be
	 * non-null here.
	 */
	private void loadRegInfo() {
		// 请求网络注册信息
		HashMap<String, Object> options = new HashMap<String, Object>();
		options.put("cgsname", brandName);
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < smartProjects.size(); i++) {
			sb.append(smartProjects.get(i).getCgnum());
			sb.append(",");
		}
		
		options.put("cgnum", sb.toString());
		MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
		
		// 发送网络请求
		adapter.refreshTm("brandSearchInfo", options, RegInfoResult.class, new RegInfoCallback(this));
	}

	/**
	 * Uses the stored phone and password. If either is empty it opens the login screen. Otherwise
	 * it RSA-encrypts the password and posts it with drivetoken "android", and LoginCallback2
	 * handles the result.
	 */
	private void autoLogin() {
		String name = SharedStorage.inst().getLoginUserName();
		String password = SharedStorage.inst().getLoginUserPwd();
		if (Util.isNullOrEmpty(name) || Util.isNullOrEmpty(password)) {
			// 返回登陆
			LoginActivity.startFragmentActivity(getActivity(), null);
		} else {
			// 验证登陆
			HashMap<String, Object> options = new HashMap<String, Object>();
			options.put("userPhone", name);
			options.put("userPwd", RSAUtils.getRsaPassWord(password));// 加密密码
			// android代表android端
			options.put("drivetoken", "android");
			MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
			adapter.refreshDeep("1.0",
					"https://api.example/user/tuser/login", options,
					LoginUserInfoModel.class, new LoginCallback2(this));
		}
	}

	/**
	 * Attaches the swipe menu, the menu and item click handlers, and this resume's adapter, then
	 * fills the adapter and the labels through refreshProjectList.
	 */
	private void setupListView() {
		GoodsEditMenuCreator menuCreator = new GoodsEditMenuCreator(this);
		// set MenuCreator
		lvEditGoodsBigProject.setMenuCreator(menuCreator);
		lvEditGoodsBigProject
				.setOnMenuItemClickListener(new MenuItemClickListener2(this));
		// 设置点击事件
		lvEditGoodsBigProject.setOnItemClickListener(new ProjectItemClickListener2(this));
		lvEditGoodsBigProject.setAdapter(projectAdapter);
		refreshProjectList();
	}

	/**
	 * Each call builds a new dialog and stores it in infoDialog, which getInfoDialog exposes. The
	 * title, content and confirm views are looked up inside the dialog's own layout.
	 */
	private void showInfoDialog(String title, String content) {
		infoDialog = new NiceInfoDialog(getActivity());

		titleText = (TextView) infoDialog
				.findViewById(R.id.tv_dialog_nice_info_title);
		contentText = (TextView) infoDialog
				.findViewById(R.id.tv_dialog_nice_info_content);
		titleText.setText(title);
		contentText.setText(content);

		TextView confirm = (TextView) infoDialog
				.findViewById(R.id.tv_dialog_nice_info_confirm);

		confirm.setOnClickListener(new InfoDialogConfirmListener(this));

		// The transparent window background leaves only the dialog layout's own background drawn.
		infoDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		infoDialog.show();
	}

	private void refreshProjectList() {
		// When the list is empty, the count and the list are hidden, the price label shows zero
		// and the adapter is given the empty list.
		if (smartProjects.size() == 0) {
			tvEditGoodsBigProjectNum.setVisibility(View.GONE);
			lvEditGoodsBigProject.setVisibility(View.GONE);
			tvBigProjectEditTotalPrice.setText("￥" + 0);
			projectAdapter.setProjects(smartProjects);
			projectAdapter.notifyDataSetChanged();

		} else {
			tvEditGoodsBigProjectNum.setVisibility(View.VISIBLE);
			lvEditGoodsBigProject.setVisibility(View.VISIBLE);
			String text = "已选择" + smartProjects.size() + "个大类";
			tvEditGoodsBigProjectNum.setText(text);

			// The total is the sum of the adapter's price for each category; for example, two
			// categories priced 300 and 270 give "￥570".
			int price = 0;
			// 计算价格

			for (int i = 0; i < smartProjects.size(); i++) {

				price += projectAdapter.getProjectPrice(smartProjects.get(i));
			}

			String priceText = "￥" + price;
			tvBigProjectEditTotalPrice.setText(priceText);

			projectAdapter.setProjects(smartProjects);

			projectAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		// Binding right after the base class returns the view sets the @Bind fields before
		// onResume uses them.
		ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound fields through the generated binder, so they must not be used after this
		// point.
		ButterKnife.unbind(this);
	}
	
}
