/*
 * Holds direct references to the root LinearLayout and five TextViews of the applicant item
 * layout, so callers read fields instead of searching the view tree again. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child by id in a fixed order and
 * creates the binding only when every one is found. Otherwise it throws and names the first id it
 * could not find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMycenterSettingsApplicantItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textContactPerson;

  @NonNull
  public final TextView tvApplicantItemCountry;

  @NonNull
  public final TextView tvApplicantItemMail;

  @NonNull
  public final TextView tvApplicantItemMailUse;

  @NonNull
  public final TextView tvApplicantItemName;

  public FragmentMycenterSettingsApplicantItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textContactPerson, @NonNull TextView tvApplicantItemCountry,
      @NonNull TextView tvApplicantItemMail, @NonNull TextView tvApplicantItemMailUse,
      @NonNull TextView tvApplicantItemName) {
    this.rootView = rootView;
    this.textContactPerson = textContactPerson;
    this.tvApplicantItemCountry = tvApplicantItemCountry;
    this.tvApplicantItemMail = tvApplicantItemMail;
    this.tvApplicantItemMailUse = tvApplicantItemMailUse;
    this.tvApplicantItemName = tvApplicantItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterSettingsApplicantItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterSettingsApplicantItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit that
    // container. Attaching is done separately with addView, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mycenter_settings_applicant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterSettingsApplicantItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found. When several views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.text_contact_person;
      TextView textContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (textContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_applicant_item_country;
      TextView tvApplicantItemCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantItemCountry == null) {
        break missingId;
      }

      id = R.id.tv_applicant_item_mail;
      TextView tvApplicantItemMail = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantItemMail == null) {
        break missingId;
      }

      id = R.id.tv_applicant_item_mail_use;
      TextView tvApplicantItemMailUse = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantItemMailUse == null) {
        break missingId;
      }

      id = R.id.tv_applicant_item_name;
      TextView tvApplicantItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantItemName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, not with the missing-view error.
      return new FragmentMycenterSettingsApplicantItemBinding((LinearLayout) rootView,
          textContactPerson, tvApplicantItemCountry, tvApplicantItemMail, tvApplicantItemMailUse,
          tvApplicantItemName);
    }
    // Example: if tv_applicant_item_mail is absent, the first two lookups succeed and the break
    // leaves id at R.id.tv_applicant_item_mail. The message then ends with that id's full resource
    // name, of the form package:id/tv_applicant_item_mail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
