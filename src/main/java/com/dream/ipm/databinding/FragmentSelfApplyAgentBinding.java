/*
 * Binds the fragment_self_apply_agent layout, whose root is a ScrollView, to a binding that holds
 * one required Button. inflate inflates the layout and passes the root to bind, which finds the
 * button by ID and builds the binding. If the button is absent, bind throws rather than return a
 * binding with a null field.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentSelfApplyAgentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btSelfApplyGetGoods;

  public FragmentSelfApplyAgentBinding(@NonNull ScrollView rootView,
      @NonNull Button btSelfApplyGetGoods) {
    this.rootView = rootView;
    this.btSelfApplyGetGoods = btSelfApplyGetGoods;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfApplyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfApplyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root, not the parent, reaches bind. addView below
    // attaches it and throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_self_apply_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfApplyAgentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that, after a break, id still holds this value and
      // getResourceName can name it in the exception.
      id = R.id.bt_self_apply_get_goods;
      Button btSelfApplyGetGoods = ViewBindings.findChildViewById(rootView, id);
      if (btSelfApplyGetGoods == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ScrollView.
      return new FragmentSelfApplyAgentBinding((ScrollView) rootView, btSelfApplyGetGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
