/*
 * Shows a list of regions read from the local xUtils database. initData attaches a RegionAdapter
 * to the bound ListView and loads the rows whose parent column is 5383. showCity opens the
 * database on its first call and keeps the handle, so later calls can reload the list for another
 * parent id without reopening it.
 */
package com.dream.ipm.usercenter.personinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.model.City;
import com.dream.ipm.usercenter.adapter.RegionAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class ProviceFragment extends BaseFragment {
	
	@Bind(R.id.listview)
	ListView list_View;
	
	private RegionAdapter regionAdapter;
	
	private DbManager db;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		
		return view;
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		MobclickAgent.onPageStart("ProvicePage");
		((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("地区");
		((CustomBaseActivity)getActivity()).getActionBarFragment().hideRightView();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
	
	@Override
	public void onDestroy() {

		super.onDestroy();
	}
	
	@Override
	public void onPause() {

		super.onPause();
		
		MobclickAgent.onPageEnd("ProvicePage");
	}
	
	
	@Override
	public int getLayoutResId() {
		return R.layout.common_listview;
	}
	
	@Override
	public void initView() {

	}
	
	@Override
	public void initData() {
		regionAdapter = new RegionAdapter(mContext, 17);
		list_View.setAdapter(regionAdapter);
		list_View.setDividerHeight(1);
		showCity(5383);
	}

	/**
	 * 加载指定上级地区下的地区列表
	 */
	public void showCity(int parent) {
		// Opened lazily from the app-wide DAO config, so the query works no matter when showCity
		// is first called.
		if(db == null){
			db = x.getDb(App.mAppInst.getDaoConfig());
		}
		try {
			List<City> list = db.selector(City.class).where("parent", "=", parent).findAll();
			// A null or empty result leaves the adapter's current rows in place, and a DbException
			// is caught and ignored with the same effect.
			if (list != null && list.size() > 0) {
				regionAdapter.setData(list);
				regionAdapter.notifyDataSetChanged();
			}
		} catch (DbException e) {
		}
	}
	
	@Override
	public void onClickRight() {

	}
}
