package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiEditFragment;

/**
 * The cancel choice of the official file / receipt upload's image dialog.
 */
public class DialogCancelListener2 implements DialogInterface.OnClickListener {
    private final JiaoguanHuizhiEditFragment fragment;

    public DialogCancelListener2(JiaoguanHuizhiEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
