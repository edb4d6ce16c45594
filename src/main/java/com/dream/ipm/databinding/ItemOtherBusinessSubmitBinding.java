/*
 * Binds the item_other_business_submit layout, a LinearLayout root with three TextViews under the
 * name, num and price ids. inflate builds the tree and passes it to bind, which finds the three
 * children by id and throws if any is missing, so the constructor only receives views that were
 * found.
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

public final class ItemOtherBusinessSubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemOtherBusinessSubmitName;

  @NonNull
  public final TextView tvItemOtherBusinessSubmitNum;

  @NonNull
  public final TextView tvItemOtherBusinessSubmitPrice;

  /**
   * Stores the views unchecked; bind is where their presence is verified.
   */
  public ItemOtherBusinessSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemOtherBusinessSubmitName,
      @NonNull TextView tvItemOtherBusinessSubmitNum,
      @NonNull TextView tvItemOtherBusinessSubmitPrice) {
    this.rootView = rootView;
    this.tvItemOtherBusinessSubmitName = tvItemOtherBusinessSubmitName;
    this.tvItemOtherBusinessSubmitNum = tvItemOtherBusinessSubmitNum;
    this.tvItemOtherBusinessSubmitPrice = tvItemOtherBusinessSubmitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherBusinessSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, the XML root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherBusinessSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_other_business_submit, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherBusinessSubmitBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the failed id, skipping the
    // constructor.
    missingId: {
      id = R.id.tv_item_other_business_submit_name;
      TextView tvItemOtherBusinessSubmitName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherBusinessSubmitName == null) {
        break missingId;
      }

      id = R.id.tv_item_other_business_submit_num;
      TextView tvItemOtherBusinessSubmitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherBusinessSubmitNum == null) {
        break missingId;
      }

      id = R.id.tv_item_other_business_submit_price;
      TextView tvItemOtherBusinessSubmitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherBusinessSubmitPrice == null) {
        break missingId;
      }

      // The cast makes a root other than LinearLayout fail with ClassCastException.
      return new ItemOtherBusinessSubmitBinding((LinearLayout) rootView,
          tvItemOtherBusinessSubmitName, tvItemOtherBusinessSubmitNum,
          tvItemOtherBusinessSubmitPrice);
    }
    // Example: with the price view missing, the thrown message ends in the resource name for
    // tv_item_other_business_submit_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
