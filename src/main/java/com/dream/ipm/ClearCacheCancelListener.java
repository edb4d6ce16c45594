package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.setting.SettinsFragment;

/**
 * "取消" of the settings screen's clear-cache dialog: only closes the dialog.
 */
public class ClearCacheCancelListener implements DialogInterface.OnClickListener {

	private final SettinsFragment fragment;

	public ClearCacheCancelListener(SettinsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
