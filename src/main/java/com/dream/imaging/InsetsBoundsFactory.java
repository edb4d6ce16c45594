/*
 * Static factory that passes source as the lower bound and target as the upper bound to the
 * platform Bounds constructor.
 */
package com.dream.imaging;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class InsetsBoundsFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets source, Insets target) {
        return new WindowInsetsAnimation.Bounds(source, target);
    }
}
