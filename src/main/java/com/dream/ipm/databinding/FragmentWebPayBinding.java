/*
 * Exposes the fragment_web_pay layout through typed fields: a LinearLayout root holding an
 * ImageView, a plain View and a WebView. inflate builds the tree and hands its root to bind. bind
 * looks up the three children by id and builds the binding, throwing with the resource name of the
 * first one it cannot find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentWebPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final ImageView ivWebPayBarBack;

  @NonNull
  public final View vieWebPayStatusBarPlace;

  @NonNull
  public final WebView webView;

  public FragmentWebPayBinding(@NonNull LinearLayout rootLinearLayout,
      @NonNull ImageView ivWebPayBarBack, @NonNull View vieWebPayStatusBarPlace,
      @NonNull WebView webView) {
    this.rootLinearLayout = rootLinearLayout;
    this.ivWebPayBarBack = ivWebPayBarBack;
    this.vieWebPayStatusBarPlace = vieWebPayStatusBarPlace;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  @NonNull
  public static FragmentWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPayBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.iv_web_pay_bar_back;
      ImageView ivWebPayBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebPayBarBack == null) {
        break missingId;
      }

      id = R.id.vie_web_pay_status_bar_place;
      // This lookup asks only for a View, so any widget type placed under
      // vie_web_pay_status_bar_place satisfies it.
      View vieWebPayStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (vieWebPayStatusBarPlace == null) {
        break missingId;
      }

      // The WebView is looked up last. If it and an earlier view are both missing, the error names
      // the earlier one.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here. A different root element fails with a
      // ClassCastException.
      return new FragmentWebPayBinding((LinearLayout) rootView, ivWebPayBarBack,
          vieWebPayStatusBarPlace, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
