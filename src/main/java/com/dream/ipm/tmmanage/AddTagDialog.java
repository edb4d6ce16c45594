/*
 * Wraps a WheelView of the given labels in the common dialog with a title and confirm and cancel
 * texts. The listener set later gets the wheel's selected index and text on confirm, or doCancel
 * on cancel.
 */
package com.dream.ipm.tmmanage;

import android.content.Context;

import com.dream.ipm.dialog.CommonDialog;
import com.dream.ipm.uiframework.WheelView;

import java.util.List;

/**
 * Picks, on a wheel, which empty field of the trademark a note is added to. The caller closes it.
 */
public class AddTagDialog extends CommonDialog {

	public interface ClickListenerInterface {
		void doConfirm(int selectedNum, String selectedName);

		void doCancel();
	}

	private WheelView wheelView;

	public AddTagDialog(Context context, List<String> list) {
		super(context);
		wheelView = new WheelView(context);
		wheelView.setItems(list);
		setTitle("添加备忘");
		setCommonView(wheelView);
		setPositiveBtnText("确定");
		setNegativeBtnText("取消");
		defaultListener = (dialog, which) -> {
		};
	}

	public void setClickListener(final ClickListenerInterface clickListener) {
		// The wheel is read when confirm is pressed, so the choice is whatever item it shows at
		// that moment.
		setPositiveListener((dialog, which) -> clickListener.doConfirm(wheelView.getSeletedIndex(), wheelView.getSeletedItem()));
		setNegativeListener((dialog, which) -> clickListener.doCancel());
	}
}
