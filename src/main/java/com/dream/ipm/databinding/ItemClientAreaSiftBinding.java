/*
 * Wraps the item_client_area_sift layout, whose LinearLayout root holds one required TextView.
 * inflate builds the view tree and hands it to bind. bind finds the TextView by id and returns a
 * binding over the root and that view, or throws a NullPointerException naming the missing id.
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

public final class ItemClientAreaSiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemClientAreaSift;

  public ItemClientAreaSiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemClientAreaSift) {
    this.rootView = rootView;
    this.tvItemClientAreaSift = tvItemClientAreaSift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientAreaSiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientAreaSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent, if present, only sets layout parameters, and
    // addView attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_client_area_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientAreaSiftBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the TextView's id, which the error path
    // converts into a resource name.
    missingId: {
      id = R.id.tv_item_client_area_sift;
      TextView tvItemClientAreaSift = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClientAreaSift == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ItemClientAreaSiftBinding((LinearLayout) rootView, tvItemClientAreaSift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
