/*
 * Wraps the view_brand_trade_recommend layout, a LinearLayout root holding seven ImageViews and
 * eight TextViews, so callers reach each child through a typed final field instead of searching
 * the view tree. Callers either use an inflate overload, which inflates the layout and passes its
 * root to bind, or call bind directly on a tree they already hold. bind finds each child by
 * resource id and builds the instance through the constructor. If any child is absent it throws
 * rather than returning a partly filled object, so an instance returned by bind has every field
 * set.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ViewBrandTradeRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTmSearchItemBuy;

  @NonNull
  public final ImageView ivTmSearchItemChi;

  @NonNull
  public final ImageView ivTmSearchItemDi;

  @NonNull
  public final ImageView ivTmSearchItemEvaluationInstruments;

  @NonNull
  public final ImageView ivTmSearchItemPic;

  @NonNull
  public final ImageView ivTmSearchItemTrade;

  @NonNull
  public final ImageView ivTmSearchItemZhu;

  @NonNull
  public final TextView tvBrandTradeRecommendMore;

  @NonNull
  public final TextView tvTmSearchItemName;

  @NonNull
  public final TextView tvTmSearchItemOwner;

  @NonNull
  public final TextView tvTmSearchItemSimilarLevel;

  @NonNull
  public final TextView tvTmSearchItemStatus;

  @NonNull
  public final TextView tvTmSearchItemTime;

  @NonNull
  public final TextView tvTmSearchItemTmNum;

  @NonNull
  public final TextView tvTmSearchItemType;

  public ViewBrandTradeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTmSearchItemBuy, @NonNull ImageView ivTmSearchItemChi,
      @NonNull ImageView ivTmSearchItemDi, @NonNull ImageView ivTmSearchItemEvaluationInstruments,
      @NonNull ImageView ivTmSearchItemPic, @NonNull ImageView ivTmSearchItemTrade,
      @NonNull ImageView ivTmSearchItemZhu, @NonNull TextView tvBrandTradeRecommendMore,
      @NonNull TextView tvTmSearchItemName, @NonNull TextView tvTmSearchItemOwner,
      @NonNull TextView tvTmSearchItemSimilarLevel, @NonNull TextView tvTmSearchItemStatus,
      @NonNull TextView tvTmSearchItemTime, @NonNull TextView tvTmSearchItemTmNum,
      @NonNull TextView tvTmSearchItemType) {
    this.rootView = rootView;
    this.ivTmSearchItemBuy = ivTmSearchItemBuy;
    this.ivTmSearchItemChi = ivTmSearchItemChi;
    this.ivTmSearchItemDi = ivTmSearchItemDi;
    this.ivTmSearchItemEvaluationInstruments = ivTmSearchItemEvaluationInstruments;
    this.ivTmSearchItemPic = ivTmSearchItemPic;
    this.ivTmSearchItemTrade = ivTmSearchItemTrade;
    this.ivTmSearchItemZhu = ivTmSearchItemZhu;
    this.tvBrandTradeRecommendMore = tvBrandTradeRecommendMore;
    this.tvTmSearchItemName = tvTmSearchItemName;
    this.tvTmSearchItemOwner = tvTmSearchItemOwner;
    this.tvTmSearchItemSimilarLevel = tvTmSearchItemSimilarLevel;
    this.tvTmSearchItemStatus = tvTmSearchItemStatus;
    this.tvTmSearchItemTime = tvTmSearchItemTime;
    this.tvTmSearchItemTmNum = tvTmSearchItemTmNum;
    this.tvTmSearchItemType = tvTmSearchItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandTradeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so whoever
    // later adds getRoot() to one must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandTradeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. parent only supplies the root's
    // layout params here, and the attach itself happens in the next step.
    View root = inflater.inflate(R.layout.view_brand_trade_recommend, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws for a missing child, the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewBrandTradeRecommendBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup stores its id first and breaks out on the first null, so lookup order decides
    // which id is reported. For example, if iv_tm_search_item_buy is found but
    // iv_tm_search_item_chi is not, id is left as iv_tm_search_item_chi and no later lookups run.
    missingId: {
      id = R.id.iv_tm_search_item_buy;
      ImageView ivTmSearchItemBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivTmSearchItemBuy == null) {
        break missingId;
      }

      id = R.id.iv_tm_search_item_chi;
      ImageView ivTmSearchItemChi = ViewBindings.findChildViewById(rootView, id);
      if (ivTmSearchItemChi == null) {
        break missingId;
      }

      id = R.id.iv_tm_search_item_di;
      ImageView ivTmSearchItemDi = ViewBindings.findChildViewById(rootView, id);
      if (ivTmSearchItemDi == null) {
        break missingId;
      }

      id = R.id.iv_tm_search_item_evaluation_instruments;
      ImageView ivTmSearchItemEvaluationInstruments = ViewBindings.findChildViewById(rootView, id);
      if (ivTmSearchItemEvaluationInstruments == null) {
        break missingId;
      }

      id = R.id.iv_tm_search_item_pic;
      ImageView ivTmSearchItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTmSearchItemPic == null) {
        break missingId;
      }

      id = R.id.iv_tm_search_item_trade;
      ImageView ivTmSearchItemTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivTmSearchItemTrade == null) {
        break missingId;
      }

      id = R.id.iv_tm_search_item_zhu;
      ImageView ivTmSearchItemZhu = ViewBindings.findChildViewById(rootView, id);
      if (ivTmSearchItemZhu == null) {
        break missingId;
      }

      id = R.id.tv_brand_trade_recommend_more;
      TextView tvBrandTradeRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTradeRecommendMore == null) {
        break missingId;
      }

      id = R.id.tv_tm_search_item_name;
      TextView tvTmSearchItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvTmSearchItemName == null) {
        break missingId;
      }

      id = R.id.tv_tm_search_item_owner;
      TextView tvTmSearchItemOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvTmSearchItemOwner == null) {
        break missingId;
      }

      id = R.id.tv_tm_search_item_similar_level;
      TextView tvTmSearchItemSimilarLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTmSearchItemSimilarLevel == null) {
        break missingId;
      }

      id = R.id.tv_tm_search_item_status;
      TextView tvTmSearchItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTmSearchItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_tm_search_item_time;
      TextView tvTmSearchItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTmSearchItemTime == null) {
        break missingId;
      }

      id = R.id.tv_tm_search_item_tm_num;
      TextView tvTmSearchItemTmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTmSearchItemTmNum == null) {
        break missingId;
      }

      id = R.id.tv_tm_search_item_type;
      TextView tvTmSearchItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvTmSearchItemType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ViewBrandTradeRecommendBinding((LinearLayout) rootView, ivTmSearchItemBuy,
          ivTmSearchItemChi, ivTmSearchItemDi, ivTmSearchItemEvaluationInstruments,
          ivTmSearchItemPic, ivTmSearchItemTrade, ivTmSearchItemZhu, tvBrandTradeRecommendMore,
          tvTmSearchItemName, tvTmSearchItemOwner, tvTmSearchItemSimilarLevel, tvTmSearchItemStatus,
          tvTmSearchItemTime, tvTmSearchItemTmNum, tvTmSearchItemType);
    }
    // Turns the numeric id into its full package:type/entry resource name so that the exception
    // message says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
