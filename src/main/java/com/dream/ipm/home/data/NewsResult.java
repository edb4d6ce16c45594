package com.dream.ipm.home.data;

import java.util.ArrayList;

/**
 * Parsed body of the news list query: one page of articles.
 */
public class NewsResult {
	private ArrayList<News> list;

	public ArrayList<News> getList() {
		return list;
	}
}
