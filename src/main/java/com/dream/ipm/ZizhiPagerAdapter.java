package com.dream.ipm;

import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;

/**
 * Pages of the qualification upload screen: its page views, in order.
 */
public class ZizhiPagerAdapter extends ViewsPagerAdapter {

    public ZizhiPagerAdapter(ZizhiUploadFragment fragment) {
        super(() -> ZizhiUploadFragment.getViews(fragment));
    }
}
