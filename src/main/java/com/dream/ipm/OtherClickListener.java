package com.dream.ipm;

import android.view.View;

import com.dream.ipm.knowledge.PopupWindowSelectType;

/**
 * The "其它" type of the question type drop-down: chooses it (4) and closes the drop-down.
 */
public class OtherClickListener implements View.OnClickListener {
    private final PopupWindowSelectType popup;

    public OtherClickListener(PopupWindowSelectType popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        PopupWindowSelectType.selectType(popup, 4);
        PopupWindowSelectType.getPopupWindow(popup).dismiss();
    }
}
