/*
 * Shows a list of strings as a centered dialog in the Dialog style that closes on a touch outside
 * it. Each show call inflates a new content view, binds the items through an anonymous
 * BaseAdapter, and only then shows the dialog. A tap on a row dismisses the dialog and passes the
 * row's index, read from the tag set in getView, to the listener.
 */
package com.dream.ipm.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.R;

import java.util.List;

public class MenuCenter extends Dialog {

    /**
     * 菜单点击事件
     */
    public interface OnMenuItemListener {

        void onSelected(int index);
    }


    /**
     * Kept so the adapter can get the layout inflater for its rows.
     */
    public Activity activity;

    public MenuCenter(Activity context) {
        super(context, R.style.Dialog);
        this.activity = context;
    }

    public void show(final List<String> items, final MenuCenter.OnMenuItemListener listener) {
        // A null list returns before anything is inflated, so the dialog is not shown.
        if (items == null) {
            return;
        }

        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.menu_center, null);
        // The content view is replaced on every call, so calling show again rebuilds the list
        // instead of adding to it.
        this.setContentView(view);
        this.setCanceledOnTouchOutside(true);

        ListView listView = view.findViewById(R.id.list);

        BaseAdapter adapter = new BaseAdapter() {

            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = ((LayoutInflater)MenuCenter.this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menu_center_item, parent, false);
                    if ((convertView instanceof ViewGroup)) {
                        ViewGroup viewGroup = (ViewGroup)convertView;
                    }
                }

                Object item = this.getItem(position);
                TextView textView = convertView.findViewById(R.id.text);
                textView.setText(item.toString());

                // Updated on every bind so that a recycled row carries its current position into
                // onItemClicked.
                convertView.setTag(R.id.text, position);

                return convertView;
            }
        };

        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Clicks are handled at the list level here, whereas MenuBottom sets a listener on each
        // row.
        listView.setOnItemClickListener((parent, v, position, id) -> MenuCenter.this.onItemClicked(listener, parent, v, position, id));

        this.show();
    }

    private void onItemClicked(MenuCenter.OnMenuItemListener listener, AdapterView adapterView, View v, int position, long id) {
        this.dismiss();
        // Equals position, since getView tags each row with the position it was bound to.
        int index = (int)v.getTag(R.id.text);

        // A null listener is allowed, and the dialog is still dismissed.
        if (listener != null) {
            listener.onSelected(index);
        }
    }
}
