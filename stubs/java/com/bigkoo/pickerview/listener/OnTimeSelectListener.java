/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): receives the date picked in a
 * TimePickerView.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * @param v the confirm button
     */
    void onTimeSelect(Date date, View v);
}
