package com.dream.ipm.view;

import android.widget.BaseAdapter;

/**
 * Adapter of a swipe-menu list.
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {
}
