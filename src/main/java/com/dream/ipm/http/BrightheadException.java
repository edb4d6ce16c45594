package com.dream.ipm.http;

/**
 * A failed legacy request, as the error dialogs show it: errorname is the title, the message the
 * text, code the server's error number (1 when the reply gave none).
 */
public class BrightheadException extends Exception {

	private String message;
	private String errorname;
	private int code;

	public BrightheadException() {
		this("网络连接失败，请稍后再试", "出错了", 1);
	}

	public BrightheadException(String message, String errorname) {
		this(message, errorname, 1);
	}

	public BrightheadException(String message, String errorname, int code) {
		this.message = message;
		this.errorname = errorname;
		this.code = code;
	}

	@Override
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getErrorname() {
		return errorname;
	}

	public int getCode() {
		return code;
	}
}
