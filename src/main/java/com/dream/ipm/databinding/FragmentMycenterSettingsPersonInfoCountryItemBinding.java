/*
 * Binds the region list item layout, whose RelativeLayout root holds an icon and two TextViews.
 * inflate builds the tree and passes it to bind, which finds the children by id and fails on the
 * first one absent. The root is exposed twice, as rootView and as rootviewLayout.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMycenterSettingsPersonInfoCountryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconMore;

  @NonNull
  public final RelativeLayout rootviewLayout;

  @NonNull
  public final TextView textRegionName;

  @NonNull
  public final TextView textRegionSelected;

  public FragmentMycenterSettingsPersonInfoCountryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconMore, @NonNull RelativeLayout rootviewLayout,
      @NonNull TextView textRegionName, @NonNull TextView textRegionSelected) {
    this.rootView = rootView;
    this.imgIconMore = imgIconMore;
    this.rootviewLayout = rootviewLayout;
    this.textRegionName = textRegionName;
    this.textRegionSelected = textRegionSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoCountryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoCountryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attachment happens through addView,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mycenter_settings_person_info_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoCountryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the id that was not found.
      id = R.id.img_icon_more;
      ImageView imgIconMore = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMore == null) {
        break missingId;
      }

      // The root view itself serves as the rootview_layout view
      RelativeLayout rootviewLayout = (RelativeLayout) rootView;

      // rootviewLayout comes from a cast, not a lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException before the two text ids are checked, and
      // rootview_layout never appears in the missing-view message.
      id = R.id.text_region_name;
      TextView textRegionName = ViewBindings.findChildViewById(rootView, id);
      if (textRegionName == null) {
        break missingId;
      }

      id = R.id.text_region_selected;
      TextView textRegionSelected = ViewBindings.findChildViewById(rootView, id);
      if (textRegionSelected == null) {
        break missingId;
      }

      return new FragmentMycenterSettingsPersonInfoCountryItemBinding((RelativeLayout) rootView,
          imgIconMore, rootviewLayout, textRegionName, textRegionSelected);
    }
    // Example: if text_region_selected is absent, img_icon_more and text_region_name resolve first
    // and the exception names text_region_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
