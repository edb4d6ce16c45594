package com.dream.ipm;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;

/**
 * The swipe menu of a mailing address in the invoice editor: delete.
 */
public class AddressSwipeMenuCreator implements SwipeMenuCreator {
    private final InvoiceEditFragment fragment;

    public AddressSwipeMenuCreator(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem delete = new SwipeMenuItem(fragment.getActivityNonNull());
        delete.setBackground(new ColorDrawable(Color.RED));
        delete.setWidth(180);
        delete.setTitle("删除");
        delete.setTitleSize(16);
        delete.setTitleColor(Color.WHITE);
        menu.addMenuItem(delete);
    }
}
