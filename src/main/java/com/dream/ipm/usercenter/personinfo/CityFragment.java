/*
 * Lists the child regions of a region passed in the arguments, reading them from a local xUtils
 * database, and hands a choice back to the hosting RegionActivity. initData creates the adapter,
 * then calls showCity with the passed City's id so rows whose parent column equals that id fill
 * the list. When the activity reports isNotLimit, a header row is added that reports an empty name
 * with code 0. The DbManager is opened on the first query and reused from db afterwards. binding
 * is set in onCreateView and cleared in onDestroyView, so code that touches views must run between
 * the two.
 */
package com.dream.ipm.usercenter.personinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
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

/**城市
 */
public class CityFragment extends BaseFragment {
    public RegionAdapter adapter;
    public DbManager db;

    public FragmentCountryListBinding binding;

    @Override
    public void initData() {
        // The adapter is attached before the query so that showCity has an adapter to fill.
        adapter = new RegionAdapter(mContext,18);
        binding.listView.setAdapter(adapter);
        binding.listView.setDividerHeight(1);
        Bundle bundle = getArguments();
        if(bundle != null){
            // The key is shared with RegionActivity; the stored object is cast to City, and its id
            // becomes the parent filter.
            City city = (City) bundle.getSerializable("RegionActivity_PASS_OBJECT");
            showCity(city.getId());
        }
        if(((RegionActivity)getActivityNonNull()).isNotLimit()){
            View view = LayoutInflater.from(mContext).inflate(R.layout.header_city_no_limit,null);
            binding.listView.addHeaderView(view);
            view.setOnClickListener(v -> onNoLimitClick(v));
        }
    }

    /**
     * Choosing the header row means no limit, which is reported to the activity as an empty name
     * and 0.
     */
    private void onNoLimitClick(View v) {
        ((RegionActivity)getActivityNonNull()).onCitySelect("",0);
    }

    @Override
    public void initView() {

    }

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
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CityPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts page timing, which onPause ends, and resets the shared action bar's
        // title and right view.
        MobclickAgent.onPageStart("CityPage");
        ((CustomBaseActivity)getActivityNonNull())
                .getActionBarFragment().setTitle("地区");
        ((CustomBaseActivity)getActivityNonNull())
                .getActionBarFragment().hideRightView();
    }

    /**
     * Runs a query for City rows whose parent equals pid; a DbException is printed and swallowed.
     */
    public void showCity(int pid){
        if(db == null){
            try {
                db = x.getDb(App.getInstance().getDaoConfig());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
             List<City> list = db.selector(City.class).where("parent","=",pid).findAll();
             // A null or empty result leaves the adapter untouched, so a region with no children
             // keeps whatever rows were shown before.
             if(list != null && list.size() > 0){
                 adapter.setData(list);
                 adapter.notifyDataSetChanged();
             }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
