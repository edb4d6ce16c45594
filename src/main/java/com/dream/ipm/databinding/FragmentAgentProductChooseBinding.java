/*
 * Holds typed references to the views of the fragment_agent_product_choose layout: a LinearLayout
 * root, a ClearEditText search bar, an ImageView and a ListView. Both inflate methods end in bind,
 * and callers that already have a view can call bind directly. bind looks up each child by
 * resource id and builds the holder only when all three are found; otherwise it throws, so a
 * returned instance never has a null field.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.ClearEditText;

public final class FragmentAgentProductChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText etAllServiceSearchBar;

  @NonNull
  public final ImageView ivNoSearchResult;

  @NonNull
  public final ListView lvAgentProductChoose;

  public FragmentAgentProductChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etAllServiceSearchBar, @NonNull ImageView ivNoSearchResult,
      @NonNull ListView lvAgentProductChoose) {
    this.rootView = rootView;
    this.etAllServiceSearchBar = etAllServiceSearchBar;
    this.ivNoSearchResult = ivNoSearchResult;
    this.lvAgentProductChoose = lvAgentProductChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentProductChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent still supplies layout params; the root is then attached by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agent_product_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentProductChooseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first missing child in the order
    // of the lookups below.
    missingId: {
      id = R.id.et_all_service_search_bar;
      ClearEditText etAllServiceSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etAllServiceSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_no_search_result;
      ImageView ivNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSearchResult == null) {
        break missingId;
      }

      id = R.id.lv_agent_product_choose;
      ListView lvAgentProductChoose = ViewBindings.findChildViewById(rootView, id);
      if (lvAgentProductChoose == null) {
        break missingId;
      }

      return new FragmentAgentProductChooseBinding((LinearLayout) rootView, etAllServiceSearchBar,
          ivNoSearchResult, lvAgentProductChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
