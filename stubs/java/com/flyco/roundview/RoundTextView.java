/*
 * Stand-in for FlycoRoundView's RoundTextView (com.flyco.roundview): the plain TextView it extends; its background keeps square corners.
 */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
