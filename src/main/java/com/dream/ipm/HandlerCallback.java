package com.dream.ipm;

import android.os.Handler;
import android.os.Message;

import com.dream.ipm.login.CheckCodeTimer;
import com.dream.ipm.usercenter.authorization.AuthorizationFragment;

/**
 * Runs the authorization form's resend countdown on its send-code button: 10 starts it, 11 shows
 * the remaining seconds, 12 ends it and enables the button again.
 */
public class HandlerCallback implements Handler.Callback {

    private final AuthorizationFragment fragment;

    public HandlerCallback(AuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        CheckCodeTimer timer = AuthorizationFragment.getCodeTimer(fragment);
        // The button is null once the view is unbound.
        if (timer == null || fragment.btnSendCheckCode == null) {
            return false;
        }
        switch (msg.what) {
            case CheckCodeTimer.TIMER_START:
                fragment.btnSendCheckCode.setText(CheckCodeTimer.TEXT_GET_CHECK_CODE + "(" + timer.getCheckCodeDurationTime() + "s)");
                fragment.btnSendCheckCode.setEnabled(false);
                timer.startTimer();
                break;
            case CheckCodeTimer.TIMER_INTERVAL:
                fragment.btnSendCheckCode.setText(CheckCodeTimer.TEXT_GET_CHECK_CODE + "(" + timer.getTimerCount() + "s)");
                break;
            case CheckCodeTimer.TIMER_CANCEL:
                timer.stopTimer();
                fragment.btnSendCheckCode.setEnabled(true);
                fragment.btnSendCheckCode.setText(CheckCodeTimer.TEXT_GET_CHECK_CODE);
                break;
            default:
                break;
        }
        return false;
    }
}
