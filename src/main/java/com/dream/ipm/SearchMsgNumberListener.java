package com.dream.ipm;

import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.usercenter.model.InnerMsgNumberData;

/**
 * Puts the unread message count (manager plus system messages) on the TmSearchActivity badge. A
 * failed request leaves the badge as it was.
 */
public class SearchMsgNumberListener implements IRequestResult {
    private final TmSearchActivity activity;

    public SearchMsgNumberListener(TmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestResult(int errorCode, String errorMsg, Object result) {
        if (result != null) {
            InnerMsgNumberData data = (InnerMsgNumberData) result;
            int count = TmSearchActivity.setMessageCount(activity, data.getManaCount() + data.getSysCount());
            activity.tvTmSearchBarMsgNum.setText(String.valueOf(count));
        }
    }
}
