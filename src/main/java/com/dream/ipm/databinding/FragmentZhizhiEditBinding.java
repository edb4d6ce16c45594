/*
 * Gives typed access to the fragment_zhizhi_edit layout: a LinearLayout root with a Button, an
 * EditText, two ImageViews, a ListViewForScrollView and a FrameLayout. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves the six children by id in a fixed
 * sequence and constructs the binding only when every one is present; otherwise it throws, naming
 * the first one that was absent. The fields are final and set once, so a binding keeps pointing at
 * the views of the tree it was made from.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.ListViewForScrollView;

public final class FragmentZhizhiEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final Button btAgentZhizhiEditSave;

  @NonNull
  public final EditText etAgentWorkInfoYear;

  @NonNull
  public final ImageView ivAgentZhizhiEditOne;

  @NonNull
  public final ImageView ivAgentZhizhiEditTwo;

  @NonNull
  public final ListViewForScrollView listViewAgentInfoWorkExperience;

  @NonNull
  public final FrameLayout viewAgentInfoWorkExperienceAdd;

  public FragmentZhizhiEditBinding(@NonNull LinearLayout rootLinearLayout,
      @NonNull Button btAgentZhizhiEditSave, @NonNull EditText etAgentWorkInfoYear,
      @NonNull ImageView ivAgentZhizhiEditOne, @NonNull ImageView ivAgentZhizhiEditTwo,
      @NonNull ListViewForScrollView listViewAgentInfoWorkExperience,
      @NonNull FrameLayout viewAgentInfoWorkExperienceAdd) {
    this.rootLinearLayout = rootLinearLayout;
    this.btAgentZhizhiEditSave = btAgentZhizhiEditSave;
    this.etAgentWorkInfoYear = etAgentWorkInfoYear;
    this.ivAgentZhizhiEditOne = ivAgentZhizhiEditOne;
    this.ivAgentZhizhiEditTwo = ivAgentZhizhiEditTwo;
    this.listViewAgentInfoWorkExperience = listViewAgentInfoWorkExperience;
    this.viewAgentInfoWorkExperienceAdd = viewAgentInfoWorkExperienceAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  @NonNull
  public static FragmentZhizhiEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhizhiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. attachToParent controls the separate addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zhizhi_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhizhiEditBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // Suppose iv_agent_zhizhi_edit_two is missing. The save button, the year field and the first
      // image are found, the list and the add container are never looked up, and the thrown
      // message names iv_agent_zhizhi_edit_two.
      id = R.id.bt_agent_zhizhi_edit_save;
      Button btAgentZhizhiEditSave = ViewBindings.findChildViewById(rootView, id);
      if (btAgentZhizhiEditSave == null) {
        break missingId;
      }

      id = R.id.et_agent_work_info_year;
      EditText etAgentWorkInfoYear = ViewBindings.findChildViewById(rootView, id);
      if (etAgentWorkInfoYear == null) {
        break missingId;
      }

      id = R.id.iv_agent_zhizhi_edit_one;
      ImageView ivAgentZhizhiEditOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentZhizhiEditOne == null) {
        break missingId;
      }

      id = R.id.iv_agent_zhizhi_edit_two;
      ImageView ivAgentZhizhiEditTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentZhizhiEditTwo == null) {
        break missingId;
      }

      id = R.id.list_view_agent_info_work_experience;
      // The generic lookup takes its type from this variable. A view of another class under this
      // id would therefore fail with a ClassCastException at this assignment, rather than being
      // reported as missing.
      ListViewForScrollView listViewAgentInfoWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (listViewAgentInfoWorkExperience == null) {
        break missingId;
      }

      id = R.id.view_agent_info_work_experience_add;
      FrameLayout viewAgentInfoWorkExperienceAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentInfoWorkExperienceAdd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the children are passed in field order to match the
      // constructor's parameters.
      return new FragmentZhizhiEditBinding((LinearLayout) rootView, btAgentZhizhiEditSave,
          etAgentWorkInfoYear, ivAgentZhizhiEditOne, ivAgentZhizhiEditTwo,
          listViewAgentInfoWorkExperience, viewAgentInfoWorkExperienceAdd);
    }
    // This point is reached only through a break, because the success path returns from inside the
    // block. getResourceName turns the saved int into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
