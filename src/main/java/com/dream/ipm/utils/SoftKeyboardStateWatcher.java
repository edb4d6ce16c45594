/*
 * Building the watcher registers it on the root view's layout observer, so watching starts at
 * once. Each layout pass measures the keyboard, compares it with the last reported state, and
 * calls the listeners only when that state flips. A listener added later hears only the changes
 * after it joins.
 */
package com.dream.ipm.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the root view's layouts and reports when the soft keyboard opens or closes. The keyboard
 * counts as open when it covers more than a quarter of the screen.
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View rootView;
    private final Activity activity;
    /**
     * The last state reported. It starts false, so a keyboard already open shows up as an opening
     * on the first layout.
     */
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateWatcher(View rootView, Activity activity) {
        this.rootView = rootView;
        this.activity = activity;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        // For example, a screen 2000 px high with the visible frame ending at 1200 gives 800,
        // which is above 500, so the keyboard counts as open.
        int keyboardHeight = screenHeight - visible.bottom;
        if (!isSoftKeyboardOpened && keyboardHeight > screenHeight / 4) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(keyboardHeight);
            }
        } else if (isSoftKeyboardOpened && keyboardHeight <= screenHeight / 4) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
