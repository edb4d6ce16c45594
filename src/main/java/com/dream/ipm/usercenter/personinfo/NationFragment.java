/*
 * Region picker screen that lists City rows from the app's local xUtils database, starting with
 * the rows whose level is "0". An auto-location row can end the activity with the located province
 * and city names plus their database ids as the result. The DbManager is opened lazily by
 * whichever of showNation or returnSelectedRegion runs first, and both share it through the
 * dbManager field.
 */
package com.dream.ipm.usercenter.personinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.app.App;
import com.dream.ipm.databinding.FragmentMycenterSettingsPersonInfoRegionBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.model.City;
import com.dream.ipm.usercenter.adapter.RegionAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class NationFragment extends BaseFragment {
    public FragmentMycenterSettingsPersonInfoRegionBinding binding;
    public RegionAdapter regionAdapter;
    public DbManager dbManager;
    public String provinceName;
    public String cityName;
    /**
     * onAutoLocationClick acts only when this is true, and provinceName and cityName must be set
     * by then because they are looked up by name.
     */
    public boolean autoLocationEnabled = false; //定位是否成功


    /**
     * Callbacks for the selection steps, from nation down to county, plus the auto-location pick
     * that carries province and city names.
     */
    public interface IRegionSelect {

        void onNationSelect(String country);

        void onProviceSelect(String provice, int proviceId);

        void onCitySelect(String city, int cityId);

        void onAutoLocationSelect(String provice, String city);

        void onCountySelect(String region, int regionId);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        binding.textLocateCity.setText("定位中...");

        // The adapter starts empty here and is filled by showNation.
        regionAdapter = new RegionAdapter(mContext, 16);
        binding.listView.setAdapter(regionAdapter);


        // Loads the top level, the rows whose level column equals "0".
        showNation("0");

        binding.autoLocation.setOnClickListener(v -> onAutoLocationClick(v));

    }

    private void onAutoLocationClick(View v) {
        if (autoLocationEnabled)
            returnSelectedRegion();
    }

    private void returnSelectedRegion() {
        // Opened on first use; if opening throws, the error is only logged and the queries below
        // run with a null manager.
        if (dbManager == null) {
            try {
                dbManager = x.getDb(App.getInstance().getDaoConfig());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int pId = 0;
        int cId = 0;
        try {
            // A DbException from either query is only logged, so the ids stay 0 and the result is
            // still returned.
            pId = dbManager.selector(City.class).where("name", "=", provinceName).findFirst().getId();
            cId = dbManager.selector(City.class).where("name", "=", cityName).findFirst().getId();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Nation, county name and county id are always empty or 0 on this path; only province and
        // city carry values.
        Intent intent = new Intent();
        intent.putExtra("RegionActivity_NATION", "");
        intent.putExtra("RegionActivity_PROVICE", provinceName);
        intent.putExtra("RegionActivity_CITY", cityName);
        intent.putExtra("RegionActivity_COUNTRY", "");
        intent.putExtra("RegionActivity_PROVICE_ID", pId);
        intent.putExtra("RegionActivity_CITY_ID", cId);
        intent.putExtra("RegionActivity_COUNTRY_ID", 0);
        getActivityNonNull().setResult(Activity.RESULT_OK, intent);
        getActivityNonNull().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMycenterSettingsPersonInfoRegionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view can be released.
        binding = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume for page-time analytics.
        MobclickAgent.onPageEnd("NationPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("NationPage");
        ((CustomBaseActivity) getActivityNonNull())
                .getActionBarFragment().setTitle("地区");
        ((CustomBaseActivity) getActivityNonNull())
                .getActionBarFragment().hideRightView();
    }

    /**
     * The id is compared with the level column, not the row id. An empty result or a query error
     * leaves the adapter's current data unchanged.
     */
    public void showNation(String id) {
        if (dbManager == null) {
            try {
                dbManager = x.getDb(App.getInstance().getDaoConfig());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            List<City> citys = dbManager.selector(City.class).where("level", "=", id)
                    .findAll();

            if (citys != null && (citys.size() > 0)) {
                regionAdapter.setData(citys);
                regionAdapter.notifyDataSetChanged();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


}
