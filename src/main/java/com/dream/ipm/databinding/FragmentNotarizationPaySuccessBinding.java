/*
 * Binds the fragment_notarization_pay_success layout to its LinearLayout root and three text
 * views. Both inflate methods inflate without attaching, attach by hand if asked, and then hand
 * the root to bind. bind finds all three views before it builds the binding and throws a
 * NullPointerException that names the first one missing.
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

public final class FragmentNotarizationPaySuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNotarizationPayBackList;

  @NonNull
  public final TextView tvNotarizationPayOption;

  @NonNull
  public final TextView tvNotarizationPayTime;

  public FragmentNotarizationPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotarizationPayBackList, @NonNull TextView tvNotarizationPayOption,
      @NonNull TextView tvNotarizationPayTime) {
    this.rootView = rootView;
    this.tvNotarizationPayBackList = tvNotarizationPayBackList;
    this.tvNotarizationPayOption = tvNotarizationPayOption;
    this.tvNotarizationPayTime = tvNotarizationPayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotarizationPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotarizationPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root. Attaching stays under the caller's
    // flag on the next lines.
    View root = inflater.inflate(R.layout.fragment_notarization_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root was added to parent, so a missing view throws once the root is
    // already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentNotarizationPaySuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // The order is fixed. If tv_notarization_pay_back_list is found and
      // tv_notarization_pay_option is not, id ends as the option id and tv_notarization_pay_time
      // is never searched.
      id = R.id.tv_notarization_pay_back_list;
      TextView tvNotarizationPayBackList = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayBackList == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_option;
      TextView tvNotarizationPayOption = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayOption == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_time;
      TextView tvNotarizationPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayTime == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNotarizationPaySuccessBinding((LinearLayout) rootView,
          tvNotarizationPayBackList, tvNotarizationPayOption, tvNotarizationPayTime);
    }
    // Only reached by a break, with id set to the missing view; the message carries its name in
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
