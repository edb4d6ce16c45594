/*
 * Forwards a slider value change to a RangeSlider listener, casting the untyped slider argument,
 * which must be a RangeSlider or the cast throws.
 */
package com.dream.imaging;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderListeners {

    public static void notifyValueChange(
            RangeSlider.OnChangeListener listener,
            @NonNull Object slider,
            float value,
            boolean fromUser) {
        listener.onValueChange((RangeSlider) slider, value, fromUser);
    }
}
