/*
 * Connects a WebActivity's views to its fields: bind looks up each view by id, casts it to the
 * field's type, stores it on the target and attaches a close listener to the left image, while
 * unbind clears the same five fields.
 */
package com.dream.ipm.webbrowser;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.CloseButtonListener;
import com.dream.ipm.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string only appears in the error raised when a required view is missing; the
        // web view comes from R.id.name and the progress bar from R.id.main_frame.
        view = finder.findRequiredView(source, R.id.name, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.name, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.main_frame, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.main_frame, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.imageview_left, "field 'imageviewLeft' and method 'onClickButtonClose'");
        target.imageviewLeft = finder.castView(view, R.id.imageview_left, "field 'imageviewLeft'");
        // This must run before view is reassigned by the next lookup, or the listener would land
        // on the middle text view.
        view.setOnClickListener(new CloseButtonListener(this, target));
        view = finder.findRequiredView(source, R.id.textview_mid, "field 'textviewMid'");
        target.textviewMid = finder.castView(view, R.id.textview_mid, "field 'textviewMid'");
        view = finder.findRequiredView(source, R.id.imageview_right, "field 'imageviewRight'");
        target.imageviewRight = finder.castView(view, R.id.imageview_right, "field 'imageviewRight'");
    }

    /**
     * Only the field references are cleared here; the click listener set in bind stays on the left
     * image.
     */
    @Override public void unbind(T target) {
        target.mWebView = null;
        target.mProgressBar = null;
        target.imageviewLeft = null;
        target.textviewMid = null;
        target.imageviewRight = null;
    }
}
