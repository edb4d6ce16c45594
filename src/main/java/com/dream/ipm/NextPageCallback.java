package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.SimilarTmFragment;
import com.dream.ipm.tmsearch.TmSearchResult;

/**
 * A further page of similar marks is added below the loaded ones; the loading footer goes away
 * and the next scroll to the bottom may load again.
 */
public class NextPageCallback extends MMObjectAdapter.DataHandler {
    private SimilarTmFragment similarTmFragment;

    public NextPageCallback(SimilarTmFragment fragment) {
        this.similarTmFragment = fragment;
    }

    @Override
    public void onSuccess(Object obj) {
        TmSearchResult result = (TmSearchResult) obj;
        if (similarTmFragment.getActivity() == null || similarTmFragment.lvSimilarTm == null) {
            return;
        }
        similarTmFragment.lvSimilarTm.removeFooterView(SimilarTmFragment.getFooterView(similarTmFragment));
        SimilarTmFragment.setLoadingMore(similarTmFragment, false);
        if (result != null && result.getItems() != null) {
            SimilarTmFragment.getDetailList(similarTmFragment).addAll(result.getItems());
            SimilarTmFragment.getSearchAdapter(similarTmFragment).notifyDataSetChanged();
            SimilarTmFragment.incrementPage(similarTmFragment);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        if (similarTmFragment.lvSimilarTm != null) {
            similarTmFragment.lvSimilarTm.removeFooterView(SimilarTmFragment.getFooterView(similarTmFragment));
        }
        SimilarTmFragment.setLoadingMore(similarTmFragment, false);
        similarTmFragment.showToast(msg);
    }
}
