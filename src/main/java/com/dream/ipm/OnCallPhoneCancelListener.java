package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.adapter.ChildOrderListAdapter;

/**
 * The call dialog of ChildOrderListAdapter: closes it without calling.
 */
public class OnCallPhoneCancelListener implements DialogInterface.OnClickListener {
    private final ChildOrderListAdapter adapter;

    public OnCallPhoneCancelListener(ChildOrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
