/*
 * Inflates the dialog_client_manage_first layout and exposes its root LinearLayout, a close icon,
 * two text views and an inner LinearLayout as final fields. inflate creates the hierarchy and
 * hands its root to bind. bind resolves the four children by ID and then builds the binding, so
 * the constructor is reached only once every view has been found. A missing child ends in an
 * exception that names it.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogClientManageFirstBinding implements ViewBinding {
  /**
   * This is the top view passed to bind and returned by getRoot; the four child fields all lie
   * beneath it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivClientManageFirstClose;

  @NonNull
  public final TextView tvClientManageFirstAddClientNum;

  @NonNull
  public final TextView tvClientManageFirstSeeClient;

  @NonNull
  public final LinearLayout viewClientManageFirstAddClientNum;

  public DialogClientManageFirstBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivClientManageFirstClose,
      @NonNull TextView tvClientManageFirstAddClientNum,
      @NonNull TextView tvClientManageFirstSeeClient,
      @NonNull LinearLayout viewClientManageFirstAddClientNum) {
    this.root = root;
    this.ivClientManageFirstClose = ivClientManageFirstClose;
    this.tvClientManageFirstAddClientNum = tvClientManageFirstAddClientNum;
    this.tvClientManageFirstSeeClient = tvClientManageFirstSeeClient;
    this.viewClientManageFirstAddClientNum = viewClientManageFirstAddClientNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogClientManageFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientManageFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the return value pointing at the
    // inflated root, so bind searches the dialog's own hierarchy instead of the parent's.
    View root = inflater.inflate(R.layout.dialog_client_manage_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientManageFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_client_manage_first_close;
      ImageView ivClientManageFirstClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClientManageFirstClose == null) {
        break missingId;
      }

      id = R.id.tv_client_manage_first_add_client_num;
      TextView tvClientManageFirstAddClientNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClientManageFirstAddClientNum == null) {
        break missingId;
      }

      id = R.id.tv_client_manage_first_see_client;
      TextView tvClientManageFirstSeeClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClientManageFirstSeeClient == null) {
        break missingId;
      }

      id = R.id.view_client_manage_first_add_client_num;
      LinearLayout viewClientManageFirstAddClientNum = ViewBindings.findChildViewById(rootView, id);
      if (viewClientManageFirstAddClientNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose top element is another
      // type throws ClassCastException here.
      return new DialogClientManageFirstBinding((LinearLayout) rootView,
          ivClientManageFirstClose, tvClientManageFirstAddClientNum, tvClientManageFirstSeeClient,
          viewClientManageFirstAddClientNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
