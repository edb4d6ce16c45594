package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.profession.IMActivity;
import com.dream.ipm.profession.IMActivity$$ViewBinder;

/**
 * Click listener that IMActivity's binder puts on the send-file button; it calls the bound activity's
 * onClickSendFile.
 */
public class SendFileClickListener extends DebouncingOnClickListener {

    private final IMActivity target;

    public SendFileClickListener(IMActivity$$ViewBinder<?> binder, IMActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickSendFile();
    }
}
