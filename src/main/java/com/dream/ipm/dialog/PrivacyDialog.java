package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dream.ipm.R;
import com.dream.ipm.databinding.DialogPrivacyBinding;

/**
 * 隐私政策对话框：内容在构造时就设置好，调用方直接找同意、不同意按钮设置点击。
 * 只能通过这两个按钮关闭。
 */
public class PrivacyDialog extends Dialog {

    public DialogPrivacyBinding binding;

    public PrivacyDialog(Context context) {
        super(context, R.style.Dialog);
        binding = DialogPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
    }
}
