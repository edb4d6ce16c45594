/*
 * Handles the reply to a next-page request of TmWarnListFragment. A non-empty page is appended to
 * the fragment's monitor list, given again to the adapter, and the page counter is advanced. The
 * total is updated whatever the page held. onFinish then removes the loading footer and clears the
 * loading flag.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.TmWarnListFragment;
import com.dream.ipm.tmwarn.model.WarnListResult;

/**
 * Appends the next page to TmWarnListFragment's monitors and takes the loading footer away.
 */
public class LoadMoreCallback extends MMObjectAdapter.DataHandler {
    private final TmWarnListFragment fragment;

    public LoadMoreCallback(TmWarnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        WarnListResult result = (WarnListResult) data;
        // An empty or missing page leaves the counter unchanged, so the next request asks for the
        // same page number.
        if (result.getList() != null && result.getList().size() > 0) {
            TmWarnListFragment.getWarnModels(fragment).addAll(result.getList());
            TmWarnListFragment.getAdapter(fragment).setWarnModels(TmWarnListFragment.getWarnModels(fragment));
            TmWarnListFragment.getAdapter(fragment).notifyDataSetChanged();
            TmWarnListFragment.nextPage(fragment);
        }
        // The total is stored even when no items came back.
        TmWarnListFragment.setTotalCount(fragment, result.getTotal());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        TmWarnListFragment.callShowToast(fragment, msg);
    }

    @Override
    public void onFinish() {
        // onFinish removes the footer and clears the flag for both outcomes.
        fragment.lvWarnList.removeFooterView(TmWarnListFragment.getFooterView(fragment));
        TmWarnListFragment.setLoading(fragment, false);
    }
}
