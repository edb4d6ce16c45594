package com.dream.ipm.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

/**
 * CommonDialog with one input line. The button listeners read what was typed with getInputText.
 */
public class PromptDialog extends CommonDialog {

    public EditText inputEdit;

    public PromptDialog(Context context) {
        super(context);
        inputEdit = new EditText(context);
        inputEdit.setSingleLine(true);
        inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        setCommonView(inputEdit);
    }

    /**
     * Sets every part of the dialog and shows it. A null text leaves that part out.
     */
    public void show(String title, String message, String hint, String negativeText, String positiveText,
                     DialogInterface.OnClickListener negativeListener,
                     DialogInterface.OnClickListener positiveListener) {
        setTitle(title);
        setMessage(message);
        inputEdit.setHint(hint);
        setNegativeBtnText(negativeText);
        setNegativeListener(negativeListener);
        setPositiveBtnText(positiveText);
        setPositiveListener(positiveListener);
        show();
    }

    public String getInputText() {
        return inputEdit.getText().toString().trim();
    }
}
