package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.ClearEditText;

public final class FragmentAgentSmallProjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btAgentSmallProjectSubmit;

  @NonNull
  public final ClearEditText etSmallProjectSearchBar;

  @NonNull
  public final ExpandableListView lvChooseSmallProject;

  @NonNull
  public final TextView tvNoNiceResult;

  @NonNull
  public final TextView tvSmallProjectChooseNum;

  @NonNull
  public final TextView tvSmallProjectSearchCancel;

  public FragmentAgentSmallProjectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAgentSmallProjectSubmit, @NonNull ClearEditText etSmallProjectSearchBar,
      @NonNull ExpandableListView lvChooseSmallProject, @NonNull TextView tvNoNiceResult,
      @NonNull TextView tvSmallProjectChooseNum, @NonNull TextView tvSmallProjectSearchCancel) {
    this.rootView = rootView;
    this.btAgentSmallProjectSubmit = btAgentSmallProjectSubmit;
    this.etSmallProjectSearchBar = etSmallProjectSearchBar;
    this.lvChooseSmallProject = lvChooseSmallProject;
    this.tvNoNiceResult = tvNoNiceResult;
    this.tvSmallProjectChooseNum = tvSmallProjectChooseNum;
    this.tvSmallProjectSearchCancel = tvSmallProjectSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentSmallProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the XML are not applied until the caller
    // adds getRoot() to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentSmallProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_small_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentSmallProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id that
    // failed; e.g. if the first four views exist but tv_small_project_choose_num does not, the
    // last lookup and the constructor are skipped and the message names that id.
    missingId: {
      id = R.id.bt_agent_small_project_submit;
      Button btAgentSmallProjectSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btAgentSmallProjectSubmit == null) {
        break missingId;
      }

      id = R.id.et_small_project_search_bar;
      ClearEditText etSmallProjectSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSmallProjectSearchBar == null) {
        break missingId;
      }

      id = R.id.lv_choose_small_project;
      ExpandableListView lvChooseSmallProject = ViewBindings.findChildViewById(rootView, id);
      if (lvChooseSmallProject == null) {
        break missingId;
      }

      id = R.id.tv_no_nice_result;
      TextView tvNoNiceResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNiceResult == null) {
        break missingId;
      }

      id = R.id.tv_small_project_choose_num;
      TextView tvSmallProjectChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallProjectChooseNum == null) {
        break missingId;
      }

      id = R.id.tv_small_project_search_cancel;
      TextView tvSmallProjectSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallProjectSearchCancel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast requires the root passed to bind to
      // be a LinearLayout.
      return new FragmentAgentSmallProjectBinding((LinearLayout) rootView,
          btAgentSmallProjectSubmit, etSmallProjectSearchBar, lvChooseSmallProject,
          tvNoNiceResult, tvSmallProjectChooseNum, tvSmallProjectSearchCancel);
    }
    // Converts the failing numeric id to its resource name, used only for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
