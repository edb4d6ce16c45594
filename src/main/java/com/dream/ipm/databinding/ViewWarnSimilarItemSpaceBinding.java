/*
 * Wraps the inflated view_warn_similar_item_space layout: a LinearLayout root with one TextView
 * found by the id tv_warn_similar_space. The inflate overloads create the view and pass it to
 * bind. bind resolves the text view and throws a NullPointerException naming the id if it is
 * missing, so a binding is never returned with a null field.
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

public final class ViewWarnSimilarItemSpaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWarnSimilarSpace;

  public ViewWarnSimilarItemSpaceBinding(@NonNull LinearLayout rootView,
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
  public static ViewWarnSimilarItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarnSimilarItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root for bind. When attachToParent is true, the parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_warn_similar_item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarnSimilarItemSpaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block. The id variable still holds the resource that
    // was being searched for.
    missingId: {
      id = R.id.tv_warn_similar_space;
      TextView tvWarnSimilarSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnSimilarSpace == null) {
        break missingId;
      }

      return new ViewWarnSimilarItemSpaceBinding((LinearLayout) rootView, tvWarnSimilarSpace);
    }
    // Reached only through the break. The resource name makes the message identify which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
