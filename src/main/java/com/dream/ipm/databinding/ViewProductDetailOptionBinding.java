/*
 * Wraps the inflated view_product_detail_option layout: a FrameLayout root with one TextView child
 * looked up by id. Both inflate overloads end in bind, which resolves the child or throws a
 * NullPointerException naming the missing id. The returned binding exposes the root and the child
 * as final fields.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ViewProductDetailOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as TextView, so only TextView members can be reached from this field without a cast.
   */
  @NonNull
  public final TextView cbProductDetailOption;

  public ViewProductDetailOptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cbProductDetailOption) {
    this.rootView = rootView;
    this.cbProductDetailOption = cbProductDetailOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, so bind can cast it. Attaching to the
    // parent is done below only when asked for.
    View root = inflater.inflate(R.layout.view_product_detail_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of the labeled block, leaving id set to the resource that could not
    // be found.
    missingId: {
      id = R.id.cb_product_detail_option;
      TextView cbProductDetailOption = ViewBindings.findChildViewById(rootView, id);
      if (cbProductDetailOption == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout; otherwise this throws
      // ClassCastException.
      return new ViewProductDetailOptionBinding((FrameLayout) rootView, cbProductDetailOption);
    }
    // Converts the id to its resource name so the error message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
