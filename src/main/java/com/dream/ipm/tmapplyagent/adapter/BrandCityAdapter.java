/*
 * Lists city names from cities, one row per entry; in mode 1 each row shows a trailing image, and
 * any other mode hides it.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.model.BrandCity;

import java.util.ArrayList;

public class BrandCityAdapter extends BaseAdapter {

    public Context context;
    /**
     * Stays null until setCities is called, and getCount reads it, so the list must be set before
     * the adapter is attached.
     */
    public ArrayList<BrandCity> cities;
    /**
     * Only 1 shows the row image and any other value hides it; the value is fixed at construction.
     */
    public int mode;

    public BrandCityAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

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
        if (convertView == null) {
            // Only fresh rows are inflated, and both views are looked up again on every call
            // because no holder is cached.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_warn_city, null);
        }
        TextView cityName = convertView.findViewById(R.id.tv_item_warn_city_name);
        ImageView rightImage = convertView.findViewById(R.id.iv_item_warn_city_more);
        cityName.setText(cities.get(position).getName());
        if (mode == 1) {
            rightImage.setVisibility(View.VISIBLE);
        } else {
            rightImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    public ArrayList<BrandCity> getCities() {
        return cities;
    }

    public void setCities(ArrayList<BrandCity> cities) {
        this.cities = cities;
    }
}
