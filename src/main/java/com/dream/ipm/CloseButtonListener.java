package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.webbrowser.WebActivity;
import com.dream.ipm.webbrowser.WebActivity$$ViewBinder;

/**
 * Click listener that WebActivity's binder puts on the close button; it calls the bound
 * activity's onClickButtonClose.
 */
public class CloseButtonListener extends DebouncingOnClickListener {

    private final WebActivity target;

    public CloseButtonListener(WebActivity$$ViewBinder<?> binder, WebActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickButtonClose(view);
    }
}
