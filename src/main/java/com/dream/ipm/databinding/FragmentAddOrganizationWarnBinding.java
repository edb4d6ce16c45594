/*
 * Gives typed access to the views of the fragment_add_organization_warn layout. Callers either use
 * inflate, which creates the layout and passes its root straight to bind, or call bind on a root
 * they already hold. bind looks up six child ids one after another and builds the object only when
 * every lookup succeeds, so an instance built through bind never holds a null view. The fields are
 * final and set once in the constructor, so an instance keeps the same views for its whole life.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAddOrganizationWarnBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a layout whose top
   * view has another class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddOrganizationWarnClose;

  @NonNull
  public final LinearLayout rvAddOrganizationWarn;

  @NonNull
  public final TextView tvAddOrganizationWarnMore;

  @NonNull
  public final TextView tvAddOrganizationWarnStart;

  @NonNull
  public final LinearLayout viewAddOrganizationWarnBottom;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Stores the views as given and checks none of them; bind is what ensures each one was found.
   */
  public FragmentAddOrganizationWarnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddOrganizationWarnClose, @NonNull LinearLayout rvAddOrganizationWarn,
      @NonNull TextView tvAddOrganizationWarnMore, @NonNull TextView tvAddOrganizationWarnStart,
      @NonNull LinearLayout viewAddOrganizationWarnBottom, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.ivAddOrganizationWarnClose = ivAddOrganizationWarnClose;
    this.rvAddOrganizationWarn = rvAddOrganizationWarn;
    this.tvAddOrganizationWarnMore = tvAddOrganizationWarnMore;
    this.tvAddOrganizationWarnStart = tvAddOrganizationWarnStart;
    this.viewAddOrganizationWarnBottom = viewAddOrganizationWarnBottom;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOrganizationWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOrganizationWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_add_organization_warn, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOrganizationWarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_add_organization_warn_close;
      ImageView ivAddOrganizationWarnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOrganizationWarnClose == null) {
        break missingId;
      }

      id = R.id.rv_add_organization_warn;
      LinearLayout rvAddOrganizationWarn = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOrganizationWarn == null) {
        break missingId;
      }

      id = R.id.tv_add_organization_warn_more;
      TextView tvAddOrganizationWarnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrganizationWarnMore == null) {
        break missingId;
      }

      id = R.id.tv_add_organization_warn_start;
      TextView tvAddOrganizationWarnStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrganizationWarnStart == null) {
        break missingId;
      }

      id = R.id.view_add_organization_warn_bottom;
      LinearLayout viewAddOrganizationWarnBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAddOrganizationWarnBottom == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new FragmentAddOrganizationWarnBinding((RelativeLayout) rootView,
          ivAddOrganizationWarnClose, rvAddOrganizationWarn, tvAddOrganizationWarnMore,
          tvAddOrganizationWarnStart, viewAddOrganizationWarnBottom, viewContent);
    }
    // Reports the id that failed as a resource name of the form package:id/entry. For example, the
    // name ends in id/iv_add_organization_warn_close when the close image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
