/*
 * Gives typed, final references to the fourteen child views of the personal-info settings layout
 * and to its root LinearLayout. These cover the head image and its row, labels, the name and city
 * rows with their texts, and a sex RadioGroup with its two RadioButtons. Either inflate overload
 * creates the view tree and hands it to bind. bind resolves every child by id in one pass and
 * builds the binding only if all are present. The first id not found stops the pass and is named
 * in a NullPointerException.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMycenterSettingsPersonInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView mycenterArrowRight1;

  @NonNull
  public final TextView mycenterTextLeft1;

  @NonNull
  public final TextView mycenterTextLeft2;

  @NonNull
  public final TextView mycenterTextLeft3;

  @NonNull
  public final TextView mycenterTextLeft4;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textName;

  @NonNull
  public final RelativeLayout viewPersonalInfoCity;

  @NonNull
  public final RelativeLayout viewPersonalInfoHead;

  @NonNull
  public final RelativeLayout viewPersonalInfoName;

  public FragmentMycenterSettingsPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull ImageView mycenterArrowRight1,
      @NonNull TextView mycenterTextLeft1, @NonNull TextView mycenterTextLeft2,
      @NonNull TextView mycenterTextLeft3, @NonNull TextView mycenterTextLeft4,
      @NonNull RadioButton radioButtonFemale, @NonNull RadioButton radioButtonMale,
      @NonNull RadioGroup radioGroupSex, @NonNull TextView textCity, @NonNull TextView textName,
      @NonNull RelativeLayout viewPersonalInfoCity, @NonNull RelativeLayout viewPersonalInfoHead,
      @NonNull RelativeLayout viewPersonalInfoName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.mycenterArrowRight1 = mycenterArrowRight1;
    this.mycenterTextLeft1 = mycenterTextLeft1;
    this.mycenterTextLeft2 = mycenterTextLeft2;
    this.mycenterTextLeft3 = mycenterTextLeft3;
    this.mycenterTextLeft4 = mycenterTextLeft4;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroupSex = radioGroupSex;
    this.textCity = textCity;
    this.textName = textName;
    this.viewPersonalInfoCity = viewPersonalInfoCity;
    this.viewPersonalInfoHead = viewPersonalInfoHead;
    this.viewPersonalInfoName = viewPersonalInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, then calling addView, still lets the inflater derive
    // layout params from parent. parent must be non-null whenever attachToParent is true, or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_mycenter_settings_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break from any step leaves id naming exactly the
    // view that was missing. Because the pass stops at the first gap, only one missing id is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.mycenter_arrow_right_1;
      ImageView mycenterArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (mycenterArrowRight1 == null) {
        break missingId;
      }

      id = R.id.mycenter_text_left_1;
      TextView mycenterTextLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLeft1 == null) {
        break missingId;
      }

      id = R.id.mycenter_text_left_2;
      TextView mycenterTextLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLeft2 == null) {
        break missingId;
      }

      id = R.id.mycenter_text_left_3;
      TextView mycenterTextLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLeft3 == null) {
        break missingId;
      }

      id = R.id.mycenter_text_left_4;
      TextView mycenterTextLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLeft4 == null) {
        break missingId;
      }

      // The two radio buttons and their group are each looked up from rootView rather than through
      // radioGroupSex. The search covers the tree beneath the root, so the buttons are found
      // inside the group.
      id = R.id.radio_button_female;
      RadioButton radioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radio_button_male;
      RadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      id = R.id.radio_group_sex;
      RadioGroup radioGroupSex = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSex == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.view_personal_info_city;
      RelativeLayout viewPersonalInfoCity = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfoCity == null) {
        break missingId;
      }

      id = R.id.view_personal_info_head;
      RelativeLayout viewPersonalInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfoHead == null) {
        break missingId;
      }

      id = R.id.view_personal_info_name;
      RelativeLayout viewPersonalInfoName = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfoName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type throws ClassCastException here, after
      // all fourteen lookups have succeeded.
      return new FragmentMycenterSettingsPersonInfoBinding((LinearLayout) rootView, imgHead,
          mycenterArrowRight1, mycenterTextLeft1, mycenterTextLeft2, mycenterTextLeft3,
          mycenterTextLeft4, radioButtonFemale, radioButtonMale, radioGroupSex, textCity, textName,
          viewPersonalInfoCity, viewPersonalInfoHead, viewPersonalInfoName);
    }
    // Example: if only radio_group_sex is absent, the eight lookups before it succeed and id is
    // left at R.id.radio_group_sex. The message therefore names that id's resource name, not a
    // later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
