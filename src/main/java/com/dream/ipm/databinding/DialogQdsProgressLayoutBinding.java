/*
 * Binds the three views of the dialog_qds_progress_layout layout, two TextViews and a ProgressBar,
 * to final fields beneath a LinearLayout root. Either inflate overload inflates the resource and
 * hands the root to bind. bind finds each view by id and constructs the binding only when all
 * three exist; otherwise it throws with the missing view's name.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogQdsProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commonDialogTitleTv;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progress;

  public DialogQdsProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonDialogTitleTv, @NonNull TextView percentage,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.commonDialogTitleTv = commonDialogTitleTv;
    this.percentage = percentage;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQdsProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQdsProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and attached afterwards only on request, so
    // attachToParent set with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_qds_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQdsProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Worked case: if common_dialog_title_tv is found but percentage is not, id holds
      // R.id.percentage at the break, progress is never looked up, and the message names
      // percentage.
      id = R.id.common_dialog_title_tv;
      TextView commonDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogQdsProgressLayoutBinding((LinearLayout) rootView, commonDialogTitleTv,
          percentage, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
