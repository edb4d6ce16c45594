package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.AssetsFragment;
import com.dream.ipm.usercenter.model.UserAssetsHistoryResult;

/**
 * Result of a further "queryPointsHistory" page on the user-assets screen: its rows are appended
 * and the page number advances; the loading footer goes when the request ends.
 */
public class HistoryNextPageCallback extends MMObjectAdapter.DataHandler {

	private final AssetsFragment fragment;

	public HistoryNextPageCallback(AssetsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object data) {
		UserAssetsHistoryResult result = (UserAssetsHistoryResult) data;
		if (result == null || result.getList() == null || result.getList().size() == 0) {
			return;
		}
		AssetsFragment.getAssetsHistories(fragment).addAll(result.getList());
		AssetsFragment.getAdapter(fragment).notifyDataSetChanged();
		AssetsFragment.nextPageNo(fragment);
		if (AssetsFragment.getAssetsHistories(fragment).size() < result.getTotal()) {
			AssetsFragment.setHasMore(fragment, true);
		} else {
			fragment.lvMyAssetsHistory.addFooterView(AssetsFragment.getNoMoreView(fragment));
		}
	}

	@Override
	public void onFinish() {
		if (fragment.lvMyAssetsHistory != null) {
			fragment.lvMyAssetsHistory.removeFooterView(AssetsFragment.getFooterView(fragment));
		}
	}
}
