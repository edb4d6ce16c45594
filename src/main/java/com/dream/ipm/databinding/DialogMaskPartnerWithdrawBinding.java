/*
 * Wraps the dialog_mask_partner_withdraw layout around its LinearLayout root and one ImageView
 * child, iv_mask_partner_withdraw_i_know. inflate creates the tree, and bind looks up that child
 * and builds the instance or throws with its resource name.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogMaskPartnerWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivMaskPartnerWithdrawIKnow;

  /**
   * Stores both views unchecked; only bind verifies the child was found.
   */
  public DialogMaskPartnerWithdrawBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivMaskPartnerWithdrawIKnow) {
    this.root = root;
    this.ivMaskPartnerWithdrawIKnow = ivMaskPartnerWithdrawIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMaskPartnerWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaskPartnerWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params; false makes the inflater return that
    // root instead of parent.
    View root = inflater.inflate(R.layout.dialog_mask_partner_withdraw, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaskPartnerWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_mask_partner_withdraw_i_know;
      // With only one required child, a null here is the only way the block is left early, so the
      // error always names this id.
      ImageView ivMaskPartnerWithdrawIKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskPartnerWithdrawIKnow == null) {
        break missingId;
      }

      return new DialogMaskPartnerWithdrawBinding((LinearLayout) rootView,
          ivMaskPartnerWithdrawIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
