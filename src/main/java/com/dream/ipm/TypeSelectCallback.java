package com.dream.ipm;

import android.widget.PopupWindow;

import com.dream.ipm.home.view.KnowledgeFragment;
import com.dream.ipm.knowledge.ListViewQuestions;

/**
 * The question type picked in KnowledgeFragment's drop-down (the type view's tag, 0 trademark to 4
 * other): once it closes on another type, the questions of that type load.
 */
public class TypeSelectCallback implements PopupWindow.OnDismissListener {
    private final KnowledgeFragment fragment;
    private final int index;

    public TypeSelectCallback(KnowledgeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onDismiss() {
        int selected = (Integer) fragment.mTextViewType.getTag();
        if (selected != index) {
            fragment.category = ListViewQuestions.QCategory.values()[selected + 1];
            KnowledgeFragment.refreshList(fragment);
        }
    }
}
