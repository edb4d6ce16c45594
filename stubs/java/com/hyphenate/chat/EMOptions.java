/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate): the options of the chat client. The
 * in-memory chat here has no invitations, receipts to wait for or vendor push, so none applies.
 */
package com.hyphenate.chat;

public class EMOptions {

    public void setAcceptInvitationAlways(boolean value) {
    }

    public void setRequireAck(boolean value) {
    }

    public void setRequireDeliveryAck(boolean value) {
    }

    public void setMipushConfig(String appId, String appKey) {
    }

    public void setHuaweiPushAppId(String appId) {
    }
}
