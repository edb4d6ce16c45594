package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.WarnBasicDetailFragment;
import com.dream.ipm.tmwarn.model.WarnBasicResult;

/**
 * Shows the first page of a monitor's marks in WarnBasicDetailFragment with the tags of its three
 * sift panels, or the empty view when the monitor found nothing.
 */
public class FirstPageCallback2 extends MMObjectAdapter.DataHandler {
    private final WarnBasicDetailFragment fragment;

    public FirstPageCallback2(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        WarnBasicResult result = (WarnBasicResult) data;
        WarnBasicDetailFragment.setResultList(fragment, result.getItems());
        WarnBasicDetailFragment.setTotalCount(fragment, result.getTotalResults());
        WarnBasicDetailFragment.setTypeCells(fragment, result.getFacet("type_code"));
        WarnBasicDetailFragment.setYearCells(fragment, result.getFacet("create_year"));
        WarnBasicDetailFragment.setLegalStatusCells(fragment, result.getFacet("process3_code"));
        // The next page asked for is the second.
        WarnBasicDetailFragment.setPageNo(fragment, 2);
        WarnBasicDetailFragment.getSearchAdapter(fragment).setDetailInfos(result.getItems());
        fragment.lvWarnBasicResult.setAdapter(WarnBasicDetailFragment.getSearchAdapter(fragment));
        boolean empty = result.getItems().isEmpty();
        fragment.lvWarnBasicResult.setVisibility(empty ? View.GONE : View.VISIBLE);
        fragment.viewWarnEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.viewSearchSiftBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        WarnBasicDetailFragment.callShowToast(fragment, msg);
    }
}
