/*
 * Holds typed references to the views of the agent_mycenter_work_resume_edit layout under its
 * LinearLayout root: a save button, three EditTexts and three TextViews. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each child by resource id in a fixed order and
 * builds the object only when every one is present; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class AgentMycenterWorkResumeEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btAgentResumeEditSave;

  @NonNull
  public final EditText etComName;

  @NonNull
  public final EditText etWhatJob;

  @NonNull
  public final EditText etWorkDescript;

  @NonNull
  public final TextView tvHideWorkResumeNotice;

  @NonNull
  public final TextView workTimeEnd;

  @NonNull
  public final TextView workTimeStart;

  /**
   * Stores the given views without checking them; bind is the path that ensures each argument is
   * non-null and found under the same root.
   */
  public AgentMycenterWorkResumeEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAgentResumeEditSave, @NonNull EditText etComName,
      @NonNull EditText etWhatJob, @NonNull EditText etWorkDescript,
      @NonNull TextView tvHideWorkResumeNotice, @NonNull TextView workTimeEnd,
      @NonNull TextView workTimeStart) {
    this.rootView = rootView;
    this.btAgentResumeEditSave = btAgentResumeEditSave;
    this.etComName = etComName;
    this.etWhatJob = etWhatJob;
    this.etWorkDescript = etWorkDescript;
    this.tvHideWorkResumeNotice = tvHideWorkResumeNotice;
    this.workTimeEnd = workTimeEnd;
    this.workTimeStart = workTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentMycenterWorkResumeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentMycenterWorkResumeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters, and attaching is
    // done by hand below; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.agent_mycenter_work_resume_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentMycenterWorkResumeEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the view that was not
    // found; checks run in the order written, e.g. if both et_com_name and work_time_end are
    // absent, et_com_name is the one reported.
    missingId: {
      id = R.id.bt_agent_resume_edit_save;
      Button btAgentResumeEditSave = ViewBindings.findChildViewById(rootView, id);
      if (btAgentResumeEditSave == null) {
        break missingId;
      }

      id = R.id.et_com_name;
      EditText etComName = ViewBindings.findChildViewById(rootView, id);
      if (etComName == null) {
        break missingId;
      }

      id = R.id.et_what_job;
      EditText etWhatJob = ViewBindings.findChildViewById(rootView, id);
      if (etWhatJob == null) {
        break missingId;
      }

      id = R.id.et_work_descript;
      EditText etWorkDescript = ViewBindings.findChildViewById(rootView, id);
      if (etWorkDescript == null) {
        break missingId;
      }

      id = R.id.tv_hide_work_resume_notice;
      TextView tvHideWorkResumeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvHideWorkResumeNotice == null) {
        break missingId;
      }

      id = R.id.work_time_end;
      TextView workTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEnd == null) {
        break missingId;
      }

      id = R.id.work_time_start;
      TextView workTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (workTimeStart == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new AgentMycenterWorkResumeEditBinding((LinearLayout) rootView, btAgentResumeEditSave,
          etComName, etWhatJob, etWorkDescript, tvHideWorkResumeNotice, workTimeEnd,
          workTimeStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
