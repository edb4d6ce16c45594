/*
 * Connects TmWarnFragment's five view fields to the views with matching ids in the given source.
 * bind looks each one up as required, casts it to the field's type and stores it. unbind sets the
 * same fields back to null.
 */
package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class TmWarnFragment$$ViewBinder<T extends TmWarnFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails with an error naming the field when the id is absent, so the
    // fragment's layout must contain all five views.
    target.viewAddWarnAll = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.view_add_warn_all, "field 'viewAddWarnAll'"), R.id.view_add_warn_all, "field 'viewAddWarnAll'"));
    target.viewAddWarnNotice = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.view_add_warn_notice, "field 'viewAddWarnNotice'"), R.id.view_add_warn_notice, "field 'viewAddWarnNotice'"));
    target.viewAddWarnRenewable = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.view_add_warn_renewable, "field 'viewAddWarnRenewable'"), R.id.view_add_warn_renewable, "field 'viewAddWarnRenewable'"));
    target.viewAddWarnAgency = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.view_add_warn_agency, "field 'viewAddWarnAgency'"), R.id.view_add_warn_agency, "field 'viewAddWarnAgency'"));
    target.btSeeWarnList = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.bt_see_warn_list, "field 'btSeeWarnList'"), R.id.bt_see_warn_list, "field 'btSeeWarnList'"));
  }

  @Override
  public void unbind(T target)
  {
    // Reached through ButterKnife.unbind in onDestroyView, so the fragment keeps no view
    // references once its view is gone.
    target.viewAddWarnAll = null;
    target.viewAddWarnNotice = null;
    target.viewAddWarnRenewable = null;
    target.viewAddWarnAgency = null;
    target.btSeeWarnList = null;
  }
}
