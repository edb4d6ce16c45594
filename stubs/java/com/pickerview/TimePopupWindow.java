/*
 * Stand-in for the PickerView library's TimePopupWindow (com.pickerview): a popup with a title, an
 * android.widget.DatePicker and cancel and confirm buttons; confirm hands the picked date to the
 * OnTimeSelectListener and closes the popup.
 */
package com.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Cancel closes the popup; confirm closes it, then passes the listener the DatePicker's day as a
 * Date at midnight local time, since the Calendar is cleared first. Unlike PickerView, the Type
 * argument is ignored and the platform DatePicker stands in for the library's scrolling wheels.
 */
public class TimePopupWindow extends PopupWindow {

    private final DatePicker picker;
    private final TextView title;
    private OnTimeSelectListener onTimeSelectListener;

    public TimePopupWindow(Context context, Type type) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        content.addView(bar);
        picker = new DatePicker(context);
        content.addView(picker);

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            dismiss();
            if (onTimeSelectListener != null) {
                onTimeSelectListener.onTimeSelect(picked.getTime());
            }
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * In pixels; applied to the title, the DatePicker keeps its own text size.
     */
    public void setDateTimeTextSize(int size) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Shows the popup with date as the picked date.
     */
    public void showAtLocation(View parent, int gravity, int x, int y, Date date) {
        Calendar shown = Calendar.getInstance();
        shown.setTime(date);
        picker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        showAtLocation(parent, gravity, x, y);
    }

    /**
     * The fields shown; only the date is offered here.
     */
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
