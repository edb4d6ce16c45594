/*
 * Only sets the sift-list layout; it adds no adapter, data or listeners of its own.
 */
package com.dream.ipm.tmsearch;

import android.os.Bundle;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

/**
 * 筛选列表
 * 
 */
public class SiftListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sift_list);
	}
}
