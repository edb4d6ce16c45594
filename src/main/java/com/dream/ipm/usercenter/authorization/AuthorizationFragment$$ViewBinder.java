/*
 * Implements ButterKnife's ViewBinder for AuthorizationFragment. bind looks up each of the
 * fragment's seventeen view fields in the source by a numeric view id and casts it to that field's
 * widget type. unbind sets the same seventeen fields back to null. bind has to run before the
 * fragment touches any of these fields. After unbind, any code that can still run must null-check
 * them.
 */
package com.dream.ipm.usercenter.authorization;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * T is bounded by AuthorizationFragment, so the same binder also fills these fields on any
 * subclass instance passed as target.
 */
public class AuthorizationFragment$$ViewBinder<T extends AuthorizationFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails when the id is absent from the source instead of returning null, and
    // castView fails when the view is not the expected type. The quoted field description is the
    // text those failures report. A field whose lookup succeeds is therefore never left null by
    // bind.
    target.etRealName = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131231225, "field 'etRealName'"), 2131231225, "field 'etRealName'"));
    target.etNickname = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131231202, "field 'etNickname'"), 2131231202, "field 'etNickname'"));
    target.rbFemale = ((RadioButton)finder.castView((View)finder.findRequiredView(source, 2131232019, "field 'rbFemale'"), 2131232019, "field 'rbFemale'"));
    target.rbMale = ((RadioButton)finder.castView((View)finder.findRequiredView(source, 2131232034, "field 'rbMale'"), 2131232034, "field 'rbMale'"));
    target.radiogroupSex = ((RadioGroup)finder.castView((View)finder.findRequiredView(source, 2131231995, "field 'radiogroupSex'"), 2131231995, "field 'radiogroupSex'"));
    target.layoutLiveCitySelect = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131231633, "field 'layoutLiveCitySelect'"), 2131231633, "field 'layoutLiveCitySelect'"));
    target.text_locate_city = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232466, "field 'text_locate_city'"), 2131232466, "field 'text_locate_city'"));
    target.textPhoneNumber = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232484, "field 'textPhoneNumber'"), 2131232484, "field 'textPhoneNumber'"));
    target.btnSendCheckCode = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131230925, "field 'btnSendCheckCode'"), 2131230925, "field 'btnSendCheckCode'"));
    target.etInputCheckcode = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131231182, "field 'etInputCheckcode'"), 2131231182, "field 'etInputCheckcode'"));
    target.etIdNumbe = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131231180, "field 'etIdNumbe'"), 2131231180, "field 'etIdNumbe'"));
    target.btnNextStep = ((Button)finder.castView((View)finder.findRequiredView(source, 2131230934, "field 'btnNextStep'"), 2131230934, "field 'btnNextStep'"));
    target.etAgentWechatNo = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131231158, "field 'etAgentWechatNo'"), 2131231158, "field 'etAgentWechatNo'"));
    target.etAgentQqNo = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131231154, "field 'etAgentQqNo'"), 2131231154, "field 'etAgentQqNo'"));
    target.tvIdCardStartTime = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232758, "field 'tvIdCardStartTime'"), 2131232758, "field 'tvIdCardStartTime'"));
    target.viewIdCardStartTime = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131233287, "field 'viewIdCardStartTime'"), 2131233287, "field 'viewIdCardStartTime'"));
    target.tvIdCardEndTime = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232757, "field 'tvIdCardEndTime'"), 2131232757, "field 'tvIdCardEndTime'"));
  }

  /**
   * Clearing every bound field lets the fragment drop its references to a destroyed view
   * hierarchy. It also means any later access to these fields sees null rather than a detached
   * view.
   */
  @Override
  public void unbind(T target)
  {
    target.etRealName = null;
    target.etNickname = null;
    target.rbFemale = null;
    target.rbMale = null;
    target.radiogroupSex = null;
    target.layoutLiveCitySelect = null;
    target.text_locate_city = null;
    target.textPhoneNumber = null;
    target.btnSendCheckCode = null;
    target.etInputCheckcode = null;
    target.etIdNumbe = null;
    target.btnNextStep = null;
    target.etAgentWechatNo = null;
    target.etAgentQqNo = null;
    target.tvIdCardStartTime = null;
    target.viewIdCardStartTime = null;
    target.tvIdCardEndTime = null;
  }
}
