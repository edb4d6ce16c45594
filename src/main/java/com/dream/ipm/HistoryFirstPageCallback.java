package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.AssetsFragment;
import com.dream.ipm.usercenter.model.UserAssetsHistoryResult;

import java.util.ArrayList;

/**
 * Result of the first "queryPointsHistory" page on the user-assets screen: the list is built
 * (empty when the server has no records), and paging goes on from page 2 while rows remain.
 */
public class HistoryFirstPageCallback extends MMObjectAdapter.DataHandler {

	private final AssetsFragment fragment;

	public HistoryFirstPageCallback(AssetsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object data) {
		UserAssetsHistoryResult result = (UserAssetsHistoryResult) data;
		if (result == null || result.getList() == null) {
			showEmptyList();
			return;
		}
		AssetsFragment.setAssetsHistories(fragment, result.getList());
		AssetsFragment.accessInitAdapter(fragment);
		AssetsFragment.setPageNo(fragment, 2);
		if (result.getList().size() < result.getTotal()) {
			AssetsFragment.setHasMore(fragment, true);
		} else {
			fragment.lvMyAssetsHistory.addFooterView(AssetsFragment.getNoMoreView(fragment));
		}
	}

	@Override
	public void onError(boolean serverError, int code, String msg) {
		showEmptyList();
	}

	private void showEmptyList() {
		AssetsFragment.setAssetsHistories(fragment, new ArrayList());
		AssetsFragment.accessInitAdapter(fragment);
	}
}
