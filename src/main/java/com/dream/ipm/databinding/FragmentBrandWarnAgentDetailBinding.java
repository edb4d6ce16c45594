/*
 * Holds typed references to the root LinearLayout and 37 child views of the
 * fragment_brand_warn_agent_detail layout, all resolved in one pass. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each child by ID in a fixed order,
 * then either hands all of them to the private constructor or throws at the first absent ID. The
 * result never changes after construction, because every field is final and set once.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for fragment_brand_warn_agent_detail.xml: the views FragmentBrandWarnAgentDetail looks up.
 */
public final class FragmentBrandWarnAgentDetailBinding implements ViewBinding {
  /**
   * The public field and getRoot return the same instance: the view that was passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of the seven Button fields needs a Button or subclass at its ID. A view of another class
   * there makes bind throw ClassCastException at the assignment, because findChildViewById's
   * generic result is cast to the declared type.
   */
  @NonNull
  public final Button btAgentWarnDetailBrandOther;

  @NonNull
  public final Button btAgentWarnDetailBrandStatus;

  @NonNull
  public final Button btAgentWarnDetailBrandType;

  @NonNull
  public final Button btAgentWarnDetailBrandYear;

  @NonNull
  public final Button btAgentWarnDetailClientArea;

  @NonNull
  public final Button btAgentWarnDetailClientCountry;

  @NonNull
  public final Button btAgentWarnDetailClientType;

  /**
   * Only the reference is bound; no text watcher or input settings are applied here, so the caller
   * gets whatever the layout declares.
   */
  @NonNull
  public final EditText etAgentWarnDetailSearch;

  /**
   * The ImageView fields are looked up one by one from rootView, so their nesting in the tree does
   * not matter. If an ID appears twice, only the first match found by the search is bound.
   */
  @NonNull
  public final ImageView ivAgentWarnDetailExport;

  @NonNull
  public final ImageView ivAgentWarnDetailSearch;

  @NonNull
  public final ImageView ivWarnDetailHeadApplicantAnalyse;

  @NonNull
  public final ImageView ivWarnDetailHeadCompanyMark;

  @NonNull
  public final ImageView ivWarnDetailHeadContactEdit;

  @NonNull
  public final ImageView ivWarnDetailHeadLogo;

  /**
   * The layout element with this ID must be a TagFlowLayout, and no adapter is attached to it
   * here.
   */
  @NonNull
  public final TagFlowLayout lvSiftContent;

  /**
   * The nine RadioButtons are found directly under rootView, not through
   * rgAgentWarnDetailBrandType, so the binding never checks that any of them sits inside that
   * group.
   */
  @NonNull
  public final RadioButton rbAgentWarnDetailBrandAll;

  @NonNull
  public final RadioButton rbAgentWarnDetailBrandAnnouncement;

  @NonNull
  public final RadioButton rbAgentWarnDetailBrandChange;

  @NonNull
  public final RadioButton rbAgentWarnDetailBrandDissent;

  @NonNull
  public final RadioButton rbAgentWarnDetailBrandReject;

  @NonNull
  public final RadioButton rbAgentWarnDetailBrandRenewal;

  @NonNull
  public final RadioButton rbAgentWarnDetailBrandRevoke;

  @NonNull
  public final RadioButton rbAgentWarnDetailBrandSimilar;

  @NonNull
  public final RadioButton rbAgentWarnDetailClientAll;

  /**
   * A RadioGroup is required here; which buttons it actually contains is decided by the layout
   * alone.
   */
  @NonNull
  public final RadioGroup rgAgentWarnDetailBrandType;

  /**
   * Bound with no layout manager or adapter. A RecyclerView without a layout manager lays out no
   * items, so the caller must set both.
   */
  @NonNull
  public final RecyclerView rvAgentBrandWarnDetail;

  /**
   * TextView fields accept any TextView subclass, Button and EditText included, since both extend
   * TextView; only a view outside that hierarchy fails the cast.
   */
  @NonNull
  public final TextView tvAgentWarnDetailListNumber;

  @NonNull
  public final TextView tvSiftReset;

  @NonNull
  public final TextView tvWarnDetailHeadBrandNum;

  @NonNull
  public final TextView tvWarnDetailHeadContactName;

  @NonNull
  public final TextView tvWarnDetailHeadContactPhone;

  @NonNull
  public final TextView tvWarnDetailHeadName;

  @NonNull
  public final TextView tvWarnDetailHeadUsableBrandNum;

  /**
   * A LinearLayout is required at each view_* ID typed this way; an element written as another
   * ViewGroup class makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout viewAgentWarnDetailSift;

  /**
   * Plain View type: a view of any class with this ID is accepted, and only its presence is
   * checked.
   */
  @NonNull
  public final View viewSiftBlack;

  @NonNull
  public final LinearLayout viewSiftContent;

  @NonNull
  public final LinearLayout viewWarnNoData;

  /**
   * Private, so instances come only from bind, whose checks guarantee every argument is non-null
   * and of the right class. The parameter order must match the argument list in bind exactly,
   * because many neighbouring parameters share a type and a swapped pair would still compile.
   */
  private FragmentBrandWarnAgentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAgentWarnDetailBrandOther,
      @NonNull Button btAgentWarnDetailBrandStatus,
      @NonNull Button btAgentWarnDetailBrandType,
      @NonNull Button btAgentWarnDetailBrandYear,
      @NonNull Button btAgentWarnDetailClientArea,
      @NonNull Button btAgentWarnDetailClientCountry,
      @NonNull Button btAgentWarnDetailClientType,
      @NonNull EditText etAgentWarnDetailSearch,
      @NonNull ImageView ivAgentWarnDetailExport,
      @NonNull ImageView ivAgentWarnDetailSearch,
      @NonNull ImageView ivWarnDetailHeadApplicantAnalyse,
      @NonNull ImageView ivWarnDetailHeadCompanyMark,
      @NonNull ImageView ivWarnDetailHeadContactEdit,
      @NonNull ImageView ivWarnDetailHeadLogo,
      @NonNull TagFlowLayout lvSiftContent,
      @NonNull RadioButton rbAgentWarnDetailBrandAll,
      @NonNull RadioButton rbAgentWarnDetailBrandAnnouncement,
      @NonNull RadioButton rbAgentWarnDetailBrandChange,
      @NonNull RadioButton rbAgentWarnDetailBrandDissent,
      @NonNull RadioButton rbAgentWarnDetailBrandReject,
      @NonNull RadioButton rbAgentWarnDetailBrandRenewal,
      @NonNull RadioButton rbAgentWarnDetailBrandRevoke,
      @NonNull RadioButton rbAgentWarnDetailBrandSimilar,
      @NonNull RadioButton rbAgentWarnDetailClientAll,
      @NonNull RadioGroup rgAgentWarnDetailBrandType,
      @NonNull RecyclerView rvAgentBrandWarnDetail,
      @NonNull TextView tvAgentWarnDetailListNumber,
      @NonNull TextView tvSiftReset,
      @NonNull TextView tvWarnDetailHeadBrandNum,
      @NonNull TextView tvWarnDetailHeadContactName,
      @NonNull TextView tvWarnDetailHeadContactPhone,
      @NonNull TextView tvWarnDetailHeadName,
      @NonNull TextView tvWarnDetailHeadUsableBrandNum,
      @NonNull LinearLayout viewAgentWarnDetailSift,
      @NonNull View viewSiftBlack,
      @NonNull LinearLayout viewSiftContent,
      @NonNull LinearLayout viewWarnNoData) {
    // Plain assignment with no copying: each field refers to the live view inside the tree, so
    // changes made through it show on screen.
    this.rootView = rootView;
    this.btAgentWarnDetailBrandOther = btAgentWarnDetailBrandOther;
    this.btAgentWarnDetailBrandStatus = btAgentWarnDetailBrandStatus;
    this.btAgentWarnDetailBrandType = btAgentWarnDetailBrandType;
    this.btAgentWarnDetailBrandYear = btAgentWarnDetailBrandYear;
    this.btAgentWarnDetailClientArea = btAgentWarnDetailClientArea;
    this.btAgentWarnDetailClientCountry = btAgentWarnDetailClientCountry;
    this.btAgentWarnDetailClientType = btAgentWarnDetailClientType;
    this.etAgentWarnDetailSearch = etAgentWarnDetailSearch;
    this.ivAgentWarnDetailExport = ivAgentWarnDetailExport;
    this.ivAgentWarnDetailSearch = ivAgentWarnDetailSearch;
    this.ivWarnDetailHeadApplicantAnalyse = ivWarnDetailHeadApplicantAnalyse;
    this.ivWarnDetailHeadCompanyMark = ivWarnDetailHeadCompanyMark;
    this.ivWarnDetailHeadContactEdit = ivWarnDetailHeadContactEdit;
    this.ivWarnDetailHeadLogo = ivWarnDetailHeadLogo;
    this.lvSiftContent = lvSiftContent;
    this.rbAgentWarnDetailBrandAll = rbAgentWarnDetailBrandAll;
    this.rbAgentWarnDetailBrandAnnouncement = rbAgentWarnDetailBrandAnnouncement;
    this.rbAgentWarnDetailBrandChange = rbAgentWarnDetailBrandChange;
    this.rbAgentWarnDetailBrandDissent = rbAgentWarnDetailBrandDissent;
    this.rbAgentWarnDetailBrandReject = rbAgentWarnDetailBrandReject;
    this.rbAgentWarnDetailBrandRenewal = rbAgentWarnDetailBrandRenewal;
    this.rbAgentWarnDetailBrandRevoke = rbAgentWarnDetailBrandRevoke;
    this.rbAgentWarnDetailBrandSimilar = rbAgentWarnDetailBrandSimilar;
    this.rbAgentWarnDetailClientAll = rbAgentWarnDetailClientAll;
    this.rgAgentWarnDetailBrandType = rgAgentWarnDetailBrandType;
    this.rvAgentBrandWarnDetail = rvAgentBrandWarnDetail;
    this.tvAgentWarnDetailListNumber = tvAgentWarnDetailListNumber;
    this.tvSiftReset = tvSiftReset;
    this.tvWarnDetailHeadBrandNum = tvWarnDetailHeadBrandNum;
    this.tvWarnDetailHeadContactName = tvWarnDetailHeadContactName;
    this.tvWarnDetailHeadContactPhone = tvWarnDetailHeadContactPhone;
    this.tvWarnDetailHeadName = tvWarnDetailHeadName;
    this.tvWarnDetailHeadUsableBrandNum = tvWarnDetailHeadUsableBrandNum;
    this.viewAgentWarnDetailSift = viewAgentWarnDetailSift;
    this.viewSiftBlack = viewSiftBlack;
    this.viewSiftContent = viewSiftContent;
    this.viewWarnNoData = viewWarnNoData;
  }

  /**
   * Declared to return LinearLayout rather than View, so callers get the concrete root class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and the root's layout_ attributes get no
   * LayoutParams from a parent.
   */
  @NonNull
  public static FragmentBrandWarnAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandWarnAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the call would return parent
    // instead of the layout's root, and bind would then search and cast the wrong view. The
    // separate addView below does the attaching. attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brand_warn_agent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate adds no checks of its own, so a layout lacking an ID throws from bind here, possibly
    // after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBrandWarnAgentDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump past the return. Code after the
    // block runs only when some view was missing, and id then holds that view's ID.
    missingId: {
      // Lookups run in the order written, and the first gap wins. If both
      // bt_agent_warn_detail_brand_year and tv_sift_reset are missing, the exception names only
      // the year button, because the tv_sift_reset lookup is never reached.
      id = R.id.bt_agent_warn_detail_brand_other;
      // findChildViewById searches the descendants of rootView, not rootView itself; a null result
      // means no descendant has this ID.
      Button btAgentWarnDetailBrandOther = ViewBindings.findChildViewById(rootView, id);
      if (btAgentWarnDetailBrandOther == null) {
        break missingId;
      }

      id = R.id.bt_agent_warn_detail_brand_status;
      Button btAgentWarnDetailBrandStatus = ViewBindings.findChildViewById(rootView, id);
      if (btAgentWarnDetailBrandStatus == null) {
        break missingId;
      }

      id = R.id.bt_agent_warn_detail_brand_type;
      Button btAgentWarnDetailBrandType = ViewBindings.findChildViewById(rootView, id);
      if (btAgentWarnDetailBrandType == null) {
        break missingId;
      }

      id = R.id.bt_agent_warn_detail_brand_year;
      Button btAgentWarnDetailBrandYear = ViewBindings.findChildViewById(rootView, id);
      if (btAgentWarnDetailBrandYear == null) {
        break missingId;
      }

      id = R.id.bt_agent_warn_detail_client_area;
      Button btAgentWarnDetailClientArea = ViewBindings.findChildViewById(rootView, id);
      if (btAgentWarnDetailClientArea == null) {
        break missingId;
      }

      id = R.id.bt_agent_warn_detail_client_country;
      Button btAgentWarnDetailClientCountry = ViewBindings.findChildViewById(rootView, id);
      if (btAgentWarnDetailClientCountry == null) {
        break missingId;
      }

      id = R.id.bt_agent_warn_detail_client_type;
      Button btAgentWarnDetailClientType = ViewBindings.findChildViewById(rootView, id);
      if (btAgentWarnDetailClientType == null) {
        break missingId;
      }

      id = R.id.et_agent_warn_detail_search;
      EditText etAgentWarnDetailSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAgentWarnDetailSearch == null) {
        break missingId;
      }

      id = R.id.iv_agent_warn_detail_export;
      ImageView ivAgentWarnDetailExport = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentWarnDetailExport == null) {
        break missingId;
      }

      id = R.id.iv_agent_warn_detail_search;
      ImageView ivAgentWarnDetailSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentWarnDetailSearch == null) {
        break missingId;
      }

      id = R.id.iv_warn_detail_head_applicant_analyse;
      ImageView ivWarnDetailHeadApplicantAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnDetailHeadApplicantAnalyse == null) {
        break missingId;
      }

      id = R.id.iv_warn_detail_head_company_mark;
      ImageView ivWarnDetailHeadCompanyMark = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnDetailHeadCompanyMark == null) {
        break missingId;
      }

      id = R.id.iv_warn_detail_head_contact_edit;
      ImageView ivWarnDetailHeadContactEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnDetailHeadContactEdit == null) {
        break missingId;
      }

      id = R.id.iv_warn_detail_head_logo;
      ImageView ivWarnDetailHeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnDetailHeadLogo == null) {
        break missingId;
      }

      // The cast to TagFlowLayout happens on this assignment, so a different class at this ID
      // throws ClassCastException here rather than the NullPointerException below.
      id = R.id.lv_sift_content;
      TagFlowLayout lvSiftContent = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftContent == null) {
        break missingId;
      }

      // Each RadioButton lookup is independent of the RadioGroup lookup further down, so a missing
      // button is reported before the group is even searched.
      id = R.id.rb_agent_warn_detail_brand_all;
      RadioButton rbAgentWarnDetailBrandAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentWarnDetailBrandAll == null) {
        break missingId;
      }

      id = R.id.rb_agent_warn_detail_brand_announcement;
      RadioButton rbAgentWarnDetailBrandAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentWarnDetailBrandAnnouncement == null) {
        break missingId;
      }

      id = R.id.rb_agent_warn_detail_brand_change;
      RadioButton rbAgentWarnDetailBrandChange = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentWarnDetailBrandChange == null) {
        break missingId;
      }

      id = R.id.rb_agent_warn_detail_brand_dissent;
      RadioButton rbAgentWarnDetailBrandDissent = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentWarnDetailBrandDissent == null) {
        break missingId;
      }

      id = R.id.rb_agent_warn_detail_brand_reject;
      RadioButton rbAgentWarnDetailBrandReject = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentWarnDetailBrandReject == null) {
        break missingId;
      }

      id = R.id.rb_agent_warn_detail_brand_renewal;
      RadioButton rbAgentWarnDetailBrandRenewal = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentWarnDetailBrandRenewal == null) {
        break missingId;
      }

      id = R.id.rb_agent_warn_detail_brand_revoke;
      RadioButton rbAgentWarnDetailBrandRevoke = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentWarnDetailBrandRevoke == null) {
        break missingId;
      }

      id = R.id.rb_agent_warn_detail_brand_similar;
      RadioButton rbAgentWarnDetailBrandSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentWarnDetailBrandSimilar == null) {
        break missingId;
      }

      id = R.id.rb_agent_warn_detail_client_all;
      RadioButton rbAgentWarnDetailClientAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentWarnDetailClientAll == null) {
        break missingId;
      }

      id = R.id.rg_agent_warn_detail_brand_type;
      RadioGroup rgAgentWarnDetailBrandType = ViewBindings.findChildViewById(rootView, id);
      if (rgAgentWarnDetailBrandType == null) {
        break missingId;
      }

      id = R.id.rv_agent_brand_warn_detail;
      RecyclerView rvAgentBrandWarnDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentBrandWarnDetail == null) {
        break missingId;
      }

      id = R.id.tv_agent_warn_detail_list_number;
      TextView tvAgentWarnDetailListNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWarnDetailListNumber == null) {
        break missingId;
      }

      id = R.id.tv_sift_reset;
      TextView tvSiftReset = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftReset == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_head_brand_num;
      TextView tvWarnDetailHeadBrandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailHeadBrandNum == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_head_contact_name;
      TextView tvWarnDetailHeadContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailHeadContactName == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_head_contact_phone;
      TextView tvWarnDetailHeadContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailHeadContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_head_name;
      TextView tvWarnDetailHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailHeadName == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_head_usable_brand_num;
      TextView tvWarnDetailHeadUsableBrandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailHeadUsableBrandNum == null) {
        break missingId;
      }

      id = R.id.view_agent_warn_detail_sift;
      LinearLayout viewAgentWarnDetailSift = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentWarnDetailSift == null) {
        break missingId;
      }

      id = R.id.view_sift_black;
      View viewSiftBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewSiftBlack == null) {
        break missingId;
      }

      id = R.id.view_sift_content;
      LinearLayout viewSiftContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSiftContent == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 37 children were found with compatible
      // classes.
      id = R.id.view_warn_no_data;
      LinearLayout viewWarnNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnNoData == null) {
        break missingId;
      }

      // The root cast is the only type check on rootView itself. A root that is not a LinearLayout
      // throws ClassCastException here, and only after every child was found.
      return new FragmentBrandWarnAgentDetailBinding((LinearLayout) rootView, btAgentWarnDetailBrandOther, btAgentWarnDetailBrandStatus, btAgentWarnDetailBrandType, btAgentWarnDetailBrandYear, btAgentWarnDetailClientArea, btAgentWarnDetailClientCountry, btAgentWarnDetailClientType, etAgentWarnDetailSearch, ivAgentWarnDetailExport, ivAgentWarnDetailSearch, ivWarnDetailHeadApplicantAnalyse, ivWarnDetailHeadCompanyMark, ivWarnDetailHeadContactEdit, ivWarnDetailHeadLogo, lvSiftContent, rbAgentWarnDetailBrandAll, rbAgentWarnDetailBrandAnnouncement, rbAgentWarnDetailBrandChange, rbAgentWarnDetailBrandDissent, rbAgentWarnDetailBrandReject, rbAgentWarnDetailBrandRenewal, rbAgentWarnDetailBrandRevoke, rbAgentWarnDetailBrandSimilar, rbAgentWarnDetailClientAll, rgAgentWarnDetailBrandType, rvAgentBrandWarnDetail, tvAgentWarnDetailListNumber, tvSiftReset, tvWarnDetailHeadBrandNum, tvWarnDetailHeadContactName, tvWarnDetailHeadContactPhone, tvWarnDetailHeadName, tvWarnDetailHeadUsableBrandNum, viewAgentWarnDetailSift, viewSiftBlack, viewSiftContent, viewWarnNoData);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing tv_sift_reset
    // yields a message ending in id/tv_sift_reset.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block; a missing view fails at
    // bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
