/*
 * Binds the region-selection layout: a LinearLayout root with a RelativeLayout, a ListView and a
 * TextView. inflate creates the view tree and passes it to bind. bind resolves the three children
 * by id in order and throws, naming the first absent id, if any is missing.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMycenterSettingsPersonInfoRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout autoLocation;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView textLocateCity;

  public FragmentMycenterSettingsPersonInfoRegionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout autoLocation, @NonNull ListView listView,
      @NonNull TextView textLocateCity) {
    this.rootView = rootView;
    this.autoLocation = autoLocation;
    this.listView = listView;
    this.textLocateCity = textLocateCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoRegionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoRegionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mycenter_settings_person_info_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is auto_location, list_view, text_locate_city. Since id is updated before
      // each lookup, the error after a break names the first of these that is missing.
      id = R.id.auto_location;
      RelativeLayout autoLocation = ViewBindings.findChildViewById(rootView, id);
      if (autoLocation == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_locate_city;
      TextView textLocateCity = ViewBindings.findChildViewById(rootView, id);
      if (textLocateCity == null) {
        break missingId;
      }

      // Succeeds only when all three lookups returned views and the root is a LinearLayout. Any
      // other root type throws ClassCastException here.
      return new FragmentMycenterSettingsPersonInfoRegionBinding((LinearLayout) rootView,
          autoLocation, listView, textLocateCity);
    }
    // Example: if list_view is absent, auto_location resolves, the break leaves id at
    // R.id.list_view, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
