package com.dream.ipm;

import com.dream.ipm.usercenter.myorder.MyOrderFragment;

/**
 * Pages of MyOrderFragment's pager: the five order lists' views, by tab index.
 */
public class MyOrderPagerAdapter extends ViewsPagerAdapter {

    public MyOrderPagerAdapter(MyOrderFragment fragment) {
        super(() -> MyOrderFragment.getPageViews(fragment));
    }
}
