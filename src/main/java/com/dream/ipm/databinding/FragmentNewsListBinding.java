/*
 * Binds the fragment_news_list layout to typed fields for its list, its swipe container and its
 * no-message text. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind finds every view before it builds the object, so no field is ever set
 * to a missing view.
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
import com.dream.ipm.uiframework.MySwipeRefreshLayout;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView lvNews;

  @NonNull
  public final MySwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoMessage;

  public FragmentNewsListBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvNews,
      @NonNull MySwipeRefreshLayout swipeContainer, @NonNull TextView tvNoMessage) {
    this.rootView = rootView;
    this.lvNews = lvNews;
    this.swipeContainer = swipeContainer;
    this.tvNoMessage = tvNoMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // Lookups stop at the first null. If lv_news is found and swipe_container is not, the
      // exception names swipe_container, and tv_no_message is never looked up.
      id = R.id.lv_news;
      ListView lvNews = ViewBindings.findChildViewById(rootView, id);
      if (lvNews == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      MySwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_message;
      TextView tvNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessage == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNewsListBinding((RelativeLayout) rootView, lvNews, swipeContainer,
          tvNoMessage);
    }
    // getResourceName gives the full name, in the form package:id/entry, so the message ends in
    // something like id/lv_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
