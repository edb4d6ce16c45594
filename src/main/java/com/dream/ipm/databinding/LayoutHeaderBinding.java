/*
 * Binds a header layout whose views are added straight into a parent supplied by the caller, so
 * the binding's root is that parent and not a view of its own. inflate adds the layout's views to
 * parent and then calls bind on parent. bind looks up the eleven children in a fixed order and
 * throws on the first one it cannot find. Unlike the other bindings, there is no inflate overload
 * without a parent and no attach flag, because the views always end up inside parent.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class LayoutHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the header was inflated into, so
   * bind makes no cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Button iconMsgNum;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageviewLeft;

  @NonNull
  public final ImageView imageviewRight;

  @NonNull
  public final ImageView ivActionBarRight;

  @NonNull
  public final ImageView ivMidNotarizationArrows;

  @NonNull
  public final TextView textviewLeft;

  @NonNull
  public final TextView textviewMid;

  @NonNull
  public final TextView textviewRight;

  @NonNull
  public final TextView tvMidNotarization;

  @NonNull
  public final LinearLayout viewActionBarRight;

  public LayoutHeaderBinding(@NonNull View rootView, @NonNull Button iconMsgNum,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageviewLeft,
      @NonNull ImageView imageviewRight, @NonNull ImageView ivActionBarRight,
      @NonNull ImageView ivMidNotarizationArrows, @NonNull TextView textviewLeft,
      @NonNull TextView textviewMid, @NonNull TextView textviewRight,
      @NonNull TextView tvMidNotarization, @NonNull LinearLayout viewActionBarRight) {
    this.rootView = rootView;
    this.iconMsgNum = iconMsgNum;
    this.imageViewClose = imageViewClose;
    this.imageviewLeft = imageviewLeft;
    this.imageviewRight = imageviewRight;
    this.ivActionBarRight = ivActionBarRight;
    this.ivMidNotarizationArrows = ivMidNotarizationArrows;
    this.textviewLeft = textviewLeft;
    this.textviewMid = textviewMid;
    this.textviewRight = textviewRight;
    this.tvMidNotarization = tvMidNotarization;
    this.viewActionBarRight = viewActionBarRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required even though callers may ignore the annotation; the check fails fast
    // with the name of the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent when parent is non-null, so
    // after this call the header views are children of parent.
    inflater.inflate(R.layout.layout_header, parent);
    // Binds parent and not the return value, because the header views were placed inside it; bind
    // then searches below parent for each id.
    return bind(parent);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is set before each one. If the close image is the
    // first view missing, id ends up as that id, and the lookups after it never run.
    missingId: {
      id = R.id.icon_msg_num;
      Button iconMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (iconMsgNum == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageview_left;
      ImageView imageviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLeft == null) {
        break missingId;
      }

      id = R.id.imageview_right;
      ImageView imageviewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRight == null) {
        break missingId;
      }

      id = R.id.iv_action_bar_right;
      ImageView ivActionBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBarRight == null) {
        break missingId;
      }

      id = R.id.iv_mid_notarization_arrows;
      ImageView ivMidNotarizationArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMidNotarizationArrows == null) {
        break missingId;
      }

      id = R.id.textview_left;
      TextView textviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (textviewLeft == null) {
        break missingId;
      }

      id = R.id.textview_mid;
      TextView textviewMid = ViewBindings.findChildViewById(rootView, id);
      if (textviewMid == null) {
        break missingId;
      }

      id = R.id.textview_right;
      TextView textviewRight = ViewBindings.findChildViewById(rootView, id);
      if (textviewRight == null) {
        break missingId;
      }

      id = R.id.tv_mid_notarization;
      TextView tvMidNotarization = ViewBindings.findChildViewById(rootView, id);
      if (tvMidNotarization == null) {
        break missingId;
      }

      id = R.id.view_action_bar_right;
      LinearLayout viewActionBarRight = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarRight == null) {
        break missingId;
      }

      // Passes rootView through unchanged, so getRoot returns the same container that was given to
      // bind or inflate.
      return new LayoutHeaderBinding(rootView, iconMsgNum, imageViewClose, imageviewLeft,
          imageviewRight, ivActionBarRight, ivMidNotarizationArrows, textviewLeft, textviewMid,
          textviewRight, tvMidNotarization, viewActionBarRight);
    }
    // Reached only when some child was not found; the message carries that child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
