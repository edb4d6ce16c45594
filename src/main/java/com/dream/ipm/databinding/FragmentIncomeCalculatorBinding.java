/*
 * Gives typed access to the fragment_income_calculator layout, whose ScrollView root holds three
 * ImageViews, an EditText, six TextViews and two LinearLayouts. Callers get an instance from one
 * of the inflate overloads or by calling bind on a view that is already inflated. Every path ends
 * in bind, which resolves all twelve children by ID before the constructor stores them. If the
 * layout lacks any one of those IDs, bind throws rather than returning a partly filled binding, so
 * code that uses a binding from bind can rely on every field being non-null. The fields are final
 * and set once.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentIncomeCalculatorBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView btIncomeAddNum;

  @NonNull
  public final ImageView btIncomeCutNum;

  @NonNull
  public final EditText etIncomeCalculatorServicePrice;

  @NonNull
  public final ImageView ivIncomeCalculatorResultDetail;

  @NonNull
  public final TextView tvIncomeCalculatorBusinessType;

  @NonNull
  public final TextView tvIncomeCalculatorGetResult;

  @NonNull
  public final TextView tvIncomeCalculatorOfficialPrice;

  @NonNull
  public final TextView tvIncomeCalculatorResult;

  @NonNull
  public final TextView tvIncomeCalculatorService;

  @NonNull
  public final TextView tvIncomeOrderNum;

  @NonNull
  public final LinearLayout viewIncomeCalculatorBusinessType;

  @NonNull
  public final LinearLayout viewIncomeCalculatorService;

  /**
   * Assigns the root and the twelve views with no checks. Calling this directly with null bypasses
   * the guarantee that bind gives.
   */
  public FragmentIncomeCalculatorBinding(@NonNull ScrollView rootView,
      @NonNull ImageView btIncomeAddNum, @NonNull ImageView btIncomeCutNum,
      @NonNull EditText etIncomeCalculatorServicePrice,
      @NonNull ImageView ivIncomeCalculatorResultDetail,
      @NonNull TextView tvIncomeCalculatorBusinessType,
      @NonNull TextView tvIncomeCalculatorGetResult,
      @NonNull TextView tvIncomeCalculatorOfficialPrice,
      @NonNull TextView tvIncomeCalculatorResult, @NonNull TextView tvIncomeCalculatorService,
      @NonNull TextView tvIncomeOrderNum,
      @NonNull LinearLayout viewIncomeCalculatorBusinessType,
      @NonNull LinearLayout viewIncomeCalculatorService) {
    this.rootView = rootView;
    this.btIncomeAddNum = btIncomeAddNum;
    this.btIncomeCutNum = btIncomeCutNum;
    this.etIncomeCalculatorServicePrice = etIncomeCalculatorServicePrice;
    this.ivIncomeCalculatorResultDetail = ivIncomeCalculatorResultDetail;
    this.tvIncomeCalculatorBusinessType = tvIncomeCalculatorBusinessType;
    this.tvIncomeCalculatorGetResult = tvIncomeCalculatorGetResult;
    this.tvIncomeCalculatorOfficialPrice = tvIncomeCalculatorOfficialPrice;
    this.tvIncomeCalculatorResult = tvIncomeCalculatorResult;
    this.tvIncomeCalculatorService = tvIncomeCalculatorService;
    this.tvIncomeOrderNum = tvIncomeOrderNum;
    this.viewIncomeCalculatorBusinessType = viewIncomeCalculatorBusinessType;
    this.viewIncomeCalculatorService = viewIncomeCalculatorService;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, typed more narrowly than View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentIncomeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that match the
    // parent's type without adding it. The root is added only if the caller asked for that.
    View root = inflater.inflate(R.layout.fragment_income_calculator, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeCalculatorBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // id is updated before each search, so at a break it names the lookup that failed.
    missingId: {
      id = R.id.bt_income_add_num;
      // findChildViewById looks only below the root and returns null when no view there has the
      // ID. A view with this ID but another type makes the assignment throw ClassCastException
      // instead of breaking out.
      ImageView btIncomeAddNum = ViewBindings.findChildViewById(rootView, id);
      if (btIncomeAddNum == null) {
        break missingId;
      }

      id = R.id.bt_income_cut_num;
      ImageView btIncomeCutNum = ViewBindings.findChildViewById(rootView, id);
      if (btIncomeCutNum == null) {
        break missingId;
      }

      id = R.id.et_income_calculator_service_price;
      EditText etIncomeCalculatorServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (etIncomeCalculatorServicePrice == null) {
        break missingId;
      }

      id = R.id.iv_income_calculator_result_detail;
      ImageView ivIncomeCalculatorResultDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeCalculatorResultDetail == null) {
        break missingId;
      }

      id = R.id.tv_income_calculator_business_type;
      TextView tvIncomeCalculatorBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeCalculatorBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_income_calculator_get_result;
      TextView tvIncomeCalculatorGetResult = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeCalculatorGetResult == null) {
        break missingId;
      }

      id = R.id.tv_income_calculator_official_price;
      TextView tvIncomeCalculatorOfficialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeCalculatorOfficialPrice == null) {
        break missingId;
      }

      id = R.id.tv_income_calculator_result;
      TextView tvIncomeCalculatorResult = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeCalculatorResult == null) {
        break missingId;
      }

      id = R.id.tv_income_calculator_service;
      TextView tvIncomeCalculatorService = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeCalculatorService == null) {
        break missingId;
      }

      id = R.id.tv_income_order_num;
      TextView tvIncomeOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeOrderNum == null) {
        break missingId;
      }

      // The two LinearLayouts are looked up last, so a missing one is reported only when all ten
      // earlier views were found.
      id = R.id.view_income_calculator_business_type;
      LinearLayout viewIncomeCalculatorBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeCalculatorBusinessType == null) {
        break missingId;
      }

      id = R.id.view_income_calculator_service;
      LinearLayout viewIncomeCalculatorService = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeCalculatorService == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a ScrollView.
      return new FragmentIncomeCalculatorBinding((ScrollView) rootView, btIncomeAddNum,
          btIncomeCutNum, etIncomeCalculatorServicePrice, ivIncomeCalculatorResultDetail,
          tvIncomeCalculatorBusinessType, tvIncomeCalculatorGetResult,
          tvIncomeCalculatorOfficialPrice, tvIncomeCalculatorResult, tvIncomeCalculatorService,
          tvIncomeOrderNum, viewIncomeCalculatorBusinessType, viewIncomeCalculatorService);
    }
    // Example: if tv_income_order_num is absent, id still holds R.id.tv_income_order_num here, and
    // the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
