package com.dream.ipm;

import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderFragment;

/**
 * Pages of the service orders: one list per tab, in tab order.
 */
public class ServiceOrderPagerAdapter extends ViewsPagerAdapter {

    public ServiceOrderPagerAdapter(ServiceOrderFragment fragment) {
        super(() -> ServiceOrderFragment.getTabViews(fragment));
    }
}
