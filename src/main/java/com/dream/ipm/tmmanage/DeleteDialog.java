package com.dream.ipm.tmmanage;

import android.content.Context;

import com.dream.ipm.dialog.CommonDialog;

/**
 * Asks before a trademark is removed from the managed list. The caller closes it.
 */
public class DeleteDialog extends CommonDialog {

	public interface ClickListenerInterface {
		void doConfirm();

		void doCancel();
	}

	public DeleteDialog(Context context, String tmName) {
		super(context);
		setTitle("删除商标");
		setMessage("确定删除商标“" + tmName + "”？");
		setPositiveBtnText("删除");
		setNegativeBtnText("取消");
		defaultListener = (dialog, which) -> {
		};
	}

	public void setClickListener(final ClickListenerInterface clickListener) {
		setPositiveListener((dialog, which) -> clickListener.doConfirm());
		setNegativeListener((dialog, which) -> clickListener.doCancel());
	}
}
