package com.dream.ipm;

import android.view.View;

import com.dream.ipm.knowledge.PopupWindowSelectType;

/**
 * The "商标" type of the question type drop-down: chooses it (0) and closes the drop-down.
 */
public class TrademarkClickListener implements View.OnClickListener {
    private final PopupWindowSelectType popup;

    public TrademarkClickListener(PopupWindowSelectType popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        PopupWindowSelectType.selectType(popup, 0);
        PopupWindowSelectType.getPopupWindow(popup).dismiss();
    }
}
