/*
 * Draws a chooser's businesses as rows showing a name and a choice mark. The list and the chosen
 * business come from two suppliers that are read on every call, so the fragment only needs
 * notifyDataSetChanged after it replaces either one. The public constructor reads both from
 * BusinessChooseFragment, while subclasses pass in their own suppliers.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.model.Business;
import com.dream.ipm.publishorder.BusinessChooseFragment;

import java.util.List;
import java.util.function.Supplier;

/**
 * The businesses of the demand order's business chooser, the chosen one marked.
 */
public class BusinessListAdapter extends BaseAdapter {
    private final Supplier<List<Business>> businesses;
    private final Supplier<Business> selected;

    @SuppressWarnings("unchecked")
    public BusinessListAdapter(BusinessChooseFragment fragment, View.OnClickListener listener) {
        this(() -> (List<Business>) BusinessChooseFragment.getBusinesses(fragment),
                () -> BusinessChooseFragment.getSelectedBusiness(fragment));
    }

    /**
     * A chooser's list and its chosen business, read each time the list is drawn.
     */
    protected BusinessListAdapter(Supplier<List<Business>> businesses, Supplier<Business> selected) {
        this.businesses = businesses;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        // A null list counts as 0 rows instead of throwing.
        return businesses.get() == null ? 0 : businesses.get().size();
    }

    @Override
    public Object getItem(int position) {
        return businesses.get().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new row is inflated only when none is given.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_select, parent, false);
        Business business = businesses.get().get(position);
        ((TextView) row.findViewById(R.id.tv_item)).setText(business.getDname());
        Business chosen = selected.get();
        // The mark shows when the chosen business's did matches this row's, so a choice is matched
        // by id rather than by position. INVISIBLE rather than GONE keeps the icon's space on
        // unmarked rows.
        row.findViewById(R.id.iv_choice).setVisibility(chosen != null && chosen.getDid() == business.getDid() ? View.VISIBLE : View.INVISIBLE);
        return row;
    }
}
