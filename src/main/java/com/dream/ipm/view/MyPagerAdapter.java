package com.dream.ipm.view;

import android.view.View;

import com.dream.ipm.home.adapter.WarnIntroDialogViewAdapter;

import java.util.List;

/**
 * The pages are the given views; WarnIntroDialogViewAdapter does the work.
 */
public class MyPagerAdapter extends WarnIntroDialogViewAdapter {

	public MyPagerAdapter(List<View> views) {
		super(views);
	}
}
