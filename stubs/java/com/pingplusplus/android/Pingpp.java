/*
 * Stand-in for the Ping++ payment SDK (com.pingplusplus.android): no payment channel can be reached
 * here. createPayment starts PaymentActivity for a result with REQUEST_CODE_PAYMENT, and the
 * payment is not made: it answers "fail" unless a test's own call to setResultForTest chose the
 * answer.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 0x5050;

    /**
     * Logging of the SDK; nothing is logged here.
     */
    public static boolean DEBUG = false;

    static String testResult;

    /**
     * For tests only: the pay_result the following payments answer ("success", "fail", "cancel",
     * "invalid"); null restores "fail".
     */
    public static void setResultForTest(String payResult) {
        testResult = payResult;
    }

    /**
     * @param charge the charge JSON from the app's server
     */
    public static void createPayment(Activity activity, String charge) {
        activity.startActivityForResult(new Intent(activity, PaymentActivity.class)
                .putExtra(PaymentActivity.EXTRA_CHARGE, charge), REQUEST_CODE_PAYMENT);
    }
}
