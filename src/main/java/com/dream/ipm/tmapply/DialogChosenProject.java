/*
 * Dialog that shows the dialog_chosen_project layout centred, seven-eighths of the screen wide,
 * over a transparent window background, closing on a touch outside it.
 */
package com.dream.ipm.tmapply;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class DialogChosenProject extends Dialog {
	private Context context = null;
	private Window window = null;
	
	public DialogChosenProject(Context context) {
		super(context, R.style.dialog);
		this.context = context;
		setupWindow();
	}
	
	private void setupWindow() {
		// 设置布局
		setContentView(R.layout.dialog_chosen_project);
		window = getWindow();
		window.setBackgroundDrawableResource(R.color.transparent);
		WindowManager.LayoutParams p = window.getAttributes();
		p.alpha = 1;
		p.gravity = Gravity.CENTER;
		// Integer arithmetic rounds down, so a width of 1080 gives 1080 * 7 / 8 = 945.
		p.width = Util.getSceenWidth(context) * 7 / 8;
		window.setAttributes(p);
		super.setCanceledOnTouchOutside(true);
	}
}
