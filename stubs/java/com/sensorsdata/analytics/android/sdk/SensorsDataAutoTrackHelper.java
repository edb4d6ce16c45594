/*
 * Stand-in for Sensors Analytics (com.sensorsdata.analytics.android.sdk): the analytics service
 * can't be reached here, so clicks are not recorded or sent anywhere.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioGroup;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }
}
