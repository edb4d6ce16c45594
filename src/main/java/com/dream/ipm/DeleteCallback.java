/*
 * Handles the reply to deleting a trademark monitor at row pos. On success the row is removed, the
 * total count drops by one, the adapter gets the list again and redraws, and the empty text
 * appears once nothing is left. Errors only show the message.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.tmwarn.TmWarnListFragment;

/**
 * Takes a deleted monitor out of TmWarnListFragment's list.
 */
public class DeleteCallback extends MMActionAdapter.DataHandler {
    private final TmWarnListFragment fragment;
    private final int pos;

    public DeleteCallback(TmWarnListFragment fragment, int pos) {
        this.fragment = fragment;
        this.pos = pos;
    }

    @Override
    public void onSuccess() {
        TmWarnListFragment.getWarnModels(fragment).remove(pos);
        // Keeps the total in step without a reload: for example, 12 becomes 11.
        TmWarnListFragment.setTotalCount(fragment, TmWarnListFragment.getTotalCount(fragment) - 1);
        // The same list object is handed back to the adapter before notifyDataSetChanged, so the
        // adapter draws the shortened list.
        TmWarnListFragment.getAdapter(fragment).setWarnModels(TmWarnListFragment.getWarnModels(fragment));
        TmWarnListFragment.getAdapter(fragment).notifyDataSetChanged();
        // This code only shows the empty text; it never hides it again.
        if (TmWarnListFragment.getWarnModels(fragment).size() == 0) {
            fragment.tvWarnListEmpty.setVisibility(View.VISIBLE);
        }
        TmWarnListFragment.callShowToast(fragment, "删除成功");
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        TmWarnListFragment.callShowToast(fragment, errmsg);
    }
}
