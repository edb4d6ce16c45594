/*
 * Gives typed access to the views of the common_empty_view layout: two TextViews, an ImageView, a
 * nested LinearLayout and a Button, all under a LinearLayout root. The inflate overloads and bind
 * form one path, with inflate feeding its new view into bind and bind checking the five children
 * in a fixed order before constructing the object. If any child is missing, construction is
 * skipped and a NullPointerException names the first absent id.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class CommonEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commonEmptyViewBottomTv;

  @NonNull
  public final ImageView commonEmptyViewImageview;

  @NonNull
  public final LinearLayout commonEmptyViewNoticeview;

  /**
   * Typed as Button, so bind requires the view with id common_empty_view_refresh_tv to be a Button
   * or a subclass.
   */
  @NonNull
  public final Button commonEmptyViewRefreshTv;

  @NonNull
  public final TextView commonEmptyViewTopTv;

  public CommonEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonEmptyViewBottomTv, @NonNull ImageView commonEmptyViewImageview,
      @NonNull LinearLayout commonEmptyViewNoticeview, @NonNull Button commonEmptyViewRefreshTv,
      @NonNull TextView commonEmptyViewTopTv) {
    this.rootView = rootView;
    this.commonEmptyViewBottomTv = commonEmptyViewBottomTv;
    this.commonEmptyViewImageview = commonEmptyViewImageview;
    this.commonEmptyViewNoticeview = commonEmptyViewNoticeview;
    this.commonEmptyViewRefreshTv = commonEmptyViewRefreshTv;
    this.commonEmptyViewTopTv = commonEmptyViewTopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters; a true attachToParent
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.common_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bottom_tv, imageview, noticeview, refresh_tv, top_tv, with id set before
    // each, so an absent imageview with everything else present reports
    // common_empty_view_imageview.
    missingId: {
      id = R.id.common_empty_view_bottom_tv;
      TextView commonEmptyViewBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyViewBottomTv == null) {
        break missingId;
      }

      id = R.id.common_empty_view_imageview;
      ImageView commonEmptyViewImageview = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyViewImageview == null) {
        break missingId;
      }

      id = R.id.common_empty_view_noticeview;
      // This assignment casts the found view to LinearLayout, separately from the root's own cast
      // below.
      LinearLayout commonEmptyViewNoticeview = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyViewNoticeview == null) {
        break missingId;
      }

      id = R.id.common_empty_view_refresh_tv;
      Button commonEmptyViewRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyViewRefreshTv == null) {
        break missingId;
      }

      id = R.id.common_empty_view_top_tv;
      TextView commonEmptyViewTopTv = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyViewTopTv == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new CommonEmptyViewBinding((LinearLayout) rootView, commonEmptyViewBottomTv,
          commonEmptyViewImageview, commonEmptyViewNoticeview, commonEmptyViewRefreshTv,
          commonEmptyViewTopTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
