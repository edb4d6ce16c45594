/*
 * Binds the fragment_location_city_choose layout, a FrameLayout root with a single ListView, to
 * final fields. Either inflate overload ends in bind. bind requires the ListView's ID to resolve
 * below the root and otherwise throws a NullPointerException carrying that ID's resource name.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentLocationCityChooseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView lvLocationChooseCity;

  public FragmentLocationCityChooseBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvLocationChooseCity) {
    this.rootView = rootView;
    this.lvLocationChooseCity = lvLocationChooseCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationCityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationCityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. addView below runs only when attaching is
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location_city_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationCityChooseBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // With only one lookup, any break means lv_location_choose_city was not found below the root.
    missingId: {
      id = R.id.lv_location_choose_city;
      ListView lvLocationChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (lvLocationChooseCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentLocationCityChooseBinding((FrameLayout) rootView, lvLocationChooseCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
