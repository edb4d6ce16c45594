/*
 * Shows a drop-down popup of text rows under an anchor view, and marks one row as selected with a
 * visible image. The constructor sets up a transparent, focusable window that can be touched
 * outside, with a LinearLayout as its content; show clears that layout, fills it with rows,
 * measures it and places it. Each row holds its index as a tag, and the shared itemClickListener
 * reports that index to the listener from the latest show call and then dismisses.
 */
package com.dream.ipm.menu;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dream.ipm.R;

import java.util.List;

public class MenuDropDownNotarization extends PopupWindow {
    public Activity activity;
    /**
     * Holds the rows and is reused by every show call on this instance.
     */
    public LinearLayout container;

    public interface OnMenuItemListener {
        void onSelected(int index);
    }
    /**
     * Overwritten on each show call; itemClickListener reads it when a click happens.
     */
    public MenuDropDownNotarization.OnMenuItemListener listener = null;
    /**
     * The content layout is always notarization_menu_dropdown, whatever resourceId holds.
     */
    public MenuDropDownNotarization(Activity activity, int resourceId) {
        this.activity = activity;
        container = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.notarization_menu_dropdown, null);

        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        // A touch outside the window dismisses it and is consumed; every other touch returns false
        // and gets normal handling.
        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });
    }



    public void show(List<String> items, View anchor, MenuDropDownNotarization.OnMenuItemListener listener,int select) {
        // Shorthand for a vertical offset of 0.
        show(items, anchor, listener, 0,select);
    }
    public void show(List<String> items, View anchor, MenuDropDownNotarization.OnMenuItemListener listener, int offset ,int select) {
        if (items == null) {
            return;
        }
        this.listener = listener;

        // Rows are appended to container, which is cleared first so that calling show again on
        // one instance lists the items once.
        container.removeAllViews();
        for (int i = 0; i < items.size(); ++i) {
            String text = items.get(i);
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.notarization_menu_dropdown_item, null);
            TextView textView = itemView.findViewById(R.id.text);
            textView.setText(text);
            // select is compared with the row index, so a value outside 0 to size-1 such as -1
            // leaves every image invisible; INVISIBLE rather than GONE keeps the image's space so
            // the text stays aligned.
            if(select == i){
                itemView.findViewById(R.id.image).setVisibility(View.VISIBLE);
            }else{
                itemView.findViewById(R.id.image).setVisibility(View.INVISIBLE);
            }


            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
            // A 2-pixel divider goes inside each row except the last, so three items get two
            // dividers.
            if (i < (items.size() - 1)) {
                View view = new View(activity);
                view.setBackgroundColor(activity.getResources().getColor(R.color.color_line));
                itemView.addView(view, dividerParams);
            }
            itemView.setOnClickListener(itemClickListener);
            itemView.setTag(R.id.text,i);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(itemView, layoutParams);
        }

        // Center the menu horizontally under the anchor, but not past its left edge
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = container.getMeasuredWidth();
        // The centre of the anchor minus half the menu width; for example, anchor left 100, anchor
        // width 80 and menu width 200 give 100 + 40 - 100 = 40.
        int offsetX = (anchor.getLeft() + (anchor.getWidth() / 2)) - width / 2;

        if (offsetX < 0) {offsetX = 0;}

        // showAsDropDown offsets from the anchor's own position, so subtracting anchor.getX turns
        // offsetX into a shift relative to the anchor; with getX 100 the shift is 40 - 100 = -60,
        // which puts the 200-wide menu centred under the anchor.
        showAsDropDown(anchor, (int) (offsetX - anchor.getX()), offset);

    }


    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This is the index stored by show; because dividers sit inside the rows, it also
            // matches the row's place in the container.
            int index = (int)v.getTag(R.id.text);
            if (listener != null) {
                listener.onSelected(index);
            }
            dismiss();
        }
    };
}
