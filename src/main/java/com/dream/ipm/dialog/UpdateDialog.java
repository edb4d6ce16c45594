package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dream.ipm.R;
import com.dream.ipm.databinding.DialogUpdateBinding;

/**
 * 版本更新对话框：内容在构造时就设置好，调用方找标题、内容、关闭和更新按钮。
 * 点击外部不关闭；没有关闭按钮时（强制更新）也不能用返回键关闭。
 */
public class UpdateDialog extends Dialog {

    public DialogUpdateBinding binding;

    public UpdateDialog(Context context) {
        super(context, R.style.Dialog);
        binding = DialogUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onBackPressed() {
        if (binding.ivDialogUpdateClose.getVisibility() == android.view.View.VISIBLE) {
            super.onBackPressed();
        }
    }
}
