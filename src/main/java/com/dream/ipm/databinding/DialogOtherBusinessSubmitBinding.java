/*
 * Collects the nine child views of the dialog_other_business_submit layout under one object rooted
 * at a LinearLayout: two Buttons, a CheckBox, an ImageView, a ScrollView, two TextViews and two
 * nested LinearLayouts. Callers obtain it through inflate, which builds the tree and calls bind,
 * or through bind directly on a tree they already have. bind resolves each child by ID in the
 * order the fields are declared and throws on the first one it cannot find. A binding returned by
 * bind therefore has every field set.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogOtherBusinessSubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btDialogOtherBusinessSubmitPay;

  @NonNull
  public final Button btDialogOtherBusinessSubmitSave;

  @NonNull
  public final CheckBox cbAcceptAgreement;

  @NonNull
  public final ImageView ivDialogOtherBusinessSubmitClose;

  @NonNull
  public final TextView placeOrderAcceptAgreement;

  @NonNull
  public final ScrollView svDialogOtherBusinessSubmit;

  @NonNull
  public final TextView tvDialogOtherBusinessSubmitName;

  /**
   * This field and viewPlaceOrderAcceptAgreement are both LinearLayouts found below the root,
   * distinct from rootView, the layout's top-level LinearLayout.
   */
  @NonNull
  public final LinearLayout viewDialogOtherBusinessSubmitItems;

  @NonNull
  public final LinearLayout viewPlaceOrderAcceptAgreement;

  /**
   * Parameters follow the same order as the lookups in bind. The constructor only stores them, so
   * passing null here bypasses the guarantee bind gives.
   */
  public DialogOtherBusinessSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogOtherBusinessSubmitPay, @NonNull Button btDialogOtherBusinessSubmitSave,
      @NonNull CheckBox cbAcceptAgreement, @NonNull ImageView ivDialogOtherBusinessSubmitClose,
      @NonNull TextView placeOrderAcceptAgreement, @NonNull ScrollView svDialogOtherBusinessSubmit,
      @NonNull TextView tvDialogOtherBusinessSubmitName,
      @NonNull LinearLayout viewDialogOtherBusinessSubmitItems,
      @NonNull LinearLayout viewPlaceOrderAcceptAgreement) {
    this.rootView = rootView;
    this.btDialogOtherBusinessSubmitPay = btDialogOtherBusinessSubmitPay;
    this.btDialogOtherBusinessSubmitSave = btDialogOtherBusinessSubmitSave;
    this.cbAcceptAgreement = cbAcceptAgreement;
    this.ivDialogOtherBusinessSubmitClose = ivDialogOtherBusinessSubmitClose;
    this.placeOrderAcceptAgreement = placeOrderAcceptAgreement;
    this.svDialogOtherBusinessSubmit = svDialogOtherBusinessSubmit;
    this.tvDialogOtherBusinessSubmitName = tvDialogOtherBusinessSubmitName;
    this.viewDialogOtherBusinessSubmitItems = viewDialogOtherBusinessSubmitItems;
    this.viewPlaceOrderAcceptAgreement = viewPlaceOrderAcceptAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherBusinessSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherBusinessSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create matching layout params. Attachment happens
    // below, so the inflater returns the layout's own root, which bind then casts to LinearLayout.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_other_business_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherBusinessSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so when a break leaves the block, id names the
    // missing view. For example, if both Buttons and the CheckBox exist but the ImageView does
    // not, the first three breaks never run and the fourth does, so the message names
    // iv_dialog_other_business_submit_close.
    missingId: {
      id = R.id.bt_dialog_other_business_submit_pay;
      Button btDialogOtherBusinessSubmitPay = ViewBindings.findChildViewById(rootView, id);
      if (btDialogOtherBusinessSubmitPay == null) {
        break missingId;
      }

      id = R.id.bt_dialog_other_business_submit_save;
      Button btDialogOtherBusinessSubmitSave = ViewBindings.findChildViewById(rootView, id);
      if (btDialogOtherBusinessSubmitSave == null) {
        break missingId;
      }

      id = R.id.cb_accept_agreement;
      CheckBox cbAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.iv_dialog_other_business_submit_close;
      ImageView ivDialogOtherBusinessSubmitClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogOtherBusinessSubmitClose == null) {
        break missingId;
      }

      id = R.id.place_order_accept_agreement;
      TextView placeOrderAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.sv_dialog_other_business_submit;
      ScrollView svDialogOtherBusinessSubmit = ViewBindings.findChildViewById(rootView, id);
      if (svDialogOtherBusinessSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_other_business_submit_name;
      TextView tvDialogOtherBusinessSubmitName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOtherBusinessSubmitName == null) {
        break missingId;
      }

      // Matching is by ID and declared type. A view with this ID but a different class fails on
      // assignment with a ClassCastException, not with the missing-view message.
      id = R.id.view_dialog_other_business_submit_items;
      LinearLayout viewDialogOtherBusinessSubmitItems = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogOtherBusinessSubmitItems == null) {
        break missingId;
      }

      id = R.id.view_place_order_accept_agreement;
      LinearLayout viewPlaceOrderAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceOrderAcceptAgreement == null) {
        break missingId;
      }

      return new DialogOtherBusinessSubmitBinding((LinearLayout) rootView,
          btDialogOtherBusinessSubmitPay, btDialogOtherBusinessSubmitSave, cbAcceptAgreement,
          ivDialogOtherBusinessSubmitClose, placeOrderAcceptAgreement, svDialogOtherBusinessSubmit,
          tvDialogOtherBusinessSubmitName, viewDialogOtherBusinessSubmitItems,
          viewPlaceOrderAcceptAgreement);
    }
    // The exception carries the full resource name in package:id/entry form, so the message points
    // at the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
