/*
 * Handle given to listeners so they can cancel an in-flight request.
 */
package com.dream.ipm.http;

public interface RequestControl {

	public abstract void cancel();

}
