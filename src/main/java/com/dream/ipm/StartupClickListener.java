package com.dream.ipm;

import android.view.View;

import com.dream.ipm.knowledge.PopupWindowSelectType;

/**
 * The "创业" type of the question type drop-down: chooses it (3) and closes the drop-down.
 */
public class StartupClickListener implements View.OnClickListener {
    private final PopupWindowSelectType popup;

    public StartupClickListener(PopupWindowSelectType popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        PopupWindowSelectType.selectType(popup, 3);
        PopupWindowSelectType.getPopupWindow(popup).dismiss();
    }
}
