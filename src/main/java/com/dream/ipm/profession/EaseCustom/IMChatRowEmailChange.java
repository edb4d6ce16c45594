/*
 * Reuses the mobile-change row for an email exchange. It swaps the icon to the email drawable
 * after the parent has handled the text, routes reject to the fragment's email reply, leaves agree
 * doing nothing, and supplies its own action label.
 */
package com.dream.ipm.profession.EaseCustom;

import android.view.View;
import android.widget.BaseAdapter;

import com.dream.ipm.R;
import com.dream.ipm.profession.IMFragment;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;

public class IMChatRowEmailChange extends IMChatRowMobileChange {

    public IMChatRowEmailChange(EaseChatFragment fragment, EMMessage message, int position, BaseAdapter adapter) {
        super(fragment, message, position, adapter);
    }

    @Override
    public void handleTextMessage() {
        super.handleTextMessage();
        View view = findViewById(R.id.icon_tel);
        // The icon view is looked up only after the parent's handling, and the swap is skipped if
        // this layout lacks it.
        if(view != null){
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.email_icon_white));
            view.invalidate();
        }
    }

    @Override
    public void OnClickReject(){
        // Only an IMFragment host receives the reply; with any other fragment the click does
        // nothing.
        if(mChatFragment instanceof IMFragment){
            IMFragment fragment = (IMFragment) mChatFragment;
            fragment.sendEmailResponseReject();
        }
    }

    @Override
    public void OnClickAgree(){}

    @Override
    protected String getAction() {
        return "交换邮箱";
    }
}
