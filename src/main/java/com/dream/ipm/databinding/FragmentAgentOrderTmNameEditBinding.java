/*
 * Binds the fragment_agent_order_tm_name_edit layout, a FrameLayout root holding one EditText.
 * inflate creates the tree, and bind resolves that single child. With only one id there is no
 * labeled block: bind tests the lookup directly and throws as soon as it is null.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAgentOrderTmNameEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etAgentOrderConfirmNameEdit;

  public FragmentAgentOrderTmNameEditBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etAgentOrderConfirmNameEdit) {
    this.rootView = rootView;
    this.etAgentOrderConfirmNameEdit = etAgentOrderConfirmNameEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentOrderTmNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentOrderTmNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_agent_order_tm_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentOrderTmNameEditBinding bind(@NonNull View rootView) {
    int id = R.id.et_agent_order_confirm_name_edit;
    EditText etAgentOrderConfirmNameEdit = ViewBindings.findChildViewById(rootView, id);
    // A null here means the inflated layout has no view with this id; the resulting message names
    // it in package:type/entry form, such as com.dream.ipm:id/et_agent_order_confirm_name_edit.
    if (etAgentOrderConfirmNameEdit == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout; a different root type fails here with
    // ClassCastException.
    return new FragmentAgentOrderTmNameEditBinding((FrameLayout) rootView,
        etAgentOrderConfirmNameEdit);
  }
}
