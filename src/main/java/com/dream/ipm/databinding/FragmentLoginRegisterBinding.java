/*
 * Gives typed access to the views of the login/register screen. `inflate` builds the view tree
 * from `R.layout.fragment_login_register` and passes it to `bind`, which finds the close image and
 * the main LinearLayout by id and wraps them together with the RelativeLayout root. The root is
 * exposed twice, as `rootView` and as `viewLoginRoot`. Every field is final and set once in the
 * constructor, so a binding always points at the tree it was built from.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentLoginRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoginRegisterClose;

  @NonNull
  public final LinearLayout viewLoginRegisterMain;

  /**
   * This is the same object as `rootView`: `bind` passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout viewLoginRoot;

  public FragmentLoginRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoginRegisterClose, @NonNull LinearLayout viewLoginRegisterMain,
      @NonNull RelativeLayout viewLoginRoot) {
    this.rootView = rootView;
    this.ivLoginRegisterClose = ivLoginRegisterClose;
    this.viewLoginRegisterMain = viewLoginRegisterMain;
    this.viewLoginRoot = viewLoginRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false lets a non-null parent supply layout params while
    // leaving the add to the next step. If `attachToParent` is true and `parent` is null,
    // `addView` below throws a `NullPointerException`.
    View root = inflater.inflate(R.layout.fragment_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginRegisterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, so the first absent id is the one reported. The RelativeLayout
    // cast happens only after both children are found, and it throws `ClassCastException` if the
    // root is another type.
    missingId: {
      id = R.id.iv_login_register_close;
      ImageView ivLoginRegisterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRegisterClose == null) {
        break missingId;
      }

      id = R.id.view_login_register_main;
      LinearLayout viewLoginRegisterMain = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginRegisterMain == null) {
        break missingId;
      }

      RelativeLayout viewLoginRoot = (RelativeLayout) rootView;

      return new FragmentLoginRegisterBinding((RelativeLayout) rootView, ivLoginRegisterClose,
          viewLoginRegisterMain, viewLoginRoot);
    }
    // `getResourceName` turns the numeric id into its full `package:type/name` form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
