/*
 * Gives typed access to fifteen views of the fragment_brand_image_search layout beneath a
 * LinearLayout root. These include a RecyclerView, a ScrollView and a TagFlowLayout from a
 * third-party flow layout library. inflate produces the tree and passes its root to bind, which
 * searches under that root for each id in sequence and builds the binding only when every lookup
 * succeeds. A missing view ends the search at once with a NullPointerException naming that id, so
 * later ids are never checked. Once built, the object only holds references and does not track
 * later changes to the tree.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentBrandImageSearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot; all fifteen view fields below are descendants of it, located by
   * bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrandImageSearchBack;

  @NonNull
  public final ImageView ivBrandImageSearchNoResult;

  @NonNull
  public final ImageView ivBrandImageSearchSelf;

  /**
   * Typed as TagFlowLayout from a third-party library, not as a list view class, so calls on it go
   * through that library's API.
   */
  @NonNull
  public final TagFlowLayout lvSearchSiftContent;

  @NonNull
  public final RecyclerView rvBrandImageSearchResult;

  @NonNull
  public final ScrollView scrollViewSift;

  @NonNull
  public final TextView tvBrandImageSearchCancel;

  @NonNull
  public final TextView tvBrandImageSearchSiftStatus;

  @NonNull
  public final TextView tvBrandImageSearchSiftType;

  @NonNull
  public final TextView tvBrandImageSearchSiftYear;

  @NonNull
  public final LinearLayout viewBrandImageSearchBar;

  @NonNull
  public final RelativeLayout viewSearchSiftBar;

  @NonNull
  public final RelativeLayout viewSearchSiftContent;

  /**
   * viewSearchStatusBarPlace and viewSiftBlack are typed only as View, so callers get generic View
   * methods unless they cast.
   */
  @NonNull
  public final View viewSearchStatusBarPlace;

  @NonNull
  public final View viewSiftBlack;

  /**
   * Takes the root plus fifteen views in the same order bind finds them and stores them unchecked;
   * bind is the path that ensures none is null.
   */
  public FragmentBrandImageSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrandImageSearchBack, @NonNull ImageView ivBrandImageSearchNoResult,
      @NonNull ImageView ivBrandImageSearchSelf, @NonNull TagFlowLayout lvSearchSiftContent,
      @NonNull RecyclerView rvBrandImageSearchResult, @NonNull ScrollView scrollViewSift,
      @NonNull TextView tvBrandImageSearchCancel, @NonNull TextView tvBrandImageSearchSiftStatus,
      @NonNull TextView tvBrandImageSearchSiftType, @NonNull TextView tvBrandImageSearchSiftYear,
      @NonNull LinearLayout viewBrandImageSearchBar, @NonNull RelativeLayout viewSearchSiftBar,
      @NonNull RelativeLayout viewSearchSiftContent, @NonNull View viewSearchStatusBarPlace,
      @NonNull View viewSiftBlack) {
    this.rootView = rootView;
    this.ivBrandImageSearchBack = ivBrandImageSearchBack;
    this.ivBrandImageSearchNoResult = ivBrandImageSearchNoResult;
    this.ivBrandImageSearchSelf = ivBrandImageSearchSelf;
    this.lvSearchSiftContent = lvSearchSiftContent;
    this.rvBrandImageSearchResult = rvBrandImageSearchResult;
    this.scrollViewSift = scrollViewSift;
    this.tvBrandImageSearchCancel = tvBrandImageSearchCancel;
    this.tvBrandImageSearchSiftStatus = tvBrandImageSearchSiftStatus;
    this.tvBrandImageSearchSiftType = tvBrandImageSearchSiftType;
    this.tvBrandImageSearchSiftYear = tvBrandImageSearchSiftYear;
    this.viewBrandImageSearchBar = viewBrandImageSearchBar;
    this.viewSearchSiftBar = viewSearchSiftBar;
    this.viewSearchSiftContent = viewSearchSiftContent;
    this.viewSearchStatusBarPlace = viewSearchStatusBarPlace;
    this.viewSiftBlack = viewSiftBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there is no container to resolve layout params against, and
    // the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. The manual addView below does
    // the attaching when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brand_image_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandImageSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. If scroll_view_sift is missing, for
    // example, the first five lookups succeed, id is left at R.id.scroll_view_sift, and the break
    // skips the nine ids after it.
    missingId: {
      id = R.id.iv_brand_image_search_back;
      // findChildViewById is generic and its result is cast to the declared local type. A view of
      // a different class under this id therefore throws ClassCastException rather than taking the
      // missing-view path.
      ImageView ivBrandImageSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImageSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_brand_image_search_no_result;
      ImageView ivBrandImageSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImageSearchNoResult == null) {
        break missingId;
      }

      id = R.id.iv_brand_image_search_self;
      ImageView ivBrandImageSearchSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImageSearchSelf == null) {
        break missingId;
      }

      id = R.id.lv_search_sift_content;
      // Matching is by id alone, so the same search works for this library view as for platform
      // widgets.
      TagFlowLayout lvSearchSiftContent = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchSiftContent == null) {
        break missingId;
      }

      id = R.id.rv_brand_image_search_result;
      RecyclerView rvBrandImageSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandImageSearchResult == null) {
        break missingId;
      }

      id = R.id.scroll_view_sift;
      ScrollView scrollViewSift = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSift == null) {
        break missingId;
      }

      id = R.id.tv_brand_image_search_cancel;
      TextView tvBrandImageSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandImageSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_brand_image_search_sift_status;
      TextView tvBrandImageSearchSiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandImageSearchSiftStatus == null) {
        break missingId;
      }

      id = R.id.tv_brand_image_search_sift_type;
      TextView tvBrandImageSearchSiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandImageSearchSiftType == null) {
        break missingId;
      }

      id = R.id.tv_brand_image_search_sift_year;
      TextView tvBrandImageSearchSiftYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandImageSearchSiftYear == null) {
        break missingId;
      }

      id = R.id.view_brand_image_search_bar;
      LinearLayout viewBrandImageSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandImageSearchBar == null) {
        break missingId;
      }

      id = R.id.view_search_sift_bar;
      RelativeLayout viewSearchSiftBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchSiftBar == null) {
        break missingId;
      }

      id = R.id.view_search_sift_content;
      RelativeLayout viewSearchSiftContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchSiftContent == null) {
        break missingId;
      }

      id = R.id.view_search_status_bar_place;
      // The target type is plain View, so this lookup and the next can fail only when the id is
      // absent, not through a type mismatch.
      View viewSearchStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchStatusBarPlace == null) {
        break missingId;
      }

      id = R.id.view_sift_black;
      View viewSiftBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewSiftBlack == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views; the cast of rootView throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentBrandImageSearchBinding((LinearLayout) rootView, ivBrandImageSearchBack,
          ivBrandImageSearchNoResult, ivBrandImageSearchSelf, lvSearchSiftContent,
          rvBrandImageSearchResult, scrollViewSift, tvBrandImageSearchCancel,
          tvBrandImageSearchSiftStatus, tvBrandImageSearchSiftType, tvBrandImageSearchSiftYear,
          viewBrandImageSearchBar, viewSearchSiftBar, viewSearchSiftContent,
          viewSearchStatusBarPlace, viewSiftBlack);
    }
    // getResourceName maps the stored int back to a package:type/entry name, so the exception text
    // identifies the layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
