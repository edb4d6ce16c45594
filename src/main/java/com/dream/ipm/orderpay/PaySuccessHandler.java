/*
 * Handles the result of an OrderPayFragment payment request that uses its password dialog. On
 * success it dismisses the dialog and toasts, then either opens the web success page for a
 * non-agent UI or shows the fragment's success dialog for an agent UI. On error it toasts the
 * server message and clears the entered password so the user can try again. It reads the
 * fragment's state only through OrderPayFragment's static accessors.
 */
package com.dream.ipm.orderpay;

import android.net.Uri;
import android.os.Bundle;

import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.SharedStorage;

public class PaySuccessHandler extends MMActionAdapter.DataHandler {
    public final OrderPayFragment fragment;

    public PaySuccessHandler(OrderPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        OrderPayFragment.getPasswordDialog(fragment).dismiss();
        OrderPayFragment.toastPaySuccess(fragment, "支付成功");
        if (!LoginInfo.inst().isAgentUI()) {
            String WebUrl = "https://h5.ordercenter.example/hhr/pay-success.html?agentIde="+LoginInfo.inst().getUid()+"&diplomatNoe=" + OrderPayFragment.getDiplomatNo(fragment)
                    + "&orderNoe=" + OrderPayFragment.getSubOrderNo(fragment)+"&orderNo=" + OrderPayFragment.getOrderNo(fragment)+"&userIde=" + LoginInfo.inst().getUid()
                    + "&email="+Uri.encode(LoginInfo.inst().getPersonInfo().getUserMail())
                    + "&agentName="+Uri.encode(LoginInfo.inst().getNickName());
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", WebUrl);

            // With PAY_SUCCESS_REQUEST_CODE, a return to OrderPayActivity makes it finish with
            // RESULT_OK.
            OrderWebActivity.startFragmentActivityForResult(OrderPayFragment.getPayTaskActivity(fragment), bundle, OrderPayActivity.PAY_SUCCESS_REQUEST_CODE);
            // The shared web-pay-success flag is set only on the non-agent path, right after the
            // success page is launched.
            SharedStorage.inst().setIfWebPaySuccess(true);
        } else {
            OrderPayFragment.showPaySuccessDialog(fragment);
        }
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        OrderPayFragment.toastPayError(fragment, errmsg);
        // The dialog stays open with its text cleared, ready for another attempt.
        OrderPayFragment.getPasswordDialog(fragment).clearPasswordText();
    }
}
