/*
 * Builds one marquee row per DynamicNotice for the marquee library: each row is inflated from a
 * layout, and its single text view gets the name, phone, hour-time, type and amount joined into
 * one sentence.
 */
package com.dream.ipm.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.home.data.DynamicNotice;
import com.gongwen.marqueen.MarqueeFactory;

public class ComplexMarqueeFactory extends
        MarqueeFactory<LinearLayout,DynamicNotice> {
    public final LayoutInflater inflater;

    public ComplexMarqueeFactory(Context mContext) {
        super(mContext);
        // The inflater is made once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(mContext);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public LinearLayout generateMarqueeItemView(DynamicNotice data) {
        LinearLayout mView = (LinearLayout) inflater
                .inflate(R.layout.item_dynamic_notice, null);
        TextView tv = (TextView) mView.findViewById(R.id.tv_item_dynamic_notice_black);
        // Withdrawal notices read "…成功，提取 X 元" and every other type reads "…成功，金额 X 元"; both put
        // two spaces after name and phone and place the hour-time string directly before the type.
        if (data.getTypeStr().equals("提现")) {
            tv.setText( data.getName() + "  " + data.getPhone() + "  " +
                    data.getHourTimeStr() +
                    data.getTypeStr() + "成功，提取" + data.getTotalStr() + "元");
        } else {
            tv.setText(data.getName() + "  " + data.getPhone() + "  " +
                    data.getHourTimeStr() +
                    data.getTypeStr() + "成功，金额" + data.getTotalStr() + "元");
        }
        return mView;
    }
}
