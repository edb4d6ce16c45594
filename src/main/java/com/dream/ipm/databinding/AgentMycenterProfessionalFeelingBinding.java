/*
 * Binds the agent_mycenter_professional_feeling layout, which requires an EditText and a TextView
 * under a LinearLayout root. inflate loads the layout and calls bind. bind looks up the EditText
 * first, then the TextView, and throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class AgentMycenterProfessionalFeelingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText etProfessonFeeling;

  @NonNull
  public final TextView tvFeelingTextNum;

  public AgentMycenterProfessionalFeelingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProfessonFeeling, @NonNull TextView tvFeelingTextNum) {
    this.root = rootView;
    this.etProfessonFeeling = etProfessonFeeling;
    this.tvFeelingTextNum = tvFeelingTextNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgentMycenterProfessionalFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentMycenterProfessionalFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params; attaching is done by addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.agent_mycenter_professional_feeling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentMycenterProfessionalFeelingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_professon_feeling;
      // The generic lookup casts its result to EditText, so a view of another class here throws
      // ClassCastException rather than the missing-view error.
      EditText etProfessonFeeling = ViewBindings.findChildViewById(rootView, id);
      if (etProfessonFeeling == null) {
        break missingId;
      }

      id = R.id.tv_feeling_text_num;
      TextView tvFeelingTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelingTextNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new AgentMycenterProfessionalFeelingBinding((LinearLayout) rootView,
          etProfessonFeeling, tvFeelingTextNum);
    }
    // Example: if only tv_feeling_text_num is absent, id was last set to it, so the message ends
    // with <package>:id/tv_feeling_text_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
