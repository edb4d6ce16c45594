/*
 * Shows a centered dialog seven eighths of the screen wide. Outside taps do not cancel it, and its
 * close icon dismisses it.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

/**
 * 代理停止对话框
 */
public class AgentStopDialog extends Dialog {
	
	public AgentStopDialog(@NonNull Context context) {
		// Passes no theme, so the context's default dialog theme applies here rather than
		// R.style.dialog.
		super(context);
		setupWindow();
	}
	
	public final void setupWindow() {
		setContentView(R.layout.dialog_agent_stop);
		Window window = getWindow();
		//设置代理停止对话框背景透明
		window.setBackgroundDrawableResource(R.color.transparent);
		
		//设置代理停止对话框点击事件
		ImageView closeDialogImageView = window.findViewById(R.id.iv_dialog_close);
		// The close icon is found through the window after setContentView has inflated the layout,
		// and a click dismisses the dialog.
		closeDialogImageView.setOnClickListener(v -> onCloseClick(v));
		
		//设置代理停止对话框不透明
		WindowManager.LayoutParams params = window.getAttributes();
		params.alpha = 1f;
		
		//设置代理停止对话框居中显示
		params.gravity = Gravity.CENTER;
		
		//设置代理停止对话框宽度
		params.width = 7 * Util.getScreenWidth() / 8;
		// Example: 7*1080/8 = 945 pixels on a 1080-pixel-wide screen.
		window.setAttributes(params);
		
		super.setCanceledOnTouchOutside(false);
	}
	
	public final void onCloseClick(View v) {
		dismiss();
	}
}
