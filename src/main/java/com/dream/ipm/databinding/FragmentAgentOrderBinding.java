/*
 * Binds the fragment_agent_order layout under a LinearLayout root: six RadioButtons, a RadioGroup,
 * a toolbar LinearLayout and two further LinearLayouts. Both inflate paths end in bind, which
 * resolves ten child ids in sequence and builds the binding only if every one is found. Otherwise
 * it throws NullPointerException carrying the resource name of the first missing id. The binding
 * only stores references and sets no checked state or listener.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAgentOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAgentOrderTypeFive;

  @NonNull
  public final RadioButton rbAgentOrderTypeFour;

  @NonNull
  public final RadioButton rbAgentOrderTypeOne;

  @NonNull
  public final RadioButton rbAgentOrderTypeSix;

  @NonNull
  public final RadioButton rbAgentOrderTypeThree;

  @NonNull
  public final RadioButton rbAgentOrderTypeTwo;

  @NonNull
  public final RadioGroup rgAgentOrderType;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout viewAgentOrder;

  @NonNull
  public final LinearLayout viewAgentOrderStatusBar;

  /**
   * Takes the ten views in the same order bind finds them; because parameter types repeat,
   * swapping two RadioButton arguments still compiles, so any new call site must keep that order.
   */
  public FragmentAgentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbAgentOrderTypeFive, @NonNull RadioButton rbAgentOrderTypeFour,
      @NonNull RadioButton rbAgentOrderTypeOne, @NonNull RadioButton rbAgentOrderTypeSix,
      @NonNull RadioButton rbAgentOrderTypeThree, @NonNull RadioButton rbAgentOrderTypeTwo,
      @NonNull RadioGroup rgAgentOrderType, @NonNull LinearLayout toolbar,
      @NonNull LinearLayout viewAgentOrder, @NonNull LinearLayout viewAgentOrderStatusBar) {
    this.rootView = rootView;
    this.rbAgentOrderTypeFive = rbAgentOrderTypeFive;
    this.rbAgentOrderTypeFour = rbAgentOrderTypeFour;
    this.rbAgentOrderTypeOne = rbAgentOrderTypeOne;
    this.rbAgentOrderTypeSix = rbAgentOrderTypeSix;
    this.rbAgentOrderTypeThree = rbAgentOrderTypeThree;
    this.rbAgentOrderTypeTwo = rbAgentOrderTypeTwo;
    this.rgAgentOrderType = rgAgentOrderType;
    this.toolbar = toolbar;
    this.viewAgentOrder = viewAgentOrder;
    this.viewAgentOrderStatusBar = viewAgentOrderStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below attaches it, and
    // passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_agent_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentOrderBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are looked up in alphabetical order of their names (five, four, one, six, three,
    // two), not numeric order; since the first null ends the search, a layout lacking both
    // rb_agent_order_type_one and rb_agent_order_type_six reports only _one, and _six surfaces on
    // the next run.
    missingId: {
      id = R.id.rb_agent_order_type_five;
      RadioButton rbAgentOrderTypeFive = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentOrderTypeFive == null) {
        break missingId;
      }

      id = R.id.rb_agent_order_type_four;
      RadioButton rbAgentOrderTypeFour = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentOrderTypeFour == null) {
        break missingId;
      }

      id = R.id.rb_agent_order_type_one;
      RadioButton rbAgentOrderTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentOrderTypeOne == null) {
        break missingId;
      }

      id = R.id.rb_agent_order_type_six;
      RadioButton rbAgentOrderTypeSix = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentOrderTypeSix == null) {
        break missingId;
      }

      id = R.id.rb_agent_order_type_three;
      RadioButton rbAgentOrderTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentOrderTypeThree == null) {
        break missingId;
      }

      id = R.id.rb_agent_order_type_two;
      RadioButton rbAgentOrderTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentOrderTypeTwo == null) {
        break missingId;
      }

      // The group is resolved on its own; bind does not check that the radio buttons sit inside
      // it.
      id = R.id.rg_agent_order_type;
      RadioGroup rgAgentOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rgAgentOrderType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_agent_order;
      LinearLayout viewAgentOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrder == null) {
        break missingId;
      }

      id = R.id.view_agent_order_status_bar;
      LinearLayout viewAgentOrderStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderStatusBar == null) {
        break missingId;
      }

      // All ten references are non-null at this point, matching the @NonNull fields; the cast
      // requires the layout root to be a LinearLayout.
      return new FragmentAgentOrderBinding((LinearLayout) rootView, rbAgentOrderTypeFive,
          rbAgentOrderTypeFour, rbAgentOrderTypeOne, rbAgentOrderTypeSix, rbAgentOrderTypeThree,
          rbAgentOrderTypeTwo, rgAgentOrderType, toolbar, viewAgentOrder, viewAgentOrderStatusBar);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
