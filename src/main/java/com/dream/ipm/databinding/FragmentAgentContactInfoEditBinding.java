/*
 * Binds the fragment_agent_contact_info_edit layout, rooted in a RelativeLayout, to four EditText
 * inputs and two TextViews exposed as final fields. inflate creates the view tree and forwards its
 * root to bind, and bind is also the entry point for a root inflated elsewhere. bind finds all six
 * ids in turn and constructs the holder only when none is missing; otherwise it throws with the
 * name of the first absent id.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAgentContactInfoEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etAgentContactInfoEditAddress;

  @NonNull
  public final EditText etAgentContactInfoEditMail;

  @NonNull
  public final EditText etAgentContactInfoEditQq;

  @NonNull
  public final EditText etAgentContactInfoEditWe;

  /**
   * Separate from etAgentContactInfoEditAddress: its id uses the tv_ prefix rather than et_, so
   * the two resolve to different views of different classes.
   */
  @NonNull
  public final TextView tvAgentContactInfoEditAddress;

  @NonNull
  public final TextView tvAgentContactInfoEditSubmit;

  /**
   * The four EditText parameters sit side by side, so their order must match the field order, or a
   * field ends up holding the wrong input view.
   */
  public FragmentAgentContactInfoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAgentContactInfoEditAddress,
      @NonNull EditText etAgentContactInfoEditMail, @NonNull EditText etAgentContactInfoEditQq,
      @NonNull EditText etAgentContactInfoEditWe, @NonNull TextView tvAgentContactInfoEditAddress,
      @NonNull TextView tvAgentContactInfoEditSubmit) {
    this.rootView = rootView;
    this.etAgentContactInfoEditAddress = etAgentContactInfoEditAddress;
    this.etAgentContactInfoEditMail = etAgentContactInfoEditMail;
    this.etAgentContactInfoEditQq = etAgentContactInfoEditQq;
    this.etAgentContactInfoEditWe = etAgentContactInfoEditWe;
    this.tvAgentContactInfoEditAddress = tvAgentContactInfoEditAddress;
    this.tvAgentContactInfoEditSubmit = tvAgentContactInfoEditSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentContactInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentContactInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_agent_contact_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentContactInfoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order: address, mail, qq, we, then the two TextViews. If only
      // et_agent_contact_info_edit_qq is absent, the first two lookups pass and the exception
      // names the qq id.
      id = R.id.et_agent_contact_info_edit_address;
      EditText etAgentContactInfoEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAgentContactInfoEditAddress == null) {
        break missingId;
      }

      id = R.id.et_agent_contact_info_edit_mail;
      EditText etAgentContactInfoEditMail = ViewBindings.findChildViewById(rootView, id);
      if (etAgentContactInfoEditMail == null) {
        break missingId;
      }

      id = R.id.et_agent_contact_info_edit_qq;
      EditText etAgentContactInfoEditQq = ViewBindings.findChildViewById(rootView, id);
      if (etAgentContactInfoEditQq == null) {
        break missingId;
      }

      id = R.id.et_agent_contact_info_edit_we;
      EditText etAgentContactInfoEditWe = ViewBindings.findChildViewById(rootView, id);
      if (etAgentContactInfoEditWe == null) {
        break missingId;
      }

      id = R.id.tv_agent_contact_info_edit_address;
      TextView tvAgentContactInfoEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentContactInfoEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_agent_contact_info_edit_submit;
      TextView tvAgentContactInfoEditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentContactInfoEditSubmit == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; another class throws ClassCastException at this cast.
      return new FragmentAgentContactInfoEditBinding((RelativeLayout) rootView,
          etAgentContactInfoEditAddress, etAgentContactInfoEditMail, etAgentContactInfoEditQq,
          etAgentContactInfoEditWe, tvAgentContactInfoEditAddress, tvAgentContactInfoEditSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
