package com.dream.imaging;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Drawables and views drawn over a view, as ViewGroupOverlayWrapper gives them.
 */
public interface ViewOverlay {

    void add(@NonNull Drawable drawable);

    void remove(@NonNull Drawable drawable);

    void add(@NonNull View view);

    void remove(@NonNull View view);
}
