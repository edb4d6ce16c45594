/*
 * Binds the fragment_agent_order_file_edit layout, whose RelativeLayout root holds four views.
 * These are a PhotoView from the project's zoomphotoview package, an upload ImageView, a
 * ProgressBar and a PDFView from the barteksc pdfviewer library. inflate builds the tree, and bind
 * checks the four ids in turn. bind returns the binding when all exist and otherwise throws with
 * the missing resource's name.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.zoomphotoview.PhotoView;
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentAgentOrderFileEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivTmApplyOrderImage;

  @NonNull
  public final ImageView ivTmApplyOrderImageUpload;

  @NonNull
  public final ProgressBar pbTmApplyOrderImage;

  @NonNull
  public final PDFView pdfApplyOrderImage;

  public FragmentAgentOrderFileEditBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivTmApplyOrderImage, @NonNull ImageView ivTmApplyOrderImageUpload,
      @NonNull ProgressBar pbTmApplyOrderImage, @NonNull PDFView pdfApplyOrderImage) {
    this.rootView = rootView;
    this.ivTmApplyOrderImage = ivTmApplyOrderImage;
    this.ivTmApplyOrderImageUpload = ivTmApplyOrderImageUpload;
    this.pbTmApplyOrderImage = pbTmApplyOrderImage;
    this.pdfApplyOrderImage = pdfApplyOrderImage;
  }

  /**
   * getRoot narrows its return type to RelativeLayout, so callers can use RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentOrderFileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentOrderFileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the RelativeLayout root that bind casts;
    // attachment, if requested, is done by addView.
    View root = inflater.inflate(R.layout.fragment_agent_order_file_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentOrderFileEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the PhotoView, upload ImageView, ProgressBar, then PDFView; a break leaves
    // id on the failing lookup, so if the ProgressBar and PDFView are both absent the error names
    // pb_tm_apply_order_image.
    missingId: {
      id = R.id.iv_tm_apply_order_image;
      // findChildViewById is generic, so the result is assigned to PhotoView with no explicit
      // cast; a view of another type under this id would fail with ClassCastException at this
      // assignment.
      PhotoView ivTmApplyOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTmApplyOrderImage == null) {
        break missingId;
      }

      id = R.id.iv_tm_apply_order_image_upload;
      ImageView ivTmApplyOrderImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivTmApplyOrderImageUpload == null) {
        break missingId;
      }

      id = R.id.pb_tm_apply_order_image;
      ProgressBar pbTmApplyOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (pbTmApplyOrderImage == null) {
        break missingId;
      }

      id = R.id.pdf_apply_order_image;
      PDFView pdfApplyOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfApplyOrderImage == null) {
        break missingId;
      }

      return new FragmentAgentOrderFileEditBinding((RelativeLayout) rootView, ivTmApplyOrderImage,
          ivTmApplyOrderImageUpload, pbTmApplyOrderImage, pdfApplyOrderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
