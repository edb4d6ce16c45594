package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.adapter.OrderConfirmAdapter;

/**
 * The call dialog of OrderConfirmAdapter: closes it without calling.
 */
public class CallPhoneCancelListener implements DialogInterface.OnClickListener {
    private final OrderConfirmAdapter adapter;

    public CallPhoneCancelListener(OrderConfirmAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
