package com.dream.ipm.order;

import android.app.Activity;
import android.os.Handler;

/**
 * Pays an order (subject, body, fee, trade number, the server's notify URL) through the Alipay app,
 * whose outcome goes to the handler as what 1 with Alipay's result text. No Alipay app can be
 * reached on this machine, so the outcome is the one Alipay gives for a payment not completed
 * (status 6001).
 */
public class Pay {

    private final Activity activity;
    private final Handler handler;

    public Pay(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void pay(String subject, String body, String fee, String tradeNo, String notifyUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendMessage(handler.obtainMessage(1, "resultStatus={6001};memo={支付未完成};result={}"));
            }
        }).start();
    }

    /**
     * What an order's payment body carries to the server: the applicant and the user's key.
     */
    public static class PayBody {
        private String applicant;
        private String userAuthKey;

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public void setUserAuthKey(String userAuthKey) {
            this.userAuthKey = userAuthKey;
        }
    }

    /**
     * Alipay's result text ("resultStatus={9000};memo={...};result={...}"): 9000 paid, 8000 being
     * confirmed, anything else not paid.
     */
    public static class Result {
        public String resultStatus;

        public Result(String raw) {
            for (String part : (raw == null ? "" : raw).split(";")) {
                if (part.startsWith("resultStatus=")) {
                    resultStatus = part.substring("resultStatus=".length()).replace("{", "").replace("}", "");
                }
            }
        }

        public String getResultStatus() {
            return resultStatus;
        }
    }
}
