/*
 * Holds typed references to the views of the fragment_home_service layout: a FrameLayout root, an
 * ImageButton, three RadioButtons with their RadioGroup, a TextView and a ViewPager. Both inflate
 * overloads create the root view and pass it to bind. bind can also be called directly on a view
 * that was inflated elsewhere. It looks up each child by ID and builds the instance through the
 * constructor, or throws if any child is absent. The fields are final, so they keep pointing to
 * the views that were found at bind time, and getRoot returns the root that was passed to bind.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dream.ipm.R;

public final class FragmentHomeServiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton ibHomeServiceCustomerService;

  @NonNull
  public final RadioButton rbServiceTabBrand;

  @NonNull
  public final RadioButton rbServiceTabCopyright;

  @NonNull
  public final RadioButton rbServiceTabPatent;

  @NonNull
  public final RadioGroup rgServiceTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpProductGroup;

  /**
   * Stores the references as given and checks none of them; bind is the path that ensures each one
   * was actually found.
   */
  public FragmentHomeServiceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibHomeServiceCustomerService, @NonNull RadioButton rbServiceTabBrand,
      @NonNull RadioButton rbServiceTabCopyright, @NonNull RadioButton rbServiceTabPatent,
      @NonNull RadioGroup rgServiceTab, @NonNull TextView tvTitle,
      @NonNull ViewPager vpProductGroup) {
    this.rootView = rootView;
    this.ibHomeServiceCustomerService = ibHomeServiceCustomerService;
    this.rbServiceTabBrand = rbServiceTabBrand;
    this.rbServiceTabCopyright = rbServiceTabCopyright;
    this.rbServiceTabPatent = rbServiceTabPatent;
    this.rgServiceTab = rgServiceTab;
    this.tvTitle = tvTitle;
    this.vpProductGroup = vpProductGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit that container.
    // The false argument stops it from attaching, so attaching happens only in the check below.
    View root = inflater.inflate(R.layout.fragment_home_service, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeServiceBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that was missing.
    // Lookups run in field order and only the first missing view is reported: if tv_title and
    // vp_product_group are both absent, the message names tv_title.
    missingId: {
      id = R.id.ib_home_service_customer_service;
      // findChildViewById searches below the root and returns null when no view there has the ID.
      // A view with this ID but another type makes the assignment throw ClassCastException.
      ImageButton ibHomeServiceCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ibHomeServiceCustomerService == null) {
        break missingId;
      }

      id = R.id.rb_service_tab_brand;
      RadioButton rbServiceTabBrand = ViewBindings.findChildViewById(rootView, id);
      if (rbServiceTabBrand == null) {
        break missingId;
      }

      id = R.id.rb_service_tab_copyright;
      RadioButton rbServiceTabCopyright = ViewBindings.findChildViewById(rootView, id);
      if (rbServiceTabCopyright == null) {
        break missingId;
      }

      id = R.id.rb_service_tab_patent;
      RadioButton rbServiceTabPatent = ViewBindings.findChildViewById(rootView, id);
      if (rbServiceTabPatent == null) {
        break missingId;
      }

      id = R.id.rg_service_tab;
      RadioGroup rgServiceTab = ViewBindings.findChildViewById(rootView, id);
      if (rgServiceTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_product_group;
      ViewPager vpProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (vpProductGroup == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentHomeServiceBinding((FrameLayout) rootView, ibHomeServiceCustomerService,
          rbServiceTabBrand, rbServiceTabCopyright, rbServiceTabPatent, rgServiceTab, tvTitle,
          vpProductGroup);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
