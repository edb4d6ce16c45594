package com.dream.ipm.framework;

/**
 * The name most callers use for CommonActivityEx: startFragmentActivity shows the fragment class
 * it is given, with the bundle as its arguments.
 */
public class CommonActivity extends CommonActivityEx {
}
