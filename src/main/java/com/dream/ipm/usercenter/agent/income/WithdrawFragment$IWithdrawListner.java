/*
 * Declares one no-argument callback, onWithdrawOk, for listeners to implement.
 */
package com.dream.ipm.usercenter.agent.income;

public interface WithdrawFragment$IWithdrawListner {
        void onWithdrawOk();
    }
