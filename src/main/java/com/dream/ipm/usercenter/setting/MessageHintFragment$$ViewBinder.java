/*
 * Binds the message-notification screen's status text and detail toggle to MessageHintFragment's
 * fields. bind finds each required view by id, then casts it into the field's type. unbind nulls
 * both fields again.
 */
package com.dream.ipm.usercenter.setting;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class MessageHintFragment$$ViewBinder<T extends MessageHintFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.setting_msghhint_text_msg_notify_swith_status, "field 'textMsgNotifySwithStatus'");
        target.textMsgNotifySwithStatus = finder.castView(view, R.id.setting_msghhint_text_msg_notify_swith_status, "field 'textMsgNotifySwithStatus'");
        view = finder.findRequiredView(source, R.id.setting_newmsg_hint_msg_detail_switch, "field 'toggleMsgDetailSwitch'");
        target.toggleMsgDetailSwitch = finder.castView(view, R.id.setting_newmsg_hint_msg_detail_switch, "field 'toggleMsgDetailSwitch'");
    }

    /**
     * Clears exactly the two fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.textMsgNotifySwithStatus = null;
        target.toggleMsgDetailSwitch = null;
    }
}
