package com.dream.ipm;

import com.dream.ipm.profession.IMChatNotifier;
import com.hyphenate.easeui.model.EaseNotifier;

/**
 * The chat kit's notification texts for IMChatNotifier's context.
 */
public class IMNotificationInfoProvider implements EaseNotifier.EaseNotificationInfoProvider {
    private final IMChatNotifier notifier;

    public IMNotificationInfoProvider(IMChatNotifier notifier) {
        this.notifier = notifier;
    }
}
