/*
 * Binds the header_new_warn_detail layout, exposing its LinearLayout root and twenty-two child
 * views: an image, two radio buttons and their group, thirteen text views and five nested
 * LinearLayouts. Both inflate overloads inflate the layout and then call bind. bind resolves every
 * child by id in a fixed sequence, and the first id it cannot find becomes a NullPointerException
 * instead of a partly filled binding. A caller either gets all twenty-two references pointing into
 * one tree, or no binding at all.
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

public final class HeaderNewWarnDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned by getRoot; every other field is a
   * descendant of it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivNewWarnDetailImage;

  /**
   * The two RadioButtons and the RadioGroup are held as separate fields. Each is found by its own
   * id from the root, not through the group, so nesting in the layout does not affect these
   * lookups.
   */
  @NonNull
  public final RadioButton rbNewWarnDetailLeft;

  @NonNull
  public final RadioButton rbNewWarnDetailRight;

  @NonNull
  public final RadioGroup rgNewWarnDetail;

  @NonNull
  public final TextView tvNewWarnDetailApplicant;

  @NonNull
  public final TextView tvNewWarnDetailBrandType;

  @NonNull
  public final TextView tvNewWarnDetailChannel;

  @NonNull
  public final TextView tvNewWarnDetailMyself;

  @NonNull
  public final TextView tvNewWarnDetailName;

  @NonNull
  public final TextView tvNewWarnDetailNoticeLeft;

  @NonNull
  public final TextView tvNewWarnDetailNoticeRight;

  @NonNull
  public final TextView tvNewWarnDetailTime;

  @NonNull
  public final TextView tvWarnDetailNoData;

  @NonNull
  public final TextView tvWarnDetailRightBottomAllSimilarInfo;

  @NonNull
  public final TextView tvWarnDetailRightBottomAllSimilarSeeAll;

  @NonNull
  public final TextView tvWarnDetailRightBottomFirstSimilarInfo;

  @NonNull
  public final TextView tvWarnDetailRightBottomFirstSimilarSeeAll;

  /**
   * The five LinearLayout fields are only references to containers found by id; the binding adds
   * no children to them and does not change their visibility.
   */
  @NonNull
  public final LinearLayout viewWarnDetailRightBottom;

  @NonNull
  public final LinearLayout viewWarnDetailRightBottomAllSimilar;

  @NonNull
  public final LinearLayout viewWarnDetailRightBottomAllSimilarData;

  @NonNull
  public final LinearLayout viewWarnDetailRightBottomFirstSimilar;

  @NonNull
  public final LinearLayout viewWarnDetailRightBottomFirstSimilarData;

  /**
   * Twenty-three positional parameters, many of the same TextView type, are assigned in order.
   * Swapping two of them in the call inside bind would still compile but would wire the wrong
   * views, so the call's order must follow this list.
   */
  public HeaderNewWarnDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivNewWarnDetailImage, @NonNull RadioButton rbNewWarnDetailLeft,
      @NonNull RadioButton rbNewWarnDetailRight, @NonNull RadioGroup rgNewWarnDetail,
      @NonNull TextView tvNewWarnDetailApplicant, @NonNull TextView tvNewWarnDetailBrandType,
      @NonNull TextView tvNewWarnDetailChannel, @NonNull TextView tvNewWarnDetailMyself,
      @NonNull TextView tvNewWarnDetailName, @NonNull TextView tvNewWarnDetailNoticeLeft,
      @NonNull TextView tvNewWarnDetailNoticeRight, @NonNull TextView tvNewWarnDetailTime,
      @NonNull TextView tvWarnDetailNoData,
      @NonNull TextView tvWarnDetailRightBottomAllSimilarInfo,
      @NonNull TextView tvWarnDetailRightBottomAllSimilarSeeAll,
      @NonNull TextView tvWarnDetailRightBottomFirstSimilarInfo,
      @NonNull TextView tvWarnDetailRightBottomFirstSimilarSeeAll,
      @NonNull LinearLayout viewWarnDetailRightBottom,
      @NonNull LinearLayout viewWarnDetailRightBottomAllSimilar,
      @NonNull LinearLayout viewWarnDetailRightBottomAllSimilarData,
      @NonNull LinearLayout viewWarnDetailRightBottomFirstSimilar,
      @NonNull LinearLayout viewWarnDetailRightBottomFirstSimilarData) {
    this.rootLayout = rootLayout;
    this.ivNewWarnDetailImage = ivNewWarnDetailImage;
    this.rbNewWarnDetailLeft = rbNewWarnDetailLeft;
    this.rbNewWarnDetailRight = rbNewWarnDetailRight;
    this.rgNewWarnDetail = rgNewWarnDetail;
    this.tvNewWarnDetailApplicant = tvNewWarnDetailApplicant;
    this.tvNewWarnDetailBrandType = tvNewWarnDetailBrandType;
    this.tvNewWarnDetailChannel = tvNewWarnDetailChannel;
    this.tvNewWarnDetailMyself = tvNewWarnDetailMyself;
    this.tvNewWarnDetailName = tvNewWarnDetailName;
    this.tvNewWarnDetailNoticeLeft = tvNewWarnDetailNoticeLeft;
    this.tvNewWarnDetailNoticeRight = tvNewWarnDetailNoticeRight;
    this.tvNewWarnDetailTime = tvNewWarnDetailTime;
    this.tvWarnDetailNoData = tvWarnDetailNoData;
    this.tvWarnDetailRightBottomAllSimilarInfo = tvWarnDetailRightBottomAllSimilarInfo;
    this.tvWarnDetailRightBottomAllSimilarSeeAll = tvWarnDetailRightBottomAllSimilarSeeAll;
    this.tvWarnDetailRightBottomFirstSimilarInfo = tvWarnDetailRightBottomFirstSimilarInfo;
    this.tvWarnDetailRightBottomFirstSimilarSeeAll = tvWarnDetailRightBottomFirstSimilarSeeAll;
    this.viewWarnDetailRightBottom = viewWarnDetailRightBottom;
    this.viewWarnDetailRightBottomAllSimilar = viewWarnDetailRightBottomAllSimilar;
    this.viewWarnDetailRightBottomAllSimilarData = viewWarnDetailRightBottomAllSimilarData;
    this.viewWarnDetailRightBottomFirstSimilar = viewWarnDetailRightBottomFirstSimilar;
    this.viewWarnDetailRightBottomFirstSimilarData = viewWarnDetailRightBottomFirstSimilarData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeaderNewWarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes of the layout's root element are not turned into
    // layout params, and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewWarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the following step, so the
    // view is added exactly once when attachToParent is true.
    View root = inflater.inflate(R.layout.header_new_warn_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewWarnDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order below is the order of reporting. If both tv_new_warn_detail_time and
    // view_warn_detail_right_bottom are absent, the message names tv_new_warn_detail_time, because
    // it is checked first.
    missingId: {
      id = R.id.iv_new_warn_detail_image;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // assignment casts to ImageView, so an id that exists on a view of another class throws
      // ClassCastException here rather than breaking out.
      ImageView ivNewWarnDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewWarnDetailImage == null) {
        break missingId;
      }

      id = R.id.rb_new_warn_detail_left;
      RadioButton rbNewWarnDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbNewWarnDetailLeft == null) {
        break missingId;
      }

      id = R.id.rb_new_warn_detail_right;
      RadioButton rbNewWarnDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (rbNewWarnDetailRight == null) {
        break missingId;
      }

      // The group is looked up after both buttons, so a layout that lacks rg_new_warn_detail fails
      // only once both buttons have been found.
      id = R.id.rg_new_warn_detail;
      RadioGroup rgNewWarnDetail = ViewBindings.findChildViewById(rootView, id);
      if (rgNewWarnDetail == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_applicant;
      TextView tvNewWarnDetailApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailApplicant == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_brand_type;
      TextView tvNewWarnDetailBrandType = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailBrandType == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_channel;
      TextView tvNewWarnDetailChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailChannel == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_myself;
      TextView tvNewWarnDetailMyself = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailMyself == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_name;
      TextView tvNewWarnDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailName == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_notice_left;
      TextView tvNewWarnDetailNoticeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailNoticeLeft == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_notice_right;
      TextView tvNewWarnDetailNoticeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailNoticeRight == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_time;
      TextView tvNewWarnDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailTime == null) {
        break missingId;
      }

      // Each remaining lookup follows the same pattern: set id first, then search, so that on a
      // break id names exactly the view that was absent.
      id = R.id.tv_warn_detail_no_data;
      TextView tvWarnDetailNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailNoData == null) {
        break missingId;
      }

      // The four similar-info and see-all text views are looked up before the LinearLayouts that
      // appear to hold them; the search is by id across the whole tree, so this order does not
      // depend on nesting.
      id = R.id.tv_warn_detail_right_bottom_all_similar_info;
      TextView tvWarnDetailRightBottomAllSimilarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailRightBottomAllSimilarInfo == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_right_bottom_all_similar_see_all;
      TextView tvWarnDetailRightBottomAllSimilarSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailRightBottomAllSimilarSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_right_bottom_first_similar_info;
      TextView tvWarnDetailRightBottomFirstSimilarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailRightBottomFirstSimilarInfo == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_right_bottom_first_similar_see_all;
      TextView tvWarnDetailRightBottomFirstSimilarSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailRightBottomFirstSimilarSeeAll == null) {
        break missingId;
      }

      // The five LinearLayouts are found the same way as the text views; a view with one of these
      // ids that is not a LinearLayout fails at the assignment with ClassCastException.
      id = R.id.view_warn_detail_right_bottom;
      LinearLayout viewWarnDetailRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailRightBottom == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_right_bottom_all_similar;
      LinearLayout viewWarnDetailRightBottomAllSimilar = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailRightBottomAllSimilar == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_right_bottom_all_similar_data;
      LinearLayout viewWarnDetailRightBottomAllSimilarData = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailRightBottomAllSimilarData == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_right_bottom_first_similar;
      LinearLayout viewWarnDetailRightBottomFirstSimilar = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailRightBottomFirstSimilar == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_right_bottom_first_similar_data;
      LinearLayout viewWarnDetailRightBottomFirstSimilarData = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailRightBottomFirstSimilarData == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root cast to LinearLayout throws
      // ClassCastException if the root is another kind of view.
      return new HeaderNewWarnDetailBinding((LinearLayout) rootView, ivNewWarnDetailImage,
          rbNewWarnDetailLeft, rbNewWarnDetailRight, rgNewWarnDetail, tvNewWarnDetailApplicant,
          tvNewWarnDetailBrandType, tvNewWarnDetailChannel, tvNewWarnDetailMyself, tvNewWarnDetailName,
          tvNewWarnDetailNoticeLeft, tvNewWarnDetailNoticeRight, tvNewWarnDetailTime,
          tvWarnDetailNoData, tvWarnDetailRightBottomAllSimilarInfo,
          tvWarnDetailRightBottomAllSimilarSeeAll, tvWarnDetailRightBottomFirstSimilarInfo,
          tvWarnDetailRightBottomFirstSimilarSeeAll, viewWarnDetailRightBottom,
          viewWarnDetailRightBottomAllSimilar, viewWarnDetailRightBottomAllSimilarData,
          viewWarnDetailRightBottomFirstSimilar, viewWarnDetailRightBottomFirstSimilarData);
    }
    // Runs only after a break; getResourceName turns the failed id into a package:type/entry
    // string, for example one ending in id/rg_new_warn_detail when the radio group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
