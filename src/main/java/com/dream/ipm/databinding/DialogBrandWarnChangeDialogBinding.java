/*
 * Inflates the dialog_brand_warn_change_dialog layout and holds typed references to its root
 * LinearLayout, a close icon, a notice list and two text views. Both inflate overloads lead into
 * bind, which looks up every child by ID before it calls the constructor. An instance is returned
 * only when all four children exist; otherwise bind throws.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogBrandWarnChangeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivDialogBrandWarnChangeClose;

  @NonNull
  public final ListView lvDialogBrandWarnChangeNotice;

  @NonNull
  public final TextView tvDialogBrandWarnChangeNum;

  @NonNull
  public final TextView tvDialogBrandWarnChangeReview;

  public DialogBrandWarnChangeDialogBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivDialogBrandWarnChangeClose,
      @NonNull ListView lvDialogBrandWarnChangeNotice,
      @NonNull TextView tvDialogBrandWarnChangeNum,
      @NonNull TextView tvDialogBrandWarnChangeReview) {
    this.root = root;
    this.ivDialogBrandWarnChangeClose = ivDialogBrandWarnChangeClose;
    this.lvDialogBrandWarnChangeNotice = lvDialogBrandWarnChangeNotice;
    this.tvDialogBrandWarnChangeNum = tvDialogBrandWarnChangeNum;
    this.tvDialogBrandWarnChangeReview = tvDialogBrandWarnChangeReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBrandWarnChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflater has no container to build LayoutParams from, so
    // layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandWarnChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself and bind
    // gets that view, not the parent; parent only supplies LayoutParams. Attaching is done by hand
    // below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_brand_warn_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandWarnChangeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // so the error below names the first missing view in this order. For example, with the close
    // icon present but the list absent, id is left at lv_dialog_brand_warn_change_notice.
    missingId: {
      id = R.id.iv_dialog_brand_warn_change_close;
      ImageView ivDialogBrandWarnChangeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBrandWarnChangeClose == null) {
        break missingId;
      }

      id = R.id.lv_dialog_brand_warn_change_notice;
      ListView lvDialogBrandWarnChangeNotice = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogBrandWarnChangeNotice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_brand_warn_change_num;
      TextView tvDialogBrandWarnChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBrandWarnChangeNum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_brand_warn_change_review;
      TextView tvDialogBrandWarnChangeReview = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBrandWarnChangeReview == null) {
        break missingId;
      }

      return new DialogBrandWarnChangeDialogBinding((LinearLayout) rootView,
          ivDialogBrandWarnChangeClose, lvDialogBrandWarnChangeNotice, tvDialogBrandWarnChangeNum,
          tvDialogBrandWarnChangeReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
