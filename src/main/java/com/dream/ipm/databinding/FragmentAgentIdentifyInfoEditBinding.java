/*
 * Binds the fragment_agent_identify_info_edit layout under a LinearLayout root. It holds two pairs
 * of ImageViews named bg_photo and img_photo for the top and bottom positions, a number EditText
 * and a next-step Button. inflate produces the view tree and passes it to bind. bind checks all
 * six ids one after another and returns a binding only if each lookup succeeds.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAgentIdentifyInfoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgPhotoBottom;

  @NonNull
  public final ImageView bgPhotoTop;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText etAgentIdentifyInfoEditNum;

  @NonNull
  public final ImageView imgPhotoBottom;

  @NonNull
  public final ImageView imgPhotoTop;

  /**
   * The constructor performs no checks; only bind verifies that each view exists before calling
   * it.
   */
  public FragmentAgentIdentifyInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bgPhotoBottom, @NonNull ImageView bgPhotoTop, @NonNull Button btnNextStep,
      @NonNull EditText etAgentIdentifyInfoEditNum, @NonNull ImageView imgPhotoBottom,
      @NonNull ImageView imgPhotoTop) {
    this.rootView = rootView;
    this.bgPhotoBottom = bgPhotoBottom;
    this.bgPhotoTop = bgPhotoTop;
    this.btnNextStep = btnNextStep;
    this.etAgentIdentifyInfoEditNum = etAgentIdentifyInfoEditNum;
    this.imgPhotoBottom = imgPhotoBottom;
    this.imgPhotoTop = imgPhotoTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentIdentifyInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentIdentifyInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_agent_identify_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentIdentifyInfoEditBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order bg_photo_bottom, bg_photo_top, btn_next_step,
    // et_agent_identify_info_edit_num, img_photo_bottom, img_photo_top; the first null stops the
    // search, so a layout missing both img_photo views reports img_photo_bottom.
    missingId: {
      id = R.id.bg_photo_bottom;
      ImageView bgPhotoBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgPhotoBottom == null) {
        break missingId;
      }

      id = R.id.bg_photo_top;
      ImageView bgPhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (bgPhotoTop == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_agent_identify_info_edit_num;
      EditText etAgentIdentifyInfoEditNum = ViewBindings.findChildViewById(rootView, id);
      if (etAgentIdentifyInfoEditNum == null) {
        break missingId;
      }

      id = R.id.img_photo_bottom;
      ImageView imgPhotoBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoBottom == null) {
        break missingId;
      }

      id = R.id.img_photo_top;
      ImageView imgPhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoTop == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views, which keeps every @NonNull field
      // non-null.
      return new FragmentAgentIdentifyInfoEditBinding((LinearLayout) rootView, bgPhotoBottom,
          bgPhotoTop, btnNextStep, etAgentIdentifyInfoEditNum, imgPhotoBottom, imgPhotoTop);
    }
    // id still holds the failed lookup's id here because the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
