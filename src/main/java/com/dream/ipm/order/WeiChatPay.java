/*
 * pay does all its work on a new thread: it form-posts fee, trade number and body to the given
 * URL, copies the JSON reply into a PayReq and sends it through the WeChat API registered in the
 * constructor with the stored app id. A refused send or any exception ends in a toast posted
 * through the handler.
 */
package com.dream.ipm.order;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.dream.ipm.utils.SharedStorage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Pays an order of the older screens with WeChat: the server at the token URL turns the fee, trade
 * number and body into WeChat's prepay parameters, which go to the WeChat app; its answer comes back
 * to the paying screen. A failure is told on the screen's handler.
 */
public class WeiChatPay {

    /** The token path of the legacy orders, after HttpRequest.SERVER_NAME. */
    public static final String base_token_url = "/app/trade/wxpay-token";
    /** The token path of the demand orders, after HttpRequest.SERVER_NAME. */
    public static final String base_token_url_grab = "/app/graborder/wxpay-token";

    private final Activity activity;
    private final Handler handler;
    private final IWXAPI wxApi;

    public WeiChatPay(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        wxApi = WXAPIFactory.createWXAPI(activity, SharedStorage.inst().getWeChatPayAppID(), false);
        wxApi.registerApp(SharedStorage.inst().getWeChatPayAppID());
    }

    /**
     * url is opened as given, so it must be absolute, for example the server name followed by one
     * of the token paths.
     */
    public void pay(final String url, final String fee, final String tradeNo, final String body) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A reply that is not a JSON object throws here and ends in the failure toast;
                    // missing keys become empty strings through optString.
                    JSONObject params = new JSONObject(post(url, "total_fee=" + encode(fee) + "&out_trade_no=" + encode(tradeNo)
                            + "&body=" + encode(body)));
                    PayReq request = new PayReq();
                    request.appId = params.optString("appid");
                    request.partnerId = params.optString("partnerid");
                    request.prepayId = params.optString("prepayid");
                    // The package value is fixed rather than taken from the reply.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = params.optString("noncestr");
                    request.timeStamp = params.optString("timestamp");
                    request.sign = params.optString("sign");
                    // A false result from sendReq is shown as a prompt to install WeChat.
                    if (!wxApi.sendReq(request)) {
                        tell("请先安装微信");
                    }
                } catch (Exception e) {
                    tell("微信支付失败");
                }
            }
        }).start();
    }

    /**
     * Toasts must be shown on the handler's thread, so the message is posted there from the worker
     * thread.
     */
    private void tell(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the form as UTF-8 and returns the whole response body; an error status makes
     * getInputStream throw, which pay turns into the failure toast.
     */
    private static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    /**
     * Null becomes an empty value; for example a body of "a b&c" is sent as a+b%26c.
     */
    private static String encode(String value) throws Exception {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
