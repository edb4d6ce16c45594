package com.dream.ipm.tmmanage;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.dream.ipm.dialog.CommonDialog;

/**
 * Takes the registration or application number of a trademark to add. The caller checks the
 * number and closes the dialog, so a rejected number can be typed again.
 */
public class AddTmDialog extends CommonDialog {

	public interface ClickListenerInterface {
		void doConfirm(String tmIdInput);

		void doCancel();
	}

	private EditText editText;

	public AddTmDialog(Context context) {
		super(context);
		editText = new EditText(context);
		editText.setHint("请输入注册号/申请号");
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		setTitle("添加商标");
		setCommonView(editText);
		setPositiveBtnText("添加");
		setNegativeBtnText("取消");
		defaultListener = (dialog, which) -> {
		};
	}

	public void setClickListener(final ClickListenerInterface clickListener) {
		setPositiveListener((dialog, which) -> clickListener.doConfirm(editText.getText().toString().trim()));
		setNegativeListener((dialog, which) -> clickListener.doCancel());
	}
}
