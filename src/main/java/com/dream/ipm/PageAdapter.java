package com.dream.ipm;

import com.dream.ipm.usercenter.knowledge.QuanKnowledgeFragment;

/**
 * The pages of QuanKnowledgeFragment's Q&A lists, one per tab.
 */
public class PageAdapter extends ViewsPagerAdapter {

    public PageAdapter(QuanKnowledgeFragment fragment) {
        super(() -> QuanKnowledgeFragment.getPageViews(fragment));
    }
}
