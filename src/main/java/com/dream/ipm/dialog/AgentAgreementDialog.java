/*
 * Shows a centered, fixed-width agreement dialog that cannot be cancelled by tapping outside it
 * and that swallows back presses. The constructor runs setupWindow at once, so the layout, window
 * attributes and key listener are in place before the dialog is shown.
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
 * 代理协议
 */
public class AgentAgreementDialog extends Dialog {
	
	public Window window;
	
	public AgentAgreementDialog(@NonNull Context context) {
		super(context, R.style.dialog);
		setupWindow();
	}
	
	public final void setupWindow() {
		setContentView(R.layout.dialog_agent_agreement);
		
		//设置代理协议背景透明
		window = getWindow();
		window.setBackgroundDrawableResource(R.color.transparent);
		
		WindowManager.LayoutParams params = window.getAttributes();
		//设置代理协议不透明
		params.alpha = 1f;
		
		//设置代理协议位于中间
		params.gravity = Gravity.CENTER;
		//设置代理协议宽度
		params.width = 5 * Util.getScreenWidth() / 6;
		// The attributes are read, changed and written back, and the changes take effect only
		// through this call. Width example: a 1080-pixel screen gives 5*1080/6 = 900 pixels.
		window.setAttributes(params);
		
		//设置代理协议点击外部不能取消
		super.setCanceledOnTouchOutside(false);
		//拦截返回键
		super.setOnKeyListener(keyListener);
	}
	
	
	/**
	 * Returning true consumes a back-key event with repeat count 0, so the dialog's own back
	 * handling never sees it. Every other key returns false and gets default handling.
	 */
	public OnKeyListener keyListener = (dialog, keyCode, event) -> {
		if (isBackKey(dialog, keyCode, event)) {
			return true;
		} else {
			return false;
		}
	};
	
	/**
	 * Matches only KEYCODE_BACK when the event's repeat count is 0.
	 */
	public static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			return true;
		} else {
			return false;
		}
	}
}
