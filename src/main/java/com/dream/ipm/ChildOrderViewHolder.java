/*
 * Holds the views of one ChildOrderListAdapter row: the logo, the name, the service and official
 * charges, the total, the status, the count, two action buttons and the row layout. The
 * constructor looks each view up once in the inflated row and stores the holder as the row's tag.
 * A recycled row can then get its holder back through getTag instead of searching the view tree
 * again.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.usercenter.adapter.ChildOrderListAdapter;

/**
 * Views of one child order row of ChildOrderListAdapter; it keeps itself as the row's tag.
 */
public class ChildOrderViewHolder {
    public final ImageView logoView;
    public final TextView nameText;
    public final TextView serviceChargeText;
    public final TextView officialChargeText;
    public final TextView totalText;
    public final TextView statusText;
    public final TextView countText;
    /**
     * The row has two buttons; firstActionButton and actionButton are separate fields, so each can
     * be set up on its own.
     */
    public final Button firstActionButton;
    public final Button actionButton;
    public final View itemLayout;

    /**
     * The view must be inflated from the child order row layout. Otherwise findViewById returns
     * null, and a cast or later use fails.
     */
    public ChildOrderViewHolder(ChildOrderListAdapter adapter, View view) {
        logoView = (ImageView) view.findViewById(R.id.image_child_order_logo);
        nameText = (TextView) view.findViewById(R.id.text_child_order_name);
        serviceChargeText = (TextView) view.findViewById(R.id.text_child_order_service_charge);
        officialChargeText = (TextView) view.findViewById(R.id.text_child_order_official_charge);
        totalText = (TextView) view.findViewById(R.id.text_child_order_total);
        statusText = (TextView) view.findViewById(R.id.text_child_order_status);
        countText = (TextView) view.findViewById(R.id.text_child_order_count);
        firstActionButton = (Button) view.findViewById(R.id.button_child_order_first_action);
        actionButton = (Button) view.findViewById(R.id.button_child_order_action);
        itemLayout = view.findViewById(R.id.layout_child_order_item);
        // Storing the holder as the tag is what lets a reused row skip the lookups above.
        view.setTag(this);
    }
}
