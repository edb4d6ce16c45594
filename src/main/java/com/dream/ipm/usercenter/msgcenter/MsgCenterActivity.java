package com.dream.ipm.usercenter.msgcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.MessageCountModel;

import java.util.HashMap;

/**
 * Message centre. It opens on the unread count and the chat conversations (MsgCenterFragment);
 * index 0 puts the system messages (SystemMsgFragment) in their place, so back makes the centre's
 * view again and it asks for the unread count again.
 */
public class MsgCenterActivity extends CommonActivityEx {

    public static void startFragmentActivity(Context context, Bundle extra) {
        Intent intent = new Intent(context, MsgCenterActivity.class);
        intent.putExtra(INTENT_FRAGMENT_NAME, MsgCenterFragment.class);
        if (extra != null) {
            intent.putExtras(extra);
        }
        context.startActivity(intent);
    }

    /**
     * Asks for the user's unread message counts; the handler gets a MessageCountModel.
     */
    public static void getMessageNum(MMObjectAdapter.DataHandler handler) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter(null).refreshDeep("1.0", "https://api.example/common/getInnerMsgCount", params, MessageCountModel.class, handler);
    }

    @Override
    public void switchToFragment(int index, Bundle bundle) {
        if (index == 0) {
            replaceFragment(new SystemMsgFragment(), bundle);
        }
    }
}
