/*
 * Handles the confirm button of OrderConfirmAdapter's call dialog. It closes the dialog, then
 * starts a phone call to the fixed service number, using the adapter's context to launch it.
 */
package com.dream.ipm;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dream.ipm.usercenter.adapter.OrderConfirmAdapter;

/**
 * The call dialog of OrderConfirmAdapter: calls the service line.
 */
public class CallPhoneConfirmListener implements DialogInterface.OnClickListener {
    private final OrderConfirmAdapter adapter;

    public CallPhoneConfirmListener(OrderConfirmAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // ACTION_CALL dials at once instead of opening the dialer, which Android allows only with
        // the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
        OrderConfirmAdapter.accessContext(adapter).startActivity(intent);
    }
}
