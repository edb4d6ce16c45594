/*
 * The first step of the location picker, listing the rows with level 1 from the shared location
 * database. Tapping one stores its id and postcode on LocationChooseActivity. If the province has
 * child rows, the activity moves to the city step, which reads the stored province. Otherwise the
 * selection is returned at once with city and area 0 and the activity finishes.
 */
package com.dream.ipm.usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dream.ipm.app.App;
import com.dream.ipm.databinding.FragmentLocationProvChooseBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.BrandCity;
import com.dream.ipm.tmapplyagent.adapter.BrandCityAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class LocationProvChooseFragment extends BaseFragment {
    public FragmentLocationProvChooseBinding binding;
    public ArrayList<BrandCity> provinces;
    public DbManager db;
    public BrandCityAdapter adapter;

    @Override
    public void initView() {
        this.binding.lvLocationChooseProv.setOnItemClickListener((parent, view, position, id) -> onProvItemClick(parent, view, position, id));
    }

    @Override
    public void initData() {
        try {
            // Provinces are the level-1 rows. A null or empty result leaves the list without an
            // adapter.
            provinces = (ArrayList<BrandCity>) db.selector(BrandCity.class).where("level", "=", 1).findAll();
            if (provinces != null && provinces.size() > 0) {
                adapter.setCities(provinces);
                this.binding.lvLocationChooseProv.setAdapter(adapter);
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
        // Provinces are shown with the city display type rather than a type of their own.
        adapter = new BrandCityAdapter(getActivityNonNull(), LocationChooseActivity.FRAGMENT_TYPE_CITY);
        provinces = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLocationProvChooseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((LocationChooseActivity) getActivityNonNull()).getActionBarFragment().setTitle("地区");
        ((LocationChooseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();
    }

    private void onProvItemClick(AdapterView<?> parent, View view, int position, long id) {
        // setProv must happen before the switch, because the city fragment reads getProv in its
        // onCreate.
        BrandCity prov = provinces.get(position);
        ((LocationChooseActivity) getActivityNonNull()).setProv(prov.getId());
        ((LocationChooseActivity) getActivityNonNull()).setCode(prov.getPostcode());
        try {
            // Only the existence of children is checked here; the city step runs its own query to
            // list them.
            List<BrandCity> cities = db.selector(BrandCity.class).where("parent", "=", prov.getId()).findAll();
            if (cities != null && cities.size() > 0) {
                ((LocationChooseActivity) getActivityNonNull()).switchToFragment(LocationChooseActivity.FRAGMENT_TYPE_CITY, null);
            } else {
                Intent intent = new Intent();
                intent.putExtra("prov", prov.getId());
                // City and area 0 mean nothing below the province was chosen, and the province's
                // postcode is returned as the code.
                intent.putExtra("city", 0);
                intent.putExtra("area", 0);
                intent.putExtra("code", prov.getPostcode());
                getActivityNonNull().setResult(CommonApplicantActivity.CHOOSE_CITY_RESULT_CODE, intent);
                getActivityNonNull().finish();
            }
        } catch (DbException e) {
            // On a database error nothing is returned and the province list stays open.
            e.printStackTrace();
        }
    }

}
