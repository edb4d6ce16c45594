/*
 * Wraps the views of the dialog_image_select layout in one object: a LinearLayout root, one more
 * LinearLayout and four RelativeLayouts, all set once in the constructor. inflate creates the view
 * tree and passes its root to bind. bind finds each of the five children by id in a fixed order
 * and builds the instance, or throws with the resource name of the first id it could not find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogImageSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutSaveImg;

  @NonNull
  public final RelativeLayout settingPersoninfoImgSelectCancel;

  @NonNull
  public final RelativeLayout settingPersoninfoImgSelectFromCamera;

  @NonNull
  public final RelativeLayout settingPersoninfoImgSelectFromGallery;

  @NonNull
  public final RelativeLayout settingPersoninfoImgSelectSaveImg;

  /**
   * Assigns the views as given with no checks. bind is the path that ensures none is null, so
   * other callers carry that duty.
   */
  public DialogImageSelectBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutSaveImg,
      @NonNull RelativeLayout settingPersoninfoImgSelectCancel,
      @NonNull RelativeLayout settingPersoninfoImgSelectFromCamera,
      @NonNull RelativeLayout settingPersoninfoImgSelectFromGallery,
      @NonNull RelativeLayout settingPersoninfoImgSelectSaveImg) {
    this.root = root;
    this.layoutSaveImg = layoutSaveImg;
    this.settingPersoninfoImgSelectCancel = settingPersoninfoImgSelectCancel;
    this.settingPersoninfoImgSelectFromCamera = settingPersoninfoImgSelectFromCamera;
    this.settingPersoninfoImgSelectFromGallery = settingPersoninfoImgSelectFromGallery;
    this.settingPersoninfoImgSelectSaveImg = settingPersoninfoImgSelectSaveImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no container and no
   * layout params taken from one.
   */
  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Passing false keeps the return value as the
    // inflated root instead of parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_image_select, parent, false);
    // Requires parent to be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if layout_save_img is missing the error names it even when later ids are
      // missing too.
      id = R.id.layout_save_img;
      LinearLayout layoutSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveImg == null) {
        break missingId;
      }

      id = R.id.setting_personinfo_img_select_cancel;
      // A view found under this id but of another class fails with ClassCastException on this
      // assignment, because the generic lookup result is cast to the declared RelativeLayout type.
      RelativeLayout settingPersoninfoImgSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingPersoninfoImgSelectCancel == null) {
        break missingId;
      }

      id = R.id.setting_personinfo_img_select_from_camera;
      RelativeLayout settingPersoninfoImgSelectFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (settingPersoninfoImgSelectFromCamera == null) {
        break missingId;
      }

      id = R.id.setting_personinfo_img_select_from_gallery;
      RelativeLayout settingPersoninfoImgSelectFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (settingPersoninfoImgSelectFromGallery == null) {
        break missingId;
      }

      id = R.id.setting_personinfo_img_select_save_img;
      RelativeLayout settingPersoninfoImgSelectSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (settingPersoninfoImgSelectSaveImg == null) {
        break missingId;
      }

      return new DialogImageSelectBinding((LinearLayout) rootView, layoutSaveImg,
          settingPersoninfoImgSelectCancel, settingPersoninfoImgSelectFromCamera,
          settingPersoninfoImgSelectFromGallery, settingPersoninfoImgSelectSaveImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
