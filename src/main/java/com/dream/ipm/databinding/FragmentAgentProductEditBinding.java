package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAgentProductEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btAgentProductEditSave;

  @NonNull
  public final RecyclerView rvAgentEditBusinessType;

  @NonNull
  public final RecyclerView rvAgentEditWorkType;

  public FragmentAgentProductEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAgentProductEditSave, @NonNull RecyclerView rvAgentEditBusinessType,
      @NonNull RecyclerView rvAgentEditWorkType) {
    this.rootView = rootView;
    this.btAgentProductEditSave = btAgentProductEditSave;
    this.rvAgentEditBusinessType = rvAgentEditBusinessType;
    this.rvAgentEditWorkType = rvAgentEditWorkType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_product_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentProductEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this button is found but a later lookup fails, id has already moved on, so the error
      // names that later child, not this one.
      id = R.id.bt_agent_product_edit_save;
      Button btAgentProductEditSave = ViewBindings.findChildViewById(rootView, id);
      if (btAgentProductEditSave == null) {
        break missingId;
      }

      id = R.id.rv_agent_edit_business_type;
      RecyclerView rvAgentEditBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentEditBusinessType == null) {
        break missingId;
      }

      id = R.id.rv_agent_edit_work_type;
      RecyclerView rvAgentEditWorkType = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentEditWorkType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; calling bind on any other view
      // type fails here with a ClassCastException.
      return new FragmentAgentProductEditBinding((RelativeLayout) rootView, btAgentProductEditSave,
          rvAgentEditBusinessType, rvAgentEditWorkType);
    }
    // getResourceName converts the numeric id into a readable resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
