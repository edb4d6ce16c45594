/*
 * Wraps the fragment_brand_trade_recommend view tree in one object that holds typed references to
 * its root RelativeLayout and seven child views. inflate builds the tree and hands its root to
 * bind. bind looks up each child by ID, stops at the first miss, and otherwise passes every view
 * to the constructor, so a caller gets either a complete binding or an exception.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for fragment_brand_trade_recommend: the result list, the three sift buttons and the sift
 * panel with its dimmed area. Every view must exist in the layout, or bind throws.
 */
public final class FragmentBrandTradeRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed TagFlowLayout, so the element with this ID must be that class or a subclass; any other
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TagFlowLayout lvSearchSiftContent;

  @NonNull
  public final ListView lvTmSearchResult;

  @NonNull
  public final TextView tvBrandSearchSiftStatus;

  @NonNull
  public final TextView tvBrandSearchSiftType;

  @NonNull
  public final TextView tvBrandSearchSiftYear;

  @NonNull
  public final RelativeLayout viewSearchSiftContent;

  /**
   * Declared as plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View viewSiftBlack;

  /**
   * Public, so a binding can also be built from views the caller found itself, and that path skips
   * the checks bind makes.
   */
  public FragmentBrandTradeRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout lvSearchSiftContent, @NonNull ListView lvTmSearchResult,
      @NonNull TextView tvBrandSearchSiftStatus, @NonNull TextView tvBrandSearchSiftType,
      @NonNull TextView tvBrandSearchSiftYear, @NonNull RelativeLayout viewSearchSiftContent,
      @NonNull View viewSiftBlack) {
    this.rootView = rootView;
    this.lvSearchSiftContent = lvSearchSiftContent;
    this.lvTmSearchResult = lvTmSearchResult;
    this.tvBrandSearchSiftStatus = tvBrandSearchSiftStatus;
    this.tvBrandSearchSiftType = tvBrandSearchSiftType;
    this.tvBrandSearchSiftYear = tvBrandSearchSiftYear;
    this.viewSearchSiftContent = viewSearchSiftContent;
    this.viewSiftBlack = viewSiftBlack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandTradeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind casts; a
    // non-null parent still supplies matching LayoutParams. Passing attachToParent true with a
    // null parent makes the next line throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brand_trade_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandTradeRecommendBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so the exception below names the first view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and leaves id on that view. For
    // example, if only lv_tm_search_result is absent, the first lookup succeeds, id moves on, and
    // the message names lv_tm_search_result.
    missingId: {
      id = R.id.lv_search_sift_content;
      TagFlowLayout lvSearchSiftContent = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchSiftContent == null) {
        break missingId;
      }

      id = R.id.lv_tm_search_result;
      ListView lvTmSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lvTmSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_brand_search_sift_status;
      TextView tvBrandSearchSiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSearchSiftStatus == null) {
        break missingId;
      }

      id = R.id.tv_brand_search_sift_type;
      TextView tvBrandSearchSiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSearchSiftType == null) {
        break missingId;
      }

      id = R.id.tv_brand_search_sift_year;
      TextView tvBrandSearchSiftYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSearchSiftYear == null) {
        break missingId;
      }

      id = R.id.view_search_sift_content;
      RelativeLayout viewSearchSiftContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchSiftContent == null) {
        break missingId;
      }

      id = R.id.view_sift_black;
      View viewSiftBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewSiftBlack == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new FragmentBrandTradeRecommendBinding((RelativeLayout) rootView, lvSearchSiftContent,
          lvTmSearchResult, tvBrandSearchSiftStatus, tvBrandSearchSiftType, tvBrandSearchSiftYear,
          viewSearchSiftContent, viewSiftBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
