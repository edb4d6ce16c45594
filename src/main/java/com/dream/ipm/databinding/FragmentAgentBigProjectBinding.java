/*
 * Exposes the seventeen required child views of the fragment_agent_big_project layout, rooted in a
 * CoordinatorLayout, as typed final fields. Data flows one way: inflate builds the view tree and
 * passes its root to bind, bind resolves each id below that root, and only a complete set reaches
 * the constructor. Any missing id ends bind with a NullPointerException naming that id, so bind
 * never returns a partial binding. The class registers no listeners and sets no adapters on the
 * ListView or the RecyclerView; it only keeps references.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.ClearEditText;

public final class FragmentAgentBigProjectBinding implements ViewBinding {
  /**
   * Top of the layout and the value of getRoot; bind requires the root passed in to be a
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so black_view may be any widget class, while every other field ties its
   * id to a specific class such as Button or TextView.
   */
  @NonNull
  public final View blackView;

  @NonNull
  public final Button btAgentApplyBigNum;

  @NonNull
  public final Button btAgentApplyNiceNextStep;

  @NonNull
  public final LinearLayout carContainer;

  /**
   * The only field whose class comes from the app's own uiframework package; the view at
   * et_big_project_search_bar must be a ClearEditText or a subclass of it.
   */
  @NonNull
  public final ClearEditText etBigProjectSearchBar;

  @NonNull
  public final ImageView ivBigProjectFolder;

  /**
   * Held as a ListView, while rvAgentChosenProject is a RecyclerView. Neither gets an adapter
   * here, so neither shows rows until a caller supplies one.
   */
  @NonNull
  public final ListView lvChooseBigProject;

  @NonNull
  public final RecyclerView rvAgentChosenProject;

  @NonNull
  public final TextView tvAgentApplyTotalNiceNum;

  @NonNull
  public final TextView tvAgentApplyTotalNicePrice;

  @NonNull
  public final TextView tvAgentApplyTotalProjectNum;

  @NonNull
  public final TextView tvBigProjectSearchCancel;

  @NonNull
  public final TextView tvNiceColorInfo;

  @NonNull
  public final TextView tvNoNiceResult;

  @NonNull
  public final LinearLayout viewAgentApplyNiceBottom;

  @NonNull
  public final FrameLayout viewBigProjectFolder;

  @NonNull
  public final LinearLayout viewTotalPrice;

  /**
   * Parameters are positional and several share a type, such as the two Buttons and the run of six
   * TextViews. Swapping two of them still compiles but binds the wrong view to a field.
   */
  public FragmentAgentBigProjectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View blackView, @NonNull Button btAgentApplyBigNum,
      @NonNull Button btAgentApplyNiceNextStep, @NonNull LinearLayout carContainer,
      @NonNull ClearEditText etBigProjectSearchBar, @NonNull ImageView ivBigProjectFolder,
      @NonNull ListView lvChooseBigProject, @NonNull RecyclerView rvAgentChosenProject,
      @NonNull TextView tvAgentApplyTotalNiceNum, @NonNull TextView tvAgentApplyTotalNicePrice,
      @NonNull TextView tvAgentApplyTotalProjectNum, @NonNull TextView tvBigProjectSearchCancel,
      @NonNull TextView tvNiceColorInfo, @NonNull TextView tvNoNiceResult,
      @NonNull LinearLayout viewAgentApplyNiceBottom, @NonNull FrameLayout viewBigProjectFolder,
      @NonNull LinearLayout viewTotalPrice) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.btAgentApplyBigNum = btAgentApplyBigNum;
    this.btAgentApplyNiceNextStep = btAgentApplyNiceNextStep;
    this.carContainer = carContainer;
    this.etBigProjectSearchBar = etBigProjectSearchBar;
    this.ivBigProjectFolder = ivBigProjectFolder;
    this.lvChooseBigProject = lvChooseBigProject;
    this.rvAgentChosenProject = rvAgentChosenProject;
    this.tvAgentApplyTotalNiceNum = tvAgentApplyTotalNiceNum;
    this.tvAgentApplyTotalNicePrice = tvAgentApplyTotalNicePrice;
    this.tvAgentApplyTotalProjectNum = tvAgentApplyTotalProjectNum;
    this.tvBigProjectSearchCancel = tvBigProjectSearchCancel;
    this.tvNiceColorInfo = tvNiceColorInfo;
    this.tvNoNiceResult = tvNoNiceResult;
    this.viewAgentApplyNiceBottom = viewAgentApplyNiceBottom;
    this.viewBigProjectFolder = viewBigProjectFolder;
    this.viewTotalPrice = viewTotalPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentBigProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentBigProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens in addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agent_big_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentBigProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, from black_view to view_total_price,
      // and the first absent one wins. If car_container and view_total_price are both missing, id
      // still holds car_container when the block exits, and the exception names it.
      id = R.id.black_view;
      // findChildViewById is generic, so its result is cast to the variable's declared type on
      // assignment. A view of the wrong class under the right id throws ClassCastException instead
      // of reaching the null check.
      View blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.bt_agent_apply_big_num;
      Button btAgentApplyBigNum = ViewBindings.findChildViewById(rootView, id);
      if (btAgentApplyBigNum == null) {
        break missingId;
      }

      id = R.id.bt_agent_apply_nice_next_step;
      Button btAgentApplyNiceNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btAgentApplyNiceNextStep == null) {
        break missingId;
      }

      id = R.id.car_container;
      LinearLayout carContainer = ViewBindings.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      id = R.id.et_big_project_search_bar;
      ClearEditText etBigProjectSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etBigProjectSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_big_project_folder;
      ImageView ivBigProjectFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivBigProjectFolder == null) {
        break missingId;
      }

      id = R.id.lv_choose_big_project;
      ListView lvChooseBigProject = ViewBindings.findChildViewById(rootView, id);
      if (lvChooseBigProject == null) {
        break missingId;
      }

      id = R.id.rv_agent_chosen_project;
      RecyclerView rvAgentChosenProject = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentChosenProject == null) {
        break missingId;
      }

      id = R.id.tv_agent_apply_total_nice_num;
      TextView tvAgentApplyTotalNiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentApplyTotalNiceNum == null) {
        break missingId;
      }

      id = R.id.tv_agent_apply_total_nice_price;
      TextView tvAgentApplyTotalNicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentApplyTotalNicePrice == null) {
        break missingId;
      }

      id = R.id.tv_agent_apply_total_project_num;
      TextView tvAgentApplyTotalProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentApplyTotalProjectNum == null) {
        break missingId;
      }

      id = R.id.tv_big_project_search_cancel;
      TextView tvBigProjectSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBigProjectSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_nice_color_info;
      TextView tvNiceColorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceColorInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_nice_result;
      TextView tvNoNiceResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNiceResult == null) {
        break missingId;
      }

      id = R.id.view_agent_apply_nice_bottom;
      LinearLayout viewAgentApplyNiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentApplyNiceBottom == null) {
        break missingId;
      }

      id = R.id.view_big_project_folder;
      FrameLayout viewBigProjectFolder = ViewBindings.findChildViewById(rootView, id);
      if (viewBigProjectFolder == null) {
        break missingId;
      }

      id = R.id.view_total_price;
      LinearLayout viewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalPrice == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the argument order must match the
      // constructor's parameter order exactly.
      return new FragmentAgentBigProjectBinding((CoordinatorLayout) rootView, blackView,
          btAgentApplyBigNum, btAgentApplyNiceNextStep, carContainer, etBigProjectSearchBar,
          ivBigProjectFolder, lvChooseBigProject, rvAgentChosenProject, tvAgentApplyTotalNiceNum,
          tvAgentApplyTotalNicePrice, tvAgentApplyTotalProjectNum, tvBigProjectSearchCancel,
          tvNiceColorInfo, tvNoNiceResult, viewAgentApplyNiceBottom, viewBigProjectFolder,
          viewTotalPrice);
    }
    // Converts the saved integer id to its resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
