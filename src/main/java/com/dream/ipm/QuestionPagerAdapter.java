package com.dream.ipm;

import com.dream.ipm.home.view.KnowledgeFragment;

/**
 * The answered and the waiting questions of KnowledgeFragment, one page each.
 */
public class QuestionPagerAdapter extends ViewsPagerAdapter {

    public QuestionPagerAdapter(KnowledgeFragment fragment) {
        super(() -> KnowledgeFragment.getTabViews(fragment));
    }
}
