/*
 * Shows a centered agreement dialog sized by fractions of the screen: six sevenths of the width
 * and five sixths of the real height. The constructor stores the context and then calls
 * setupWindow, which needs that context for the height query.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

/**
 * 代理申请协议
 */
public class AgentApplyAgreementDialog extends Dialog {
	
	public Window window;
	
	public Context context;
	
	public AgentApplyAgreementDialog(@NonNull Context context) {
		super(context, R.style.dialog);
		// Must be assigned before setupWindow, because the height calculation reads it.
		this.context = context;
		setupWindow();
	}
	
	public final void setupWindow() {
		setContentView(R.layout.dialog_agent_apply_agreement);
		
		//设置代理申请协议背景透明
		window = getWindow();
		window.setBackgroundDrawableResource(R.color.transparent);
		
		WindowManager.LayoutParams params = window.getAttributes();
		//设置代理申请协议不透明
		params.alpha = 1f;
		
		//设置代理申请协议位于中间
		params.gravity = Gravity.CENTER;
		//设置代理申请协议宽高
		params.width = 6 * Util.getScreenWidth() / 7;
		// Example: a real height of 2400 pixels gives 5*2400/6 = 2000 pixels, with integer
		// division truncating any remainder.
		params.height = 5 * Util.getScreenRealHeight(context) / 6;
		window.setAttributes(params);
	}
}
