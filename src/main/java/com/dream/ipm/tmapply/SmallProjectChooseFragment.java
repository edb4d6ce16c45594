/*
 * Shows the small projects under one big project in an expandable list so the user can pick goods
 * for an order. initView reads the title, cgNum, way and bigProjectId arguments and sets up the
 * host ApplyGoodsEditActivity's action bar. initData then loads the matching Nice rows, finds the
 * order project whose first category id equals bigProjectId, and hands clones of its goods to the
 * adapter with the rows. Group clicks, child clicks and the action-bar confirm go to separate
 * listener classes, which read and replace this fragment's state through the static accessors
 * below.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.SmallProjectChildClickListener;
import com.dream.ipm.SmallProjectConfirmListener;
import com.dream.ipm.SmallProjectGroupClickListener;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.adapter.SmallProjectChooseAdapter;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;


public class SmallProjectChooseFragment extends BaseFragment {

	/**
	 * Public and set by the ViewBinder in onCreateView, then set back to null in onDestroyView, so
	 * it is only usable while the view exists.
	 */
	@Bind(R.id.lv_choose_small_project)
    public ExpandableListView lvChooseSmallProject;

	/**
	 * Nice rows whose cgparent equals bigProjectId, replaced as a whole in initData and shared
	 * with the adapter.
	 */
	private ArrayList<Nice> 				groups = new ArrayList<>();
	private ArrayList<ArrayList<Nice>> 		childGroups = new ArrayList<>();
	private ArrayList<String> 				groupTitles;
	private ArrayList<OrderGoods> 			orderGoods = new ArrayList<>();
	/**
	 * Clones of orderGoods that the adapter works on instead of the objects in orderGoods; null
	 * when no order project matches bigProjectId.
	 */
	private ArrayList<OrderGoods> 			selectedGoods;
	private ArrayList<OrderProject> 		orderProjects = new ArrayList<>();
	private SmallProjectChooseAdapter 		adapter;
	private DbManager 						dbManager;
	
	private int 							bigProjectId = 0;
	private String 							title;
	private String 							cgNumber;
	private String                         way;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View root = super.onCreateView(inflater, container, savedInstanceState);
	    // Binds after the base class has produced root, since the bound views are looked up inside
	    // it.
	    ButterKnife.bind(this, root);
	    return root;
	}

	@Override
	public void onDestroyView() {
	    super.onDestroyView();
	    // Clears the bound view field so the fragment keeps no view after its view is destroyed.
	    ButterKnife.unbind(this);
	}
	@SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SmallProjectChoosePage");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SmallProjectChoosePage"); 
    }
	@Override
	public void initView() {
		// Needs an arguments Bundle; a missing string key yields null here.
		title = getArguments().getString("title");
		cgNumber = getArguments().getString("cgNum");
		way=getArguments().getString("way");		
		((ApplyGoodsEditActivity) getActivity()).showActionBar();
        ((ApplyGoodsEditActivity) getActivity()).getActionBarFragment().setTitle(title);
        ((ApplyGoodsEditActivity) getActivity()).getActionBarFragment().setRightViewForText("确定");
        
		// Falls back to 0 when the key is absent, since that is Bundle.getInt's default.
		bigProjectId = getArguments().getInt("bigProjectId");
	}
	
	@Override
	public void initData() {
		groupTitles = new ArrayList<String>();
        // Creates the DbManager from the application's DaoConfig only while the field is still
        // null.
        if(dbManager == null)
            dbManager = x.getDb(App.mAppInst.getDaoConfig());
        try {
            // Sorted ascending by sort, as the false flag means not descending; on DbException the
            // trace is printed and groups keeps its previous value.
            groups = (ArrayList<Nice>) dbManager.selector(Nice.class).where("cgparent", "=", bigProjectId).orderBy("sort", false).findAll();
		} catch (DbException e) {
			e.printStackTrace();
		}
		
		orderProjects = ((ApplyGoodsEditActivity)getActivity()).getOrderProjects();
		orderGoods = null;
		// Linear search for the first project whose getFirstCgId equals bigProjectId; with first
		// ids 5, 12, 12 and bigProjectId 12, the second project's items are used and the loop
		// stops.
		if(orderProjects != null){
			for(int i = 0; i < orderProjects.size(); i++){
				if(orderProjects.get(i).getFirstCgId() == bigProjectId){
					orderGoods = orderProjects.get(i).getItems();
					
					break;
				}
			}
		}else{
				
			orderGoods = null;
		}
		// copy the goods already chosen for this project
		selectedGoods = new ArrayList<OrderGoods>();
		// No matching project leaves selectedGoods null, and that null is what the adapter
		// receives.
		if(orderGoods == null){
			selectedGoods = null;
		}else{
			for(int i = 0; i < orderGoods.size(); i++){
				try {
					// An item whose clone throws CloneNotSupportedException is printed and left
					// out, so selectedGoods can end up shorter than orderGoods.
					selectedGoods.add(orderGoods.get(i).clone());
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
			}
		}
		
		// The adapter gets the same DbManager and groups list held by this fragment.
		adapter = new SmallProjectChooseAdapter(getActivity(), dbManager, groups);
		adapter.setOrderGoodses(selectedGoods);
		lvChooseSmallProject.setAdapter(adapter);
		
		// Collapses every group so the list starts with all groups closed once the adapter is set.
		for(int i = 0; i < groups.size(); i++){
			lvChooseSmallProject.collapseGroup(i);
		}
		
		// These listeners receive this fragment and reach its state only through the static
		// accessors below.
		lvChooseSmallProject.setOnGroupClickListener(new SmallProjectGroupClickListener(this));
		lvChooseSmallProject.setOnChildClickListener(new SmallProjectChildClickListener(this));
		((ApplyGoodsEditActivity) getActivity()).getActionBarFragment().setRightViewTextClickListener(new SmallProjectConfirmListener(this));
	}

	/**
	 * Static accessors let the listener classes read this fragment's private state; they return
	 * the fields themselves, so changing a returned list changes the fragment's own list.
	 */
	public static String getWay(SmallProjectChooseFragment fragment) {
		return fragment.way;
	}

	public static ArrayList getOrderProjects(SmallProjectChooseFragment fragment) {
		return fragment.orderProjects;
	}

	public static String getCgNumber(SmallProjectChooseFragment fragment) {
		return fragment.cgNumber;
	}

	public static String getPageTitle(SmallProjectChooseFragment fragment) {
		return fragment.title;
	}

	public static ArrayList getOrderGoods(SmallProjectChooseFragment fragment) {
		return fragment.orderGoods;
	}

	/**
	 * Replaces the field and returns the same list that was passed in.
	 */
	public static ArrayList setOrderProjects(SmallProjectChooseFragment fragment , ArrayList orderProjects) {
		 fragment.orderProjects = orderProjects;
		 return orderProjects;
	}

	public static SmallProjectChooseAdapter getAdapter(
			SmallProjectChooseFragment fragment) {
		return fragment.adapter;
	}
	public static ArrayList getGroupTitles(SmallProjectChooseFragment fragment) {
		return fragment.groupTitles;
	}

	/**
	 * Replaces orderGoods only; selectedGoods and the adapter keep their current lists.
	 */
	public static ArrayList setOrderGoods(SmallProjectChooseFragment fragment, ArrayList orderGoods) {
		fragment.orderGoods = orderGoods;
		return orderGoods;
	}

	public static int getBigProjectId(SmallProjectChooseFragment fragment) {
		return fragment.bigProjectId;
	}


	/**
	 * Names the layout that must contain the lv_choose_small_project view the ViewBinder looks up.
	 */
	@Override
	public int getLayoutResId() {
		return R.layout.fragment_small_project_choose;
	}
}
