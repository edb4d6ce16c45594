package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.TmSearchResult;
import com.dream.ipm.utils.ToastUtil;

/**
 * Appends a following page of a TmSearchActivity search. Both outcomes remove the footer and clear
 * the loading flag, so the next scroll to the end can load again; a failed page is asked again.
 */
public class LoadMoreResultCallback extends MMObjectAdapter.DataHandler {
    private final TmSearchActivity activity;

    public LoadMoreResultCallback(TmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        TmSearchResult result = (TmSearchResult) data;
        TmSearchActivity.getAdapter(activity).getDetailInfos().addAll(result.getItems());
        TmSearchActivity.incrementPage(activity);
        finishLoading();
        TmSearchActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        finishLoading();
        ToastUtil.showToast(activity, msg);
    }

    private void finishLoading() {
        TmSearchActivity.setLoadingMore(activity, false);
        activity.lvTmSearchResult.removeFooterView(TmSearchActivity.getFooterView(activity));
    }
}
