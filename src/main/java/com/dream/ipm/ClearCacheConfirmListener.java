/*
 * Dialog button handler that wipes the app's data through DataCleanUtil, using the settings
 * fragment's context, and then toasts "清理完成".
 */
package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.setting.SettinsFragment;
import com.dream.ipm.utils.DataCleanUtil;

/**
 * "确定" of the settings screen's clear-cache dialog.
 */
public class ClearCacheConfirmListener implements DialogInterface.OnClickListener {

	private final SettinsFragment fragment;

	public ClearCacheConfirmListener(SettinsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The cleanup runs on the calling thread, so the toast appears only after it returns.
		DataCleanUtil.cleanApplicationData(SettinsFragment.accessContext(fragment));
		SettinsFragment.accessShowToast(fragment, "清理完成");
	}
}
