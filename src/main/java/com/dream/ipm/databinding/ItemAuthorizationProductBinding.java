/*
 * Binds the item_authorization_product layout, whose root is itself a single TextView, so there
 * are no children to look up. bind casts the given view and stores the same object as both
 * rootView and tvAuthorizationProductOption.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class ItemAuthorizationProductBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvAuthorizationProductOption;

  /**
   * Both arguments are expected to be the same TextView when called from bind; the constructor
   * does not enforce this.
   */
  public ItemAuthorizationProductBinding(@NonNull TextView rootView,
      @NonNull TextView tvAuthorizationProductOption) {
    this.rootView = rootView;
    this.tvAuthorizationProductOption = tvAuthorizationProductOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorizationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView root is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_authorization_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorizationProductBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException named rootView, before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the option view; a root that is not a TextView throws a ClassCastException here.
    TextView tvAuthorizationProductOption = (TextView) rootView;

    return new ItemAuthorizationProductBinding((TextView) rootView, tvAuthorizationProductOption);
  }
}
