package com.dream.ipm;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.dream.ipm.framework.BaseFragment;

/**
 * The swipe menu of a priced service on the service settings screen, and of a mailing address in the invoice
 * editor: delete.
 */
public class PriceMenuCreator implements SwipeMenuCreator {
    private final BaseFragment fragment;

    public PriceMenuCreator(BaseFragment fragment) {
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
