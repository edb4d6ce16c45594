/*
 * Binds the R.layout.fragment_navigation_bar tree, whose RelativeLayout root holds a separator
 * View, a RadioGroup and six RadioButtons, each exposed as a final field. inflate creates the tree
 * and passes it to bind. bind resolves the eight children in order and builds the holder only when
 * all of them are present. This class handles no selection state or listeners; callers work on the
 * exposed views directly.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentNavigationBarBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind receives it as a plain View and casts it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View actionbarViewLine;

  @NonNull
  public final RadioButton mainTabAgentCenter;

  @NonNull
  public final RadioButton mainTabAgentOrder;

  @NonNull
  public final RadioButton mainTabHome;

  /**
   * Looked up by its own ID, like the buttons. Nothing here checks that the six RadioButtons
   * actually sit inside this group.
   */
  @NonNull
  public final RadioGroup mainTabIconRadioGroup;

  @NonNull
  public final RadioButton mainTabMyCenter;

  @NonNull
  public final RadioButton mainTabTools;

  @NonNull
  public final RadioButton mainTabWork;

  /**
   * Nine arguments in the order bind passes them. Six share the RadioButton type, so swapping two
   * of them would compile but bind the wrong tab.
   */
  public FragmentNavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionbarViewLine, @NonNull RadioButton mainTabAgentCenter,
      @NonNull RadioButton mainTabAgentOrder, @NonNull RadioButton mainTabHome,
      @NonNull RadioGroup mainTabIconRadioGroup, @NonNull RadioButton mainTabMyCenter,
      @NonNull RadioButton mainTabTools, @NonNull RadioButton mainTabWork) {
    this.rootView = rootView;
    this.actionbarViewLine = actionbarViewLine;
    this.mainTabAgentCenter = mainTabAgentCenter;
    this.mainTabAgentOrder = mainTabAgentOrder;
    this.mainTabHome = mainTabHome;
    this.mainTabIconRadioGroup = mainTabIconRadioGroup;
    this.mainTabMyCenter = mainTabMyCenter;
    this.mainTabTools = mainTabTools;
    this.mainTabWork = mainTabWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false every time; the parent, if given, only shapes layout
    // params. The view is added by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in a fixed order. When several IDs are missing, the order decides which one is
    // reported, because the first null ends the block.
    missingId: {
      id = R.id.actionbar_view_line;
      View actionbarViewLine = ViewBindings.findChildViewById(rootView, id);
      if (actionbarViewLine == null) {
        break missingId;
      }

      id = R.id.main_tab_agent_center;
      RadioButton mainTabAgentCenter = ViewBindings.findChildViewById(rootView, id);
      if (mainTabAgentCenter == null) {
        break missingId;
      }

      id = R.id.main_tab_agent_order;
      RadioButton mainTabAgentOrder = ViewBindings.findChildViewById(rootView, id);
      if (mainTabAgentOrder == null) {
        break missingId;
      }

      id = R.id.main_tab_home;
      RadioButton mainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (mainTabHome == null) {
        break missingId;
      }

      id = R.id.main_tab_icon_radio_group;
      RadioGroup mainTabIconRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainTabIconRadioGroup == null) {
        break missingId;
      }

      id = R.id.main_tab_my_center;
      RadioButton mainTabMyCenter = ViewBindings.findChildViewById(rootView, id);
      if (mainTabMyCenter == null) {
        break missingId;
      }

      id = R.id.main_tab_tools;
      RadioButton mainTabTools = ViewBindings.findChildViewById(rootView, id);
      if (mainTabTools == null) {
        break missingId;
      }

      id = R.id.main_tab_work;
      RadioButton mainTabWork = ViewBindings.findChildViewById(rootView, id);
      if (mainTabWork == null) {
        break missingId;
      }

      // The cast runs only after every child is found. So a root that is not a RelativeLayout,
      // with all children present, throws ClassCastException instead of the missing-view error.
      return new FragmentNavigationBarBinding((RelativeLayout) rootView, actionbarViewLine,
          mainTabAgentCenter, mainTabAgentOrder, mainTabHome, mainTabIconRadioGroup, mainTabMyCenter,
          mainTabTools, mainTabWork);
    }
    // Turns the last attempted ID into a name like package:id/main_tab_work when only that final
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
