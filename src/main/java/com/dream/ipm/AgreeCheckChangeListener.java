package com.dream.ipm;

import android.widget.CompoundButton;

import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;

/**
 * Keeps the qualification upload screen's "agree to the partner agreement" state with its box.
 */
public class AgreeCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final ZizhiUploadFragment fragment;

    public AgreeCheckChangeListener(ZizhiUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ZizhiUploadFragment.setAgreeChecked(fragment, isChecked);
    }
}
