package com.dream.ipm;

import android.view.View;
import android.widget.CompoundButton;

import com.dream.ipm.usercenter.authorization.WorkResumeEditFragment;

/**
 * The edited work entry's "hide" switch: on keeps the entry secret (fissecret 1) and shows the
 * notice, off makes it public again.
 */
public class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final WorkResumeEditFragment fragment;

    public SwitchCheckedListener(WorkResumeEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        WorkResumeEditFragment.getWorkItem(fragment).setFissecret(isChecked ? 1 : 0);
        fragment.tvHideWorkResumeNotice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
