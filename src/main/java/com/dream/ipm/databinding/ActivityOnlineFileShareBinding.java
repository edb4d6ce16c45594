/*
 * Holds typed references to the online file share layout's FrameLayout root and its single
 * progress bar. inflate builds the tree from the layout resource and hands it to bind, which
 * throws with the id's resource name if the progress bar is absent.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ActivityOnlineFileShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbOnlineFileDownload;

  public ActivityOnlineFileShareBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbOnlineFileDownload) {
    this.rootView = rootView;
    this.pbOnlineFileDownload = pbOnlineFileDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineFileShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineFileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_file_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineFileShareBinding bind(@NonNull View rootView) {
    int id = R.id.pb_online_file_download;
    ProgressBar pbOnlineFileDownload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    // A missing view raises a NullPointerException carrying the id's resource name instead of
    // producing a binding with a null field.
    if (pbOnlineFileDownload == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast requires the layout's root element to be a FrameLayout.
    return new ActivityOnlineFileShareBinding((FrameLayout) rootView, pbOnlineFileDownload);
  }
}
