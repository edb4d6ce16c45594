package com.dream.ipm;

import android.view.View;

import com.dream.ipm.profession.EaseCustom.IMChatRowMobileChange;

/**
 * The reject button of a received exchange-contact request in the chat; it answers the request
 * through the row's OnClickReject.
 */
public class RejectClickListener implements View.OnClickListener {
    private final IMChatRowMobileChange row;

    public RejectClickListener(IMChatRowMobileChange row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        row.OnClickReject();
    }
}
