package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiShowFragment;

/**
 * The option button of the official file / receipt page: choose another picture.
 */
public class OptionMenuClickListener2 implements View.OnClickListener {
    private final JiaoguanHuizhiShowFragment fragment;

    public OptionMenuClickListener2(JiaoguanHuizhiShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showImageSelectDialog();
    }
}
