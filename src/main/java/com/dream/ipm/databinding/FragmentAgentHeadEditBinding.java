/*
 * Binds the fragment_agent_head_edit layout to typed final fields. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id. bind returns a binding only when
 * every lookup succeeds and otherwise throws, naming the first id it could not find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAgentHeadEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btSaveAgentHead;

  @NonNull
  public final ImageView ivAgentInfoHead;

  public FragmentAgentHeadEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSaveAgentHead, @NonNull ImageView ivAgentInfoHead) {
    this.rootView = rootView;
    this.btSaveAgentHead = btSaveAgentHead;
    this.ivAgentInfoHead = ivAgentInfoHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentHeadEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentHeadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; addView does the
    // attaching, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_agent_head_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentHeadEditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just tried; bt_save_agent_head is
    // checked first, so if both views are absent the message names it.
    missingId: {
      id = R.id.bt_save_agent_head;
      Button btSaveAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (btSaveAgentHead == null) {
        break missingId;
      }

      id = R.id.iv_agent_info_head;
      ImageView ivAgentInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentInfoHead == null) {
        break missingId;
      }

      return new FragmentAgentHeadEditBinding((LinearLayout) rootView, btSaveAgentHead,
          ivAgentInfoHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
