package com.dream.ipm;

import android.view.View;

import com.dream.ipm.dialog.AssetsIntroDialog;
import com.dream.ipm.usercenter.AssetsFragment;

/**
 * The intro link in the user-assets header: shows the assets intro dialog, made on first use.
 */
public class IntroClickListener implements View.OnClickListener {

	private final AssetsFragment fragment;

	public IntroClickListener(AssetsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (AssetsFragment.getIntroDialog(fragment) == null) {
			AssetsFragment.setIntroDialog(fragment, new AssetsIntroDialog(AssetsFragment.contextOf(fragment)));
		}
		AssetsFragment.getIntroDialog(fragment).show();
	}
}
