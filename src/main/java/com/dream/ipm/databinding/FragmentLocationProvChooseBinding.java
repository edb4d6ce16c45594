/*
 * Binds the fragment_location_prov_choose layout, a FrameLayout root holding one ListView, to
 * final fields. Both inflate overloads pass the inflated root to bind. bind finds the ListView by
 * ID and builds the instance, or throws a NullPointerException naming lv_location_choose_prov when
 * it is absent.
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

public final class FragmentLocationProvChooseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView lvLocationChooseProv;

  public FragmentLocationProvChooseBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvLocationChooseProv) {
    this.rootView = rootView;
    this.lvLocationChooseProv = lvLocationChooseProv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationProvChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root neither gets layout params from a container nor
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationProvChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_prov_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationProvChooseBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.lv_location_choose_prov;
      // Returns null if no view below the root has this ID. The assignment throws
      // ClassCastException if the view it finds is not a ListView.
      ListView lvLocationChooseProv = ViewBindings.findChildViewById(rootView, id);
      if (lvLocationChooseProv == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new FragmentLocationProvChooseBinding((FrameLayout) rootView, lvLocationChooseProv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, not as a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
