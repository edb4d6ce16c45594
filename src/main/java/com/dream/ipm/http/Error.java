package com.dream.ipm.http;

/**
 * The body of a non-200 legacy reply: {"errorCode": n, "errorMessage": "..."}.
 */
public class Error {
	private int errorCode;
	private String errorMessage;

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
