/*
 * Lists invoice mailing addresses and marks as selected the one whose sendAddressId equals
 * checkId, with a visible check icon and a red name; other rows get a gray name and a hidden icon.
 * Each row's action icon gets its own InvoiceAddressClickListener holding the adapter and that
 * row's address; the listener reaches the context through the static getContext.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.InvoiceAddressClickListener;
import com.dream.ipm.InvoiceAddressViewHolder;
import com.dream.ipm.usercenter.model.InvoiceAddress;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAddressAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so getCount is zero before setAddresses. getAddresses returns this same live
     * list, so edits made through it show after the list is refreshed.
     */
    private List<InvoiceAddress> addresses = new ArrayList<InvoiceAddress>();

    /**
     * Zero matches no row unless an address really has id 0.
     */
    private int checkId = 0;

    // Accessor used by the click listener class
    public static Context getContext(InvoiceAddressAdapter adapter) {
        return adapter.context;
    }

    public InvoiceAddressAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvoiceAddressViewHolder holder;
        final InvoiceAddress address = addresses.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.invoice_address_item, null);
            // Built empty and filled from the inflated views, then stored as the tag so recycled
            // rows skip the lookups.
            holder = new InvoiceAddressViewHolder(null);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.check_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.addr_name_text);
            holder.addressText = (TextView) convertView.findViewById(R.id.addr_text);
            holder.actionView = (ImageView) convertView.findViewById(R.id.action_img);
            holder.divider = convertView.findViewById(R.id.divider_line);
            convertView.setTag(holder);
        } else {
            holder = (InvoiceAddressViewHolder) convertView.getTag();
        }

        // Name and phone are joined with no separator.
        holder.nameText.setText(address.getReceivedName() + address.getReceivedTel());
        holder.addressText.setText(address.getAddress());

        // Both branches set visibility and color, because a recycled row may carry the other
        // state.
        if (checkId == address.getSendAddressId()) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.checkIcon.setVisibility(View.GONE);
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.bm_gray));
        }

        // A new listener is set on every bind so it holds the address of the row now shown, not
        // the one the view last showed.
        holder.actionView.setOnClickListener(new InvoiceAddressClickListener(this, address));

        return convertView;
    }

    public List<InvoiceAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<InvoiceAddress> addresses) {
        this.addresses = addresses;
    }

    public int getCheckId() {
        return checkId;
    }

    /**
     * Does not redraw; call notifyDataSetChanged after changing the selection.
     */
    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }
}
