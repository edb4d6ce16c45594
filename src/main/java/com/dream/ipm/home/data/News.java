package com.dream.ipm.home.data;

/**
 * One news article of the news list; the article itself opens as a web page by id.
 */
public class News {
	private int commentNumber;

	private int id;

	private String image;

	private int readNumber;

	private String title;

	private int upNumber;

	public int getCommentNumber() {
		return commentNumber;
	}

	public int getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public int getReadNumber() {
		return readNumber;
	}

	public String getTitle() {
		return title;
	}

	public int getUpNumber() {
		return upNumber;
	}
}
