package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.setting.SettinsFragment;

/**
 * "取消" of the settings screen's logout dialog: only closes the dialog.
 */
public class LogoutCancelListener implements DialogInterface.OnClickListener {

	private final SettinsFragment fragment;

	public LogoutCancelListener(SettinsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
