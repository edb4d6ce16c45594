/*
 * Binds the fragment_mycenter_msg_center_system layout. inflate builds a tree with a
 * RelativeLayout root, and bind pulls out a swipe-menu list, a refresh container, a radio group
 * with two radio buttons and their LinearLayout, and a text view. Lookups run in a fixed order and
 * stop at the first ID not found, so a holder is built only when all seven child views exist.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;
import com.dream.ipm.uiframework.MySwipeRefreshLayout;

public final class FragmentMycenterMsgCenterSystemBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeMenuListView lvSystemMsg;

  @NonNull
  public final MySwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final RadioButton tabMsgBusiness;

  @NonNull
  public final RadioButton tabMsgPersonal;

  @NonNull
  public final RadioGroup tabRoot;

  @NonNull
  public final TextView tvNoMessage;

  public FragmentMycenterMsgCenterSystemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeMenuListView lvSystemMsg, @NonNull MySwipeRefreshLayout swipeContainer,
      @NonNull LinearLayout tabContainer, @NonNull RadioButton tabMsgBusiness,
      @NonNull RadioButton tabMsgPersonal, @NonNull RadioGroup tabRoot,
      @NonNull TextView tvNoMessage) {
    this.rootView = rootView;
    this.lvSystemMsg = lvSystemMsg;
    this.swipeContainer = swipeContainer;
    this.tabContainer = tabContainer;
    this.tabMsgBusiness = tabMsgBusiness;
    this.tabMsgPersonal = tabMsgPersonal;
    this.tabRoot = tabRoot;
    this.tvNoMessage = tvNoMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterMsgCenterSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterMsgCenterSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached because attaching here would make the inflater return
    // parent. bind would then cast parent rather than the layout's root.
    View root = inflater.inflate(R.layout.fragment_mycenter_msg_center_system, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so a null parent is valid only with false,
      // which is what the one-argument overload passes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterMsgCenterSystemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit. Any failed lookup breaks out with id still
    // holding the ID being searched, which skips the return and falls through to the exception.
    missingId: {
      id = R.id.lv_system_msg;
      SwipeMenuListView lvSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (lvSystemMsg == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      MySwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_msg_business;
      RadioButton tabMsgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tabMsgBusiness == null) {
        break missingId;
      }

      id = R.id.tab_msg_personal;
      RadioButton tabMsgPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabMsgPersonal == null) {
        break missingId;
      }

      id = R.id.tab_root;
      RadioGroup tabRoot = ViewBindings.findChildViewById(rootView, id);
      if (tabRoot == null) {
        break missingId;
      }

      id = R.id.tv_no_message;
      TextView tvNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a RelativeLayout,
      // even when every child was found.
      return new FragmentMycenterMsgCenterSystemBinding((RelativeLayout) rootView, lvSystemMsg,
          swipeContainer, tabContainer, tabMsgBusiness, tabMsgPersonal, tabRoot, tvNoMessage);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
