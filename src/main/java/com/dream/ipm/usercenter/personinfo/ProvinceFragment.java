/*
 * Lists province rows from the local xUtils database in a RegionAdapter set to the province level.
 * initData builds the adapter and calls showCity with a fixed parent id. showCity opens the
 * database on first use and loads every City whose parent column matches that id.
 */
package com.dream.ipm.usercenter.personinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.app.App;
import com.dream.ipm.databinding.FragmentCountryListBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.model.City;
import com.dream.ipm.usercenter.adapter.RegionAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class ProvinceFragment extends BaseFragment {

    public FragmentCountryListBinding binding;
    public RegionAdapter adapter;
    /**
     * Opened lazily in showCity and reused on later calls.
     */
    public DbManager db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCountryListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The adapter gets RegionActivity's province level constant.
        adapter = new RegionAdapter(mContext, RegionActivity.FRAGMENT_TYPE_PROVICE);
        binding.listView.setAdapter(adapter);
        binding.listView.setDividerHeight(1);
        // 5383 is the parent value whose child rows fill this list.
        showCity(5383);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ProvicePage");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the region title and hides the action bar's right view on every resume.
        MobclickAgent.onPageStart("ProvicePage");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("地区");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();

    }

    /**
     * The list is updated only when the query returns at least one row. An empty result leaves the
     * adapter's previous data in place, and a DbException is printed and otherwise ignored.
     */
    public void showCity(int citynameId) {
        if (db == null) {
            try {
                db = x.getDb(
                        App.getInstance()
                                .getDaoConfig());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<City> cityList = null;
        try {
            cityList = db.selector(City.class).where("parent", "=", citynameId).findAll();
            if (cityList != null && cityList.size() > 0) {
                adapter.setData(cityList);
                adapter.notifyDataSetChanged();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }
}
