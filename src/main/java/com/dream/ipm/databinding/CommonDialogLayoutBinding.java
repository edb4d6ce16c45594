/*
 * Holds references to fourteen views of the common_dialog_layout layout under a RelativeLayout
 * root: a title TextView with two title ImageViews, a message TextView, a ScrollView, a content
 * FrameLayout, OK and cancel buttons with their LinearLayout row, the actionbarRoot layout and
 * three plain View fields. Callers reach it through an inflate overload or through bind on an
 * existing view. bind resolves every child by id and builds the binding only when all thirteen are
 * found. A missing child ends the lookup at once and raises a NullPointerException naming that id,
 * so no partly filled binding is ever returned.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class CommonDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarRoot;

  /**
   * Typed only as View, so callers get no widget-specific methods; the same holds for
   * commonDialogBottomLineV and commonDialogLine.
   */
  @NonNull
  public final View commonDialogBottomLineH;

  @NonNull
  public final View commonDialogBottomLineV;

  @NonNull
  public final Button commonDialogBtnCancel;

  @NonNull
  public final Button commonDialogBtnOk;

  @NonNull
  public final LinearLayout commonDialogBtnRoot;

  @NonNull
  public final FrameLayout commonDialogContentFlayout;

  @NonNull
  public final ScrollView commonDialogContentScrollview;

  @NonNull
  public final View commonDialogLine;

  @NonNull
  public final TextView commonDialogMessageTv;

  @NonNull
  public final ImageView commonDialogTitleImgL;

  @NonNull
  public final ImageView commonDialogTitleImgR;

  @NonNull
  public final TextView commonDialogTitleTv;

  /**
   * Takes all fourteen views in field order and stores them unchecked; bind passes them only after
   * each lookup has succeeded.
   */
  public CommonDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarRoot, @NonNull View commonDialogBottomLineH,
      @NonNull View commonDialogBottomLineV, @NonNull Button commonDialogBtnCancel,
      @NonNull Button commonDialogBtnOk, @NonNull LinearLayout commonDialogBtnRoot,
      @NonNull FrameLayout commonDialogContentFlayout,
      @NonNull ScrollView commonDialogContentScrollview, @NonNull View commonDialogLine,
      @NonNull TextView commonDialogMessageTv, @NonNull ImageView commonDialogTitleImgL,
      @NonNull ImageView commonDialogTitleImgR, @NonNull TextView commonDialogTitleTv) {
    this.rootView = rootView;
    this.actionbarRoot = actionbarRoot;
    this.commonDialogBottomLineH = commonDialogBottomLineH;
    this.commonDialogBottomLineV = commonDialogBottomLineV;
    this.commonDialogBtnCancel = commonDialogBtnCancel;
    this.commonDialogBtnOk = commonDialogBtnOk;
    this.commonDialogBtnRoot = commonDialogBtnRoot;
    this.commonDialogContentFlayout = commonDialogContentFlayout;
    this.commonDialogContentScrollview = commonDialogContentScrollview;
    this.commonDialogLine = commonDialogLine;
    this.commonDialogMessageTv = commonDialogMessageTv;
    this.commonDialogTitleImgL = commonDialogTitleImgL;
    this.commonDialogTitleImgR = commonDialogTitleImgR;
    this.commonDialogTitleTv = commonDialogTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent, which only supplies layout parameters; attaching happens
    // through addView only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in the order written, each setting id first, and the first null breaks
    // out with id naming that view; for example, if common_dialog_btn_ok and
    // common_dialog_title_tv were both absent, the message would name common_dialog_btn_ok,
    // because the title text is checked last.
    missingId: {
      id = R.id.actionbar_root;
      RelativeLayout actionbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (actionbarRoot == null) {
        break missingId;
      }

      id = R.id.common_dialog_bottom_line_h;
      // Assigning to View accepts any view class for this id, so unlike the typed lookups this one
      // cannot fail on a class mismatch.
      View commonDialogBottomLineH = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBottomLineH == null) {
        break missingId;
      }

      id = R.id.common_dialog_bottom_line_v;
      View commonDialogBottomLineV = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBottomLineV == null) {
        break missingId;
      }

      id = R.id.common_dialog_btn_cancel;
      Button commonDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.common_dialog_btn_ok;
      Button commonDialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBtnOk == null) {
        break missingId;
      }

      id = R.id.common_dialog_btn_root;
      LinearLayout commonDialogBtnRoot = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBtnRoot == null) {
        break missingId;
      }

      id = R.id.common_dialog_content_flayout;
      FrameLayout commonDialogContentFlayout = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogContentFlayout == null) {
        break missingId;
      }

      id = R.id.common_dialog_content_scrollview;
      // The assignment casts the found view to ScrollView; a view of another class with this id
      // throws ClassCastException before the null check runs.
      ScrollView commonDialogContentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogContentScrollview == null) {
        break missingId;
      }

      id = R.id.common_dialog_line;
      View commonDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogLine == null) {
        break missingId;
      }

      id = R.id.common_dialog_message_tv;
      TextView commonDialogMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogMessageTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_img_l;
      ImageView commonDialogTitleImgL = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleImgL == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_img_r;
      ImageView commonDialogTitleImgR = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleImgR == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_tv;
      TextView commonDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CommonDialogLayoutBinding((RelativeLayout) rootView, actionbarRoot,
          commonDialogBottomLineH, commonDialogBottomLineV, commonDialogBtnCancel,
          commonDialogBtnOk, commonDialogBtnRoot, commonDialogContentFlayout,
          commonDialogContentScrollview, commonDialogLine, commonDialogMessageTv,
          commonDialogTitleImgL, commonDialogTitleImgR, commonDialogTitleTv);
    }
    // Reached only through a break; the local named missingId does not clash with the label
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
