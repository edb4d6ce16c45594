package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.authorization.IdentityCardFragment;

/**
 * "Cancel" in the ID card screen's image dialog: nothing is picked (the dialog closes by itself).
 */
public class PickDismissListener implements View.OnClickListener {

    private final IdentityCardFragment fragment;

    public PickDismissListener(IdentityCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
