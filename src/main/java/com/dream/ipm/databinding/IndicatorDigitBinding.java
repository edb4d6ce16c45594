/*
 * Binds the indicator_digit layout, a LinearLayout root holding two TextViews, textCurrentPosition
 * and textTotalCount. inflate creates the tree and passes it to bind; bind finds both children by
 * id and throws a NullPointerException naming the first one that is missing. A binding is returned
 * only when both views exist.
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

public final class IndicatorDigitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textCurrentPosition;

  @NonNull
  public final TextView textTotalCount;

  /**
   * Stores the three references without checks; bind is the path that verifies them first.
   */
  public IndicatorDigitBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView textCurrentPosition, @NonNull TextView textTotalCount) {
    this.rootLayout = rootLayout;
    this.textCurrentPosition = textCurrentPosition;
    this.textTotalCount = textTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IndicatorDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and the view is added to it only below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.indicator_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorDigitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // text_current_position is checked first, so with both views missing the message names that id
    // alone.
    missingId: {
      id = R.id.text_current_position;
      TextView textCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPosition == null) {
        break missingId;
      }

      id = R.id.text_total_count;
      TextView textTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new IndicatorDigitBinding((LinearLayout) rootView, textCurrentPosition, textTotalCount);
    }
    // id still holds the failed lookup, so the message ends in that entry, such as
    // id/text_total_count when only the second view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
