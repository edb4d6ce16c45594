/*
 * Binds the view_home_warn_no_warn_notice layout, whose LinearLayout root contains one required
 * LinearLayout child exposed as a final field. inflate creates the tree, adds it to parent when
 * attachToParent is true, and hands the root to bind. bind finds that child or throws, so an
 * instance it returns has both fields set.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ViewHomeWarnNoWarnNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewHomeNoWarnNoticeAction;

  public ViewHomeWarnNoWarnNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewHomeNoWarnNoticeAction) {
    this.rootView = rootView;
    this.viewHomeNoWarnNoticeAction = viewHomeNoWarnNoticeAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeWarnNoWarnNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeWarnNoWarnNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. A true attachToParent needs a non-null parent
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_home_warn_no_warn_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeWarnNoWarnNoticeBinding bind(@NonNull View rootView) {
    // With a single required child no labelled block is needed: a null lookup throws at once with
    // the child's full resource name.
    int id = R.id.view_home_no_warn_notice_action;
    LinearLayout viewHomeNoWarnNoticeAction = ViewBindings.findChildViewById(rootView, id);
    if (viewHomeNoWarnNoticeAction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ViewHomeWarnNoWarnNoticeBinding((LinearLayout) rootView, viewHomeNoWarnNoticeAction);
  }
}
