/*
 * Binds the views of the activity_test layout into one object, so callers reach them through typed
 * final fields instead of repeated id lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind checks that all
 * five required children exist before it builds the object. If one is absent, it reports the first
 * such view by its resource name.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerViewMultiType;

  @NonNull
  public final TextView tvTestSubmit;

  @NonNull
  public final TextView tvTestSubmitOne;

  @NonNull
  public final TextView tvTestSubmitThree;

  @NonNull
  public final TextView tvTestSubmitTwo;

  public ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewMultiType, @NonNull TextView tvTestSubmit,
      @NonNull TextView tvTestSubmitOne, @NonNull TextView tvTestSubmitThree,
      @NonNull TextView tvTestSubmitTwo) {
    this.root = rootView;
    this.recyclerViewMultiType = recyclerViewMultiType;
    this.tvTestSubmit = tvTestSubmit;
    this.tvTestSubmitOne = tvTestSubmitOne;
    this.tvTestSubmitThree = tvTestSubmitThree;
    this.tvTestSubmitTwo = tvTestSubmitTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params here and
    // addView below does the attaching; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a check breaks out of this block, id
    // still holds the first missing view's id and the later views are never looked up.
    missingId: {
      id = R.id.recycler_view_multi_type;
      RecyclerView recyclerViewMultiType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMultiType == null) {
        break missingId;
      }

      id = R.id.tv_test_submit;
      TextView tvTestSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSubmit == null) {
        break missingId;
      }

      id = R.id.tv_test_submit_one;
      TextView tvTestSubmitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSubmitOne == null) {
        break missingId;
      }

      id = R.id.tv_test_submit_three;
      TextView tvTestSubmitThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSubmitThree == null) {
        break missingId;
      }

      id = R.id.tv_test_submit_two;
      TextView tvTestSubmitTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSubmitTwo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, recyclerViewMultiType, tvTestSubmit,
          tvTestSubmitOne, tvTestSubmitThree, tvTestSubmitTwo);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_test_submit yields
    // "Missing required view with ID: <package>:id/tv_test_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
