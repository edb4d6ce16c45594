/*
 * Shows a list of strings as a bottom popup over the activity's content root, with a cancel button
 * and one row per item. show builds an anonymous BaseAdapter over the given list that reuses
 * recycled rows and tags each row with its position under R.id.text. Tapping a row dismisses the
 * popup first and then reports that position to the listener; cancel only dismisses.
 */
package com.dream.ipm.menu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.dialog.PopupWindowFromBottom;

import java.util.List;

public class MenuBottom extends PopupWindowFromBottom {


    /**
     * 菜单点击事件
     */
    public interface OnMenuItemListener {

        void onSelected(int index);
    }


    public MenuBottom(Activity activity) {
        super(activity, R.layout.menu_bottom);
    }


    /**
     * 显示
     */
    public void show(final List<String> items, final MenuBottom.OnMenuItemListener listener) {
        // A null list returns without showing anything, but an empty list still opens the popup
        // with no rows.
        if (items == null) {
            return;
        }

        // The view returned by popup holds the cancel button and list that are wired below.
        final View window = this.popup(this.getContentRootView(this.mActivity), null);

        window.findViewById(R.id.cancel).setOnClickListener(view -> onCancelClicked(view));

        ListView listView = window.findViewById(R.id.list);

        BaseAdapter adapter = new BaseAdapter() {
            private void onItemClicked(MenuBottom.OnMenuItemListener listener, View v) {
                dismiss();
                // Reads back the position set in getView, so a recycled row reports the item it
                // currently shows.
                int index = (int)v.getTag(R.id.text);
                if (listener != null) {
                    listener.onSelected(index);
                }
            }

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
                    convertView = ((LayoutInflater)MenuBottom.this.mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menu_bottom_item, parent, false);
                }

                Object item = this.getItem(position);
                TextView textView = convertView.findViewById(R.id.text);
                textView.setText(item.toString());

                // Set on every bind and not only at inflation, because a reused row must carry its
                // new position.
                convertView.setTag(R.id.text, position);
                convertView.setOnClickListener(view -> onItemClicked(listener, view));

                return convertView;
            }
        };

        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void onCancelClicked(View view) {
        this.dismiss();
    }

    public final View getContentRootView(Activity activity) {
        // Takes the first child of android.R.id.content, which is the root of the activity's set
        // layout, as the view the popup is shown against.
        ViewGroup contentView = (ViewGroup)activity.findViewById(android.R.id.content);
        return contentView.getChildAt(0);
    }
}
