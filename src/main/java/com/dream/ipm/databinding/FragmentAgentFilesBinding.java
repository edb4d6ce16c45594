/*
 * Gives typed access to a Button, a CheckBox, a RecyclerView and a LinearLayout inside the
 * fragment_agent_files layout, whose root is itself a LinearLayout. inflate builds the tree and
 * hands its root to bind, which looks up the four ids in turn and returns a holder only when all
 * are present.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAgentFilesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btSendFiles;

  /**
   * Nothing here links this CheckBox to the list or the button; the binding only stores the
   * reference.
   */
  @NonNull
  public final CheckBox cbSendFilesCheckAll;

  @NonNull
  public final RecyclerView rvFilesForAgent;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Stores the four views unchecked; bind passes them in only after each lookup succeeded.
   */
  public FragmentAgentFilesBinding(@NonNull LinearLayout rootView, @NonNull Button btSendFiles,
      @NonNull CheckBox cbSendFilesCheckAll, @NonNull RecyclerView rvFilesForAgent,
      @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.btSendFiles = btSendFiles;
    this.cbSendFilesCheckAll = cbSendFilesCheckAll;
    this.rvFilesForAgent = rvFilesForAgent;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent, but the view is attached only by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agent_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentFilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both bt_send_files and tab_container are missing, this first check fails and the
      // message names bt_send_files.
      id = R.id.bt_send_files;
      Button btSendFiles = ViewBindings.findChildViewById(rootView, id);
      if (btSendFiles == null) {
        break missingId;
      }

      id = R.id.cb_send_files_check_all;
      CheckBox cbSendFilesCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSendFilesCheckAll == null) {
        break missingId;
      }

      id = R.id.rv_files_for_agent;
      RecyclerView rvFilesForAgent = ViewBindings.findChildViewById(rootView, id);
      if (rvFilesForAgent == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails with ClassCastException for any other class.
      return new FragmentAgentFilesBinding((LinearLayout) rootView, btSendFiles, cbSendFilesCheckAll,
          rvFilesForAgent, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
