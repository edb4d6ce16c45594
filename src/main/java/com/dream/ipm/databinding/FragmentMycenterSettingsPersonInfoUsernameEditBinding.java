/*
 * Binds the username-edit layout, R.layout.fragment_mycenter_settings_person_info_username_edit,
 * to typed fields. inflate builds the view tree and passes it to bind. bind looks up seven
 * required child views by ID and stores them, with the root, in one immutable holder. Callers can
 * either inflate a new tree or call bind on an existing one whose top view is a LinearLayout. If
 * any ID is missing, construction stops with a NullPointerException that names it.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMycenterSettingsPersonInfoUsernameEditBinding implements ViewBinding {
  /**
   * Top view of the layout. getRoot returns it, and bind receives it and casts it to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbarRoot;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final TextView textMid;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final View viewStatusBarPlace;

  /**
   * Only stores references; bind, the usual caller, has already checked that every view is
   * non-null.
   */
  public FragmentMycenterSettingsPersonInfoUsernameEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbarRoot, @NonNull EditText etUserName,
      @NonNull ImageView imageDelete, @NonNull ImageView imageLeft, @NonNull TextView textMid,
      @NonNull TextView textRight, @NonNull View viewStatusBarPlace) {
    this.rootView = rootView;
    this.actionbarRoot = actionbarRoot;
    this.etUserName = etUserName;
    this.imageDelete = imageDelete;
    this.imageLeft = imageLeft;
    this.textMid = textMid;
    this.textRight = textRight;
    this.viewStatusBarPlace = viewStatusBarPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoUsernameEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoUsernameEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view; a given parent only supplies
    // layout params. Attachment happens through addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mycenter_settings_person_info_username_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoUsernameEditBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after an early exit from the block it still names the
    // view that was not found.
    int id;
    // Lookups run in a fixed order and the first null leaves this block. Reaching the return means
    // all seven views exist.
    missingId: {
      id = R.id.actionbar_root;
      RelativeLayout actionbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (actionbarRoot == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.text_mid;
      TextView textMid = ViewBindings.findChildViewById(rootView, id);
      if (textMid == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.view_status_bar_place;
      View viewStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarPlace == null) {
        break missingId;
      }

      return new FragmentMycenterSettingsPersonInfoUsernameEditBinding((LinearLayout) rootView,
          actionbarRoot, etUserName, imageDelete, imageLeft, textMid, textRight,
          viewStatusBarPlace);
    }
    // Example: if actionbar_root is present but et_user_name is absent, id here is
    // R.id.et_user_name. The message then ends with its full resource name, of the form
    // package:id/et_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
