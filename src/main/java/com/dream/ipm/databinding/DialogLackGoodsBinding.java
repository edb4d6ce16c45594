/*
 * Wraps the views of the dialog_lack_goods layout: a LinearLayout root with an ImageView, a
 * LinearLayout, a MyScrollView and three TextViews as final fields. inflate builds the tree and
 * hands its root to bind. bind resolves the six children by id in a fixed order and either
 * constructs the instance or throws with the name of the first id not found.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.MyScrollView;

public final class DialogLackGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivDialogLackGoodsClose;

  @NonNull
  public final LinearLayout lvDialogLackGoods;

  @NonNull
  public final MyScrollView svDialogLackGoods;

  @NonNull
  public final TextView tvDialogLackGoodsAsk;

  @NonNull
  public final TextView tvDialogLackGoodsEdit;

  @NonNull
  public final TextView tvDialogLackGoodsNext;

  /**
   * Keeps references as passed without validation; the non-null guarantee of the fields holds only
   * for instances built by bind.
   */
  public DialogLackGoodsBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivDialogLackGoodsClose, @NonNull LinearLayout lvDialogLackGoods,
      @NonNull MyScrollView svDialogLackGoods, @NonNull TextView tvDialogLackGoodsAsk,
      @NonNull TextView tvDialogLackGoodsEdit, @NonNull TextView tvDialogLackGoodsNext) {
    this.root = root;
    this.ivDialogLackGoodsClose = ivDialogLackGoodsClose;
    this.lvDialogLackGoods = lvDialogLackGoods;
    this.svDialogLackGoods = svDialogLackGoods;
    this.tvDialogLackGoodsAsk = tvDialogLackGoodsAsk;
    this.tvDialogLackGoodsEdit = tvDialogLackGoodsEdit;
    this.tvDialogLackGoodsNext = tvDialogLackGoodsNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static DialogLackGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLackGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the inflated root as the return value
    // so bind can cast it.
    View root = inflater.inflate(R.layout.dialog_lack_goods, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLackGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first. If iv_dialog_lack_goods_close and tv_dialog_lack_goods_next are both
      // missing, the error reports only iv_dialog_lack_goods_close.
      id = R.id.iv_dialog_lack_goods_close;
      ImageView ivDialogLackGoodsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLackGoodsClose == null) {
        break missingId;
      }

      id = R.id.lv_dialog_lack_goods;
      LinearLayout lvDialogLackGoods = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogLackGoods == null) {
        break missingId;
      }

      id = R.id.sv_dialog_lack_goods;
      // The lookup result is cast to MyScrollView on assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      MyScrollView svDialogLackGoods = ViewBindings.findChildViewById(rootView, id);
      if (svDialogLackGoods == null) {
        break missingId;
      }

      id = R.id.tv_dialog_lack_goods_ask;
      TextView tvDialogLackGoodsAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLackGoodsAsk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_lack_goods_edit;
      TextView tvDialogLackGoodsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLackGoodsEdit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_lack_goods_next;
      TextView tvDialogLackGoodsNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLackGoodsNext == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new DialogLackGoodsBinding((LinearLayout) rootView, ivDialogLackGoodsClose,
          lvDialogLackGoods, svDialogLackGoods, tvDialogLackGoodsAsk, tvDialogLackGoodsEdit,
          tvDialogLackGoodsNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
