package com.dream.ipm.msg;

import com.dream.ipm.order.MaterialsInfo;

/**
 * A message of the older message list (EasyTM): its id, title, time and HTML content, whether it
 * was read (0 unread, 1 read), its type (1 and 4 concern an order's materials, 2 is a trademark
 * change warning), the materials it refers to and its order number.
 */
public class MessageInfo {
    private int msgID;
    private String msgTitle;
    private String msgTime;
    private String msgContent;
    private int msgHasread;
    private int msgType;
    private MaterialsInfo msgAttachment;
    private String msgOrder;

    public int getMsgID() {
        return msgID;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getMsgHasread() {
        return msgHasread;
    }

    public void setMsgHasread(int msgHasread) {
        this.msgHasread = msgHasread;
    }

    public int getMsgType() {
        return msgType;
    }

    public MaterialsInfo getMsgAttachment() {
        return msgAttachment;
    }

    public String getMsgOrder() {
        return msgOrder;
    }
}
