package com.dream.ipm.knowledge;

/**
 * The ordinal is sent as bizType; keep this order.
 */
public enum ListViewQuestions$QCategory {
    NONE, TRADEMARK, PATENT, COPYRIGHT, STARTUP, OTHER
}
