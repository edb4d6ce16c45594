package com.dream.ipm.view;

import android.content.Context;

import com.dream.ipm.dialog.CommonDialog;

/**
 * A message with confirm and cancel buttons that call ClickListenerInterface; the title shows
 * only when showTitle is true.
 */
public class ChooseDialog extends CommonDialog {

	public interface ClickListenerInterface {
		void doConfirm();

		void doCancel();
	}

	public ChooseDialog(Context context, String title, String content, boolean showTitle) {
		super(context);
		setTitle(showTitle ? title : null);
		setMessage(content);
		setPositiveBtnText("确定");
		setNegativeBtnText("取消");
	}

	public void setClickListener(final ClickListenerInterface clickListener) {
		setPositiveListener((dialog, which) -> clickListener.doConfirm());
		setNegativeListener((dialog, which) -> clickListener.doCancel());
	}
}
