package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.SimilarTmFragment;
import com.dream.ipm.tmsearch.TmSearchResult;

import java.util.ArrayList;

/**
 * The first page of similar marks: it replaces the list, keeps the total for paging and moves the
 * page on. An empty result says there are none.
 */
public class FirstPageCallback extends MMObjectAdapter.DataHandler {
    private final SimilarTmFragment fragment;

    public FirstPageCallback(SimilarTmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        TmSearchResult result = (TmSearchResult) data;
        if (fragment.getActivity() == null || fragment.lvSimilarTm == null) {
            return;
        }
        ArrayList list = result == null || result.getItems() == null ? new ArrayList() : result.getItems();
        SimilarTmFragment.setDetailList(fragment, list);
        SimilarTmFragment.setTotalCount(fragment, result == null ? 0 : result.getTotalResults());
        SimilarTmFragment.getSearchAdapter(fragment).setDetailInfos(list);
        fragment.lvSimilarTm.setAdapter(SimilarTmFragment.getSearchAdapter(fragment));
        SimilarTmFragment.incrementPage(fragment);
        if (list.isEmpty()) {
            fragment.showToast("无近似商标");
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
