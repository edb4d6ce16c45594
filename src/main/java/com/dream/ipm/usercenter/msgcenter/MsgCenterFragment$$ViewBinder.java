/*
 * Attaches four views from the message-center fragment's layout to its fields and later clears
 * them. bind looks up each id in source and casts the view to the field's declared type, and
 * unbind sets the same four fields back to null.
 */
package com.dream.ipm.usercenter.msgcenter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.hyphenate.easeui.widget.EaseConversationList;

public class MsgCenterFragment$$ViewBinder<T extends MsgCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source. The quoted text names the field in
    // that failure message.
    view = finder.findRequiredView(source, R.id.btn_msg_system_num, "field 'btnMsgSystemNum'");
    target.btnMsgSystemNum = finder.castView(view, R.id.btn_msg_system_num, "field 'btnMsgSystemNum'");
    view = finder.findRequiredView(source, R.id.text_msg_num, "field 'textMsgNum'");
    target.textMsgNum = finder.castView(view, R.id.text_msg_num, "field 'textMsgNum'");
    view = finder.findRequiredView(source, R.id.layout_msg_center_system, "field 'layoutMsgSystem'");
    target.layoutMsgSystem = finder.castView(view, R.id.layout_msg_center_system, "field 'layoutMsgSystem'");
    // The conversation list sits under the plain id list rather than under a message-center id.
    view = finder.findRequiredView(source, R.id.list, "field 'conversationListView'");
    target.conversationListView = finder.castView(view, R.id.list, "field 'conversationListView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields means the fragment keeps no view references once its view is gone.
    target.btnMsgSystemNum = null;
    target.textMsgNum = null;
    target.layoutMsgSystem = null;
    target.conversationListView = null;
  }
}
