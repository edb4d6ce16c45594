package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.tmapply.BigProjectChooseFragment;

/**
 * The only button of the self-apply notice closes it.
 */
public class HangyeNoticeListener implements DialogInterface.OnClickListener {
    private final BigProjectChooseFragment fragment;

    public HangyeNoticeListener(BigProjectChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
