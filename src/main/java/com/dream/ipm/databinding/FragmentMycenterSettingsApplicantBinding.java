/*
 * Binds the fragment_mycenter_settings_applicant layout, whose LinearLayout root holds an
 * EditText, two ImageViews, a ListView, five TextViews, a FrameLayout, a LinearLayout and a plain
 * View. inflate builds the tree and hands it to bind, which checks twelve IDs in turn and builds
 * the holder only when all are found. listviewRootView is not looked up at all: it is the root
 * itself, so rootView and listviewRootView always refer to the same object.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMycenterSettingsApplicantBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAddNewApplicant;

  @NonNull
  public final EditText etCommonApplicantBar;

  @NonNull
  public final ImageView ivCommonApplicantBarBack;

  @NonNull
  public final ImageView ivDialogAgentWarnAddAgencyRedDot;

  @NonNull
  public final ListView listview;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than by ID
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout listviewRootView;

  @NonNull
  public final TextView tvAddNewApplicant;

  @NonNull
  public final TextView tvCommonApplicantBarCancel;

  @NonNull
  public final TextView tvCommonApplicantListNumber;

  @NonNull
  public final TextView tvFragmentApplicantListTitle;

  @NonNull
  public final FrameLayout viewAddApplicantTip;

  @NonNull
  public final LinearLayout viewApplicantEmpty;

  /**
   * The field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewApplicantsStatusBarPlace;

  /**
   * The constructor accepts any views without checking them. Only bind guarantees that
   * listviewRootView and rootView are the same object.
   */
  public FragmentMycenterSettingsApplicantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddNewApplicant, @NonNull EditText etCommonApplicantBar,
      @NonNull ImageView ivCommonApplicantBarBack,
      @NonNull ImageView ivDialogAgentWarnAddAgencyRedDot, @NonNull ListView listview,
      @NonNull LinearLayout listviewRootView, @NonNull TextView tvAddNewApplicant,
      @NonNull TextView tvCommonApplicantBarCancel, @NonNull TextView tvCommonApplicantListNumber,
      @NonNull TextView tvFragmentApplicantListTitle, @NonNull FrameLayout viewAddApplicantTip,
      @NonNull LinearLayout viewApplicantEmpty, @NonNull View viewApplicantsStatusBarPlace) {
    this.rootView = rootView;
    this.btnAddNewApplicant = btnAddNewApplicant;
    this.etCommonApplicantBar = etCommonApplicantBar;
    this.ivCommonApplicantBarBack = ivCommonApplicantBarBack;
    this.ivDialogAgentWarnAddAgencyRedDot = ivDialogAgentWarnAddAgencyRedDot;
    this.listview = listview;
    this.listviewRootView = listviewRootView;
    this.tvAddNewApplicant = tvAddNewApplicant;
    this.tvCommonApplicantBarCancel = tvCommonApplicantBarCancel;
    this.tvCommonApplicantListNumber = tvCommonApplicantListNumber;
    this.tvFragmentApplicantListTitle = tvFragmentApplicantListTitle;
    this.viewAddApplicantTip = viewAddApplicantTip;
    this.viewApplicantEmpty = viewApplicantEmpty;
    this.viewApplicantsStatusBarPlace = viewApplicantsStatusBarPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterSettingsApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterSettingsApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the returned View is the layout's root, not parent;
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_mycenter_settings_applicant, parent, false);
    if (attachToParent) {
      // The view is attached manually only when requested, which means a null parent is acceptable
      // only while attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterSettingsApplicantBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break leaves the missing view's ID in place for
    // the error message after the block.
    missingId: {
      id = R.id.btn_add_new_applicant;
      TextView btnAddNewApplicant = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewApplicant == null) {
        break missingId;
      }

      id = R.id.et_common_applicant_bar;
      EditText etCommonApplicantBar = ViewBindings.findChildViewById(rootView, id);
      if (etCommonApplicantBar == null) {
        break missingId;
      }

      id = R.id.iv_common_applicant_bar_back;
      ImageView ivCommonApplicantBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonApplicantBarBack == null) {
        break missingId;
      }

      id = R.id.iv_dialog_agent_warn_add_agency_red_dot;
      ImageView ivDialogAgentWarnAddAgencyRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentWarnAddAgencyRedDot == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // No search happens here because the root serves as this view. The cast throws
      // ClassCastException for a non-LinearLayout root before the remaining IDs are checked.
      LinearLayout listviewRootView = (LinearLayout) rootView;

      id = R.id.tv_add_new_applicant;
      TextView tvAddNewApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewApplicant == null) {
        break missingId;
      }

      id = R.id.tv_common_applicant_bar_cancel;
      TextView tvCommonApplicantBarCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonApplicantBarCancel == null) {
        break missingId;
      }

      id = R.id.tv_common_applicant_list_number;
      TextView tvCommonApplicantListNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonApplicantListNumber == null) {
        break missingId;
      }

      id = R.id.tv_fragment_applicant_list_title;
      TextView tvFragmentApplicantListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentApplicantListTitle == null) {
        break missingId;
      }

      id = R.id.view_add_applicant_tip;
      FrameLayout viewAddApplicantTip = ViewBindings.findChildViewById(rootView, id);
      if (viewAddApplicantTip == null) {
        break missingId;
      }

      id = R.id.view_applicant_empty;
      LinearLayout viewApplicantEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEmpty == null) {
        break missingId;
      }

      id = R.id.view_applicants_status_bar_place;
      View viewApplicantsStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantsStatusBarPlace == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. That cast cannot fail, because
      // the same cast already succeeded when listviewRootView was assigned.
      return new FragmentMycenterSettingsApplicantBinding((LinearLayout) rootView, btnAddNewApplicant,
          etCommonApplicantBar, ivCommonApplicantBarBack, ivDialogAgentWarnAddAgencyRedDot, listview,
          listviewRootView, tvAddNewApplicant, tvCommonApplicantBarCancel,
          tvCommonApplicantListNumber, tvFragmentApplicantListTitle, viewAddApplicantTip,
          viewApplicantEmpty, viewApplicantsStatusBarPlace);
    }
    // getResourceName converts the ID left by the failing step into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
