package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.knowledge.BusinessChooseFragment2;
import com.dream.ipm.model.Business;

import java.util.List;

/**
 * The businesses of the question form's business chooser, the chosen one marked.
 */
public class BusinessAdapter extends BaseAdapter {
    private final BusinessChooseFragment2 fragment;
    private final View.OnClickListener listener;

    public BusinessAdapter(BusinessChooseFragment2 fragment, View.OnClickListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    private List<Business> businesses() {
        return (List<Business>) BusinessChooseFragment2.getBusinesses(fragment);
    }

    @Override
    public int getCount() {
        return businesses() == null ? 0 : businesses().size();
    }

    @Override
    public Object getItem(int position) {
        return businesses().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_select, parent, false);
        Business business = businesses().get(position);
        ((TextView) row.findViewById(R.id.tv_item)).setText(business.getDname());
        Business selected = BusinessChooseFragment2.getSelectedBusiness(fragment);
        row.findViewById(R.id.iv_choice).setVisibility(selected != null && selected.getDid() == business.getDid() ? View.VISIBLE : View.INVISIBLE);
        return row;
    }
}
