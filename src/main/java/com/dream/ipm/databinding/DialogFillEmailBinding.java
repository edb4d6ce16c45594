/*
 * Inflates the dialog_fill_email layout and binds its RelativeLayout root with six children: a
 * plain View, two Buttons, two LinearLayouts and an EditText. inflate builds the tree and hands it
 * to bind, which must find every child before it constructs the binding. Unlike the
 * LinearLayout-rooted bindings, this one casts the root to RelativeLayout, so the layout's top
 * element must be one.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogFillEmailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and bind's cast of the root view enforces this.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Kept as a plain View, so bind does no cast and accepts a view of any type with this id.
   */
  @NonNull
  public final View commonDialogBottomLine;

  @NonNull
  public final Button commonDialogBtnCancel;

  @NonNull
  public final Button commonDialogBtnOk;

  @NonNull
  public final LinearLayout commonDialogBtnRoot;

  @NonNull
  public final LinearLayout commonDialogContentFlayout;

  @NonNull
  public final EditText etPriceValueInput;

  public DialogFillEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull View commonDialogBottomLine, @NonNull Button commonDialogBtnCancel,
      @NonNull Button commonDialogBtnOk, @NonNull LinearLayout commonDialogBtnRoot,
      @NonNull LinearLayout commonDialogContentFlayout, @NonNull EditText etPriceValueInput) {
    this.rootView = rootView;
    this.commonDialogBottomLine = commonDialogBottomLine;
    this.commonDialogBtnCancel = commonDialogBtnCancel;
    this.commonDialogBtnOk = commonDialogBtnOk;
    this.commonDialogBtnRoot = commonDialogBtnRoot;
    this.commonDialogContentFlayout = commonDialogContentFlayout;
    this.etPriceValueInput = etPriceValueInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. Attaching is left to addView, so the returned
    // View is the layout root.
    View root = inflater.inflate(R.layout.dialog_fill_email, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillEmailBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, each storing its id before searching. A null result breaks
    // out with that id.
    missingId: {
      id = R.id.common_dialog_bottom_line;
      // Unlike the other lookups, this one needs no cast, since the field type is View.
      View commonDialogBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBottomLine == null) {
        break missingId;
      }

      id = R.id.common_dialog_btn_cancel;
      Button commonDialogBtnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.common_dialog_btn_ok;
      Button commonDialogBtnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBtnOk == null) {
        break missingId;
      }

      id = R.id.common_dialog_btn_root;
      LinearLayout commonDialogBtnRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBtnRoot == null) {
        break missingId;
      }

      id = R.id.common_dialog_content_flayout;
      LinearLayout commonDialogContentFlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonDialogContentFlayout == null) {
        break missingId;
      }

      id = R.id.et_price_value_input;
      EditText etPriceValueInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPriceValueInput == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new DialogFillEmailBinding((RelativeLayout) rootView, commonDialogBottomLine,
          commonDialogBtnCancel, commonDialogBtnOk, commonDialogBtnRoot, commonDialogContentFlayout,
          etPriceValueInput);
    }
    // The numeric id is resolved to its resource name. For example, the name ends in
    // id/et_price_value_input if only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
