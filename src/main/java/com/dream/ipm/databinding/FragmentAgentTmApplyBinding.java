package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAgentTmApplyBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText etTmApplyName;

  @NonNull
  public final ImageView ivTmApplyBack;

  @NonNull
  public final ImageView ivTmApplyImage;

  @NonNull
  public final RadioButton rbTmApplyAllType;

  @NonNull
  public final RadioButton rbTmApplySelf;

  @NonNull
  public final RadioButton rbTmApplySmart;

  @NonNull
  public final RadioGroup rgTmApplyWay;

  @NonNull
  public final LinearLayout tmApplyBar;

  @NonNull
  public final TextView tvAgentTmApplyHistoryOrder;

  @NonNull
  public final TextView tvTmAppplyImageNotice;

  /**
   * Typed as a plain View, so the lookup below accepts a view of any class with that id, and this
   * field offers no subclass methods.
   */
  @NonNull
  public final View viewApplyStatusBarPlace;

  @NonNull
  public final LinearLayout viewTmApplyBottom;

  public FragmentAgentTmApplyBinding(@NonNull ScrollView rootView,
      @NonNull EditText etTmApplyName, @NonNull ImageView ivTmApplyBack,
      @NonNull ImageView ivTmApplyImage, @NonNull RadioButton rbTmApplyAllType,
      @NonNull RadioButton rbTmApplySelf, @NonNull RadioButton rbTmApplySmart,
      @NonNull RadioGroup rgTmApplyWay, @NonNull LinearLayout tmApplyBar,
      @NonNull TextView tvAgentTmApplyHistoryOrder, @NonNull TextView tvTmAppplyImageNotice,
      @NonNull View viewApplyStatusBarPlace, @NonNull LinearLayout viewTmApplyBottom) {
    this.rootView = rootView;
    this.etTmApplyName = etTmApplyName;
    this.ivTmApplyBack = ivTmApplyBack;
    this.ivTmApplyImage = ivTmApplyImage;
    this.rbTmApplyAllType = rbTmApplyAllType;
    this.rbTmApplySelf = rbTmApplySelf;
    this.rbTmApplySmart = rbTmApplySmart;
    this.rgTmApplyWay = rgTmApplyWay;
    this.tmApplyBar = tmApplyBar;
    this.tvAgentTmApplyHistoryOrder = tvAgentTmApplyHistoryOrder;
    this.tvTmAppplyImageNotice = tvTmAppplyImageNotice;
    this.viewApplyStatusBarPlace = viewApplyStatusBarPlace;
    this.viewTmApplyBottom = viewTmApplyBottom;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentTmApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentTmApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and fails with a
    // NullPointerException, so a container is required in that case.
    View root = inflater.inflate(R.layout.fragment_agent_tm_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentTmApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_tm_apply_name;
      EditText etTmApplyName = ViewBindings.findChildViewById(rootView, id);
      if (etTmApplyName == null) {
        break missingId;
      }

      id = R.id.iv_tm_apply_back;
      ImageView ivTmApplyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTmApplyBack == null) {
        break missingId;
      }

      id = R.id.iv_tm_apply_image;
      ImageView ivTmApplyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTmApplyImage == null) {
        break missingId;
      }

      // The radio buttons are looked up from the root, not from rgTmApplyWay, so bind only needs
      // them somewhere under the root.
      id = R.id.rb_tm_apply_all_type;
      RadioButton rbTmApplyAllType = ViewBindings.findChildViewById(rootView, id);
      if (rbTmApplyAllType == null) {
        break missingId;
      }

      id = R.id.rb_tm_apply_self;
      RadioButton rbTmApplySelf = ViewBindings.findChildViewById(rootView, id);
      if (rbTmApplySelf == null) {
        break missingId;
      }

      id = R.id.rb_tm_apply_smart;
      RadioButton rbTmApplySmart = ViewBindings.findChildViewById(rootView, id);
      if (rbTmApplySmart == null) {
        break missingId;
      }

      // The group is resolved after its buttons; if the buttons and the group are all missing, the
      // message names rb_tm_apply_all_type because it is tried first.
      id = R.id.rg_tm_apply_way;
      RadioGroup rgTmApplyWay = ViewBindings.findChildViewById(rootView, id);
      if (rgTmApplyWay == null) {
        break missingId;
      }

      id = R.id.tm_apply_bar;
      LinearLayout tmApplyBar = ViewBindings.findChildViewById(rootView, id);
      if (tmApplyBar == null) {
        break missingId;
      }

      id = R.id.tv_agent_tm_apply_history_order;
      TextView tvAgentTmApplyHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentTmApplyHistoryOrder == null) {
        break missingId;
      }

      id = R.id.tv_tm_appply_image_notice;
      TextView tvTmAppplyImageNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTmAppplyImageNotice == null) {
        break missingId;
      }

      // findChildViewById returns null rather than throwing, which is what lets each step branch
      // to the shared error path.
      id = R.id.view_apply_status_bar_place;
      View viewApplyStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewApplyStatusBarPlace == null) {
        break missingId;
      }

      id = R.id.view_tm_apply_bottom;
      LinearLayout viewTmApplyBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTmApplyBottom == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ScrollView; any other root type fails
      // here with a ClassCastException even when all twelve children were found.
      return new FragmentAgentTmApplyBinding((ScrollView) rootView, etTmApplyName, ivTmApplyBack,
          ivTmApplyImage, rbTmApplyAllType, rbTmApplySelf, rbTmApplySmart, rgTmApplyWay, tmApplyBar,
          tvAgentTmApplyHistoryOrder, tvTmAppplyImageNotice, viewApplyStatusBarPlace,
          viewTmApplyBottom);
    }
    // getResourceName can itself throw Resources.NotFoundException if the root's resources do not
    // know the id, which would replace the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
