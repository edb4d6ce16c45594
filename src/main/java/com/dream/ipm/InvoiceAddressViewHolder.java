package com.dream.ipm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.usercenter.adapter.InvoiceAddressAdapter;

/**
 * Views of one mailing address row of InvoiceAddressAdapter; the adapter finds them.
 */
public class InvoiceAddressViewHolder {
    public ImageView checkIcon;
    public TextView nameText;
    public TextView addressText;
    public ImageView actionView;
    public View divider;

    public InvoiceAddressViewHolder(InvoiceAddressAdapter adapter) {
    }
}
