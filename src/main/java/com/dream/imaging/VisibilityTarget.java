/*
 * Contract for setting a visibility value and attaching a view under a parent.
 */
package com.dream.imaging;

import android.view.View;
import android.view.ViewGroup;

public interface VisibilityTarget {
    void setVisibility(int visibility);
    void attachView(ViewGroup parent, View view);
}
