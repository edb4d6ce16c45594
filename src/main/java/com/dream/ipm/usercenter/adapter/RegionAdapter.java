/*
 * Shows a region level (nation, province, city or county) as ListView rows for RegionActivity. The
 * adapter's regionType fixes the level for every row. A row tap reports the chosen city to the
 * activity and switches to the next level's fragment, passing the City in a bundle. The more icon
 * mirrors whether a tap leads further, which depends on the activity's isShowCountry flag.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.City;
import com.dream.ipm.uiframework.AbViewHolder;
import com.dream.ipm.usercenter.personinfo.RegionActivity;

import java.util.List;

public class RegionAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public Context context;
    public BaseFragment fragment;
    public List<City> cities;    //数据
    /**
     * The order of these ids is relied on in getView: index 0 is the name, 1 is the selected text,
     * 2 is the more icon, and 3 is the clickable root.
     */
    public int[] viewIds;

    public TextView selectedView;
    public int regionType;

    public RegionAdapter(Context context, int regionType) {
        this.context = context;
        this.regionType = regionType;
        viewIds = new int[]{R.id.text_region_name, R.id.text_region_selected, R.id.img_icon_more,
                R.id.rootview_layout};
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // Returns 0 while no data has been set, so an empty adapter can be attached safely.
        return (cities == null) ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.fragment_mycenter_settings_person_info_country_item, parent,
                    false);
        }
        final TextView nameText = (TextView) AbViewHolder.findView(convertView, viewIds[0]);
        final TextView selectedText = (TextView) AbViewHolder.findView(convertView, viewIds[1]);
        final ImageView moreIcon = (ImageView) AbViewHolder.findView(convertView, viewIds[2]);
        final ViewGroup rootLayout = (ViewGroup) AbViewHolder.findView(convertView, viewIds[3]);

        if (nameText == null || selectedText == null || moreIcon == null || rootLayout == null) {
            return null;
        }

        // The context must be a RegionActivity, and it is cast the same way again in the click
        // handler.
        final boolean showCountry = ((RegionActivity) context).isShowCountry();
        if (showCountry) {
            // With showCountry on, only level 3 is final. With it off, level 18 is final too. This
            // matches the click handler, which moves on from 18 only when showCountry is true.
            moreIcon.setVisibility(regionType == 3 ? View.GONE : View.VISIBLE);
        } else {
            moreIcon.setVisibility((regionType == 3 || regionType == 18) ? View.GONE : View.VISIBLE);
        }

        final City city = cities.get(position);
        nameText.setText(city.getName());

        rootLayout.setClickable(true);

        // A fresh listener on every bind binds the tap to the city at this position, even when the
        // row is recycled.
        rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("RegionActivity_PASS_OBJECT", city);
                // The chain runs 16 to 17, 17 to 18, and 18 to 3 only when showCountry is true.
                // Level 3 only reports the selection, and any other regionType does nothing on
                // tap.
                if (regionType == 16) {
                    ((RegionActivity) context).onNationSelect(city.getName());
                    ((RegionActivity) context).switchToFragment(17, bundle);

                } else if (regionType == 17) { // 省份

                    ((RegionActivity) context).onProviceSelect(city.getName(), city.getId());
                    ((RegionActivity) context).switchToFragment(18, bundle);

                } else if (regionType == 18) { // 城市
                    ((RegionActivity) context).onCitySelect(city.getName(), city.getId());
                    // With showCountry off, choosing a city ends the chain without opening another
                    // fragment.
                    if (showCountry) {
                        ((RegionActivity) context).switchToFragment(3, bundle);
                    }
                } else if (regionType == 3) { // 区县
                    ((RegionActivity) context).onCountySelect(city.getName(), city.getId());
                }
            }
        });

        return convertView;
    }

    public boolean isItemSelected() {
        return selectedView != null;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param list 要添加的数据
     */
    public void addData(List<City> list) {
        // Appends only when a list already exists. Before setData, the items passed in are
        // dropped.
        if (cities != null) {
            cities.addAll(list);
        }
    }

    public void setData(List<City> cities) {
        this.cities = cities;
    }
}
