package com.dream.ipm.dialog;

import android.content.Context;

import com.dream.ipm.R;

/**
 * 敏感词提示对话框. The caller looks up its views (name, content, note, know) and fills them
 * before show().
 */
public class SensitiveWordDialog extends CustomBaseDialog {

    public SensitiveWordDialog(Context context) {
        super(context, R.layout.dialog_sensitive_word);
    }
}
