/*
 * Binds an item_lv_agent_files row: a status ImageView and a name TextView under a LinearLayout
 * root. Callers either inflate through this class or pass an already inflated view to bind. Both
 * paths end in the same id lookups, and a bind call that finds every view returns a binding whose
 * fields never change.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ItemLvAgentFilesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLvAgentFilesStatus;

  @NonNull
  public final TextView tvItemLvAgentFilesName;

  public ItemLvAgentFilesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLvAgentFilesStatus, @NonNull TextView tvItemLvAgentFilesName) {
    this.rootView = rootView;
    this.ivItemLvAgentFilesStatus = ivItemLvAgentFilesStatus;
    this.tvItemLvAgentFilesName = tvItemLvAgentFilesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvAgentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvAgentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, and the optional addView step
    // leaves attaching to the caller; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lv_agent_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvAgentFilesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The image view is checked first, so if both views are missing the message names
    // iv_item_lv_agent_files_status.
    missingId: {
      id = R.id.iv_item_lv_agent_files_status;
      ImageView ivItemLvAgentFilesStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLvAgentFilesStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_lv_agent_files_name;
      TextView tvItemLvAgentFilesName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLvAgentFilesName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLvAgentFilesBinding((LinearLayout) rootView, ivItemLvAgentFilesStatus,
          tvItemLvAgentFilesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
