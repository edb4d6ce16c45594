/*
 * Inflates the dialog_client_manage_update layout and keeps its root LinearLayout and four
 * children, each looked up once, in final fields. Callers use either inflate overload, which
 * passes the new root to bind, or call bind on an existing view. bind finds each child by ID in a
 * fixed order and throws on the first one that is absent, so a returned binding never has an
 * unresolved field.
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

public final class DialogClientManageUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Despite its iv prefix, this field holds a TextView, matching the type bind requests for
   * iv_client_manage_update_add_client_num; treat it as text, not an image.
   */
  @NonNull
  public final TextView ivClientManageUpdateAddClientNum;

  @NonNull
  public final ImageView ivClientManageUpdateClose;

  @NonNull
  public final TextView tvClientManageUpdateKnow;

  @NonNull
  public final LinearLayout viewClientManageUpdateAddClient;

  public DialogClientManageUpdateBinding(@NonNull LinearLayout root,
      @NonNull TextView ivClientManageUpdateAddClientNum,
      @NonNull ImageView ivClientManageUpdateClose, @NonNull TextView tvClientManageUpdateKnow,
      @NonNull LinearLayout viewClientManageUpdateAddClient) {
    this.root = root;
    this.ivClientManageUpdateAddClientNum = ivClientManageUpdateAddClientNum;
    this.ivClientManageUpdateClose = ivClientManageUpdateClose;
    this.tvClientManageUpdateKnow = tvClientManageUpdateKnow;
    this.viewClientManageUpdateAddClient = viewClientManageUpdateAddClient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogClientManageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the result is a detached root for the
    // caller to place where it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientManageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_client_manage_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientManageUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it still names the view that was
    // not found; the resource name is resolved only on the failure path.
    missingId: {
      id = R.id.iv_client_manage_update_add_client_num;
      TextView ivClientManageUpdateAddClientNum = ViewBindings.findChildViewById(rootView, id);
      if (ivClientManageUpdateAddClientNum == null) {
        break missingId;
      }

      id = R.id.iv_client_manage_update_close;
      ImageView ivClientManageUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClientManageUpdateClose == null) {
        break missingId;
      }

      id = R.id.tv_client_manage_update_know;
      TextView tvClientManageUpdateKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvClientManageUpdateKnow == null) {
        break missingId;
      }

      id = R.id.view_client_manage_update_add_client;
      LinearLayout viewClientManageUpdateAddClient = ViewBindings.findChildViewById(rootView, id);
      if (viewClientManageUpdateAddClient == null) {
        break missingId;
      }

      return new DialogClientManageUpdateBinding((LinearLayout) rootView,
          ivClientManageUpdateAddClientNum, ivClientManageUpdateClose, tvClientManageUpdateKnow,
          viewClientManageUpdateAddClient);
    }
    // getResourceName gives the full package:type/entry form, for example one ending in
    // id/tv_client_manage_update_know if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
