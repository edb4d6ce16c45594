/*
 * Shows a centered first-login dialog five sixths of the screen wide, with its whole window setup
 * applied from the constructor.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

/**
 * 代理首次登陆
 */
public class AgentFirstLoginDialog extends Dialog {
	
	public Window window;
	
	public Context context;
	
	public AgentFirstLoginDialog(Context context) {
		super(context, R.style.dialog);
		this.context = context;
		setupWindow();
	}
	
	public final void setupWindow() {
		setContentView(R.layout.dialog_agent_first_login);
		
		//设置代理首次登陆背景透明
		window = getWindow();
		window.setBackgroundDrawableResource(R.color.transparent);
		
		WindowManager.LayoutParams params = window.getAttributes();
		//设置代理首次登陆不透明
		params.alpha = 1f;
		
		//设置代理首次登陆位于中间
		params.gravity = Gravity.CENTER;
		//设置代理首次登陆宽度
		params.width = 5 * Util.getScreenWidth() / 6;
		// Example: a 1080-pixel screen width gives 5*1080/6 = 900 pixels. Height is left at its
		// existing window value.
		window.setAttributes(params);
	}
}
