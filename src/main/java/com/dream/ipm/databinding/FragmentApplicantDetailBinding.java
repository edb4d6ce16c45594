/*
 * Ties the views of the fragment_applicant_detail layout to typed final fields, so callers reach
 * them without lookups of their own. Both inflate overloads inflate the layout and pass its top
 * view to bind. bind looks up the twelve child views by id in the alphabetical order of the field
 * names and builds the binding only when every one is found; otherwise it throws
 * NullPointerException naming the first id not found. getRoot returns the LinearLayout that bind
 * received, so the layout's top view must be a LinearLayout.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Binding for the applicant detail: name, country, address and contact of the applicant, its file example links and the edit button.
 */
public final class FragmentApplicantDetailBinding implements ViewBinding {
  /**
   * The top view exactly as passed to bind; getRoot returns this object, and every other field is
   * a view found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplicantDetailBarBack;

  @NonNull
  public final ImageView ivApplicantDetailEditBasic;

  @NonNull
  public final TextView tvApplicantDetailAddress;

  @NonNull
  public final TextView tvApplicantDetailContactCode;

  @NonNull
  public final TextView tvApplicantDetailContactMail;

  @NonNull
  public final TextView tvApplicantDetailContactName;

  @NonNull
  public final TextView tvApplicantDetailContactPhone;

  @NonNull
  public final TextView tvApplicantDetailCountry;

  @NonNull
  public final TextView tvApplicantDetailExampleDownload;

  @NonNull
  public final TextView tvApplicantDetailFileExample;

  @NonNull
  public final TextView tvApplicantDetailName;

  /**
   * Typed as plain View, so bind accepts any view class at this id; the other fields need their
   * declared class or a subclass, or the cast in the generic lookup fails.
   */
  @NonNull
  public final View viewApplicantEditStatusBarPlace;

  /**
   * Only stores the references and checks nothing; bind calls it only after every lookup
   * succeeded, so a direct caller must supply non-null views itself.
   */
  public FragmentApplicantDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApplicantDetailBarBack,
      @NonNull ImageView ivApplicantDetailEditBasic,
      @NonNull TextView tvApplicantDetailAddress,
      @NonNull TextView tvApplicantDetailContactCode,
      @NonNull TextView tvApplicantDetailContactMail,
      @NonNull TextView tvApplicantDetailContactName,
      @NonNull TextView tvApplicantDetailContactPhone,
      @NonNull TextView tvApplicantDetailCountry,
      @NonNull TextView tvApplicantDetailExampleDownload,
      @NonNull TextView tvApplicantDetailFileExample,
      @NonNull TextView tvApplicantDetailName,
      @NonNull View viewApplicantEditStatusBarPlace) {
    this.rootView = rootView;
    this.ivApplicantDetailBarBack = ivApplicantDetailBarBack;
    this.ivApplicantDetailEditBasic = ivApplicantDetailEditBasic;
    this.tvApplicantDetailAddress = tvApplicantDetailAddress;
    this.tvApplicantDetailContactCode = tvApplicantDetailContactCode;
    this.tvApplicantDetailContactMail = tvApplicantDetailContactMail;
    this.tvApplicantDetailContactName = tvApplicantDetailContactName;
    this.tvApplicantDetailContactPhone = tvApplicantDetailContactPhone;
    this.tvApplicantDetailCountry = tvApplicantDetailCountry;
    this.tvApplicantDetailExampleDownload = tvApplicantDetailExampleDownload;
    this.tvApplicantDetailFileExample = tvApplicantDetailFileExample;
    this.tvApplicantDetailName = tvApplicantDetailName;
    this.viewApplicantEditStatusBarPlace = viewApplicantEditStatusBarPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the inflated view, so
    // false keeps root as the value handed to bind, while a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_applicant_detail, parent, false);
    if (attachToParent) {
      // parent is used here without a check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicantDetailBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.iv_applicant_detail_bar_back;
      // The generic lookup casts its result to the declared type, so a view of another class at
      // this id throws ClassCastException instead of ending in the missing-view error.
      ImageView ivApplicantDetailBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicantDetailBarBack == null) {
        break missingId;
      }

      id = R.id.iv_applicant_detail_edit_basic;
      ImageView ivApplicantDetailEditBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicantDetailEditBasic == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_address;
      TextView tvApplicantDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_contact_code;
      TextView tvApplicantDetailContactCode = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailContactCode == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_contact_mail;
      TextView tvApplicantDetailContactMail = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailContactMail == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_contact_name;
      TextView tvApplicantDetailContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailContactName == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_contact_phone;
      TextView tvApplicantDetailContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_country;
      TextView tvApplicantDetailCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailCountry == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_example_download;
      TextView tvApplicantDetailExampleDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailExampleDownload == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_file_example;
      TextView tvApplicantDetailFileExample = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailFileExample == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_name;
      TextView tvApplicantDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailName == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_status_bar_place;
      View viewApplicantEditStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditStatusBarPlace == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twelve lookups succeed; a top view of another
      // type fails here with ClassCastException.
      return new FragmentApplicantDetailBinding((LinearLayout) rootView, ivApplicantDetailBarBack, ivApplicantDetailEditBasic, tvApplicantDetailAddress, tvApplicantDetailContactCode, tvApplicantDetailContactMail, tvApplicantDetailContactName, tvApplicantDetailContactPhone, tvApplicantDetailCountry, tvApplicantDetailExampleDownload, tvApplicantDetailFileExample, tvApplicantDetailName, viewApplicantEditStatusBarPlace);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // only the first view not found in the lookup order; later ones are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
