package com.dream.ipm.tmapply.model;

/**
 * Recommendation for the self way's industry; the class chooser keeps its classes (SelfNice) but
 * reads nothing from them.
 */
public class SelfRecommendResult {

    public static class SelfNice {
    }
}
