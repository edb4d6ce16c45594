/*
 * Appends the loaded monitors to the fragment's model list and stores the total. It then binds the
 * adapter to that list, moves to the next page and shows the empty text only when the list holds
 * nothing. Errors go to the fragment's toast.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.TmWarnListFragment;
import com.dream.ipm.tmwarn.model.WarnListResult;

/**
 * Shows the first page of TmWarnListFragment's monitors, or the empty text when there are none.
 */
public class RefreshCallback extends MMObjectAdapter.DataHandler {
    private final TmWarnListFragment fragment;

    public RefreshCallback(TmWarnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        WarnListResult result = (WarnListResult) data;
        // The list is appended to, not replaced, so earlier rows stay unless they were cleared
        // before this request. A null list adds nothing, but the total is still stored and the
        // page still advances.
        if (result.getList() != null) {
            TmWarnListFragment.getWarnModels(fragment).addAll(result.getList());
        }
        TmWarnListFragment.setTotalCount(fragment, result.getTotal());
        TmWarnListFragment.getAdapter(fragment).setWarnModels(TmWarnListFragment.getWarnModels(fragment));
        fragment.lvWarnList.setAdapter(TmWarnListFragment.getAdapter(fragment));
        TmWarnListFragment.nextPage(fragment);
        fragment.tvWarnListEmpty.setVisibility(TmWarnListFragment.getWarnModels(fragment).size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        TmWarnListFragment.callShowToast(fragment, msg);
    }
}
