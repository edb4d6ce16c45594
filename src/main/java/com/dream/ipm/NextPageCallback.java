package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.TmDetailInfo;
import com.dream.ipm.tmwarn.WarnBasicDetailFragment;
import com.dream.ipm.tmwarn.model.WarnBasicResult;

import java.util.ArrayList;

/**
 * Appends the next page of a monitor's marks to WarnBasicDetailFragment's list and takes the
 * loading footer away.
 */
public class NextPageCallback extends MMObjectAdapter.DataHandler {
    private final WarnBasicDetailFragment fragment;

    public NextPageCallback(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj) {
        WarnBasicResult result = (WarnBasicResult) obj;
        ArrayList<TmDetailInfo> list = WarnBasicDetailFragment.getResultList(fragment);
        list.addAll(result.getItems());
        WarnBasicDetailFragment.getSearchAdapter(fragment).setDetailInfos(list);
        WarnBasicDetailFragment.getSearchAdapter(fragment).notifyDataSetChanged();
        WarnBasicDetailFragment.getAndIncrementPageNo(fragment);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        WarnBasicDetailFragment.callShowToastText(fragment, msg);
    }

    @Override
    public void onFinish() {
        fragment.lvWarnBasicResult.removeFooterView(WarnBasicDetailFragment.getFooterView(fragment));
        WarnBasicDetailFragment.setLoading(fragment, false);
    }
}
