package com.dream.ipm;

import com.dream.ipm.home.view.ProfessionalsFragment;

/**
 * Posted once ProfessionalsFragment's views are bound: sets the filters to their start and loads the
 * list.
 */
public class InitTabsRunnable implements Runnable {
    private final ProfessionalsFragment fragment;

    public InitTabsRunnable(ProfessionalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.mListView != null) {
            ProfessionalsFragment.callInitFilterState(fragment);
        }
    }
}
