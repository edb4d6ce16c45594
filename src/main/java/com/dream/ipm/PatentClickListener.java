package com.dream.ipm;

import android.view.View;

import com.dream.ipm.knowledge.PopupWindowSelectType;

/**
 * The "专利" type of the question type drop-down: chooses it (1) and closes the drop-down.
 */
public class PatentClickListener implements View.OnClickListener {
    private final PopupWindowSelectType popup;

    public PatentClickListener(PopupWindowSelectType popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        PopupWindowSelectType.selectType(popup, 1);
        PopupWindowSelectType.getPopupWindow(popup).dismiss();
    }
}
