package com.dream.ipm;

import com.dream.ipm.usercenter.authorization.AgentDataMgr;
import com.dream.ipm.usercenter.authorization.AuthorizationFragment;
import com.dream.ipm.utils.Util;
import com.pickerview.TimePopupWindow;

import java.util.Date;

/**
 * Puts the date picked for the ID card's validity start into the authorization form and the
 * shared AgentDataMgr record, as yyyy-MM-dd.
 */
public class StartTimeListener implements TimePopupWindow.OnTimeSelectListener {

    private final AuthorizationFragment fragment;

    public StartTimeListener(AuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date) {
        String day = Util.getDate(date);
        AgentDataMgr.inst().getData().setFcardStarttime(day);
        if (fragment.tvIdCardStartTime != null) {
            fragment.tvIdCardStartTime.setText(day);
        }
    }
}
