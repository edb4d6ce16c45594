/*
 * Binds the fragment_show_pdf_file layout, whose root is a FrameLayout, to a ProgressBar and a
 * PDFView from the pdfviewer library. inflate inflates the layout and passes its root to bind.
 * bind looks up the progress bar first, then the PDF view, and builds the binding only when both
 * exist. Otherwise it throws and names the first ID that was absent.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentShowPdfFileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbDownloadFile;

  @NonNull
  public final PDFView pdfFileView;

  public FragmentShowPdfFileBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbDownloadFile, @NonNull PDFView pdfFileView) {
    this.rootView = rootView;
    this.pbDownloadFile = pbDownloadFile;
    this.pdfFileView = pdfFileView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowPdfFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowPdfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root goes to bind and addView below attaches it. addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_pdf_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowPdfFileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Looked up first, so if both views are absent the exception names pb_download_file.
      id = R.id.pb_download_file;
      ProgressBar pbDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadFile == null) {
        break missingId;
      }

      id = R.id.pdf_file_view;
      PDFView pdfFileView = ViewBindings.findChildViewById(rootView, id);
      if (pdfFileView == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a FrameLayout.
      return new FragmentShowPdfFileBinding((FrameLayout) rootView, pbDownloadFile, pdfFileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
