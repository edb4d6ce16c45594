/*
 * Adapts a container's platform ViewGroupOverlay to the ViewOverlay interface. It fetches the
 * overlay once at construction and passes every drawable or view add and remove straight through
 * to it.
 */
package com.dream.imaging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * ViewGroup.getOverlay is available only from API 18, so this class needs that level.
 */
@RequiresApi(18)
public class ViewGroupOverlayWrapper implements ViewOverlay {

    public final ViewGroupOverlay overlay;

    public ViewGroupOverlayWrapper(@NonNull ViewGroup container) {
        overlay = container.getOverlay();
    }

    @Override
    public void add(@NonNull Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(@NonNull Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void add(@NonNull View view) {
        overlay.add(view);
    }

    @Override
    public void remove(@NonNull View view) {
        overlay.remove(view);
    }
}
