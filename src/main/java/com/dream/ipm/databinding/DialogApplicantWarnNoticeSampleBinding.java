/*
 * Holds typed references to the views of the dialog_applicant_warn_notice_sample layout: a
 * LinearLayout root, an ImageView and a PhotoView. A caller either lets inflate build the layout,
 * which then hands the new root to bind, or passes an existing root straight to bind. bind looks
 * up both children by id and returns a new instance, or throws if either child is absent. All
 * fields are final, so an instance stays tied to the one view tree it was bound to.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.zoomphotoview.PhotoView;

public final class DialogApplicantWarnNoticeSampleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogApplicantWarnNoticeSampleClose;

  @NonNull
  public final PhotoView ivDialogApplicantWarnNoticeSampleContent;

  public DialogApplicantWarnNoticeSampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogApplicantWarnNoticeSampleClose,
      @NonNull PhotoView ivDialogApplicantWarnNoticeSampleContent) {
    this.rootView = rootView;
    this.ivDialogApplicantWarnNoticeSampleClose = ivDialogApplicantWarnNoticeSampleClose;
    this.ivDialogApplicantWarnNoticeSampleContent = ivDialogApplicantWarnNoticeSampleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplicantWarnNoticeSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplicantWarnNoticeSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root.
    // attachToRoot is false, so the check below alone decides attachment. attachToParent true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_applicant_warn_notice_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplicantWarnNoticeSampleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the first view not found. For
    // example, if the close image is found but the content view is not, the message names
    // iv_dialog_applicant_warn_notice_sample_content.
    missingId: {
      id = R.id.iv_dialog_applicant_warn_notice_sample_close;
      ImageView ivDialogApplicantWarnNoticeSampleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogApplicantWarnNoticeSampleClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_applicant_warn_notice_sample_content;
      PhotoView ivDialogApplicantWarnNoticeSampleContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogApplicantWarnNoticeSampleContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new DialogApplicantWarnNoticeSampleBinding((LinearLayout) rootView,
          ivDialogApplicantWarnNoticeSampleClose, ivDialogApplicantWarnNoticeSampleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
