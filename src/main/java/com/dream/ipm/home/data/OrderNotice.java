package com.dream.ipm.home.data;

/**
 * One line of the home page's order marquee.
 */
public class OrderNotice {
	private String message;

	public String getMessage() {
		return message;
	}
}
