/*
 * Holds typed references to the ads page layout's root and its three child views. inflate builds
 * the view tree from the layout resource and passes it to bind. bind looks up each required child
 * by id in turn and throws a NullPointerException naming the first one not found. Callers use
 * getRoot as the content view and the public fields to reach the image, time text and click area.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ActivityAdsPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdsBg;

  @NonNull
  public final TextView tvAdsTime;

  @NonNull
  public final View viewAdsClick;

  public ActivityAdsPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdsBg,
      @NonNull TextView tvAdsTime, @NonNull View viewAdsClick) {
    this.rootView = rootView;
    this.ivAdsBg = ivAdsBg;
    this.tvAdsTime = tvAdsTime;
    this.viewAdsClick = viewAdsClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets it supply layout params for the root. The
    // view is added only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ads_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Each break leaves the block with id still set to the lookup that failed, so the error path
    // below names that view; when all three are found, the return skips that path.
    missingId: {
      id = R.id.iv_ads_bg;
      ImageView ivAdsBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdsBg == null) {
        break missingId;
      }

      id = R.id.tv_ads_time;
      TextView tvAdsTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdsTime == null) {
        break missingId;
      }

      id = R.id.view_ads_click;
      View viewAdsClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsClick == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RelativeLayout.
      return new ActivityAdsPageBinding((RelativeLayout) rootView, ivAdsBg, tvAdsTime,
          viewAdsClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
