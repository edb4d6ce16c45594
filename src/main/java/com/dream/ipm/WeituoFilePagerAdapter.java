package com.dream.ipm;

import com.dream.ipm.usercenter.myorder.WeituoFileModifyFragment;

/**
 * Pages of the order materials editor: one view per material file.
 */
public class WeituoFilePagerAdapter extends ViewsPagerAdapter {

    public WeituoFilePagerAdapter(WeituoFileModifyFragment fragment) {
        super(() -> WeituoFileModifyFragment.getPageViews(fragment));
    }
}
