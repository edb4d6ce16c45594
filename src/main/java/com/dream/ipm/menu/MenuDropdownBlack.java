/*
 * Shows a drop-down popup of text rows under an anchor view, in a transparent, focusable window
 * that closes on a touch outside it, with black dividers between rows. show fills the shared
 * LinearLayout with one row per item, measures it, and shows it centred under the anchor but no
 * further left than the left edge of the anchor's parent. Each row is tagged with its index, and
 * itemClickListener sends that index to the listener from the latest show call and then dismisses.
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

public class MenuDropdownBlack extends PopupWindow {

        /**
         * 菜单点击事件
         */
        public interface OnMenuItemListener {

            void onSelected(int index);
        }


        public Activity activity;

        public LinearLayout container;

        public MenuDropdownBlack(Activity activity, int resourceId) {
            this.activity = activity;

            // The content layout is always black_menu_dropdown, whatever resourceId holds.
            container = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.black_menu_dropdown, null);

            this.setContentView(container);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            this.setBackgroundDrawable(new ColorDrawable(0x00000000));
            this.setOutsideTouchable(true);

            this.setFocusable(true);

            // Outside touches dismiss the window and are consumed; any other touch returns false
            // and is handled as usual.
            setTouchInterceptor((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            });
        }

        public void show(List<String> items, View anchor, OnMenuItemListener listener) {
            // Shorthand for a vertical offset of 0.
            this.show(items, anchor, listener, 0);
        }

    /**
     * Reads listener at click time, so it reports to whichever listener the latest show stored.
     */
    public View.OnClickListener itemClickListener = v -> {
        int index = (int)v.getTag(R.id.text);
        if (this.listener != null) {
            this.listener.onSelected(index);
        }
        dismiss();
    };


    public OnMenuItemListener listener = null;


        public void show(List<String> items, View anchor, OnMenuItemListener listener, int offset) {
            if (items == null) {
                return;
            }
            // Stored before the rows are built, so a click can only reach this listener or a later
            // one.
            this.listener = listener;

            for (int i = 0; i < items.size(); ++i) {
                String text = items.get(i);

                LinearLayout itemView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.black_menu_dropdown_item, null);

                TextView textView = itemView.findViewById(R.id.text);
                textView.setText(text);

                // A 2-pixel divider in the black color, added inside each row except the last.
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                if (i < (items.size() - 1)) {
                    View view = new View(activity);
                    view.setBackgroundColor(activity.getResources().getColor(R.color.black));
                    itemView.addView(view, dividerParams);
                }

                itemView.setOnClickListener(itemClickListener);

                // This tag is the index itemClickListener reports, counted from 0 in list order.
                itemView.setTag(R.id.text ,i);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                container.addView(itemView, layoutParams);
            }


            // Center the menu horizontally under the anchor, but not past its left edge
            container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = container.getMeasuredWidth();
            // For example, anchor left 50, anchor width 100 and menu width 60 give 50 + 50 - 30 =
            // 70.
            int offsetX = (anchor.getLeft() + (anchor.getWidth() / 2)) - width / 2;

            if (offsetX < 0) offsetX = 0;
            // With getX 50, the shift from the anchor is 70 - 50 = 20, which centres the 60-wide
            // menu under the 100-wide anchor.
            showAsDropDown(anchor, (int) (offsetX - anchor.getX()), offset);

        }

}
