/*
 * Connects AgentDetailFragment's bound fields and click handlers to the views of its inflated
 * layout. bind fills four fields and puts close, serve and chat listeners on the buttons. unbind,
 * reached through ButterKnife.unbind when the fragment's view is destroyed, clears the fields
 * again.
 */
package com.dream.ipm.profession;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.CloseClickListener2;
import com.dream.ipm.ServeClickListener;
import com.dream.ipm.ChatClickListener;

public class AgentDetailFragment$$ViewBinder<T extends AgentDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field or method if the id is absent
    // from the layout, so a missing view shows up at bind time instead of as a later null.
    view = finder.findRequiredView(source, R.id.view_agent_status_bar_place, "field 'viewAgentStatusBarPlace'");
    target.viewAgentStatusBarPlace = view;

    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");

    view = finder.findRequiredView(source, R.id.icon_message, "field 'mViewMessages'");
    target.mViewMessages = view;

    view = finder.findRequiredView(source, R.id.message_count, "field 'mTvMessageCount'");
    target.mTvMessageCount = finder.castView(view, R.id.message_count, "field 'mTvMessageCount'");

    // Each listener gets this binder and the target fragment; the quoted method name is used only
    // in the error text if the button is missing.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'OnClickClose'");
    view.setOnClickListener(new CloseClickListener2(this, target));

    view = finder.findRequiredView(source, R.id.btn_serve, "method 'OnClickServe'");
    view.setOnClickListener(new ServeClickListener(this, target));

    view = finder.findRequiredView(source, R.id.btn_chat, "method 'OnClickChat'");
    view.setOnClickListener(new ChatClickListener(this, target));

  }

  /**
   * Only the four fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.viewAgentStatusBarPlace = null;
    target.mListView = null;
    target.mViewMessages = null;
    target.mTvMessageCount = null;

  }
}
