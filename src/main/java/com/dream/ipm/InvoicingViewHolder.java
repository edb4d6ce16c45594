/*
 * Holds the views of one invoicing row so InvoicingAdapter can look them up once and reuse them.
 * The constructor takes the adapter but keeps nothing, and every field stays null until the
 * adapter fills it in.
 */
package com.dream.ipm;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.ipm.usercenter.adapter.InvoicingAdapter;

/**
 * Views of one invoice row of InvoicingAdapter; the adapter finds them.
 */
public class InvoicingViewHolder {
    public TextView orderText;
    public TextView statusText;
    public TextView bizNameText;
    public TextView invoiceHeadText;
    public TextView priceText;
    public TextView payWayText;
    public TextView endedText;
    public LinearLayout expressLayout;
    public LinearLayout summaryLayout;
    public TextView companyLabel;
    public TextView companyText;
    public TextView expressNoLabel;
    public TextView expressNoText;
    public ImageView statusIcon;

    public InvoicingViewHolder(InvoicingAdapter adapter) {
    }
}
