package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiShowFragment;

/**
 * The cancel choice of the official file / receipt page's image dialog.
 */
public class CancelClickListener3 implements DialogInterface.OnClickListener {
    private final JiaoguanHuizhiShowFragment fragment;

    public CancelClickListener3(JiaoguanHuizhiShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
