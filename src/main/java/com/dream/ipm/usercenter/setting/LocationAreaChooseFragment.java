/*
 * The last step of the location picker. It lists the database rows whose parent is the city chosen
 * in the host LocationChooseActivity. Tapping an area returns province, city, area id and the
 * area's postcode to the caller with CHOOSE_CITY_RESULT_CODE, then finishes the activity. A "no
 * limit" entry, shown only when the activity enables it, returns area 0 with the code from this
 * fragment's arguments instead.
 */
package com.dream.ipm.usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dream.ipm.app.App;
import com.dream.ipm.databinding.FragmentLocationAreaChooseBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.BrandCity;
import com.dream.ipm.tmapplyagent.adapter.BrandCityAdapter;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class LocationAreaChooseFragment extends BaseFragment {
    public FragmentLocationAreaChooseBinding binding;
    /**
     * Snapshotted from the activity in onCreate. The city fragment must call setCity before
     * switching here, or the query and the result would use a stale city.
     */
    public int cityId, provId;
    public ArrayList<BrandCity> cities;
    public DbManager db;
    public BrandCityAdapter adapter;
    public String code;

    @Override
    public void initView() {
        this.binding.lvLocationChooseArea.setOnItemClickListener((parent, view, position, id) -> onAreaItemClick(parent, view, position, id));

        if (((LocationChooseActivity) getActivityNonNull()).isEnableNoLimit()) {
            this.binding.tvAreaNoLimit.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvAreaNoLimit.setVisibility(View.GONE);
        }

        this.binding.tvAreaNoLimit.setOnClickListener(view -> finishWithNoLimit(view));
    }

    @Override
    public void initData() {
        try {
            // findAll can yield null. When there are no children, the adapter is never attached
            // and the list stays blank.
            cities = (ArrayList<BrandCity>) db.selector(BrandCity.class).where("parent", "=", cityId).findAll();
            if (cities != null && cities.size() > 0) {
                adapter.setCities(cities);
                this.binding.lvLocationChooseArea.setAdapter(adapter);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            db = x.getDb(App.getInstance().getDaoConfig());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The area display type is passed to the shared adapter, which the province and city steps
        // use with a different type.
        adapter = new BrandCityAdapter(getActivityNonNull(), LocationChooseActivity.FRAGMENT_TYPE_AREA);
        cities = new ArrayList<>();
        provId = ((LocationChooseActivity) getActivityNonNull()).getProv();
        cityId = ((LocationChooseActivity) getActivityNonNull()).getCity();
        Bundle args = getArguments();
        // Requires arguments to be present. The city fragment always passes a bundle whose "code"
        // is the city's postcode, which is what "no limit" returns.
        code = args.getString("code", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLocationAreaChooseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onAreaItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same list that was handed to the adapter, so row and record
        // correspond.
        BrandCity area = cities.get(position);
        Intent intent = new Intent();
        intent.putExtra("prov", provId);
        intent.putExtra("city", cityId);
        intent.putExtra("area", area.getId());
        intent.putExtra("code", area.getPostcode());
        getActivityNonNull().setResult(CommonApplicantActivity.CHOOSE_CITY_RESULT_CODE, intent);
        getActivityNonNull().finish();
    }

    private void finishWithNoLimit(View view) {
        Intent intent = new Intent();
        intent.putExtra("prov", provId);
        intent.putExtra("city", cityId);
        // Area 0 means no specific area. The returned code is the city's postcode from the
        // arguments, not an area postcode.
        intent.putExtra("area", 0);
        intent.putExtra("code", code);
        getActivityNonNull().setResult(CommonApplicantActivity.CHOOSE_CITY_RESULT_CODE, intent);
        getActivityNonNull().finish();
    }

}
