/*
 * Binds the ImageView and WebView of the dialog_similar_detail_info layout to final fields under a
 * LinearLayout root. The inflate overloads feed the inflated root to bind. bind requires both ids
 * to be found before it constructs the binding, and otherwise throws a NullPointerException
 * carrying the missing id's name.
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

public final class DialogSimilarDetailInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogSimilarDetailInfoClose;

  @NonNull
  public final WebView wvDialogSimilarDetailInfoContent;

  public DialogSimilarDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogSimilarDetailInfoClose,
      @NonNull WebView wvDialogSimilarDetailInfoContent) {
    this.rootView = rootView;
    this.ivDialogSimilarDetailInfoClose = ivDialogSimilarDetailInfoClose;
    this.wvDialogSimilarDetailInfoContent = wvDialogSimilarDetailInfoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimilarDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimilarDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_similar_detail_info, parent, false);
    // Reached only when attachToParent is true, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimilarDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_dialog_similar_detail_info_close;
      ImageView ivDialogSimilarDetailInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSimilarDetailInfoClose == null) {
        break missingId;
      }

      // Reached only after the close ImageView was found; if the WebView id is absent, id now
      // holds R.id.wv_dialog_similar_detail_info_content and the message names it.
      id = R.id.wv_dialog_similar_detail_info_content;
      WebView wvDialogSimilarDetailInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (wvDialogSimilarDetailInfoContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown here.
      return new DialogSimilarDetailInfoBinding((LinearLayout) rootView,
          ivDialogSimilarDetailInfoClose, wvDialogSimilarDetailInfoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
