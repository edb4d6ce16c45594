package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.profession.IMActivity;
import com.dream.ipm.profession.IMActivity$$ViewBinder;

/**
 * Click listener that IMActivity's binder puts on the exchange-phone button; it calls the bound activity's
 * onClickChangeTel.
 */
public class ChangeTelClickListener extends DebouncingOnClickListener {

    private final IMActivity target;

    public ChangeTelClickListener(IMActivity$$ViewBinder<?> binder, IMActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickChangeTel();
    }
}
