/*
 * Inflates the dialog_first_create_name layout and binds its RelativeLayout root and a single
 * child View. With only one required view, bind checks it directly instead of using a labelled
 * block. If that view is absent, bind throws a NullPointerException naming view_action.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogFirstCreateNameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View viewAction;

  public DialogFirstCreateNameBinding(@NonNull RelativeLayout rootView, @NonNull View viewAction) {
    this.rootView = rootView;
    this.viewAction = viewAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstCreateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstCreateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that root is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.dialog_first_create_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstCreateNameBinding bind(@NonNull View rootView) {
    // The only lookup. No cast is needed, since the field is a plain View.
    int id = R.id.view_action;
    View viewAction = ViewBindings.findChildViewById(rootView, id);
    if (viewAction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout for this cast to succeed.
    return new DialogFirstCreateNameBinding((RelativeLayout) rootView, viewAction);
  }
}
