/*
 * Lists the top-level regions read from the local database inside WarnCityActivity. initData
 * selects WarnCity rows whose level equals 1 and gives them to a WarnCityAdapter. Clicks go to
 * ProvinceItemClickListener, which reads the loaded rows through the static getCities accessor.
 * The hosting activity must be a WarnCityActivity, because onResume casts to it.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.ProvinceItemClickListener;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.WarnCity;
import com.dream.ipm.tmwarn.adapter.WarnCityAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class WarnProvinceFragment extends BaseFragment{
    @Bind(R.id.lv_warn_province)
    ListView lvWarnProvince;
    private ArrayList<WarnCity> cities;
    private DbManager db;
    private WarnCityAdapter adapter;

    // Accessor used by the item click listener
    public static ArrayList getCities(WarnProvinceFragment fragment) {
        // Returns the live field, which initData replaces with the query result.
        return fragment.cities;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The database handle, adapter and an empty list are all created before any view exists.
        // Until initData runs, getCities therefore returns an empty list, not null.
        db = x.getDb(App.mAppInst.getDaoConfig());
        adapter = new WarnCityAdapter(getActivity(),1);
        cities = new ArrayList<WarnCity>();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WarnProvincePage");

        ((WarnCityActivity)getActivity()).getActionBarFragment().setTitle("地区");
        ((WarnCityActivity)getActivity()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WarnProvincePage");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_warn_province;
    }

    @Override
    public void initView() {
        // Attached in initView, so clicks reach the listener whether or not the query later finds
        // rows.
        lvWarnProvince.setOnItemClickListener(new ProvinceItemClickListener(this));
    }

    @Override
    public void initData() {
        try {
            // The result replaces the empty list from onCreate. If findAll returns null, the field
            // and getCities become null.
            cities = (ArrayList<WarnCity>) db.selector(WarnCity.class).where("level","=",1).findAll();
            // The adapter is attached only when rows exist; otherwise the list shows nothing.
            if(null != cities && cities.size()>0){
                adapter.setCities(cities);
                lvWarnProvince.setAdapter(adapter);
            }
        } catch (DbException e) {
            // On failure the error is logged and cities keeps its previous value.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this, ret);
        return ret;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
