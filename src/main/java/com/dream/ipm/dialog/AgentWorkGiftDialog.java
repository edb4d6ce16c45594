/*
 * Shows a centered gift dialog seven eighths of the screen wide that closes from its icon or from
 * an outside tap. While the content scrolls, a listener swaps a bar image between two drawables
 * depending on how far down the content is. All of this is wired up in setupWindow, which the
 * constructor calls.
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
import com.dream.ipm.uiframework.MyScrollView;
import com.dream.ipm.utils.Util;

/**
 * 代理作品礼包
 */
public class AgentWorkGiftDialog extends Dialog {
	
	public AgentWorkGiftDialog(@NonNull Context context) {
		super(context);
		setupWindow();
	}
	
	public final void setupWindow() {
		setContentView(R.layout.dialog_agent_work_gift);
		//设置代理作品礼包背景透明
		Window window = getWindow();
		window.setBackgroundDrawableResource(R.color.transparent);
		WindowManager.LayoutParams params = window.getAttributes();
		params.alpha = 1f;
		
		//设置代理作品礼包居中显示
		params.gravity = Gravity.CENTER;
		//设置代理作品礼包宽度
		params.width = 7 * Util.getScreenWidth() / 8;
		// Example: a 1080-pixel screen gives 7*1080/8 = 945 pixels.
		window.setAttributes(params);
		
		//设置代理作品礼包点击其他地方可取消
		super.setCanceledOnTouchOutside(true);
		//设置代理作品礼包点击事件
		ImageView closeDialogImageView = window.findViewById(R.id.iv_dialog_close);
		closeDialogImageView.setOnClickListener(v -> onCloseClick(v));
		MyScrollView scrollView = window.findViewById(R.id.scroll_dialog_agent_work_gift);
		ImageView barImageView = window.findViewById(R.id.iv_dialog_agent_work_gift_bar);
		// The lambda captures the scroll view and the bar image and forwards each scroll change to
		// them, which is why updateBarImage can be static.
		scrollView.setScrollViewListener((scrolledView, x, y, oldx, oldy) -> updateBarImage(scrollView, barImageView, scrolledView, x, y, oldx, oldy));
	}
	
	public final void onCloseClick(View v) {
		dismiss();
	}
	
	
	public static void updateBarImage(MyScrollView scrollView, ImageView barImageView, MyScrollView scrolledView, int x, int y, int oldx, int oldy) {
		// Shows bar two once the vertical offset passes half the measured height. With a
		// 1000-pixel view, y = 501 picks bar two and y = 500 keeps bar one. The x, oldx and oldy
		// values do not affect the choice.
		if (y * 2 > scrollView.getMeasuredHeight()) {
			barImageView.setImageResource(R.drawable.icon_agent_work_gift_dialog_bar_two);
		} else {
			barImageView.setImageResource(R.drawable.icon_agent_work_gift_dialog_bar_one);
		}
	}
}
