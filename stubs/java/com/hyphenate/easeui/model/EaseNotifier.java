/*
 * Stand-in for the old EaseUI chat kit (com.hyphenate.easeui): tells the person of new messages. No
 * message arrives from another party here, so there is nothing to tell.
 */
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

public class EaseNotifier {

    public void vibrateAndPlayTone(EMMessage message) {
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
    }

    /**
     * Supplies the texts of message notifications; none is shown here.
     */
    public interface EaseNotificationInfoProvider {
    }
}
