/*
 * Puts the string from the INTENT_SHARE extra on the system clipboard, then finishes at once
 * without waiting for any user input.
 */
package com.dream.ipm.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.ClipboardManager;

import com.dream.ipm.R;

/**
 * 复制分享链接的页面
 * 传入的链接会直接写入剪贴板
 */
public class CopyShareLinkActivity extends Activity {
	
	public static final String INTENT_SHARE = "INTENT_SHARE";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_copy_share_link);
		
		ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		String content = getIntent().getStringExtra(INTENT_SHARE);
		cm.setText(content);
		finish();
	}
}
