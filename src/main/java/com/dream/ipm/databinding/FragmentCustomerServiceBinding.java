/*
 * Binds the fragment_customer_service layout: a LinearLayout root and five LinearLayout children
 * whose ids name email, online, phone, qq and wechat. inflate builds the tree and hands its root
 * to bind. bind resolves the five children by id in that order and returns a binding only when all
 * are found. A missing one ends the lookups with a NullPointerException naming its id.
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

public final class FragmentCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewCustomerServiceEmail;

  @NonNull
  public final LinearLayout viewCustomerServiceOnline;

  @NonNull
  public final LinearLayout viewCustomerServicePhone;

  @NonNull
  public final LinearLayout viewCustomerServiceQq;

  @NonNull
  public final LinearLayout viewCustomerServiceWechat;

  /**
   * Stores whatever it is given without checks; bind is the path that ensures each argument is a
   * non-null view found in the layout.
   */
  public FragmentCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewCustomerServiceEmail,
      @NonNull LinearLayout viewCustomerServiceOnline,
      @NonNull LinearLayout viewCustomerServicePhone, @NonNull LinearLayout viewCustomerServiceQq,
      @NonNull LinearLayout viewCustomerServiceWechat) {
    this.rootView = rootView;
    this.viewCustomerServiceEmail = viewCustomerServiceEmail;
    this.viewCustomerServiceOnline = viewCustomerServiceOnline;
    this.viewCustomerServicePhone = viewCustomerServicePhone;
    this.viewCustomerServiceQq = viewCustomerServiceQq;
    this.viewCustomerServiceWechat = viewCustomerServiceWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attach, giving a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. Attaching is done
    // separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Every child is assigned to a LinearLayout variable, so a view found under one of these ids
    // but of another type fails with ClassCastException on assignment. Example: with email and
    // online present but view_customer_service_phone absent, id holds the phone id when break
    // runs. The message names it, and the qq and wechat ids are never looked up.
    missingId: {
      id = R.id.view_customer_service_email;
      LinearLayout viewCustomerServiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerServiceEmail == null) {
        break missingId;
      }

      id = R.id.view_customer_service_online;
      LinearLayout viewCustomerServiceOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerServiceOnline == null) {
        break missingId;
      }

      id = R.id.view_customer_service_phone;
      LinearLayout viewCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerServicePhone == null) {
        break missingId;
      }

      id = R.id.view_customer_service_qq;
      LinearLayout viewCustomerServiceQq = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerServiceQq == null) {
        break missingId;
      }

      id = R.id.view_customer_service_wechat;
      LinearLayout viewCustomerServiceWechat = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerServiceWechat == null) {
        break missingId;
      }

      return new FragmentCustomerServiceBinding((LinearLayout) rootView, viewCustomerServiceEmail,
          viewCustomerServiceOnline, viewCustomerServicePhone, viewCustomerServiceQq,
          viewCustomerServiceWechat);
    }
    // Reached only through a break, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
