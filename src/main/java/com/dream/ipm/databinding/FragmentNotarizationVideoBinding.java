/*
 * Binds the fragment_notarization_video layout to a Button and a SurfaceView under a LinearLayout
 * root. The inflate methods inflate the layout, attach it only when asked, and then call bind.
 * bind requires both views and throws with the name of the first one it cannot find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentNotarizationVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btRecodeVideo;

  @NonNull
  public final SurfaceView viewRecodeVideo;

  public FragmentNotarizationVideoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btRecodeVideo, @NonNull SurfaceView viewRecodeVideo) {
    // No null check happens here; bind checks both lookups before it calls this constructor.
    this.rootView = rootView;
    this.btRecodeVideo = btRecodeVideo;
    this.viewRecodeVideo = viewRecodeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotarizationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotarizationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attachToRoot stays false so the returned
    // view is the root itself and can go straight to bind.
    View root = inflater.inflate(R.layout.fragment_notarization_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotarizationVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // bt_recode_video is searched first. If both views are absent, the message names only
      // bt_recode_video, because the first break skips the second lookup.
      id = R.id.bt_recode_video;
      Button btRecodeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btRecodeVideo == null) {
        break missingId;
      }

      id = R.id.view_recode_video;
      SurfaceView viewRecodeVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewRecodeVideo == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNotarizationVideoBinding((LinearLayout) rootView, btRecodeVideo,
          viewRecodeVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
