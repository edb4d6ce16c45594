/*
 * Shows WarnCity names, one per row, with a trailing icon whose visibility is fixed for the whole
 * adapter by the moreMode passed at construction. The cities list is assigned through setCities
 * and must be set before the list binds, because getCount reads it directly.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.model.WarnCity;

import java.util.ArrayList;

public class WarnCityAdapter extends BaseAdapter {

	public WarnCityAdapter(Context context, int moreMode) {
		this.context = context;
		this.moreMode = moreMode;
	}
	
	public Context context;
	/**
	 * Only the value 1 shows the icon; any other value hides it on every row.
	 */
	public int moreMode;
	public ArrayList<WarnCity> cities;
	
	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows skip inflation, but both views are looked up again on each bind because no
		// holder is kept.
		if(convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_warn_city, null);
		TextView name = (TextView)convertView.findViewById(R.id.tv_item_warn_city_name);
		ImageView more = (ImageView)convertView.findViewById(R.id.iv_item_warn_city_more);
		name.setText(cities.get(position).getName());
		// Both branches set the visibility explicitly, so a recycled row never relies on what it
		// showed before.
		if(moreMode == 1) {
			more.setVisibility(View.VISIBLE);
		} else {
			more.setVisibility(View.GONE);
		}
		return convertView;
	}

	public ArrayList<WarnCity> getCities() {
		return cities;
	}

	public void setCities(ArrayList<WarnCity> cities) {
		this.cities = cities;
	}

}
