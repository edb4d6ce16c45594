package com.dream.ipm.usercenter.model;

/**
 * 交易提醒: msgType 2 visit notice, 3 score change notice; msgStatus 1 on, 0 off.
 */
public class TradeNoticeOptionModel {
    private int msgType;
    private int msgStatus;

    public int getMsgType() {
        return msgType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }
}
