/*
 * Shows a centered notice five sixths of the screen wide. The dialog ignores outside taps and back
 * presses, so it must be closed in code. The constructor applies this through setupWindow, which
 * also installs keyListener.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

/**
 * 代理品牌购买商品通知对话框
 */
public class AgentWarnBuyApplicantProductNoticeDialog extends Dialog {
	
	public Context context;
	
	public AgentWarnBuyApplicantProductNoticeDialog(@NonNull Context context) {
		// Uses R.style.Dialog with a capital D, a separate style resource from the R.style.dialog
		// used by other dialogs.
		super(context, R.style.Dialog);
		this.context = context;
		setupWindow();
	}
	
	public final void setupWindow() {
		setContentView(R.layout.dialog_agent_warn_buy_applicant_product_notice);
		Window window = getWindow();
		//设置代理品牌购买商品通知对话框背景透明
		window.setBackgroundDrawableResource(R.color.transparent);
		//设置代理品牌购买商品通知对话框宽度
		WindowManager.LayoutParams params = window.getAttributes();
		params.alpha = 1.0f;
		params.gravity = Gravity.CENTER;
		params.width = 5 * Util.getScreenWidth() / 6;
		// Example: a 1080-pixel screen gives 5*1080/6 = 900 pixels, truncated by integer division.
		window.setAttributes(params);
		//设置代理品牌购买商品通知对话框点击其他地方不消失
		setCanceledOnTouchOutside(false);
		//设置代理品牌购买商品通知对话框监听
		super.setOnKeyListener(keyListener);
	}
	
	/**
	 * 设置代理品牌购买商品通知对话框监听，拦截返回键
	 */
	public OnKeyListener keyListener = (dialog, keyCode, event) -> {
		// A true result consumes the back press before the dialog can handle it. Other keys return
		// false.
		if (isBackKey(dialog, keyCode, event)) {
			return true;
		} else {
			return false;
		}
	};
	
	/**
	 * True only for KEYCODE_BACK with repeat count 0.
	 */
	public static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			return true;
		} else {
			return false;
		}
	}
}
