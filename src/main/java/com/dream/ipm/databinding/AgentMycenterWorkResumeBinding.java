/*
 * Gives typed access to the views of the agent_mycenter_work_resume layout, whose root is a
 * ScrollView holding 38 child views with ids. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each id in a fixed order and either builds a
 * binding that holds every view or throws, naming the first id it could not find. The fields are
 * final and are set once by the constructor, so a binding always refers to the views that existed
 * when bind ran; later changes to the tree are not reflected.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.ListViewForScrollView;
import com.dream.ipm.uiframework.StarBarSingle;

public final class AgentMycenterWorkResumeBinding implements ViewBinding {
  /**
   * The root view handed to bind. It is typed as ScrollView because bind casts it, so a root of
   * any other class fails with a ClassCastException before a binding exists.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView editProfessionalFeel;

  @NonNull
  public final ImageView ivAgentInfoDetailCloseNotice;

  @NonNull
  public final ImageView ivAgentInfoDetailHead;

  @NonNull
  public final ImageView ivAgentInfoDetailIdOne;

  @NonNull
  public final ImageView ivAgentInfoDetailIdTwo;

  @NonNull
  public final ImageView ivAgentInfoDetailSex;

  @NonNull
  public final ImageView ivAgentInfoDetailZhizhiOne;

  @NonNull
  public final ImageView ivAgentInfoDetailZhizhiTwo;

  /**
   * Kept with its own class rather than as a plain View, so callers can use its methods without a
   * cast; bind asks for this exact type when resolving the id.
   */
  @NonNull
  public final ListViewForScrollView listViewAgentInfoWorkExperience;

  @NonNull
  public final RecyclerView rvAgentInfoProduct;

  /**
   * Five StarBarSingle fields follow, one each for the basic, business, contact, identify and work
   * groups. The same five group names appear in the status TextViews further down.
   */
  @NonNull
  public final StarBarSingle starAgentBasicInfo;

  @NonNull
  public final StarBarSingle starAgentBusinessInfo;

  @NonNull
  public final StarBarSingle starAgentContactInfo;

  @NonNull
  public final StarBarSingle starAgentIdentifyInfo;

  @NonNull
  public final StarBarSingle starAgentWorkInfo;

  /**
   * The basic, contact, identify and work groups each have a notice and a status TextView. The
   * business group has only a status view, so code that loops over the groups cannot assume a
   * notice exists for every one.
   */
  @NonNull
  public final TextView tvAgentBasicInfoNotice;

  @NonNull
  public final TextView tvAgentBasicInfoStatus;

  @NonNull
  public final TextView tvAgentBusinessInfoStatus;

  @NonNull
  public final TextView tvAgentContactInfoNotice;

  @NonNull
  public final TextView tvAgentContactInfoStatus;

  @NonNull
  public final TextView tvAgentIdentifyInfoNotice;

  @NonNull
  public final TextView tvAgentIdentifyInfoStatus;

  @NonNull
  public final TextView tvAgentInfoDetailAddress;

  @NonNull
  public final TextView tvAgentInfoDetailBusinessType;

  @NonNull
  public final TextView tvAgentInfoDetailCity;

  @NonNull
  public final TextView tvAgentInfoDetailCityInfo;

  @NonNull
  public final TextView tvAgentInfoDetailIdCard;

  @NonNull
  public final TextView tvAgentInfoDetailMail;

  @NonNull
  public final TextView tvAgentInfoDetailName;

  @NonNull
  public final TextView tvAgentInfoDetailNoProduct;

  @NonNull
  public final TextView tvAgentInfoDetailPhone;

  @NonNull
  public final TextView tvAgentInfoDetailQq;

  @NonNull
  public final TextView tvAgentInfoDetailWechat;

  @NonNull
  public final TextView tvAgentInfoDetailWorkYear;

  @NonNull
  public final TextView tvAgentWorkInfoNotice;

  @NonNull
  public final TextView tvAgentWorkInfoStatus;

  @NonNull
  public final LinearLayout viewAgentInfoDetailCloseNotice;

  @NonNull
  public final FrameLayout viewAgentInfoWorkExperienceAdd;

  public AgentMycenterWorkResumeBinding(@NonNull ScrollView rootView,
      @NonNull TextView editProfessionalFeel, @NonNull ImageView ivAgentInfoDetailCloseNotice,
      @NonNull ImageView ivAgentInfoDetailHead, @NonNull ImageView ivAgentInfoDetailIdOne,
      @NonNull ImageView ivAgentInfoDetailIdTwo, @NonNull ImageView ivAgentInfoDetailSex,
      @NonNull ImageView ivAgentInfoDetailZhizhiOne, @NonNull ImageView ivAgentInfoDetailZhizhiTwo,
      @NonNull ListViewForScrollView listViewAgentInfoWorkExperience,
      @NonNull RecyclerView rvAgentInfoProduct, @NonNull StarBarSingle starAgentBasicInfo,
      @NonNull StarBarSingle starAgentBusinessInfo, @NonNull StarBarSingle starAgentContactInfo,
      @NonNull StarBarSingle starAgentIdentifyInfo, @NonNull StarBarSingle starAgentWorkInfo,
      @NonNull TextView tvAgentBasicInfoNotice, @NonNull TextView tvAgentBasicInfoStatus,
      @NonNull TextView tvAgentBusinessInfoStatus, @NonNull TextView tvAgentContactInfoNotice,
      @NonNull TextView tvAgentContactInfoStatus, @NonNull TextView tvAgentIdentifyInfoNotice,
      @NonNull TextView tvAgentIdentifyInfoStatus, @NonNull TextView tvAgentInfoDetailAddress,
      @NonNull TextView tvAgentInfoDetailBusinessType, @NonNull TextView tvAgentInfoDetailCity,
      @NonNull TextView tvAgentInfoDetailCityInfo, @NonNull TextView tvAgentInfoDetailIdCard,
      @NonNull TextView tvAgentInfoDetailMail, @NonNull TextView tvAgentInfoDetailName,
      @NonNull TextView tvAgentInfoDetailNoProduct, @NonNull TextView tvAgentInfoDetailPhone,
      @NonNull TextView tvAgentInfoDetailQq, @NonNull TextView tvAgentInfoDetailWechat,
      @NonNull TextView tvAgentInfoDetailWorkYear, @NonNull TextView tvAgentWorkInfoNotice,
      @NonNull TextView tvAgentWorkInfoStatus,
      @NonNull LinearLayout viewAgentInfoDetailCloseNotice,
      @NonNull FrameLayout viewAgentInfoWorkExperienceAdd) {
    this.rootView = rootView;
    this.editProfessionalFeel = editProfessionalFeel;
    this.ivAgentInfoDetailCloseNotice = ivAgentInfoDetailCloseNotice;
    this.ivAgentInfoDetailHead = ivAgentInfoDetailHead;
    this.ivAgentInfoDetailIdOne = ivAgentInfoDetailIdOne;
    this.ivAgentInfoDetailIdTwo = ivAgentInfoDetailIdTwo;
    this.ivAgentInfoDetailSex = ivAgentInfoDetailSex;
    this.ivAgentInfoDetailZhizhiOne = ivAgentInfoDetailZhizhiOne;
    this.ivAgentInfoDetailZhizhiTwo = ivAgentInfoDetailZhizhiTwo;
    this.listViewAgentInfoWorkExperience = listViewAgentInfoWorkExperience;
    this.rvAgentInfoProduct = rvAgentInfoProduct;
    this.starAgentBasicInfo = starAgentBasicInfo;
    this.starAgentBusinessInfo = starAgentBusinessInfo;
    this.starAgentContactInfo = starAgentContactInfo;
    this.starAgentIdentifyInfo = starAgentIdentifyInfo;
    this.starAgentWorkInfo = starAgentWorkInfo;
    this.tvAgentBasicInfoNotice = tvAgentBasicInfoNotice;
    this.tvAgentBasicInfoStatus = tvAgentBasicInfoStatus;
    this.tvAgentBusinessInfoStatus = tvAgentBusinessInfoStatus;
    this.tvAgentContactInfoNotice = tvAgentContactInfoNotice;
    this.tvAgentContactInfoStatus = tvAgentContactInfoStatus;
    this.tvAgentIdentifyInfoNotice = tvAgentIdentifyInfoNotice;
    this.tvAgentIdentifyInfoStatus = tvAgentIdentifyInfoStatus;
    this.tvAgentInfoDetailAddress = tvAgentInfoDetailAddress;
    this.tvAgentInfoDetailBusinessType = tvAgentInfoDetailBusinessType;
    this.tvAgentInfoDetailCity = tvAgentInfoDetailCity;
    this.tvAgentInfoDetailCityInfo = tvAgentInfoDetailCityInfo;
    this.tvAgentInfoDetailIdCard = tvAgentInfoDetailIdCard;
    this.tvAgentInfoDetailMail = tvAgentInfoDetailMail;
    this.tvAgentInfoDetailName = tvAgentInfoDetailName;
    this.tvAgentInfoDetailNoProduct = tvAgentInfoDetailNoProduct;
    this.tvAgentInfoDetailPhone = tvAgentInfoDetailPhone;
    this.tvAgentInfoDetailQq = tvAgentInfoDetailQq;
    this.tvAgentInfoDetailWechat = tvAgentInfoDetailWechat;
    this.tvAgentInfoDetailWorkYear = tvAgentInfoDetailWorkYear;
    this.tvAgentWorkInfoNotice = tvAgentWorkInfoNotice;
    this.tvAgentWorkInfoStatus = tvAgentWorkInfoStatus;
    this.viewAgentInfoDetailCloseNotice = viewAgentInfoDetailCloseNotice;
    this.viewAgentInfoWorkExperienceAdd = viewAgentInfoWorkExperienceAdd;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower ScrollView return type, so callers get the
   * scroll container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, so they are dropped. Use the three-argument overload when those attributes matter.
   */
  @NonNull
  public static AgentMycenterWorkResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentMycenterWorkResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the layout's own root rather than
    // parent, and that root is what bind needs. The parent, when given, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.agent_mycenter_work_resume, parent, false);
    // Attaching is done by hand here. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated instance of this layout, including one inflated elsewhere. The lookups
   * search beneath rootView, and every one of the 38 ids must resolve for a binding to be
   * returned.
   */
  @NonNull
  public static AgentMycenterWorkResumeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A labeled block is used instead of nested ifs. Each failed lookup breaks out to the code
    // after the block, with id still set to the id that failed. A successful run returns from
    // inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // The lookups go in alphabetical order of the id names. Only the first missing one is
      // reported: if both iv_agent_info_detail_head and tv_agent_info_detail_name are absent, the
      // message names iv_agent_info_detail_head.
      id = R.id.edit_professional_feel;
      TextView editProfessionalFeel = ViewBindings.findChildViewById(rootView, id);
      if (editProfessionalFeel == null) {
        break missingId;
      }

      id = R.id.iv_agent_info_detail_close_notice;
      ImageView ivAgentInfoDetailCloseNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentInfoDetailCloseNotice == null) {
        break missingId;
      }

      id = R.id.iv_agent_info_detail_head;
      ImageView ivAgentInfoDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentInfoDetailHead == null) {
        break missingId;
      }

      id = R.id.iv_agent_info_detail_id_one;
      ImageView ivAgentInfoDetailIdOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentInfoDetailIdOne == null) {
        break missingId;
      }

      id = R.id.iv_agent_info_detail_id_two;
      ImageView ivAgentInfoDetailIdTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentInfoDetailIdTwo == null) {
        break missingId;
      }

      id = R.id.iv_agent_info_detail_sex;
      ImageView ivAgentInfoDetailSex = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentInfoDetailSex == null) {
        break missingId;
      }

      id = R.id.iv_agent_info_detail_zhizhi_one;
      ImageView ivAgentInfoDetailZhizhiOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentInfoDetailZhizhiOne == null) {
        break missingId;
      }

      id = R.id.iv_agent_info_detail_zhizhi_two;
      ImageView ivAgentInfoDetailZhizhiTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentInfoDetailZhizhiTwo == null) {
        break missingId;
      }

      id = R.id.list_view_agent_info_work_experience;
      // findChildViewById is generic, so the declared variable type decides the cast. If a view
      // with this id exists but has a different class, this line throws a ClassCastException
      // instead of taking the missing-view path.
      ListViewForScrollView listViewAgentInfoWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (listViewAgentInfoWorkExperience == null) {
        break missingId;
      }

      id = R.id.rv_agent_info_product;
      // The same rule holds for every lookup: the found view must be an instance of the declared
      // type, here RecyclerView.
      RecyclerView rvAgentInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentInfoProduct == null) {
        break missingId;
      }

      id = R.id.star_agent_basic_info;
      StarBarSingle starAgentBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (starAgentBasicInfo == null) {
        break missingId;
      }

      id = R.id.star_agent_business_info;
      StarBarSingle starAgentBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (starAgentBusinessInfo == null) {
        break missingId;
      }

      id = R.id.star_agent_contact_info;
      StarBarSingle starAgentContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (starAgentContactInfo == null) {
        break missingId;
      }

      id = R.id.star_agent_identify_info;
      StarBarSingle starAgentIdentifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (starAgentIdentifyInfo == null) {
        break missingId;
      }

      id = R.id.star_agent_work_info;
      StarBarSingle starAgentWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (starAgentWorkInfo == null) {
        break missingId;
      }

      id = R.id.tv_agent_basic_info_notice;
      TextView tvAgentBasicInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentBasicInfoNotice == null) {
        break missingId;
      }

      id = R.id.tv_agent_basic_info_status;
      TextView tvAgentBasicInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentBasicInfoStatus == null) {
        break missingId;
      }

      id = R.id.tv_agent_business_info_status;
      TextView tvAgentBusinessInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentBusinessInfoStatus == null) {
        break missingId;
      }

      id = R.id.tv_agent_contact_info_notice;
      TextView tvAgentContactInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentContactInfoNotice == null) {
        break missingId;
      }

      id = R.id.tv_agent_contact_info_status;
      TextView tvAgentContactInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentContactInfoStatus == null) {
        break missingId;
      }

      id = R.id.tv_agent_identify_info_notice;
      TextView tvAgentIdentifyInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentIdentifyInfoNotice == null) {
        break missingId;
      }

      id = R.id.tv_agent_identify_info_status;
      TextView tvAgentIdentifyInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentIdentifyInfoStatus == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_address;
      TextView tvAgentInfoDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_business_type;
      TextView tvAgentInfoDetailBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_city;
      TextView tvAgentInfoDetailCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailCity == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_city_info;
      TextView tvAgentInfoDetailCityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailCityInfo == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_id_card;
      TextView tvAgentInfoDetailIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailIdCard == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_mail;
      TextView tvAgentInfoDetailMail = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailMail == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_name;
      TextView tvAgentInfoDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailName == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_no_product;
      TextView tvAgentInfoDetailNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailNoProduct == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_phone;
      TextView tvAgentInfoDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailPhone == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_qq;
      TextView tvAgentInfoDetailQq = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailQq == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_wechat;
      TextView tvAgentInfoDetailWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailWechat == null) {
        break missingId;
      }

      id = R.id.tv_agent_info_detail_work_year;
      TextView tvAgentInfoDetailWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfoDetailWorkYear == null) {
        break missingId;
      }

      id = R.id.tv_agent_work_info_notice;
      TextView tvAgentWorkInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWorkInfoNotice == null) {
        break missingId;
      }

      id = R.id.tv_agent_work_info_status;
      TextView tvAgentWorkInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWorkInfoStatus == null) {
        break missingId;
      }

      id = R.id.view_agent_info_detail_close_notice;
      LinearLayout viewAgentInfoDetailCloseNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentInfoDetailCloseNotice == null) {
        break missingId;
      }

      // Last of the 38 lookups. Reaching the return below means every earlier check passed.
      id = R.id.view_agent_info_work_experience_add;
      FrameLayout viewAgentInfoWorkExperienceAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentInfoWorkExperienceAdd == null) {
        break missingId;
      }

      // The arguments are passed in the same order as the constructor's parameters. Because
      // several of them share a type, swapping two would still compile but would bind the wrong
      // views.
      return new AgentMycenterWorkResumeBinding((ScrollView) rootView, editProfessionalFeel,
          ivAgentInfoDetailCloseNotice, ivAgentInfoDetailHead, ivAgentInfoDetailIdOne,
          ivAgentInfoDetailIdTwo, ivAgentInfoDetailSex, ivAgentInfoDetailZhizhiOne,
          ivAgentInfoDetailZhizhiTwo, listViewAgentInfoWorkExperience, rvAgentInfoProduct,
          starAgentBasicInfo, starAgentBusinessInfo, starAgentContactInfo, starAgentIdentifyInfo,
          starAgentWorkInfo, tvAgentBasicInfoNotice, tvAgentBasicInfoStatus,
          tvAgentBusinessInfoStatus, tvAgentContactInfoNotice, tvAgentContactInfoStatus,
          tvAgentIdentifyInfoNotice, tvAgentIdentifyInfoStatus, tvAgentInfoDetailAddress,
          tvAgentInfoDetailBusinessType, tvAgentInfoDetailCity, tvAgentInfoDetailCityInfo,
          tvAgentInfoDetailIdCard, tvAgentInfoDetailMail, tvAgentInfoDetailName,
          tvAgentInfoDetailNoProduct, tvAgentInfoDetailPhone, tvAgentInfoDetailQq,
          tvAgentInfoDetailWechat, tvAgentInfoDetailWorkYear, tvAgentWorkInfoNotice,
          tvAgentWorkInfoStatus, viewAgentInfoDetailCloseNotice, viewAgentInfoWorkExperienceAdd);
    }
    // Only reached when a break fired. getResourceName turns the numeric id into its
    // package:type/entry form, such as a name ending in :id/rv_agent_info_product, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a checked exception, so callers of bind and inflate
    // are not forced to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
