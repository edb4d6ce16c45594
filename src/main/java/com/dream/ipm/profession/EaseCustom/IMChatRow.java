/*
 * A text chat row that hides the acked indicator after setup, plus static helpers that classify
 * messages by their string extension attributes. getMessageType maps the "qds_ext_action"
 * attribute and the message direction to one of six codes from 1 to 6, or 0 when none applies.
 * isMobileChange and isEmailChange test the "qds_ext" attribute instead. MESSAGE_EXT_BEGIN and
 * MESSAGE_EXT_END bound the codes, and getMessageTypeCount derives their count from those bounds.
 */
package com.dream.ipm.profession.EaseCustom;

import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.exceptions.HyphenateException;

public class IMChatRow extends EaseChatRowText {

    public static final int MESSAGE_EXT_BEGIN = 1;

    public static final int MESSAGE_EXT_CHANGE_REQUEST_SEND = 1;
    public static final int MESSAGE_EXT_CHANGE_REQUEST_RECV = 2;
    public static final int MESSAGE_EXT_CHANGE_RESPONSE_AGREE_SEND = 3;
    public static final int MESSAGE_EXT_CHANGE_RESPONSE_AGREE_RECV = 4;
    public static final int MESSAGE_EXT_CHANGE_RESPONSE_REJECT_SEND = 5;
    public static final int MESSAGE_EXT_CHANGE_RESPONSE_REJECT_RECV = 6;

    /**
     * Exclusive upper bound: the codes run from BEGIN (1) up to END minus one (6).
     */
    public static final int MESSAGE_EXT_END = 7;

    protected EaseChatFragment mChatFragment;

    public IMChatRow(EaseChatFragment fragment, EMMessage message, int position, BaseAdapter adapter) {
        super(fragment.getContext(), message, position, adapter);
        mChatFragment = fragment;
    }

    @Override
    public void onInflateView() {
        super.onInflateView();
    }

    @Override
    public void onFindViewById() {
        super.onFindViewById();
    }


    @Override
    public void onUpdateView() {
        super.onUpdateView();
    }

    @Override
    public void onSetUpView() {
        super.onSetUpView();
        // The indicator is hidden only when the base class has supplied the view; a null view is
        // skipped.
        if (ackedView != null) {
            ackedView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBubbleClick() {
        super.onBubbleClick();
    }

    public static int getMessageType(EMMessage message){
        // Stays 0 for non-text messages, a missing attribute, an unrecognised action, or a
        // direction other than SEND or RECEIVE.
        int type = 0;
        if(message.getType() == EMMessage.Type.TXT){
            String action = "";
            // A missing attribute throws; the exception is swallowed, so action keeps its initial
            // value and matches none of the three branches.
            try {
                action = message.getStringAttribute("qds_ext_action");
            } catch (HyphenateException e) {
            }

            // For example, "response_agree" on a sent message gives 3 and on a received one gives
            // 4.
            if(action.equals("request")){
                if(message.direct() == EMMessage.Direct.SEND){
                    type = MESSAGE_EXT_CHANGE_REQUEST_SEND;
                }else if(message.direct() == EMMessage.Direct.RECEIVE){
                    type = MESSAGE_EXT_CHANGE_REQUEST_RECV;
                }
            }else if(action.equals("response_agree")){
                if(message.direct() == EMMessage.Direct.SEND){
                    type = MESSAGE_EXT_CHANGE_RESPONSE_AGREE_SEND;
                }else if(message.direct() == EMMessage.Direct.RECEIVE){
                    type = MESSAGE_EXT_CHANGE_RESPONSE_AGREE_RECV;
                }
            }else if(action.equals("response_reject")){
                if(message.direct() == EMMessage.Direct.SEND){
                    type = MESSAGE_EXT_CHANGE_RESPONSE_REJECT_SEND;
                }else if(message.direct() == EMMessage.Direct.RECEIVE){
                    type = MESSAGE_EXT_CHANGE_RESPONSE_REJECT_RECV;
                }
            }
        }

        return type;
    }

    public static boolean isMobileChange(EMMessage message){
        try {
            // A missing attribute lands in the catch and counts as not a mobile change.
            String ext = message.getStringAttribute("qds_ext");
            return ext.equals("mobile");
        } catch (HyphenateException e) {
            return false;
        }
    }

    public static boolean isEmailChange(EMMessage message){
        try {
            String ext = message.getStringAttribute("qds_ext");
            return ext.equals("email");
        } catch (HyphenateException e) {
            return false;
        }
    }

    public static int getMessageTypeCount(){
        // 7 - 1 = 6, the number of non-zero codes getMessageType can return.
        return MESSAGE_EXT_END - MESSAGE_EXT_BEGIN;
    }
}
