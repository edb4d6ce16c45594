package com.dream.ipm;

import com.dream.ipm.usercenter.authorization.AgentDataMgr;
import com.dream.ipm.usercenter.authorization.AuthorizationFragment;
import com.dream.ipm.utils.Util;
import com.pickerview.TimePopupWindow;

import java.util.Date;

/**
 * Puts the date picked for the ID card's validity end into the authorization form and the
 * shared AgentDataMgr record, as yyyy-MM-dd.
 */
public class EndTimeListener implements TimePopupWindow.OnTimeSelectListener {

    private final AuthorizationFragment fragment;

    public EndTimeListener(AuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date) {
        String day = Util.getDate(date);
        AgentDataMgr.inst().getData().setFcardEndtime(day);
        if (fragment.tvIdCardEndTime != null) {
            fragment.tvIdCardEndTime.setText(day);
        }
    }
}
