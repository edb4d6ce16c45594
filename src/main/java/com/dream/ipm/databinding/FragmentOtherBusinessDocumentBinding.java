/*
 * Binds the five child views of the fragment_other_business_document layout (a PDF viewer, a
 * progress bar, two text actions and their container) to typed fields on a LinearLayout root. The
 * inflate overloads inflate that layout and pass the root to bind. bind looks up each child by id
 * and either builds the binding or throws for the first one missing; getRoot then returns the
 * root.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentOtherBusinessDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A view class from an external PDF viewer library, bound like the others, so the layout must
   * declare this class or a subclass under pdf_file_view.
   */
  @NonNull
  public final PDFView pdfFileView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDocumentActionCancel;

  @NonNull
  public final TextView tvDocumentActionConfirm;

  @NonNull
  public final LinearLayout viewDocumentAction;

  public FragmentOtherBusinessDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull PDFView pdfFileView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDocumentActionCancel, @NonNull TextView tvDocumentActionConfirm,
      @NonNull LinearLayout viewDocumentAction) {
    this.rootView = rootView;
    this.pdfFileView = pdfFileView;
    this.progressBar = progressBar;
    this.tvDocumentActionCancel = tvDocumentActionCancel;
    this.tvDocumentActionConfirm = tvDocumentActionConfirm;
    this.viewDocumentAction = viewDocumentAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBusinessDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBusinessDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step and only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_other_business_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBusinessDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent id, which stays in id for the
    // message below.
    missingId: {
      id = R.id.pdf_file_view;
      PDFView pdfFileView = ViewBindings.findChildViewById(rootView, id);
      if (pdfFileView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_document_action_cancel;
      TextView tvDocumentActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentActionCancel == null) {
        break missingId;
      }

      id = R.id.tv_document_action_confirm;
      TextView tvDocumentActionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentActionConfirm == null) {
        break missingId;
      }

      id = R.id.view_document_action;
      LinearLayout viewDocumentAction = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentAction == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type fails with ClassCastException
      // even when all five children were found.
      return new FragmentOtherBusinessDocumentBinding((LinearLayout) rootView, pdfFileView,
          progressBar, tvDocumentActionCancel, tvDocumentActionConfirm, viewDocumentAction);
    }
    // Reports the missing view by its full resource name. For example, a layout without the
    // progress bar yields a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
