/*
 * Dialog button listener for ChildOrderListAdapter that closes the dialog, then starts a phone
 * call to a fixed number using the adapter's context.
 */
package com.dream.ipm;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dream.ipm.usercenter.adapter.ChildOrderListAdapter;

/**
 * The call dialog of ChildOrderListAdapter: calls the service line.
 */
public class OnCallPhoneConfirmListener implements DialogInterface.OnClickListener {
    private final ChildOrderListAdapter adapter;

    public OnCallPhoneConfirmListener(ChildOrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // ACTION_CALL dials at once, without the dialer's confirmation step, and needs the
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
        ChildOrderListAdapter.getContext(adapter).startActivity(intent);
    }
}
