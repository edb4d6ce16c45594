/*
 * Lets the user pick a business from the top-level entries in the local database (dtype 1, dparent
 * 0, isused 0) and then a service from a bottom menu. onCreate obtains the DbManager and
 * onCreateView binds the views. initView then loads the list and wires the radio group and list
 * listeners, and onResume sets up the host activity's action bar and save button. The listener
 * helper classes receive the fragment itself and read or change its private selection state only
 * through the static accessors.
 */
package com.dream.ipm.publishorder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.BusinessCheckedListener;
import com.dream.ipm.BusinessItemClickListener2;
import com.dream.ipm.BusinessListAdapter;
import com.dream.ipm.R;
import com.dream.ipm.SaveClickListener2;
import com.dream.ipm.ServiceMenuCallback;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.model.Business;
import com.dream.ipm.model.Service;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class BusinessChooseFragment extends BaseFragment {


    @Bind(R.id.lv_publish_order_business)
    ListView lvPublishOrderBusiness;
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

    /**
     * Loaded by initView; stays null if the database query fails on first load, and the list
     * adapter is then never attached.
     */
    private ArrayList<Business> businesses;
    private BusinessListAdapter adapter;
    /**
     * Selection state starts at 0 and is changed by the listener helpers through the static
     * setters.
     */
    private int selectedPosition = 0;

    private Business selectedBusiness;
    private ArrayList<Service> services;
    private int checkedType = 0;

    private DbManager dbManager;

    /**
     * Each static setter returns the value it stores, so a helper can assign and use the value in
     * one expression.
     */
    public static ArrayList getBusinesses(BusinessChooseFragment fragment) {
        return fragment.businesses;
    }

    public static int getSelectedPosition(BusinessChooseFragment fragment) {
        return fragment.selectedPosition;
    }

    public static int getCheckedType(BusinessChooseFragment fragment) {
        return fragment.checkedType;
    }

    public static int setCheckedType(BusinessChooseFragment fragment, int checkedType) {
        fragment.checkedType = checkedType;
        return checkedType;
    }

    public static DbManager getDbManager(BusinessChooseFragment fragment) {
        return fragment.dbManager;
    }

    public static void openServiceMenu(BusinessChooseFragment fragment, ArrayList services) {
        fragment.showServiceMenu(services);
    }

    public static ArrayList getServices(BusinessChooseFragment fragment) {
        return fragment.services;
    }

    public static ArrayList setBusinesses(BusinessChooseFragment fragment, ArrayList businesses) {
        fragment.businesses = businesses;
        return businesses;
    }

    public static int setSelectedPosition(BusinessChooseFragment fragment, int selectedPosition) {
        fragment.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public static Business getSelectedBusiness(BusinessChooseFragment fragment) {
        return fragment.selectedBusiness;
    }

    public static Business setSelectedBusiness(BusinessChooseFragment fragment, Business business) {
        fragment.selectedBusiness = business;
        return business;
    }

    public static ArrayList setServices(BusinessChooseFragment fragment, ArrayList services) {
        fragment.services = services;
        return services;
    }

    public static BusinessListAdapter getAdapter(BusinessChooseFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView queries through this manager, so it has to be set here, before the view is
        // built.
        dbManager = x.getDb(App.mAppInst.getDaoConfig());
    }

    @Override
    public void initData() {


    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts page tracking, which onPause ends with the same page name. The casts that follow
        // require this fragment to be hosted by PublishOrderActivity; any other host throws
        // ClassCastException.
        MobclickAgent.onPageStart("BusinessChoosePage");
        ((PublishOrderActivity)getActivity()).getActionBarFragment().setTitle("选择业务");
        ((PublishOrderActivity) getActivity()).getActionBarFragment().setRightViewForText("保存");
        ((PublishOrderActivity)getActivity()).getActionBarFragment().setLeftViewForImage(2131165295);
        ((PublishOrderActivity)getActivity()).getActionBarFragment().setRightViewTextClickListener(
                new SaveClickListener2(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BusinessChoosePage");
    }


    @Override
    public void initView() {

        // The listener is attached before the first radio button is checked below, so that
        // setChecked call fires it during initialisation.
        rgPublishOrderBusiness.setOnCheckedChangeListener(new BusinessCheckedListener(this, null));

        try {
            // If the query throws, businesses keeps its earlier value, which is null the first
            // time.
            businesses = (ArrayList<Business>) dbManager.selector(Business.class)
                    .where("dtype", "=", 1)
                    .and("dparent", "=", 0)
                    .and("isused", "=", 0).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The adapter is always created but attached to the list only when businesses is non-null.
        adapter = new BusinessListAdapter(this, null);
        rbPublishOrderShangbiao.setChecked(true);
        if (businesses != null) {
            lvPublishOrderBusiness.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        lvPublishOrderBusiness.setOnItemClickListener(new BusinessItemClickListener2(this));
    }

    /**
     * Menu titles are added in the same order as services, so a menu index is also an index into
     * services. An empty list shows a menu with no items. mContext must be an Activity for the
     * cast to succeed.
     */
    private void showServiceMenu(ArrayList<Service> services) {

        ArrayList<String> menuTitles = new ArrayList<>();
        for (int i = 0; i < services.size(); i++) {
            menuTitles.add(services.get(i).getBname());
        }

        new MenuBottom((Activity) mContext).show(menuTitles, new ServiceMenuCallback(this, menuTitles));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, on the view the base class returns, fills the @Bind fields; before this
        // they are null, so initView must not run earlier.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so the fragment does not keep a destroyed view hierarchy alive.
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_business_choose;
    }
}
