/*
 * Acts as both the button's click listener and the picker's selection listener. A click builds a
 * year-month-day TimePopupWindow, registers this object on it, hands it to the fragment and shows
 * it. A selection is formatted by Util.getDate, stored as the work item's end time and shown in
 * workTimeEnd.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.authorization.WorkResumeEditFragment;
import com.dream.ipm.utils.Util;
import com.pickerview.TimePopupWindow;

import java.util.Date;

/**
 * Opens a date picker for the edited work entry's end time; the picked day (yyyy-MM-dd)
 * becomes the entry's end time and is shown.
 */
public class WorkTimeEndClickListener implements View.OnClickListener, TimePopupWindow.OnTimeSelectListener {

    private final WorkResumeEditFragment fragment;

    public WorkTimeEndClickListener(WorkResumeEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TimePopupWindow timePopupWindow = new TimePopupWindow(fragment.getActivity(), TimePopupWindow.Type.YEAR_MONTH_DAY);
        timePopupWindow.setOnTimeSelectListener(this);
        timePopupWindow.setTitle("结束时间");
        // A new window is made on every click and replaces the one the fragment held.
        WorkResumeEditFragment.setTimePopupWindow(fragment, timePopupWindow);
        // new Date() makes the picker start at the current day.
        timePopupWindow.showAtLocation(v, 80, 0, 0, new Date());
    }

    @Override
    public void onTimeSelect(Date date) {
        // The same string is both stored and shown, so the item and the view always agree.
        String day = Util.getDate(date);
        WorkResumeEditFragment.getWorkItem(fragment).setFworktimeend(day);
        fragment.workTimeEnd.setText(day);
    }
}
