/*
 * Single-choice list of agency names, built on the same row layout as the applicant list. The
 * status icon is visible only on the row whose name equals chooseAgency. The list starts as an
 * empty ArrayList, so getCount works before any data arrives. Callers replace the list and the
 * choice through the setters, and the change shows once the list redraws.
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

import java.util.ArrayList;

public class WarnAgencyAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<String> agencys = new ArrayList<String>();
	/**
	 * Name of the chosen agency. When it is null, the equality check is skipped and no row shows
	 * the icon.
	 */
	private String chooseAgency = "";

	public WarnAgencyAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return agencys.size();
	}

	@Override
	public Object getItem(int position) {
		return agencys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WarnAgencyHolder holder = null;
		// A new row caches its name and status views in a holder stored in its tag; reused rows
		// read that holder back instead of searching again.
		if (convertView == null) {
			holder = new WarnAgencyHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_tm_warn_applicant, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_lv_warn_applicant_name);
			holder.statusView = (ImageView) convertView.findViewById(R.id.iv_item_lv_choose_warn_applicant_status);
			convertView.setTag(holder);
		} else {
			holder = (WarnAgencyHolder) convertView.getTag();
		}

		holder.nameView.setText(agencys.get(position));
		// INVISIBLE keeps the icon's space, so names stay aligned across rows. Both branches set
		// visibility because reused rows keep their old state.
		if (chooseAgency != null && agencys.get(position).equals(chooseAgency)) {
			holder.statusView.setVisibility(View.VISIBLE);
		} else {
			holder.statusView.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	public ArrayList<String> getAgencys() {
		return agencys;
	}

	public void setAgencys(ArrayList<String> agencys) {
		this.agencys = agencys;
	}

	public String getChooseAgency() {
		return chooseAgency;
	}

	public void setChooseAgency(String chooseAgency) {
		this.chooseAgency = chooseAgency;
	}

	static class WarnAgencyHolder {
		TextView nameView;
		ImageView statusView;
	}

}
