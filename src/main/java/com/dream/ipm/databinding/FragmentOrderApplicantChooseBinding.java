/*
 * Binds the applicant choose layout: a LinearLayout root holding a search EditText, a ProgressBar,
 * a RecyclerView for results, a history RecyclerView, a LinearLayout history container, and three
 * TextViews. inflate inflates the layout and passes it to bind. bind resolves all eight children
 * in a fixed order and passes them to the constructor. If any child is absent, no binding is
 * created, and a NullPointerException reports the first missing id.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentOrderApplicantChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCompanySearch;

  @NonNull
  public final ProgressBar pbCompanySearch;

  @NonNull
  public final RecyclerView rvCompanySearch;

  @NonNull
  public final RecyclerView rvCompanySearchHistory;

  @NonNull
  public final TextView tvCompanySearch;

  @NonNull
  public final TextView tvCompanySearchHistoryClear;

  /**
   * Typed as a LinearLayout; the other history views may sit inside it, but bind finds each one by
   * its own id regardless of nesting.
   */
  @NonNull
  public final LinearLayout viewCompanySearchHistory;

  /**
   * Despite the view prefix, this is a TextView, and bind declares it that way.
   */
  @NonNull
  public final TextView viewNoCompanyResult;

  /**
   * Assigns the nine references unchanged. It neither checks nor looks anything up, so it relies
   * on bind or the caller for non-null views.
   */
  public FragmentOrderApplicantChooseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompanySearch,
      @NonNull ProgressBar pbCompanySearch, @NonNull RecyclerView rvCompanySearch,
      @NonNull RecyclerView rvCompanySearchHistory, @NonNull TextView tvCompanySearch,
      @NonNull TextView tvCompanySearchHistoryClear, @NonNull LinearLayout viewCompanySearchHistory,
      @NonNull TextView viewNoCompanyResult) {
    this.rootView = rootView;
    this.etCompanySearch = etCompanySearch;
    this.pbCompanySearch = pbCompanySearch;
    this.rvCompanySearch = rvCompanySearch;
    this.rvCompanySearchHistory = rvCompanySearchHistory;
    this.tvCompanySearch = tvCompanySearch;
    this.tvCompanySearchHistoryClear = tvCompanySearchHistoryClear;
    this.viewCompanySearchHistory = viewCompanySearchHistory;
    this.viewNoCompanyResult = viewNoCompanyResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderApplicantChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderApplicantChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and attaches by addView afterwards, so the returned binding's root
    // is the inflated layout. Passing attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_order_applicant_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderApplicantChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id first, so a null result breaks out with id naming that view. For
    // example, if tv_company_search is missing, the first four lookups succeed, id is left as
    // R.id.tv_company_search, and the message names it.
    missingId: {
      id = R.id.et_company_search;
      // The declared local type decides the cast on the generic lookup result, so an element of
      // another class in the XML raises ClassCastException here rather than the missing-view
      // exception.
      EditText etCompanySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCompanySearch == null) {
        break missingId;
      }

      id = R.id.pb_company_search;
      ProgressBar pbCompanySearch = ViewBindings.findChildViewById(rootView, id);
      if (pbCompanySearch == null) {
        break missingId;
      }

      id = R.id.rv_company_search;
      RecyclerView rvCompanySearch = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanySearch == null) {
        break missingId;
      }

      id = R.id.rv_company_search_history;
      RecyclerView rvCompanySearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanySearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_company_search;
      TextView tvCompanySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySearch == null) {
        break missingId;
      }

      id = R.id.tv_company_search_history_clear;
      TextView tvCompanySearchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySearchHistoryClear == null) {
        break missingId;
      }

      id = R.id.view_company_search_history;
      LinearLayout viewCompanySearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanySearchHistory == null) {
        break missingId;
      }

      id = R.id.view_no_company_result;
      TextView viewNoCompanyResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoCompanyResult == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several of the parameters
      // share a type, so swapping two would still compile.
      return new FragmentOrderApplicantChooseBinding((LinearLayout) rootView, etCompanySearch,
          pbCompanySearch, rvCompanySearch, rvCompanySearchHistory, tvCompanySearch,
          tvCompanySearchHistoryClear, viewCompanySearchHistory, viewNoCompanyResult);
    }
    // Only reached by a break. getResourceName renders the id as its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
