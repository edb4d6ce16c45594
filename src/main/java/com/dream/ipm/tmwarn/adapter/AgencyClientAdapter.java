/*
 * Feeds a list view with client records, one row per ClientModel showing company name, brand count
 * and area. setClientModels must be called before the adapter is shown, because getCount and
 * getView read the list directly. Rows are reused: the first inflation stores a holder in the
 * view's tag, so later calls skip the findViewById lookups.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmwarn.model.ClientModel;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

public class AgencyClientAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Held by reference, not copied: the setter and getter share the caller's list, so the adapter
	 * sees any edits to it on its next redraw.
	 */
	private ArrayList<ClientModel> clientModels;

	public ArrayList<ClientModel> getClientModels() {
		return clientModels;
	}

	public void setClientModels(ArrayList<ClientModel> clientModels) {
		this.clientModels = clientModels;
	}

	public AgencyClientAdapter(Context context){
		this.context = context;
	}

	@Override
	public int getCount() {
		return clientModels.size();
	}

	@Override
	public Object getItem(int position) {
		return clientModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change whenever the list is reordered or an item is
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AgencyClientHolder holder;
		// A null convertView means no row is available for reuse, so a new one is inflated and its
		// three text views are cached in a holder.
		if(convertView == null){
			holder = new AgencyClientHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_warn_agency_client, null);
			holder.nameView = (TextView)convertView.findViewById(R.id.tv_item_agency_client_name);
			holder.numView = (TextView)convertView.findViewById(R.id.tv_item_agency_client_num);
			holder.areaView = (TextView)convertView.findViewById(R.id.tv_item_agency_client_area);
			convertView.setTag(holder);
		}else{
			holder = (AgencyClientHolder)convertView.getTag();
		}
		ClientModel client = clientModels.get(position);
		// A null or empty company name shows the no_at_now string resource instead of a blank; the
		// area on the next lines gets the same fallback.
		holder.nameView.setText(Util.isNullOrEmpty(client.getCompanyName())? this.context.getString(R.string.no_at_now):client.getCompanyName());
		// Concatenating with a string turns the count into text, so setText shows the number
		// itself rather than reading it as a string resource id.
		holder.numView.setText(""+client.getBrandNum());
		holder.areaView.setText(Util.isNullOrEmpty(client.getArea())? this.context.getString(R.string.no_at_now):client.getArea());
		return convertView;
	}
	
	static class AgencyClientHolder {
		TextView nameView;
		TextView numView;
		TextView areaView;
	}
}
