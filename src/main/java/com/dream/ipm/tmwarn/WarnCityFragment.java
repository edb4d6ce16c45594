/*
 * Lists the cities of one province, read from the local database, alongside a no-limit choice.
 * onCreate opens the database, builds the adapter and reads the province id from the arguments.
 * initData then selects the WarnCity rows whose parent equals that id, and it attaches the adapter
 * only when some rows were found. Item clicks and the no-limit row go to listener objects that can
 * read the loaded rows through getCities.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.CityItemClickListener;
import com.dream.ipm.NoLimitClickListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.WarnCity;
import com.dream.ipm.tmwarn.adapter.WarnCityAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 设置预警城市
 */
public class WarnCityFragment extends BaseFragment {

    @Bind(R.id.lv_warn_city)
    ListView lvWarnCity;                                // 城市列表
    @Bind(R.id.view_warn_city_no_limit)
    LinearLayout viewWarnCityNoLimit;                   // 不限地点
    @Bind(R.id.tv_item_warn_city_name)
    TextView tvItemWarnCityName;                        // 城市名
    @Bind(R.id.iv_item_warn_city_more)
    ImageView ivItemWarnCityMore;                       // 跳转普通箭头
    private WarnCityAdapter adapter;
    private int provinceId;

    private ArrayList<WarnCity> cities;

    private DbManager db;

    /**
     * Returns the empty list made in onCreate until initData has replaced it with the query
     * result.
     */
    public static ArrayList getCities(WarnCityFragment warnCityFragment) {
        return warnCityFragment.cities;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database is opened here so that initData can query it, using the app-wide DAO
        // configuration.
        db = x.getDb(App.mAppInst.getDaoConfig());
        adapter = new WarnCityAdapter(getActivity(), 2);

        cities = new ArrayList<>();
        // getArguments() must be non-null; a missing province key yields 0, and the query then
        // matches rows whose parent is 0.
        provinceId = getArguments().getInt("province", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WarnCityPage");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WarnCityPage");
    }

    @Override
    public void initView() {
        lvWarnCity.setOnItemClickListener(new CityItemClickListener(this));
        viewWarnCityNoLimit.setOnClickListener(new NoLimitClickListener(this));
    }

    @Override
    public void initData() {
        try {
            // The query result replaces the list from onCreate; if findAll returns null, getCities
            // also returns null afterwards.
            cities = (ArrayList<WarnCity>) db.selector(WarnCity.class).where("parent", "=", provinceId).findAll();
            // A null or empty result sets no adapter, so the list shows nothing.
            if (cities != null && cities.size() > 0) {
                adapter.setCities(cities);
                lvWarnCity.setAdapter(adapter);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_warn_city;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
