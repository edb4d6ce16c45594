/*
 * Holds typed references to the business search layout's views: a back image, a title text, a
 * status bar view and a web view under a FrameLayout root. Both inflate overloads lead to bind,
 * which finds each child by id and builds the instance. If any view is absent, bind throws instead
 * of returning a partial binding.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentBusinessSearchBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot, so this is the view a caller places on screen.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBusinessSearchBack;

  @NonNull
  public final TextView tvBusinessSearchTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final WebView webView;

  public FragmentBusinessSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBusinessSearchBack, @NonNull TextView tvBusinessSearchTitle,
      @NonNull View viewStatusBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBusinessSearchBack = ivBusinessSearchBack;
    this.tvBusinessSearchTitle = tvBusinessSearchTitle;
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets layout parameters from it, while
   * attaching is left to the explicit addView below.
   */
  @NonNull
  public static FragmentBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_business_search, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still
    // holding the id whose lookup came back null.
    missingId: {
      id = R.id.iv_business_search_back;
      ImageView ivBusinessSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessSearchBack == null) {
        break missingId;
      }

      id = R.id.tv_business_search_title;
      TextView tvBusinessSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessSearchTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout, or a ClassCastException
      // follows.
      return new FragmentBusinessSearchBinding((FrameLayout) rootView, ivBusinessSearchBack,
          tvBusinessSearchTitle, viewStatusBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
