package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dream.ipm.R;
import com.dream.ipm.databinding.DialogSensitiveWordBinding;

/**
 * 敏感词提示对话框：内容在构造时就设置好，调用方填名称、内容、备注并设置"知道了"按钮。
 */
public class SensitiveWordDialog extends Dialog {

    public DialogSensitiveWordBinding binding;

    public SensitiveWordDialog(Context context) {
        super(context, R.style.Dialog);
        binding = DialogSensitiveWordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
