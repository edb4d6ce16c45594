/*
 * Ties the views of the fragment_applicant_license_image layout to typed final fields. Both
 * inflate overloads end in bind, which finds the eight child views by id in the alphabetical order
 * of the field names, builds the binding when all exist and otherwise throws NullPointerException
 * naming the first id not found. The document view is the PDFView class of the imported pdfviewer
 * package, so the layout must place that class, or a subclass, at its id.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import com.dream.ipm.R;

/**
 * Binding for an applicant's licence picture: the picture or PDF, its upload button, progress and the bar with its menu.
 */
public final class FragmentApplicantLicenseImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout before it is stored here.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplicantLicenseBarBack;

  @NonNull
  public final ImageView ivApplicantLicenseBarMenu;

  @NonNull
  public final ImageView ivApplicantLicenseImage;

  @NonNull
  public final ImageView ivApplicantLicenseImageUpload;

  @NonNull
  public final ProgressBar pbApplicantLicenseImage;

  /**
   * Only held like the other fields; the binding does nothing to load or show a document in it.
   */
  @NonNull
  public final PDFView pdfApplicantLicenseImage;

  @NonNull
  public final TextView tvApplicantLicenseBar;

  @NonNull
  public final View viewApplicantLicenseStatusBarPlace;

  /**
   * Stores the references without checks; bind calls it only once every lookup has found its view.
   */
  public FragmentApplicantLicenseImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApplicantLicenseBarBack,
      @NonNull ImageView ivApplicantLicenseBarMenu,
      @NonNull ImageView ivApplicantLicenseImage,
      @NonNull ImageView ivApplicantLicenseImageUpload,
      @NonNull ProgressBar pbApplicantLicenseImage,
      @NonNull PDFView pdfApplicantLicenseImage,
      @NonNull TextView tvApplicantLicenseBar,
      @NonNull View viewApplicantLicenseStatusBarPlace) {
    this.rootView = rootView;
    this.ivApplicantLicenseBarBack = ivApplicantLicenseBarBack;
    this.ivApplicantLicenseBarMenu = ivApplicantLicenseBarMenu;
    this.ivApplicantLicenseImage = ivApplicantLicenseImage;
    this.ivApplicantLicenseImageUpload = ivApplicantLicenseImageUpload;
    this.pbApplicantLicenseImage = pbApplicantLicenseImage;
    this.pdfApplicantLicenseImage = pdfApplicantLicenseImage;
    this.tvApplicantLicenseBar = tvApplicantLicenseBar;
    this.viewApplicantLicenseStatusBarPlace = viewApplicantLicenseStatusBarPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicantLicenseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicantLicenseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value, since attaching here would make the
    // inflater return parent; the addView below attaches it instead when asked.
    View root = inflater.inflate(R.layout.fragment_applicant_license_image, parent, false);
    if (attachToParent) {
      // parent is dereferenced whenever attachToParent is true, so that flag needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicantLicenseImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.iv_applicant_license_bar_back;
      ImageView ivApplicantLicenseBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicantLicenseBarBack == null) {
        break missingId;
      }

      id = R.id.iv_applicant_license_bar_menu;
      ImageView ivApplicantLicenseBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicantLicenseBarMenu == null) {
        break missingId;
      }

      id = R.id.iv_applicant_license_image;
      ImageView ivApplicantLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicantLicenseImage == null) {
        break missingId;
      }

      id = R.id.iv_applicant_license_image_upload;
      ImageView ivApplicantLicenseImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicantLicenseImageUpload == null) {
        break missingId;
      }

      id = R.id.pb_applicant_license_image;
      ProgressBar pbApplicantLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (pbApplicantLicenseImage == null) {
        break missingId;
      }

      id = R.id.pdf_applicant_license_image;
      // The generic lookup casts to PDFView, so another view class at this id throws
      // ClassCastException rather than the missing-view error.
      PDFView pdfApplicantLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfApplicantLicenseImage == null) {
        break missingId;
      }

      id = R.id.tv_applicant_license_bar;
      TextView tvApplicantLicenseBar = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantLicenseBar == null) {
        break missingId;
      }

      id = R.id.view_applicant_license_status_bar_place;
      View viewApplicantLicenseStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantLicenseStatusBarPlace == null) {
        break missingId;
      }

      return new FragmentApplicantLicenseImageBinding((LinearLayout) rootView, ivApplicantLicenseBarBack, ivApplicantLicenseBarMenu, ivApplicantLicenseImage, ivApplicantLicenseImageUpload, pbApplicantLicenseImage, pdfApplicantLicenseImage, tvApplicantLicenseBar, viewApplicantLicenseStatusBarPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first id not found in the lookup order is named; the views after it are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
