/*
 * Multi-choice list of applicant names. A row is marked, with the status icon shown and the name
 * in theme orange, when its name appears in chooseApplicants. Both lists start as empty
 * ArrayLists, so the adapter can be shown before any data is set. Because matching is by name,
 * duplicate names in totalApplicants give several rows that are marked or cleared together.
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

import java.util.ArrayList;

public class WarnApplicantAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<String> totalApplicants = new ArrayList<String>();
	/**
	 * Names of the chosen applicants. When it is null, every row is drawn as not chosen.
	 * Membership uses equals through contains, which scans the whole list for each row drawn.
	 */
	private ArrayList<String> chooseApplicants = new ArrayList<String>();

	public WarnApplicantAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return totalApplicants.size();
	}

	@Override
	public Object getItem(int position) {
		return totalApplicants.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WarnApplicantHolder holder = null;
		// The first inflation caches the name and icon views in a tag-held holder, so reused rows
		// skip the lookups.
		if (convertView == null) {
			holder = new WarnApplicantHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_tm_warn_applicant, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_lv_warn_applicant_name);
			holder.statusView = (ImageView) convertView.findViewById(R.id.iv_item_lv_choose_warn_applicant_status);
			convertView.setTag(holder);
		} else {
			holder = (WarnApplicantHolder) convertView.getTag();
		}

		holder.nameView.setText(totalApplicants.get(position));
		// For example, with totalApplicants [A, B, C] and chooseApplicants [B], only the row at
		// position 1 gets the icon and the orange text.
		if (chooseApplicants != null && chooseApplicants.contains(totalApplicants.get(position))) {
			holder.statusView.setVisibility(View.VISIBLE);
			holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.theme_orange));
		} else {
			// The unchosen branch resets both the icon and the colour, since a reused row may
			// still show the marked state of an earlier item.
			holder.statusView.setVisibility(View.INVISIBLE);
			holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.text_color_xdark));
		}
		return convertView;
	}

	public ArrayList<String> getTotalApplicants() {
		return totalApplicants;
	}

	public void setTotalApplicants(ArrayList<String> totalApplicants) {
		this.totalApplicants = totalApplicants;
	}

	public ArrayList<String> getChooseApplicants() {
		return chooseApplicants;
	}

	public void setChooseApplicants(ArrayList<String> chooseApplicants) {
		this.chooseApplicants = chooseApplicants;
	}

	static class WarnApplicantHolder {
		TextView nameView;
		ImageView statusView;
	}

}
