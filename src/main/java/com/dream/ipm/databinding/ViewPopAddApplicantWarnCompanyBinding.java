/*
 * Wraps the inflated view_pop_add_applicant_warn_company layout: a LinearLayout root holding a
 * second LinearLayout, found by id. The inflate overloads create the view and pass it to bind.
 * bind resolves the inner layout and throws a NullPointerException naming the missing id if it
 * cannot be found, so a binding that is returned always has both fields set.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ViewPopAddApplicantWarnCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The inner LinearLayout found by id under the root, as opposed to the root itself.
   */
  @NonNull
  public final LinearLayout viewPopAddApplicantWarnCompanyList;

  public ViewPopAddApplicantWarnCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewPopAddApplicantWarnCompanyList) {
    this.rootView = rootView;
    this.viewPopAddApplicantWarnCompanyList = viewPopAddApplicantWarnCompanyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopAddApplicantWarnCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopAddApplicantWarnCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself, which bind needs. The parent,
    // when given, is used here only for layout params and is attached below.
    View root = inflater.inflate(R.layout.view_pop_add_applicant_warn_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopAddApplicantWarnCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block. The code after it reports the id the lookup was
    // looking for.
    missingId: {
      id = R.id.view_pop_add_applicant_warn_company_list;
      LinearLayout viewPopAddApplicantWarnCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (viewPopAddApplicantWarnCompanyList == null) {
        break missingId;
      }

      return new ViewPopAddApplicantWarnCompanyBinding((LinearLayout) rootView,
          viewPopAddApplicantWarnCompanyList);
    }
    // Reached only through the break above. The message carries the resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
