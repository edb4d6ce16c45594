/*
 * A fragment, hosted in QuesionCreateActivity, for picking a business from a radio group of
 * categories above a list of top-level businesses read from the local database. onCreate opens the
 * database and onCreateView binds the views. initView, an override of BaseFragment, wires the
 * radio group, loads rows with dtype 1 and dparent 0, and attaches BusinessAdapter to the list. It
 * depends on the bound views, so it must run after ButterKnife.bind. The selection state (category
 * type, chosen business and its index, the business and service lists) sits in private fields that
 * outside listener and adapter code reads and writes through static accessors. onResume fills the
 * host's action bar with a title, a close icon and a save action.
 */
package com.dream.ipm.knowledge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.BusinessAdapter;
import com.dream.ipm.BusinessCheckedChangeListener;
import com.dream.ipm.BusinessItemClickListener;
import com.dream.ipm.R;
import com.dream.ipm.SaveClickListener;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.Business;
import com.dream.ipm.model.Service;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class BusinessChooseFragment2 extends BaseFragment {
	  @Bind(R.id.rb_publish_order_shangbiao)
	    public RadioButton rbPublishOrderShangbiao;
	  @Bind(R.id.rb_publish_order_zhuanli)
	    public RadioButton rbPublishOrderZhuanli;
	 @Bind(R.id.rb_publish_order_banquan)
	    public RadioButton rbPublishOrderBanquan;
	 @Bind(R.id.rb_publish_order_chuangye)
	    public RadioButton rbPublishOrderChuangye;
	 @Bind(R.id.rg_publish_order_business)
	    RadioGroup rgPublishOrderBusiness;
	 @Bind(R.id.listview_publish_order_business)
	    ListView lvPublishOrderBusiness;
	 private BusinessAdapter adapter;
	  private ArrayList<Business> businesses;
	  private ArrayList<Service> services;
	  
	  /**
	   * Chosen category index, starting at 0 and written from outside through setSelectedType.
	   */
	  private int selectedType = 0;
	  private Business selectedBusiness;
	  private DbManager dbManager;
	  /**
	   * Position of the chosen business in the list, starting at 0 and written through
	   * setSelectedBusinessIndex.
	   */
	  private int selectedBusinessIndex = 0;

    /**
     * Static accessors expose private state to outside code; each setter returns the value it
     * stored.
     */
    public static BusinessAdapter getAdapter(BusinessChooseFragment2 fragment) {
        return fragment.adapter;
    }

    public static int setSelectedBusinessIndex(BusinessChooseFragment2 fragment, int index) {
        fragment.selectedBusinessIndex = index;
        return index;
    }

    public static ArrayList setBusinesses(BusinessChooseFragment2 fragment, ArrayList list) {
        fragment.businesses = list;
        return list;
    }

    public static DbManager getDbManager(BusinessChooseFragment2 fragment) {
        return fragment.dbManager;
    }

    public static ArrayList getBusinesses(BusinessChooseFragment2 fragment) {
        return fragment.businesses;
    }

    public static int setSelectedType(BusinessChooseFragment2 fragment, int type) {
        fragment.selectedType = type;
        return type;
    }

    public static Business getSelectedBusiness(BusinessChooseFragment2 fragment) {
        return fragment.selectedBusiness;
    }

    public static Business setSelectedBusiness(BusinessChooseFragment2 fragment, Business business) {
        fragment.selectedBusiness = business;
        return business;
    }

    public static ArrayList setServices(BusinessChooseFragment2 fragment, ArrayList list) {
        fragment.services = list;
        return list;
    }

    public static int getSelectedType(BusinessChooseFragment2 fragment) {
        return fragment.selectedType;
    }
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the database from the app's shared config. This happens in onCreate, so dbManager
        // exists before the view is built and queried.
        dbManager = x.getDb(App.mAppInst.getDaoConfig());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the onPageEnd call in onPause. The casts that follow throw
        // ClassCastException unless the host is QuesionCreateActivity.
        MobclickAgent.onPageStart("KnowledgeBusinessChoosePage"); //统计页面
        ((QuesionCreateActivity) getActivity()).getActionBarFragment().setTitle("选择业务");
        ((QuesionCreateActivity) getActivity()).getActionBarFragment().setRightViewForText("保存");
        ((QuesionCreateActivity) getActivity()).getActionBarFragment().setLeftViewForImage(R.drawable.icon_close);
        ((QuesionCreateActivity) getActivity()).getActionBarFragment().setRightViewTextClickListener(new SaveClickListener(BusinessChooseFragment2.this));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("KnowledgeBusinessChoosePage"); //统计页面
    }

    @Override
    public void initView() {
        // Registered before the setChecked call below, so checking the first button reaches this
        // listener unless that button is already checked.
        rgPublishOrderBusiness.setOnCheckedChangeListener(new BusinessCheckedChangeListener(BusinessChooseFragment2.this, null));
        try {
    	    // Only top-level rows are loaded. On DbException the stack trace is printed and
    	    // businesses keeps its earlier value, which is null on the first run.
    	    businesses = (ArrayList<Business>) dbManager.selector(Business.class).where("dtype", "=", 1).and("dparent","=",0).findAll();
		} catch (DbException e) {
			e.printStackTrace();
		}
        adapter = new BusinessAdapter(BusinessChooseFragment2.this, null);
        rbPublishOrderShangbiao.setChecked(true);
        // The adapter is attached only when the query produced a list. The item click listener
        // below is set either way.
        if (null != businesses) {
        	lvPublishOrderBusiness.setAdapter(adapter);
    		adapter.notifyDataSetChanged();
        }
        lvPublishOrderBusiness.setOnItemClickListener(new BusinessItemClickListener(BusinessChooseFragment2.this));
    }

    @Override
    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are null until this call and again after ButterKnife.unbind in
        // onDestroyView.
        ButterKnife.bind(this, view);
        return view;  
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_business_choose2;
    }
}
