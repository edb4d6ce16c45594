package com.dream.ipm.tmmanage;

import android.content.Context;

import com.dream.ipm.dialog.CommonDialog;
import com.dream.ipm.uiframework.WheelView;

import java.util.List;

/**
 * Picks, on a wheel, which document an image is uploaded as; type (1 official documents, 2 files
 * handed in) goes back with the choice. The caller closes it.
 */
public class AddImageDialog extends CommonDialog {

	public interface ClickListenerInterface {
		void doConfirm(int selectedNum, String selectedName, int type);

		void doCancel();
	}

	private WheelView wheelView;
	private int type;

	public AddImageDialog(Context context, List<String> list, int type) {
		super(context);
		this.type = type;
		wheelView = new WheelView(context);
		wheelView.setItems(list);
		setTitle("添加文件");
		setCommonView(wheelView);
		setPositiveBtnText("确定");
		setNegativeBtnText("取消");
		defaultListener = (dialog, which) -> {
		};
	}

	public void setClickListener(final ClickListenerInterface clickListener) {
		setPositiveListener((dialog, which) -> clickListener.doConfirm(wheelView.getSeletedIndex(), wheelView.getSeletedItem(), type));
		setNegativeListener((dialog, which) -> clickListener.doCancel());
	}
}
