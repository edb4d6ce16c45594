package com.dream.ipm.knowledge;

/**
 * RESPONSED is sent as type 1, WAITING as 2.
 */
public enum ListViewQuestions$QType {
    RESPONSED, WAITING
}
