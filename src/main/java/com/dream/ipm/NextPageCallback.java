/*
 * Handles the reply to a next-page request for one of two lists. Each constructor sets one
 * fragment field, and every callback tests warnFragment first to choose its branch. For the
 * similar-marks list, onSuccess and onError clear the footer and the loading flag; for a monitor's
 * marks that cleanup is done only in onFinish.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.SimilarTmFragment;
import com.dream.ipm.tmsearch.TmDetailInfo;
import com.dream.ipm.tmsearch.TmSearchResult;
import com.dream.ipm.tmwarn.WarnBasicDetailFragment;
import com.dream.ipm.tmwarn.model.WarnBasicResult;

import java.util.ArrayList;

/**
 * A further page of similar marks is added below the loaded ones; the loading footer goes away
 * and the next scroll to the bottom may load again. For WarnBasicDetailFragment it does the same
 * with the next page of a monitor's marks.
 */
public class NextPageCallback extends MMObjectAdapter.DataHandler {
    private SimilarTmFragment similarTmFragment;
    private WarnBasicDetailFragment warnFragment;

    public NextPageCallback(SimilarTmFragment fragment) {
        this.similarTmFragment = fragment;
    }

    public NextPageCallback(WarnBasicDetailFragment fragment) {
        this.warnFragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        if (warnFragment != null) {
            WarnBasicResult result = (WarnBasicResult) data;
            // A reply with no items leaves the list and the page counter unchanged.
            if (result == null || result.getItems() == null) {
                return;
            }
            // The fragment's own result list is extended, then set on the adapter again before the
            // refresh.
            ArrayList<TmDetailInfo> list = WarnBasicDetailFragment.getResultList(warnFragment);
            list.addAll(result.getItems());
            WarnBasicDetailFragment.getSearchAdapter(warnFragment).setDetailInfos(list);
            WarnBasicDetailFragment.getSearchAdapter(warnFragment).notifyDataSetChanged();
            // The page counter advances only after the rows are shown, so a failed reply does not
            // skip a page.
            WarnBasicDetailFragment.getAndIncrementPageNo(warnFragment);
            return;
        }
        TmSearchResult result = (TmSearchResult) data;
        // A reply that arrives after the view is gone is dropped without touching the footer.
        if (similarTmFragment.getActivity() == null || similarTmFragment.lvSimilarTm == null) {
            return;
        }
        similarTmFragment.lvSimilarTm.removeFooterView(SimilarTmFragment.getFooterView(similarTmFragment));
        SimilarTmFragment.setLoadingMore(similarTmFragment, false);
        // The page counter moves only when items came back; a null result still clears the loading
        // state so scrolling can try again.
        if (result != null && result.getItems() != null) {
            SimilarTmFragment.getDetailList(similarTmFragment).addAll(result.getItems());
            SimilarTmFragment.getSearchAdapter(similarTmFragment).notifyDataSetChanged();
            SimilarTmFragment.incrementPage(similarTmFragment);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        if (warnFragment != null) {
            WarnBasicDetailFragment.callShowToastText(warnFragment, msg);
            return;
        }
        // The list view may be gone by now, but the loading flag is still reset.
        if (similarTmFragment.lvSimilarTm != null) {
            similarTmFragment.lvSimilarTm.removeFooterView(SimilarTmFragment.getFooterView(similarTmFragment));
        }
        SimilarTmFragment.setLoadingMore(similarTmFragment, false);
        similarTmFragment.showToast(msg);
    }

    @Override
    public void onFinish() {
        if (warnFragment != null) {
            warnFragment.lvWarnBasicResult.removeFooterView(WarnBasicDetailFragment.getFooterView(warnFragment));
            WarnBasicDetailFragment.setLoading(warnFragment, false);
        }
    }
}
