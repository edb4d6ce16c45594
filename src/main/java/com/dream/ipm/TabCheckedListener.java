package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.home.view.KnowledgeFragment;

/**
 * The answered / waiting tabs of KnowledgeFragment: each shows its page and loads its questions.
 */
public class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final KnowledgeFragment fragment;

    public TabCheckedListener(KnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int page = checkedId == R.id.rb_questionlist_waiting ? 1 : 0;
        if (fragment.mViewPager.getCurrentItem() != page) {
            fragment.mViewPager.setCurrentItem(page);
        }
        KnowledgeFragment.refreshList(fragment);
    }
}
