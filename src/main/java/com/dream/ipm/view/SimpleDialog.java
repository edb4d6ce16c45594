/*
 * Fills a CommonDialog with a title, a message and a positive button labelled 确定; setClickListener
 * routes that button's press to doConfirm.
 */
package com.dream.ipm.view;

import android.content.Context;

import com.dream.ipm.dialog.CommonDialog;

/**
 * A title, a message and one confirm button that calls ClickListenerInterface.doConfirm.
 */
public class SimpleDialog extends CommonDialog {

	public interface ClickListenerInterface {
		void doConfirm();
	}

	public SimpleDialog(Context context, String title, String content) {
		super(context);
		setTitle(title);
		setMessage(content);
		setPositiveBtnText("确定");
	}

	/**
	 * The listener is only dereferenced when the button is pressed, so a null one fails then, not
	 * here.
	 */
	public void setClickListener(final ClickListenerInterface clickListener) {
		setPositiveListener((dialog, which) -> clickListener.doConfirm());
	}
}
