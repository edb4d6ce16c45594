/*
 * Gives typed access to the fragment_unbind_success layout: a LinearLayout root with two
 * LinearLayout children, viewRebindQq and viewRebindWechat. The inflate overloads create the tree
 * from the layout resource and delegate to bind. bind finds both children by id and builds the
 * binding, or throws naming the first child it could not find.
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

public final class FragmentUnbindSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final LinearLayout viewRebindQq;

  @NonNull
  public final LinearLayout viewRebindWechat;

  public FragmentUnbindSuccessBinding(@NonNull LinearLayout rootLinearLayout,
      @NonNull LinearLayout viewRebindQq, @NonNull LinearLayout viewRebindWechat) {
    this.rootLinearLayout = rootLinearLayout;
    this.viewRebindQq = viewRebindQq;
    this.viewRebindWechat = viewRebindWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  @NonNull
  public static FragmentUnbindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root stays unattached and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnbindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unbind_success, parent, false);
    // addView is called on parent here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnbindSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.view_rebind_qq;
      LinearLayout viewRebindQq = ViewBindings.findChildViewById(rootView, id);
      if (viewRebindQq == null) {
        break missingId;
      }

      id = R.id.view_rebind_wechat;
      LinearLayout viewRebindWechat = ViewBindings.findChildViewById(rootView, id);
      if (viewRebindWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the field type. A layout with another root
      // element would fail at this cast.
      return new FragmentUnbindSuccessBinding((LinearLayout) rootView, viewRebindQq,
          viewRebindWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
