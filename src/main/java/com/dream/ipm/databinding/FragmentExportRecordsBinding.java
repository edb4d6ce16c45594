/*
 * Binds the views of the fragment_export_records layout to typed final fields so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and a tree inflated elsewhere
 * can also be passed to bind directly. bind resolves the eight child IDs one after another and
 * calls the constructor only once all of them are found. If an ID is absent, bind throws
 * NullPointerException naming that resource, so a constructed binding never holds a null field.
 * getRoot hands back the LinearLayout at the top of the tree.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;

public final class FragmentExportRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivExportRecordsBack;

  @NonNull
  public final ImageView ivExportRecordsHistoryEmpty;

  @NonNull
  public final ImageView ivExportRecordsTypeStatus;

  /**
   * Swipe-menu list class from a third-party library. bind casts the found view to this class, so
   * the layout must declare it or a subclass at this ID.
   */
  @NonNull
  public final SwipeMenuListView lvExportRecords;

  @NonNull
  public final RadioButton rbAssetsTabBalance;

  @NonNull
  public final TextView tvExportRecordsTypeText;

  @NonNull
  public final LinearLayout viewExportRecordsHead;

  @NonNull
  public final LinearLayout viewExportRecordsType;

  /**
   * Only stores the references and does no lookup or check. A caller using it directly must supply
   * views taken from the same tree.
   */
  public FragmentExportRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExportRecordsBack, @NonNull ImageView ivExportRecordsHistoryEmpty,
      @NonNull ImageView ivExportRecordsTypeStatus, @NonNull SwipeMenuListView lvExportRecords,
      @NonNull RadioButton rbAssetsTabBalance, @NonNull TextView tvExportRecordsTypeText,
      @NonNull LinearLayout viewExportRecordsHead, @NonNull LinearLayout viewExportRecordsType) {
    this.rootView = rootView;
    this.ivExportRecordsBack = ivExportRecordsBack;
    this.ivExportRecordsHistoryEmpty = ivExportRecordsHistoryEmpty;
    this.ivExportRecordsTypeStatus = ivExportRecordsTypeStatus;
    this.lvExportRecords = lvExportRecords;
    this.rbAssetsTabBalance = rbAssetsTabBalance;
    this.tvExportRecordsTypeText = tvExportRecordsTypeText;
    this.viewExportRecordsHead = viewExportRecordsHead;
    this.viewExportRecordsType = viewExportRecordsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, which
    // bind needs. Attaching is then done by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_export_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportRecordsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's ID. Views
    // after it in the order are never searched.
    missingId: {
      id = R.id.iv_export_records_back;
      ImageView ivExportRecordsBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExportRecordsBack == null) {
        break missingId;
      }

      id = R.id.iv_export_records_history_empty;
      ImageView ivExportRecordsHistoryEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExportRecordsHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.iv_export_records_type_status;
      ImageView ivExportRecordsTypeStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExportRecordsTypeStatus == null) {
        break missingId;
      }

      id = R.id.lv_export_records;
      SwipeMenuListView lvExportRecords = (SwipeMenuListView) ViewBindings.findChildViewById(rootView, id);
      if (lvExportRecords == null) {
        break missingId;
      }

      id = R.id.rb_assets_tab_balance;
      RadioButton rbAssetsTabBalance = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAssetsTabBalance == null) {
        break missingId;
      }

      id = R.id.tv_export_records_type_text;
      TextView tvExportRecordsTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExportRecordsTypeText == null) {
        break missingId;
      }

      id = R.id.view_export_records_head;
      LinearLayout viewExportRecordsHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewExportRecordsHead == null) {
        break missingId;
      }

      id = R.id.view_export_records_type;
      LinearLayout viewExportRecordsType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewExportRecordsType == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentExportRecordsBinding((LinearLayout) rootView, ivExportRecordsBack,
          ivExportRecordsHistoryEmpty, ivExportRecordsTypeStatus, lvExportRecords, rbAssetsTabBalance,
          tvExportRecordsTypeText, viewExportRecordsHead, viewExportRecordsType);
    }
    // getResourceName turns the int ID into its resource name for the message. The local may share
    // the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
