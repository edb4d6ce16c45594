/*
 * Presents a caller-supplied list of strings as rows in a full-width dialog at the bottom of the
 * screen, with a cancel text that dismisses it. Row taps go to whatever OnItemClickListener is
 * installed through setItemClickListener or setClickListener. The position passed to that listener
 * is the index into items.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

public class BottomListSelectDialog extends Dialog {
    public Context context;

    public ListView listView;
    public ArrayList<String> items;

    public BottomListSelectDialog(@NonNull Context context, ArrayList<String> items) {
        // Uses the default dialog theme rather than R.style.dialog. It sets items before initView
        // because the adapter reads them.
        super(context);

        this.items = items;
        this.context = context;

        initView();
    }

    public final void initView() {
        setContentView(R.layout.dialog_bottom_list_select);

        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);

        // Views are found through the window, which works once setContentView has inflated the
        // layout.
        listView = window.findViewById(R.id.lv_dialog_bottom_select);
        TextView cancel = window.findViewById(R.id.tv_dialog_bottom_select_cancel);

        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Reads items on every call, so the list must not be null; an empty list shows no
                // rows, only the cancel text.
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The id is just the position, matching the index handed to the click listener.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is a new TextView sized in code, 45dp high with 15dp left padding, so
                // no row layout resource is involved.
                TextView view = new TextView(context);
                view.setText(items.get(position));

                view.setHeight(Util.dp2px(45f));
                view.setWidth(Util.getScreenWidth());

                view.setGravity(Gravity.CENTER_VERTICAL);
                view.setPadding(Util.dp2px(15f), 0, 0, 0);

                view.setTextColor(ContextCompat.getColor(context, R.color.text_color_xdark));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                return view;
            }
        });

        cancel.setOnClickListener(this::onCancelClick);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.gravity = Gravity.BOTTOM;
        lp.width = Util.getScreenWidth();
        window.setAttributes(lp);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Has the same effect as setItemClickListener; both replace any earlier listener on the list.
     */
    public void setClickListener(AdapterView.OnItemClickListener clickListener) {
        setItemClickListener(clickListener);
    }
}
