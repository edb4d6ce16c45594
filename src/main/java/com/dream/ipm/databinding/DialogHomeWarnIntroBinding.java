/*
 * Wraps the views of the dialog_home_warn_intro layout in one object with final, typed fields.
 * inflate builds the view tree and hands its root to bind, which looks up six required children by
 * id and returns an instance holding them, or throws naming the first one not found. getRoot then
 * gives the LinearLayout top view to show or attach.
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
import androidx.viewpager.widget.ViewPager;

import com.dream.ipm.R;

public final class DialogHomeWarnIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadioButton buttonFour;

  @NonNull
  public final RadioButton buttonOne;

  @NonNull
  public final RadioButton buttonThree;

  @NonNull
  public final RadioButton buttonTwo;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ViewPager vpDialogHomeWarnIntro;

  /**
   * Stores the views without checking them. Only bind ensures each one was found, so direct
   * callers must pass the right non-null views.
   */
  public DialogHomeWarnIntroBinding(@NonNull LinearLayout root, @NonNull RadioButton buttonFour,
      @NonNull RadioButton buttonOne, @NonNull RadioButton buttonThree,
      @NonNull RadioButton buttonTwo, @NonNull RadioGroup group,
      @NonNull ViewPager vpDialogHomeWarnIntro) {
    this.root = root;
    this.buttonFour = buttonFour;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.group = group;
    this.vpDialogHomeWarnIntro = vpDialogHomeWarnIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogHomeWarnIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeWarnIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build fitting layout params, while false makes the call
    // return the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_home_warn_intro, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeWarnIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. With both button_one and group
      // absent, only button_one is reported.
      id = R.id.button_four;
      RadioButton buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.button_one;
      RadioButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_three;
      RadioButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      RadioButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.vp_dialog_home_warn_intro;
      ViewPager vpDialogHomeWarnIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpDialogHomeWarnIntro == null) {
        break missingId;
      }

      // Needs the layout's top view to be a LinearLayout; another type throws ClassCastException
      // here even after every child was found.
      return new DialogHomeWarnIntroBinding((LinearLayout) rootView, buttonFour, buttonOne,
          buttonThree, buttonTwo, group, vpDialogHomeWarnIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
