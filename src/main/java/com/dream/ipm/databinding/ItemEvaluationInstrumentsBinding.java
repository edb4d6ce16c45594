/*
 * Binds one item_evaluation_instruments row, exposing a name text view and a time text view.
 * Either inflate overload feeds the inflated row to bind, which resolves both views by ID, name
 * first, and constructs the binding. The instance keeps only those references and the LinearLayout
 * root that getRoot returns.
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

public final class ItemEvaluationInstrumentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemEvaluationInstrumentsName;

  @NonNull
  public final TextView tvItemEvaluationInstrumentsTime;

  public ItemEvaluationInstrumentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemEvaluationInstrumentsName,
      @NonNull TextView tvItemEvaluationInstrumentsTime) {
    this.rootView = rootView;
    this.tvItemEvaluationInstrumentsName = tvItemEvaluationInstrumentsName;
    this.tvItemEvaluationInstrumentsTime = tvItemEvaluationInstrumentsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned row is unattached and has no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attachment happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluation_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationInstrumentsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a row whose name view exists but whose time view
    // does not throws with the time view's resource name.
    missingId: {
      id = R.id.tv_item_evaluation_instruments_name;
      TextView tvItemEvaluationInstrumentsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEvaluationInstrumentsName == null) {
        break missingId;
      }

      id = R.id.tv_item_evaluation_instruments_time;
      TextView tvItemEvaluationInstrumentsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEvaluationInstrumentsTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new ItemEvaluationInstrumentsBinding((LinearLayout) rootView,
          tvItemEvaluationInstrumentsName, tvItemEvaluationInstrumentsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
