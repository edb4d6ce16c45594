/*
 * Wraps the inflated view_warn_similar_item_space_vertical layout: a LinearLayout root with one
 * TextView found by id. It uses the same child id as the binding for view_warn_similar_item_space,
 * so views built from either layout expose the text through a field with the same name. Both
 * inflate overloads end in bind, which resolves the child or throws a NullPointerException naming
 * the missing id.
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

public final class ViewWarnSimilarItemSpaceVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWarnSimilarSpace;

  public ViewWarnSimilarItemSpaceVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWarnSimilarSpace) {
    this.rootView = rootView;
    this.tvWarnSimilarSpace = tvWarnSimilarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarnSimilarItemSpaceVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarnSimilarItemSpaceVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root, not the parent, which is what bind needs. The
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.view_warn_similar_item_space_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarnSimilarItemSpaceVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block on a null lookup skips the return and leads to the throw
    // below, with id set to the missing view's id.
    missingId: {
      id = R.id.tv_warn_similar_space;
      TextView tvWarnSimilarSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnSimilarSpace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is of another type fails here
      // with ClassCastException.
      return new ViewWarnSimilarItemSpaceVerticalBinding((LinearLayout) rootView,
          tvWarnSimilarSpace);
    }
    // Converts the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
