/*
 * Holds the views of one OrderAllAdapter row. The constructor looks up each view by an id taken
 * from the adapter's id array and keeps it in a public final field, which the adapter then fills.
 */
package com.dream.ipm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.usercenter.adapter.OrderAllAdapter;

/**
 * Views of one order row of OrderAllAdapter, found by the adapter's view ids in their order.
 */
public class OrderAllViewHolder {
    public final TextView orderNoView;
    public final TextView usernameView;
    public final ViewGroup remainTimeLayout;
    public final TextView remainTimeView;
    public final ViewGroup actionLayout;
    public final TextView itemNameView;
    public final ImageView logoView;
    public final TextView statusView;
    public final TextView serviceChargeView;
    public final TextView officialChargeView;
    public final TextView totalChargeView;
    public final TextView numberView;
    public final ViewGroup clickableView;
    public final ViewGroup countLayout;
    public final TextView countView;
    public final TextView priceView;
    public final TextView invoiceView;
    public final Button firstActionButton;
    public final Button secondActionButton;

    public OrderAllViewHolder(OrderAllAdapter adapter, View view) {
        // The order of the array is the contract: each index maps to one fixed field below, so
        // reordering either the ids or the fields binds views to the wrong fields.
        int[] ids = OrderAllAdapter.getViewIds(adapter);
        // findViewById returns null when the id is not in this row. A view whose type differs from
        // the cast throws ClassCastException while the holder is being built.
        orderNoView = (TextView) view.findViewById(ids[0]);
        usernameView = (TextView) view.findViewById(ids[1]);
        remainTimeLayout = (ViewGroup) view.findViewById(ids[2]);
        remainTimeView = (TextView) view.findViewById(ids[3]);
        actionLayout = (ViewGroup) view.findViewById(ids[4]);
        itemNameView = (TextView) view.findViewById(ids[5]);
        logoView = (ImageView) view.findViewById(ids[6]);
        statusView = (TextView) view.findViewById(ids[8]);
        serviceChargeView = (TextView) view.findViewById(ids[9]);
        officialChargeView = (TextView) view.findViewById(ids[10]);
        totalChargeView = (TextView) view.findViewById(ids[11]);
        numberView = (TextView) view.findViewById(ids[12]);
        clickableView = (ViewGroup) view.findViewById(ids[13]);
        countLayout = (ViewGroup) view.findViewById(ids[14]);
        countView = (TextView) view.findViewById(ids[15]);
        priceView = (TextView) view.findViewById(ids[16]);
        invoiceView = (TextView) view.findViewById(ids[17]);
        // The two action buttons come last, at indexes 18 and 19, so the array needs at least 20
        // entries; a shorter array throws ArrayIndexOutOfBoundsException.
        firstActionButton = (Button) view.findViewById(ids[18]);
        secondActionButton = (Button) view.findViewById(ids[19]);
    }
}
