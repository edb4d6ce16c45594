/*
 * Exposes the dialog_bottom_list_select layout as a LinearLayout root holding a ListView and a
 * TextView. inflate creates the views and passes the root to bind. bind finds the ListView first
 * and then the TextView, and throws naming whichever is missing first.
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

public final class DialogBottomListSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain ListView reference; this class sets no adapter or listener on it.
   */
  @NonNull
  public final ListView lvDialogBottomSelect;

  @NonNull
  public final TextView tvDialogBottomSelectCancel;

  public DialogBottomListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvDialogBottomSelect, @NonNull TextView tvDialogBottomSelectCancel) {
    this.rootView = rootView;
    this.lvDialogBottomSelect = lvDialogBottomSelect;
    this.tvDialogBottomSelectCancel = tvDialogBottomSelectCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes the root's layout
    // params. A non-null parent is required when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_bottom_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListSelectBinding bind(@NonNull View rootView) {
    int id;
    // If lv_dialog_bottom_select is missing, the TextView is never looked up, and the message
    // names the list's id rather than both.
    missingId: {
      id = R.id.lv_dialog_bottom_select;
      ListView lvDialogBottomSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogBottomSelect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom_select_cancel;
      TextView tvDialogBottomSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomSelectCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogBottomListSelectBinding((LinearLayout) rootView, lvDialogBottomSelect,
          tvDialogBottomSelectCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
