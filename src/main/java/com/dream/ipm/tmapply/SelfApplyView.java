package com.dream.ipm.tmapply;

/**
 * Has no fields or methods.
 */
public class SelfApplyView {
}
