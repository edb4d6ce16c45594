/*
 * Holds the fragment_agent_abnormal layout's LinearLayout root and its one required TextView;
 * inflate creates the layout and hands the root to bind, which finds that TextView or throws
 * before any instance exists.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAgentAbnormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAgentAbnormalCall;

  public FragmentAgentAbnormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgentAbnormalCall) {
    this.rootView = rootView;
    this.tvAgentAbnormalCall = tvAgentAbnormalCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_abnormal, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentAbnormalBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block, so a failed lookup throws right here
    // and names tv_agent_abnormal_call.
    int id = R.id.tv_agent_abnormal_call;
    TextView tvAgentAbnormalCall = ViewBindings.findChildViewById(rootView, id);
    if (tvAgentAbnormalCall == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a LinearLayout root; any other root class throws ClassCastException.
    return new FragmentAgentAbnormalBinding((LinearLayout) rootView, tvAgentAbnormalCall);
  }
}
