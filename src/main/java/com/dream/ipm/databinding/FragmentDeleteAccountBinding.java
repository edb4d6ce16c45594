/*
 * Binds the fragment_delete_account layout: a LinearLayout root, an ImageView, a TextView and a
 * LinearLayout child, each found by id. Both inflate methods build the tree and call bind. bind
 * looks the three children up in a fixed order and returns a binding holding them only when all
 * three are present. Otherwise it throws a NullPointerException that names the first missing id.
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

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreeDeleteAccountStatus;

  @NonNull
  public final TextView tvDeleteAccountNext;

  @NonNull
  public final LinearLayout viewAgreeDeleteAccount;

  public FragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgreeDeleteAccountStatus, @NonNull TextView tvDeleteAccountNext,
      @NonNull LinearLayout viewAgreeDeleteAccount) {
    this.rootView = rootView;
    this.ivAgreeDeleteAccountStatus = ivAgreeDeleteAccountStatus;
    this.tvDeleteAccountNext = tvDeleteAccountNext;
    this.viewAgreeDeleteAccount = viewAgreeDeleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_agree_delete_account_status and tv_delete_account_next resolve but
    // view_agree_delete_account does not, id still holds view_agree_delete_account at the break,
    // so the message names it.
    missingId: {
      id = R.id.iv_agree_delete_account_status;
      ImageView ivAgreeDeleteAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeDeleteAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_next;
      TextView tvDeleteAccountNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountNext == null) {
        break missingId;
      }

      id = R.id.view_agree_delete_account;
      LinearLayout viewAgreeDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreeDeleteAccount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentDeleteAccountBinding((LinearLayout) rootView, ivAgreeDeleteAccountStatus,
          tvDeleteAccountNext, viewAgreeDeleteAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
