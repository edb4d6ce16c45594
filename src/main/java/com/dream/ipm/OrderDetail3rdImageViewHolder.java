/*
 * Holds the image, child-number text and click area of one attachment cell, looked up by fixed
 * layout ids, and stores itself as the cell's tag.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.usercenter.myorder.OrderDetail3rdFragment;

/**
 * Views of one attachment in OrderDetail3rdFragment's grids; it keeps itself as the row's tag.
 */
public class OrderDetail3rdImageViewHolder {
    public final ImageView imageAttachment;
    public final TextView textThirdChildNo;
    public final View clickArea;

    public OrderDetail3rdImageViewHolder(OrderDetail3rdFragment fragment, View view) {
        imageAttachment = (ImageView) view.findViewById(R.id.image_attachment);
        textThirdChildNo = (TextView) view.findViewById(R.id.text_third_child_no);
        clickArea = view.findViewById(R.id.click_area);
        // Keeping the holder as the tag lets a recycled cell get its views back with getTag
        // instead of repeating the lookups.
        view.setTag(this);
    }
}
