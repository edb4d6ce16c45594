/*
 * Binds the fragment_product_detail layout to typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up seventeen child views by ID and passes them,
 * with the root, to the constructor. Callers then read the public final fields, or call getRoot to
 * get the LinearLayout to place on screen. Each field is set once, so a binding always refers to
 * the one view tree it was built from. If any required child is absent, bind throws rather than
 * return a partly filled binding.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.MyScrollView;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it is given to LinearLayout, so binding a
   * tree with another root type throws ClassCastException before this field is set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final RadioButton rbProductDetailInfo;

  @NonNull
  public final RadioButton rbProductDetailSafe;

  /**
   * The group and both of its radio buttons are looked up by their own IDs, so all three must be
   * present for bind to succeed.
   */
  @NonNull
  public final RadioGroup rgProductDetail;

  @NonNull
  public final MyScrollView scrollViewProductDetail;

  @NonNull
  public final TextView tvProductDetailOrder;

  @NonNull
  public final TextView tvProductDetailPrices;

  @NonNull
  public final TextView tvProductDetailTalk;

  @NonNull
  public final TextView tvProductDetailTopOrder;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final LinearLayout viewProductDetailAdvantage;

  @NonNull
  public final LinearLayout viewProductDetailHead;

  @NonNull
  public final LinearLayout viewProductDetailInfo;

  @NonNull
  public final LinearLayout viewProductDetailIntroduce;

  @NonNull
  public final LinearLayout viewProductDetailSafe;

  @NonNull
  public final LinearLayout viewProductServiceDetailPrice;

  /**
   * Stores the views as given, with no null checks. Only bind verifies that each view was found,
   * so a direct caller takes on that duty.
   */
  public FragmentProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull RadioButton rbProductDetailInfo,
      @NonNull RadioButton rbProductDetailSafe, @NonNull RadioGroup rgProductDetail,
      @NonNull MyScrollView scrollViewProductDetail, @NonNull TextView tvProductDetailOrder,
      @NonNull TextView tvProductDetailPrices, @NonNull TextView tvProductDetailTalk,
      @NonNull TextView tvProductDetailTopOrder, @NonNull TextView tvProductInfo,
      @NonNull TextView tvProductName, @NonNull LinearLayout viewProductDetailAdvantage,
      @NonNull LinearLayout viewProductDetailHead, @NonNull LinearLayout viewProductDetailInfo,
      @NonNull LinearLayout viewProductDetailIntroduce, @NonNull LinearLayout viewProductDetailSafe,
      @NonNull LinearLayout viewProductServiceDetailPrice) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.rbProductDetailInfo = rbProductDetailInfo;
    this.rbProductDetailSafe = rbProductDetailSafe;
    this.rgProductDetail = rgProductDetail;
    this.scrollViewProductDetail = scrollViewProductDetail;
    this.tvProductDetailOrder = tvProductDetailOrder;
    this.tvProductDetailPrices = tvProductDetailPrices;
    this.tvProductDetailTalk = tvProductDetailTalk;
    this.tvProductDetailTopOrder = tvProductDetailTopOrder;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.viewProductDetailAdvantage = viewProductDetailAdvantage;
    this.viewProductDetailHead = viewProductDetailHead;
    this.viewProductDetailInfo = viewProductDetailInfo;
    this.viewProductDetailIntroduce = viewProductDetailIntroduce;
    this.viewProductDetailSafe = viewProductDetailSafe;
    this.viewProductServiceDetailPrice = viewProductServiceDetailPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to resolve against
   * and nothing is attached. The caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false and the addView below does the attaching, so the view handed to bind is always
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The @Nullable annotation only holds for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before its lookup, so after a break this variable names the view
    // that was not found.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw. Only a
    // run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.iv_product_image;
      // A null result means no view under rootView carries this ID. A view that has the ID but a
      // different widget type fails here with ClassCastException, not with the missing-ID message.
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.rb_product_detail_info;
      RadioButton rbProductDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbProductDetailInfo == null) {
        break missingId;
      }

      id = R.id.rb_product_detail_safe;
      RadioButton rbProductDetailSafe = ViewBindings.findChildViewById(rootView, id);
      if (rbProductDetailSafe == null) {
        break missingId;
      }

      id = R.id.rg_product_detail;
      RadioGroup rgProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rgProductDetail == null) {
        break missingId;
      }

      id = R.id.scroll_view_product_detail;
      MyScrollView scrollViewProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewProductDetail == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_order;
      TextView tvProductDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailOrder == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_prices;
      TextView tvProductDetailPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailPrices == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_talk;
      TextView tvProductDetailTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailTalk == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_top_order;
      TextView tvProductDetailTopOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailTopOrder == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.view_product_detail_advantage;
      LinearLayout viewProductDetailAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailAdvantage == null) {
        break missingId;
      }

      id = R.id.view_product_detail_head;
      LinearLayout viewProductDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailHead == null) {
        break missingId;
      }

      id = R.id.view_product_detail_info;
      LinearLayout viewProductDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailInfo == null) {
        break missingId;
      }

      id = R.id.view_product_detail_introduce;
      LinearLayout viewProductDetailIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailIntroduce == null) {
        break missingId;
      }

      id = R.id.view_product_detail_safe;
      LinearLayout viewProductDetailSafe = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailSafe == null) {
        break missingId;
      }

      id = R.id.view_product_service_detail_price;
      LinearLayout viewProductServiceDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewProductServiceDetailPrice == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null, so every @NonNull field
      // receives a real view.
      return new FragmentProductDetailBinding((LinearLayout) rootView, ivProductImage,
          rbProductDetailInfo, rbProductDetailSafe, rgProductDetail, scrollViewProductDetail,
          tvProductDetailOrder, tvProductDetailPrices, tvProductDetailTalk,
          tvProductDetailTopOrder, tvProductInfo, tvProductName, viewProductDetailAdvantage,
          viewProductDetailHead, viewProductDetailInfo, viewProductDetailIntroduce,
          viewProductDetailSafe, viewProductServiceDetailPrice);
    }
    // Example: if the first ten lookups succeed and tv_product_name is absent, id still equals
    // R.id.tv_product_name here. getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never get a binding whose fields are null despite their @NonNull
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
