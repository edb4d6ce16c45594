/*
 * Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview): wraps the list's
 * adapter so that each row carries its menu, hidden until the row is swiped open.
 */
package com.baoyz.swipemenulistview;

import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A row is a horizontal LinearLayout: the wrapped adapter's view first, then the menu buttons.
 */
public class SwipeMenuAdapter implements WrapperListAdapter {

    private final ListAdapter adapter;
    private final SwipeMenuListView listView;

    SwipeMenuAdapter(ListAdapter adapter, SwipeMenuListView listView) {
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : null;
        View content = adapter.getView(position, row == null ? null : row.getChildAt(0), parent);
        if (row == null || row.getChildAt(0) != content) {
            row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            int height = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            row.addView(content, new LinearLayout.LayoutParams(0, height, 1));
        }
        while (row.getChildCount() > 1) {
            row.removeViewAt(1);
        }
        // A new SwipeMenu is built, and the creator called, on every getView, reused rows
        // included; the library builds a row's menu only when it creates a new row view.
        final SwipeMenu menu = new SwipeMenu(parent.getContext());
        listView.createMenu(menu);
        LinearLayout menuView = new LinearLayout(parent.getContext());
        for (int i = 0; i < menu.items.size(); i++) {
            final int index = i;
            View button = makeButton(menu.items.get(i));
            button.setOnClickListener(v -> listView.onMenuItemClicked(position, menu, index));
            menuView.addView(button, new LinearLayout.LayoutParams(menu.items.get(i).width,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The menu appears or disappears at once and takes its width from the row content; the
        // library instead slides the content aside to reveal the menu.
        menuView.setVisibility(listView.isMenuOpen(position) ? View.VISIBLE : View.GONE);
        row.addView(menuView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return row;
    }

    private static View makeButton(SwipeMenuItem item) {
        LinearLayout button = new LinearLayout(item.context);
        button.setOrientation(LinearLayout.VERTICAL);
        button.setGravity(Gravity.CENTER);
        button.setBackground(item.background);
        if (item.icon != null) {
            ImageView icon = new ImageView(item.context);
            icon.setImageDrawable(item.icon);
            button.addView(icon);
        }
        if (item.title != null) {
            TextView title = new TextView(item.context);
            title.setText(item.title);
            title.setTextColor(item.titleColor);
            if (item.titleSize > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
            }
            button.addView(title);
        }
        return button;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
