package com.dream.ipm;

import android.view.View;

import com.dream.ipm.profession.EaseCustom.IMChatRowMobileChange;

/**
 * The agree button of a received exchange-contact request in the chat; it answers the request
 * through the row's OnClickAgree.
 */
public class AgreeClickListener implements View.OnClickListener {
    private final IMChatRowMobileChange row;

    public AgreeClickListener(IMChatRowMobileChange row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        row.OnClickAgree();
    }
}
