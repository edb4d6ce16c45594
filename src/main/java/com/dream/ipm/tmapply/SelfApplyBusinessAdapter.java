/*
 * Shows a list of SelfApplyBusiness entries by name and marks the entry whose vid equals checkedId
 * with a visible check image. Callers replace the list with setBusinesses and the mark with
 * setChecked. Neither call refreshes the rows, so notifyDataSetChanged must follow.
 */
package com.dream.ipm.tmapply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.model.SelfApplyBusiness;

import java.util.ArrayList;

public class SelfApplyBusinessAdapter extends BaseAdapter {

    private ArrayList<SelfApplyBusiness> businesses = new ArrayList<SelfApplyBusiness>();
    private Context context;
    /**
     * Holds a vid value, not a list position, and starts at 0 until setChecked is called.
     */
    private int checkedId;

    public SelfApplyBusinessAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        return businesses.size();
    }

    @Override
    public Object getItem(int position) {
        return businesses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a fresh row is inflated; a recycled row keeps its old views, and both fields
            // below are overwritten on every call.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_self_apply_business, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_self_apply_business_item_name);
        ImageView ivChecked = (ImageView) convertView.findViewById(R.id.img_self_apply_business_item_checked);

        tvName.setText(businesses.get(position).getVname());

        // Both branches are needed because a recycled row may still show the check from an earlier
        // entry. INVISIBLE keeps the image's space, so names stay aligned.
        if (checkedId == businesses.get(position).getVid()) {
            ivChecked.setVisibility(View.VISIBLE);
        } else {
            ivChecked.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public ArrayList<SelfApplyBusiness> getBusinesses() {
        return businesses;
    }

    public void setBusinesses(ArrayList<SelfApplyBusiness> businesses) {
        // The list is kept by reference, so later changes the caller makes to it appear on the
        // next refresh.
        this.businesses = businesses;
    }

    public int getChecked() {
        return checkedId;
    }

    public void setChecked(int checked) {
        this.checkedId = checked;
    }
}
