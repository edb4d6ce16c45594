/*
 * Binds the header_lv_my_balance_history layout. inflate builds the view tree and passes its root
 * to bind, which finds three TextViews by id under a LinearLayout root and wraps them together
 * with that root. A missing child stops bind with a NullPointerException naming the first absent
 * id, so a binding that is returned always holds all three views.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class HeaderLvMyBalanceHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvLvMyBalanceAdd;

  @NonNull
  public final TextView tvLvMyBalanceIntro;

  @NonNull
  public final TextView tvLvMyBalanceNum;

  /**
   * Only assigns the fields; bind is the path that checks that every view exists before calling
   * this.
   */
  public HeaderLvMyBalanceHistoryBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView tvLvMyBalanceAdd, @NonNull TextView tvLvMyBalanceIntro,
      @NonNull TextView tvLvMyBalanceNum) {
    this.rootLayout = rootLayout;
    this.tvLvMyBalanceAdd = tvLvMyBalanceAdd;
    this.tvLvMyBalanceIntro = tvLvMyBalanceIntro;
    this.tvLvMyBalanceNum = tvLvMyBalanceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeaderLvMyBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLvMyBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params, while false leaves attaching to the
    // check below, which adds the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_lv_my_balance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLvMyBalanceHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in the order add, intro, num; with intro and num both missing, the exception
    // names only tv_lv_my_balance_intro.
    missingId: {
      id = R.id.tv_lv_my_balance_add;
      TextView tvLvMyBalanceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLvMyBalanceAdd == null) {
        break missingId;
      }

      id = R.id.tv_lv_my_balance_intro;
      TextView tvLvMyBalanceIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLvMyBalanceIntro == null) {
        break missingId;
      }

      id = R.id.tv_lv_my_balance_num;
      TextView tvLvMyBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLvMyBalanceNum == null) {
        break missingId;
      }

      // The root itself is not looked up. It is cast directly, so bind on a view that is not a
      // LinearLayout throws ClassCastException after the three children are found.
      return new HeaderLvMyBalanceHistoryBinding((LinearLayout) rootView, tvLvMyBalanceAdd,
          tvLvMyBalanceIntro, tvLvMyBalanceNum);
    }
    // id holds the failed lookup here, and the message ends with its resource entry, such as
    // id/tv_lv_my_balance_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
