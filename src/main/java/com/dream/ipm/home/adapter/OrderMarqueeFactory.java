/*
 * Builds one marquee row per OrderNotice by inflating item_home_order_notice and putting the
 * notice's message into its text view; the marquee library calls generateMarqueeItemView for each
 * item.
 */
package com.dream.ipm.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.home.data.OrderNotice;
import com.gongwen.marqueen.MarqueeFactory;

/**
 *
 * 订单通知 滚动条目
 *
 */
public class OrderMarqueeFactory extends MarqueeFactory<LinearLayout, OrderNotice> {

    public LayoutInflater inflater;

    public OrderMarqueeFactory(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LinearLayout generateMarqueeItemView(OrderNotice data) {
        // Each item gets a freshly inflated layout, with no parent.
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.item_home_order_notice, null);
        TextView noticeContent = linearLayout.findViewById(R.id.tv_item_home_order_notice);
        noticeContent.setText(data.getMessage());
        return linearLayout;
    }
}
