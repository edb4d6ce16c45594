package com.dream.ipm;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.util.ViewUtil;

/**
 * Each goods row of the goods editor, and each class row of the class editor, swipes open one red "删除" (delete)
 * item.
 */
public class GoodsEditMenuCreator implements SwipeMenuCreator {
    private final BaseFragment fragment;

    public GoodsEditMenuCreator(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.getActivity());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(18);
        deleteItem.setTitleColor(Color.WHITE);
        deleteItem.setWidth(ViewUtil.dip2px(70));
        menu.addMenuItem(deleteItem);
    }
}
