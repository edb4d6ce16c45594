/*
 * Stand-in for the Ping++ payment SDK (com.pingplusplus.android): the payment screen. No payment
 * channel can be reached here, so it finishes at once with RESULT_OK and pay_result "fail"
 * (error_msg says why), or the answer a test set through Pingpp.setResultForTest. The manifest
 * declares it.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    static final String EXTRA_CHARGE = "charge";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        if (Pingpp.testResult != null) {
            result.putExtra("pay_result", Pingpp.testResult);
        } else {
            result.putExtra("pay_result", "fail");
            result.putExtra("error_msg", "no payment channel is available");
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
