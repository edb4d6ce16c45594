package com.dream.ipm;

import android.view.View;

import com.dream.ipm.knowledge.PopupWindowSelectType;

/**
 * The "版权" type of the question type drop-down: chooses it (2) and closes the drop-down.
 */
public class CopyrightClickListener implements View.OnClickListener {
    private final PopupWindowSelectType popup;

    public CopyrightClickListener(PopupWindowSelectType popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        PopupWindowSelectType.selectType(popup, 2);
        PopupWindowSelectType.getPopupWindow(popup).dismiss();
    }
}
