/*
 * The middle step of the location picker, listing the rows whose parent is the province stored in
 * LocationChooseActivity. Tapping a city records its id and postcode on the activity, then checks
 * the database for child areas. If there are any, the activity moves to the area step with the
 * city's postcode as the "code" argument. Otherwise it returns the selection with area 0 and
 * finishes.
 */
package com.dream.ipm.usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dream.ipm.app.App;
import com.dream.ipm.databinding.FragmentLocationCityChooseBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.BrandCity;
import com.dream.ipm.tmapplyagent.adapter.BrandCityAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class LocationCityChooseFragment extends BaseFragment {
    public FragmentLocationCityChooseBinding binding;
    /**
     * Copied from the activity in onCreate, so the province fragment must call setProv before
     * switching here.
     */
    public int provId;
    public ArrayList<BrandCity> cities;
    public DbManager db;
    public BrandCityAdapter adapter;

    @Override
    public void initView() {
        this.binding.lvLocationChooseCity.setOnItemClickListener((parent, view, position, id) -> onCityItemClick(parent, view, position, id));
    }

    @Override
    public void initData() {
        try {
            // Cities are the rows whose parent equals the province id. A null or empty result
            // leaves the list without an adapter.
            cities = (ArrayList<BrandCity>) db.selector(BrandCity.class).where("parent", "=", provId).findAll();
            if (cities != null && cities.size() > 0) {
                adapter.setCities(cities);
                this.binding.lvLocationChooseCity.setAdapter(adapter);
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
        // The city display type, which the province step also uses.
        adapter = new BrandCityAdapter(getActivityNonNull(), LocationChooseActivity.FRAGMENT_TYPE_CITY);
        cities = new ArrayList<>();
        provId = ((LocationChooseActivity) getActivityNonNull()).getProv();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLocationCityChooseBinding.inflate(inflater, container, false);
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

    }

    /**
     * The city and code are written to the activity before the database lookup. The area fragment
     * reads that city id, and the code is overwritten with the city's postcode even when the
     * picker finishes here.
     */
    private void onCityItemClick(AdapterView<?> parent, View view, int position, long id) {
        BrandCity city = cities.get(position);
        ((LocationChooseActivity) getActivityNonNull()).setCity(city.getId());
        ((LocationChooseActivity) getActivityNonNull()).setCode(city.getPostcode());
        try {
            // A city with no child rows is treated as final. For example, if the query returns an
            // empty list, the result carries the city id and area 0.
            List<BrandCity> areas = db.selector(BrandCity.class).where("parent", "=", city.getId()).findAll();
            if (areas != null && areas.size() > 0) {
                Bundle args = new Bundle();
                // This postcode becomes what the area step's "no limit" option returns.
                args.putString("code", city.getPostcode());
                ((LocationChooseActivity) getActivityNonNull()).switchToFragment(LocationChooseActivity.FRAGMENT_TYPE_AREA, args);
            } else {
                Intent intent = new Intent();
                intent.putExtra("prov", provId);
                intent.putExtra("city", city.getId());
                intent.putExtra("area", 0);
                intent.putExtra("code", city.getPostcode());
                getActivityNonNull().setResult(CommonApplicantActivity.CHOOSE_CITY_RESULT_CODE, intent);
                getActivityNonNull().finish();
            }
        } catch (DbException e) {
            // On a database error nothing is returned and no step is opened; the user stays on the
            // city list.
            e.printStackTrace();
        }
    }


}
