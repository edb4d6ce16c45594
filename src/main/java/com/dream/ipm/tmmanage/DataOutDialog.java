package com.dream.ipm.tmmanage;

import android.content.Context;

import com.dream.ipm.dialog.CommonDialog;

/**
 * Asks before the trademark list is exported to the user's mailbox. The caller closes it.
 */
public class DataOutDialog extends CommonDialog {

	public interface ClickListenerInterface {
		void doConfirm();

		void doCancel();
	}

	public DataOutDialog(Context context) {
		super(context);
		setTitle("导出数据");
		setMessage("商标数据将以Excel发送到您的邮箱，确定导出？");
		setPositiveBtnText("确定");
		setNegativeBtnText("取消");
		defaultListener = (dialog, which) -> {
		};
	}

	public void setClickListener(final ClickListenerInterface clickListener) {
		setPositiveListener((dialog, which) -> clickListener.doConfirm());
		setNegativeListener((dialog, which) -> clickListener.doCancel());
	}
}
