/*
 * Asks for confirmation before deleting the order shown on the foreign order detail. Only the
 * positive button has a listener; the negative one just closes the dialog.
 */
package com.dream.ipm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.dream.ipm.usercenter.myorder.OrderDetailForeignIntelligentFragment;

/**
 * The delete button of an unpaid foreign order: after a confirmation the order is deleted.
 */
public class DeleteButtonClickListener implements View.OnClickListener {
    private final OrderDetailForeignIntelligentFragment fragment;

    public DeleteButtonClickListener(OrderDetailForeignIntelligentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the clicked view's context, so it opens in the window that holds
        // the button.
        new AlertDialog.Builder(v.getContext())
                .setTitle("提示")
                .setMessage("您是否要删除该订单")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The order number is read when "确定" is pressed, not when the button was
                        // tapped, so it comes from the detail loaded at that moment.
                        fragment.deleteOrder(OrderDetailForeignIntelligentFragment.getOrderDetail(fragment).getOrderNo());
                    }
                }).create().show();
    }
}
