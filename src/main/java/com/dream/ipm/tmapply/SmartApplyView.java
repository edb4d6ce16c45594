/*
 * Declares an empty public class with no fields or methods.
 */
package com.dream.ipm.tmapply;


public class SmartApplyView {

	
}
