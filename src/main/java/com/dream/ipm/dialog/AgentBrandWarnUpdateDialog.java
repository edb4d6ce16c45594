/*
 * Shows a centered notice with two fixed paragraphs whose leading bracketed labels are bold.
 * Tapping outside or the close icon dismisses it. Everything is built in setupViews from the
 * constructor: window attributes first, then the styled texts, then the close handler.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dream.ipm.R;

/**
 * 代理品牌监测更新
 */
public class AgentBrandWarnUpdateDialog extends Dialog {
	
	public Context context;
	
	public AgentBrandWarnUpdateDialog(@NonNull Context context) {
		super(context, R.style.dialog);
		this.context = context;
		setupViews();
	}
	
	public final void setupViews() {
		setContentView(R.layout.dialog_agent_brand_warn_update);
		
		//设置代理品牌监测更新背景透明
		Window window = getWindow();
		window.setBackgroundDrawableResource(R.color.transparent);
		
		//设置代理品牌监测更新不透明
		WindowManager.LayoutParams params = window.getAttributes();
		params.alpha = 1f;
		
		//设置代理品牌监测更新居中显示
		params.gravity = Gravity.CENTER;
		// Only alpha and gravity change here, so width and height keep their existing window
		// values.
		window.setAttributes(params);
		
		//设置代理品牌监测更新点击其他地方可取消
		super.setCanceledOnTouchOutside(true);
		
		// These lookups return views only because setContentView above has already inflated the
		// layout.
		ImageView closeImageView = findViewById(R.id.iv_agent_brand_warn_update_dialog_close);
		TextView useTextView = findViewById(R.id.tv_agent_brand_warn_update_dialog_use);
		TextView brandWarnTextOneTextView = findViewById(R.id.tv_agent_brand_warn_update_text_one);
		TextView brandWarnTextTwoTextView = findViewById(R.id.tv_agent_brand_warn_update_text_two);
		
		// The line breaks are written into the strings, so the wrapping points are fixed rather
		// than chosen by the TextView.
		SpannableString brandWarnTextOneSpan = new SpannableString("[代理机构监测] 全面监测机构客户商标数据，\n客户分布一目了然，实时掌握业务线索。");
		SpannableString brandWarnTextTwoSpan = new SpannableString("[企业监测] 全面解读商标布局及侵权风险，实\n时掌控商标申请动态，为开拓新客户提供数据\n支撑。");
		
		// The end offsets cover exactly the bracketed labels: '[代理机构监测]' is 8 characters and
		// '[企业监测]' is 6. If either string changes, its offset must change with it.
		// EXCLUSIVE_EXCLUSIVE stops the bold from spreading to text inserted at the span's edges.
		brandWarnTextOneSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		brandWarnTextTwoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		brandWarnTextOneTextView.setText(brandWarnTextOneSpan);
		brandWarnTextTwoTextView.setText(brandWarnTextTwoSpan);
		
		// 关闭点击事件
		closeImageView.setOnClickListener(v -> onCloseClick(v));
	}
	
	public final void onCloseClick(View v) {
		dismiss();
	}
}
