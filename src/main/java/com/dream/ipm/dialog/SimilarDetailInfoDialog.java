package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dream.ipm.R;
import com.dream.ipm.databinding.DialogSimilarDetailInfoBinding;

/**
 * 近似详情对话框：调用方往网页控件里加载内容，右上角按钮关闭。
 */
public class SimilarDetailInfoDialog extends Dialog {

    public DialogSimilarDetailInfoBinding binding;

    public SimilarDetailInfoDialog(Context context) {
        super(context, R.style.Dialog);
        binding = DialogSimilarDetailInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivDialogSimilarDetailInfoClose.setOnClickListener(v -> dismiss());
    }
}
