/*
 * Binds the fragment_set_pay_password layout to typed fields. These are two EditTexts, two
 * ImageViews, a confirm TextView and two row LinearLayouts, each paired as one and two. inflate
 * inflates the layout and passes its root to bind. bind looks up the seven children in a fixed
 * order and passes them, with the LinearLayout root, to the constructor. If any child is absent,
 * bind throws and names the first ID it could not find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentSetPayPasswordBinding implements ViewBinding {
  /**
   * bind casts whatever root it is given to LinearLayout, so a tree with another root type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSetPayPasswordOne;

  @NonNull
  public final EditText etSetPayPasswordTwo;

  @NonNull
  public final ImageView ivSetPayPasswordOne;

  @NonNull
  public final ImageView ivSetPayPasswordTwo;

  @NonNull
  public final TextView tvSetPayPasswordConfirm;

  @NonNull
  public final LinearLayout viewSetPayPasswordOne;

  @NonNull
  public final LinearLayout viewSetPayPasswordTwo;

  /**
   * Stores the views as given, with no null checks. Only bind checks that each view exists.
   */
  public FragmentSetPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSetPayPasswordOne, @NonNull EditText etSetPayPasswordTwo,
      @NonNull ImageView ivSetPayPasswordOne, @NonNull ImageView ivSetPayPasswordTwo,
      @NonNull TextView tvSetPayPasswordConfirm, @NonNull LinearLayout viewSetPayPasswordOne,
      @NonNull LinearLayout viewSetPayPasswordTwo) {
    this.rootView = rootView;
    this.etSetPayPasswordOne = etSetPayPasswordOne;
    this.etSetPayPasswordTwo = etSetPayPasswordTwo;
    this.ivSetPayPasswordOne = ivSetPayPasswordOne;
    this.ivSetPayPasswordTwo = ivSetPayPasswordTwo;
    this.tvSetPayPasswordConfirm = tvSetPayPasswordConfirm;
    this.viewSetPayPasswordOne = viewSetPayPasswordOne;
    this.viewSetPayPasswordTwo = viewSetPayPasswordTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is false, so the returned view is
    // this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_set_pay_password, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPayPasswordBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it holds the ID whose view was not
    // found.
    int id;
    // Any break skips the return and lands on the throw below. Only a run where all seven lookups
    // succeed builds the binding.
    missingId: {
      id = R.id.et_set_pay_password_one;
      // A view that has this ID but is not an EditText fails with ClassCastException on this
      // assignment, not with the missing-ID message.
      EditText etSetPayPasswordOne = ViewBindings.findChildViewById(rootView, id);
      if (etSetPayPasswordOne == null) {
        break missingId;
      }

      id = R.id.et_set_pay_password_two;
      EditText etSetPayPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (etSetPayPasswordTwo == null) {
        break missingId;
      }

      id = R.id.iv_set_pay_password_one;
      ImageView ivSetPayPasswordOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPayPasswordOne == null) {
        break missingId;
      }

      id = R.id.iv_set_pay_password_two;
      ImageView ivSetPayPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPayPasswordTwo == null) {
        break missingId;
      }

      id = R.id.tv_set_pay_password_confirm;
      TextView tvSetPayPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPayPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.view_set_pay_password_one;
      LinearLayout viewSetPayPasswordOne = ViewBindings.findChildViewById(rootView, id);
      if (viewSetPayPasswordOne == null) {
        break missingId;
      }

      id = R.id.view_set_pay_password_two;
      LinearLayout viewSetPayPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSetPayPasswordTwo == null) {
        break missingId;
      }

      return new FragmentSetPayPasswordBinding((LinearLayout) rootView, etSetPayPasswordOne,
          etSetPayPasswordTwo, ivSetPayPasswordOne, ivSetPayPasswordTwo, tvSetPayPasswordConfirm,
          viewSetPayPasswordOne, viewSetPayPasswordTwo);
    }
    // Example: if both EditTexts are found but iv_set_pay_password_one is not, id holds
    // R.id.iv_set_pay_password_one. The message then names that resource, and the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
