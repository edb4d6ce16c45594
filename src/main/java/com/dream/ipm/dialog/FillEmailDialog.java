package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.dream.ipm.R;
import com.dream.ipm.databinding.DialogFillEmailBinding;
import com.dream.ipm.utils.Util;

/**
 * 填写邮箱对话框。点确定时先把输入的邮箱交给IEmailInputListener，再调用确定按钮的监听，
 * 然后关闭；点取消调用取消按钮的监听后关闭。
 */
public class FillEmailDialog extends Dialog implements View.OnClickListener {

    public interface IEmailInputListener {
        void onReturnEmail(String email);
    }

    public DialogFillEmailBinding binding;
    public IEmailInputListener emailInputListener;

    public CharSequence positiveBtnText;
    public CharSequence negativeBtnText;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;

    public FillEmailDialog(Context context, IEmailInputListener emailInputListener) {
        super(context, R.style.Dialog);
        this.emailInputListener = emailInputListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogFillEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.commonDialogBtnOk.setOnClickListener(this);
        binding.commonDialogBtnCancel.setOnClickListener(this);
        updateButton(binding.commonDialogBtnOk, positiveBtnText);
        updateButton(binding.commonDialogBtnCancel, negativeBtnText);

        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = Util.getScreenWidth() * 6 / 7;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }

    public final void updateButton(android.widget.Button button, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.commonDialogBtnOk) {
            if (emailInputListener != null) {
                emailInputListener.onReturnEmail(binding.etPriceValueInput.getText().toString().trim());
            }
            if (positiveListener != null) {
                positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
        } else if (negativeListener != null) {
            negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }
        dismiss();
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveBtnText = text;
        positiveListener = listener;
    }

    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeBtnText = text;
        negativeListener = listener;
    }
}
