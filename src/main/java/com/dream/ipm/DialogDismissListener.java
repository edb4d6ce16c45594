package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.knowledge.QuestionCreateFragment;

/**
 * Once the dialog after a question is asked closes, the question form closes too.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final QuestionCreateFragment fragment;

    public DialogDismissListener(QuestionCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
