package com.dream.ipm;

import android.view.View;

import com.dream.ipm.knowledge.AnswserListItem;

/**
 * Folds or unfolds an answer longer than five lines: shown whole (mode 2) it folds to five lines
 * with the unfold button (mode 1), and back.
 */
public class ExpandLayoutRunnable implements Runnable {
    private final AnswserListItem item;

    public ExpandLayoutRunnable(AnswserListItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        AnswserListItem.getExpandButton(item).setVisibility(View.VISIBLE);
        if (AnswserListItem.getDisplayMode(item) == 2) {
            AnswserListItem.getContentView(item).setMaxLines(5);
            AnswserListItem.getExpandButton(item).setImageResource(R.drawable.icon_small_orange_arrow_down);
            AnswserListItem.setDisplayMode(item, 1);
        } else {
            AnswserListItem.getContentView(item).setMaxLines(Integer.MAX_VALUE);
            AnswserListItem.getExpandButton(item).setImageResource(R.drawable.icon_small_orange_arrow_up);
            AnswserListItem.setDisplayMode(item, 2);
        }
    }
}
