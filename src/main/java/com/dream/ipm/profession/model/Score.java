/*
 * Three public counters, each starting at 100, with no logic.
 */
package com.dream.ipm.profession.model;

/**
 * 好评，中评，差评
 *
 */

public class Score {
    public int mGood = 100;
    public int mBad = 100;
    public int mMid = 100;
}
