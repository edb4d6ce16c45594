/*
 * Copies the text passed in the INTENT_SHARE extra to the clipboard, then finishes straight away
 * from onCreate, so the layout is never shown.
 */
package com.dream.ipm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;

public class CopyShareLinkActivity extends Activity {

	public static final String INTENT_SHARE="INTENT_SHARE";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.copysharelinkactivity);
		ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
	    clip.setText(getIntent().getStringExtra(INTENT_SHARE));
	    finish();
	}
}
