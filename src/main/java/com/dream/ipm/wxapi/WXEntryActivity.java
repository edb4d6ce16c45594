package com.dream.ipm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.model.WeChatLoginCodeEvent;
import com.dream.ipm.usercenter.model.WeChatBindCodeEvent;
import com.dream.ipm.utils.SharedStorage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this activity back with the result of an authorisation. The code goes to the login
 * screen or the account-safety screen, whichever asked for it (SharedStorage's third login type,
 * "login" or "bind").
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a granted authorisation carries a code; a refusal or cancel just closes.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            if ("login".equals(SharedStorage.inst().getThirdLoginType())) {
                EventBus.getDefault().post(new WeChatLoginCodeEvent(code));
            } else {
                EventBus.getDefault().post(new WeChatBindCodeEvent(code));
            }
        }
        finish();
    }
}
