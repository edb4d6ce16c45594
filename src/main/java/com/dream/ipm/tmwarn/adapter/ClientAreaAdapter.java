/*
 * Lists provinces, each shown as the province name with its count in parentheses, and colours the
 * row that matches the selected city in theme orange. setClientAreas must be called before the
 * adapter is shown. setCity can be changed at any time and takes effect on the next redraw. No
 * holder is kept, so every getView call looks up the row's views again.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmwarn.model.ClientAreaNew;

import java.util.ArrayList;

public class ClientAreaAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<ClientAreaNew> clientAreas;
	/**
	 * Province name to highlight. When it is null, no row is highlighted; otherwise it is matched
	 * with equals against getProvince.
	 */
	private String city;

	public ClientAreaAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return clientAreas.size();
	}

	@Override
	public Object getItem(int position) {
		return clientAreas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_warn_city, null);
		}

		TextView nameView = (TextView) convertView.findViewById(R.id.tv_item_warn_city_name);
		ImageView moreView = (ImageView) convertView.findViewById(R.id.iv_item_warn_city_more);

		// For example, a province "X" with num 12 is shown as "X(12)".
		nameView.setText(clientAreas.get(position).getProvince() + "(" + clientAreas.get(position).getNum() + ")");
		// Both branches set a colour because a reused row still carries the colour of the row it
		// showed before.
		if (city != null && city.equals(clientAreas.get(position).getProvince())) {
			nameView.setTextColor(ContextCompat.getColor(context,R.color.theme_orange));
		} else {
			nameView.setTextColor(ContextCompat.getColor(context,R.color.text_color_dark));
		}
		//隐藏更多
		moreView.setVisibility(View.GONE);
		return convertView;
	}

	public ArrayList<ClientAreaNew> getClientAreas() {
		return clientAreas;
	}

	public void setClientAreas(ArrayList<ClientAreaNew> clientAreas) {
		this.clientAreas = clientAreas;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

}
