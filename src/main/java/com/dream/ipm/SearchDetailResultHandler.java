package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.SearchDetailFragment;
import com.dream.ipm.tmsearch.TmDetailResult;

/**
 * Keeps the trademark detail the older detail page asked for and fills the page with it; a
 * failure only shows its message.
 */
public class SearchDetailResultHandler extends MMObjectAdapter.DataHandler {
    private final SearchDetailFragment fragment;

    public SearchDetailResultHandler(SearchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        SearchDetailFragment.setDetailResult(fragment, (TmDetailResult) data);
        SearchDetailFragment.callFillDetailViews(fragment);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
