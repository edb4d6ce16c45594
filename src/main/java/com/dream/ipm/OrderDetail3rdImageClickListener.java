/*
 * Click listener for an attachment in OrderDetail3rdFragment's grid. It opens ImageShowFragment
 * through CommonActivityEx, passing the full image address and using the child order number as the
 * title.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.imageloader.ImageShowFragment;
import com.dream.ipm.usercenter.model.OrderDetail3FujianData;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdFragment$GridviewAdapter;

/**
 * A click on an attachment of OrderDetail3rdFragment's grids shows it full size.
 */
public class OrderDetail3rdImageClickListener implements View.OnClickListener {
    private final OrderDetail3rdFragment$GridviewAdapter adapter;
    private final OrderDetail3FujianData attachment;

    public OrderDetail3rdImageClickListener(OrderDetail3rdFragment$GridviewAdapter adapter, OrderDetail3FujianData attachment) {
        this.adapter = adapter;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The address is a fixed base with the attachment's picture path appended, so
        // getAttachmentPic must return a path relative to that base.
        bundle.putString("imageUrl", "http://files.order-images.example/" + attachment.getAttachmentPic());
        bundle.putString("title", attachment.getThirdchildNo());
        // Starts the page with the clicked view's context rather than the adapter's.
        CommonActivityEx.startFragmentActivity(v.getContext(), ImageShowFragment.class, bundle);
    }
}
