/*
 * Starts a WeChat payment in two steps. It asks the app's server for prepay parameters through
 * MMObjectAdapter's "wxPrePay" request, then copies the returned fields into a PayReq and hands it
 * to the WeChat app through the SDK's IWXAPI. The constructor registers the app id read from
 * SharedStorage, and the context must be an Activity because pay casts it.
 */
package com.dream.ipm.orderpay;

import android.app.Activity;
import android.content.Context;

import com.dream.ipm.framework.IResponseListener;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.orderpay.model.WeChatPayInfo;
import com.dream.ipm.utils.SharedStorage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class WeChatPay
{
    private IWXAPI wxApi;
    private Context context;
    private static String logTag = "WeiChatPay";

    public WeChatPay(Context context)
    {
        this.context = context;
        // The third argument turns off the SDK's signature check, and the same app id is
        // registered right after creation so that sendReq can reach WeChat.
        wxApi = WXAPIFactory.createWXAPI(context, SharedStorage.inst().getWeChatPayAppID(), false);
        wxApi.registerApp(SharedStorage.inst().getWeChatPayAppID());
    }

    public void pay(String body, String outTradeNo, String totalFee, int orderType, String payName)
    {
        // A raw map is used because the values mix Strings with the int orderType; totalFee is
        // passed on unchanged as a string.
        HashMap wechatParams = new HashMap();
        wechatParams.put("body", body);
        wechatParams.put("outTradeNo", outTradeNo);
        wechatParams.put("totalFee", totalFee);
        wechatParams.put("orderType", orderType);
        wechatParams.put("payName", payName);

        MMObjectAdapter apiObject = new MMObjectAdapter((Activity) context);
        apiObject.refresh("wxPrePay",
                wechatParams,
                WeChatPayInfo.class,
                new IResponseListener<WeChatPayInfo>()
                {
                    @Override
                    public void onStart()
                    {

                    }

                    @Override
                    public void onFinish(WeChatPayInfo data, int code, String message)
                    {
                        // 将获取的参数拼接起来，调起微信APP
                        PayReq request = new PayReq();
                        request.appId = data.getAppId();
                        request.partnerId = data.getPartnerId();
                        request.prepayId = data.getPrepayId();
                        // A fixed package value, which is the form the WeChat SDK expects for app
                        // payments.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = data.getNonceStr();
                        request.timeStamp = data.getTimeStamp();
                        request.sign = data.getSign();

                        // sendReq only launches WeChat, and the payment result is not handled in
                        // this class.
                        wxApi.sendReq(request);
                    }
                });
    }

}
