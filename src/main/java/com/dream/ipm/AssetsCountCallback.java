/*
 * Receives the user's asset count from the server, stores it on AssetsFragment and writes it into
 * the header text. A null result leaves both the stored count and the text unchanged.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.model.UserAssetsCount;
import com.dream.ipm.usercenter.AssetsFragment;

/**
 * Result of "queryPointsCount" on the user-assets screen: the header shows the server's count.
 */
public class AssetsCountCallback extends MMObjectAdapter.DataHandler {

	private final AssetsFragment fragment;

	public AssetsCountCallback(AssetsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object data) {
		UserAssetsCount assetsCount = (UserAssetsCount) data;
		if (assetsCount != null) {
			AssetsFragment.setAssetsNum(fragment, assetsCount.getCount());
			// The text is read back from the fragment's stored count, so the header and the stored
			// field always agree.
			AssetsFragment.getNumText(fragment).setText(String.valueOf(AssetsFragment.getAssetsNum(fragment)));
		}
	}
}
