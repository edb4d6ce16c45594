package com.dream.ipm;

import android.view.MotionEvent;
import android.view.View;

import com.dream.ipm.knowledge.PopupWindowSelectType;

/**
 * A touch on the question type drop-down outside its choices closes it.
 */
public class PopupTouchListener implements View.OnTouchListener {
    private final PopupWindowSelectType popup;

    public PopupTouchListener(PopupWindowSelectType popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            PopupWindowSelectType.getPopupWindow(popup).dismiss();
        }
        return true;
    }
}
