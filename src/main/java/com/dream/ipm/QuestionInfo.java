/*
 * Holds one question record: id, title, HTML content, author, post time as an int, click count,
 * sort and status. QuestionContentRequest fills it through the setters and the detail screen reads
 * it to fill its views.
 */
package com.dream.ipm;

public class QuestionInfo {
	private int newsID ;
	private String newsTitle ;
	private String newsContent ;
	private String newsAuthor ;
	/**
	 * An int passed to StringUtil.getDate for the question, answer and latest-comment time labels.
	 */
	private int newsPosttime ;
	private int newsClick ;
	private int newsSort ;
	private int newsStatus ;
	
	public int getNewsID() {
		return newsID;
	}
	public void setNewsID(int newsID) {
		this.newsID = newsID;
	}
	public String getNewsTitle() {
		return newsTitle;
	}
	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}
	public String getNewsContent() {
		return newsContent;
	}
	public void setNewsContent(String newsContent) {
		this.newsContent = newsContent;
	}
	public String getNewsAuthor() {
		return newsAuthor;
	}
	public void setNewsAuthor(String newsAuthor) {
		this.newsAuthor = newsAuthor;
	}
	public int getNewsPosttime() {
		return newsPosttime;
	}
	public void setNewsPosttime(int newsPosttime) {
		this.newsPosttime = newsPosttime;
	}
	public int getNewsClick() {
		return newsClick;
	}
	public void setNewsClick(int newsClick) {
		this.newsClick = newsClick;
	}
	public int getNewsSort() {
		return newsSort;
	}
	public void setNewsSort(int newsSort) {
		this.newsSort = newsSort;
	}
	public int getNewsStatus() {
		return newsStatus;
	}
	public void setNewsStatus(int newsStatus) {
		this.newsStatus = newsStatus;
	}
	
	/**
	 * Sets every field except newsAuthor, which stays null unless setNewsAuthor is called.
	 */
	public QuestionInfo(int newsID, String newsTitle, String newsContent,
			int newsPosttime, int newsClick, int newsSort, int newsStatus) {
		super();
		this.newsID = newsID;
		this.newsTitle = newsTitle;
		this.newsContent = newsContent;
		this.newsPosttime = newsPosttime;
		this.newsClick = newsClick;
		this.newsSort = newsSort;
		this.newsStatus = newsStatus;
	}
	
	/**
	 * Used by the detail parser, which then fills every field, the author included, through the
	 * setters.
	 */
	public QuestionInfo() {
		super();
	}
	

}
