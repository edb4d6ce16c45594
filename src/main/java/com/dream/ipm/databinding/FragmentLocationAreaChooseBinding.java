/*
 * Binds the fragment_location_area_choose layout, a LinearLayout root holding a ListView and a
 * TextView, to final fields. Both inflate overloads pass the inflated root to bind, which looks up
 * the two children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentLocationAreaChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvLocationChooseArea;

  @NonNull
  public final TextView tvAreaNoLimit;

  public FragmentLocationAreaChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvLocationChooseArea, @NonNull TextView tvAreaNoLimit) {
    this.rootView = rootView;
    this.lvLocationChooseArea = lvLocationChooseArea;
    this.tvAreaNoLimit = tvAreaNoLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationAreaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back without a parent or container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationAreaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_area_choose, parent, false);
    // Asking for attachment with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationAreaChooseBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The ListView is checked first. If it is missing, the TextView is never looked up, so the
    // error names lv_location_choose_area even when both are absent.
    missingId: {
      id = R.id.lv_location_choose_area;
      ListView lvLocationChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (lvLocationChooseArea == null) {
        break missingId;
      }

      id = R.id.tv_area_no_limit;
      TextView tvAreaNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNoLimit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentLocationAreaChooseBinding((LinearLayout) rootView, lvLocationChooseArea,
          tvAreaNoLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
