/*
 * Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview): a ListView whose rows
 * show the menu built by the SwipeMenuCreator when swiped to the left (and hide it when swiped
 * back); a menu button click reaches the OnMenuItemClickListener with the row position and the
 * button index.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * One row's menu is open at a time. A listener answering false closes the menu after the click.
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private int openPosition = INVALID_POSITION;
    private float downX;
    private float downY;
    private int downPosition = INVALID_POSITION;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(adapter, this));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * Opens the menu of the row at position (an adapter position, not counting header views).
     */
    public void smoothOpenMenu(int position) {
        setOpenPosition(position);
    }

    void createMenu(SwipeMenu menu) {
        if (menuCreator != null) {
            menuCreator.create(menu);
        }
    }

    boolean isMenuOpen(int position) {
        return position == openPosition;
    }

    void onMenuItemClicked(int position, SwipeMenu menu, int index) {
        boolean keepOpen = onMenuItemClickListener != null
                && onMenuItemClickListener.onMenuItemClick(position, menu, index);
        if (!keepOpen) {
            setOpenPosition(INVALID_POSITION);
        }
    }

    private void setOpenPosition(int position) {
        openPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            int adapterPosition = getFirstVisiblePosition() + i - getHeaderViewsCount();
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
                ((ViewGroup) row).getChildAt(1).setVisibility(adapterPosition == openPosition ? VISIBLE : GONE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && downPosition != INVALID_POSITION) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy)) {
                int position = downPosition - getHeaderViewsCount();
                setOpenPosition(dx < 0 ? position : INVALID_POSITION);
                downPosition = INVALID_POSITION;
                ev.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(ev);
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
