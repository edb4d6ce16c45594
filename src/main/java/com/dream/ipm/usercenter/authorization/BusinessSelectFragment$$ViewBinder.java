/*
 * Connects the views of the business selection layout to the fields of a BusinessSelectFragment,
 * and later disconnects them. ButterKnife.bind in the fragment's onCreateView leads to bind, which
 * resolves thirteen resource ids against the source view and stores each result in its field.
 * ButterKnife.unbind in onDestroyView leads to unbind, which nulls those same thirteen fields. The
 * fragment's view fields are therefore usable only between those two lifecycle calls.
 */
package com.dream.ipm.usercenter.authorization;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.R;

public class BusinessSelectFragment$$ViewBinder<T extends com.dream.ipm.usercenter.authorization.BusinessSelectFragment>
        implements ViewBinder<T> {
    /**
     * findRequiredView throws if an id is missing from the source, and castView throws if the view
     * is not the field's declared type. The quoted text names the field in that error, so a layout
     * lacking any of these ids stops binding at that point.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.rb_trademark, "field 'rbTrademark'");
        target.rbTrademark = finder.castView(view, R.id.rb_trademark, "field 'rbTrademark'");
        view = finder.findRequiredView(source, R.id.rb_patent, "field 'rbPatent'");
        target.rbPatent = finder.castView(view, R.id.rb_patent, "field 'rbPatent'");
        view = finder.findRequiredView(source, R.id.rb_copyright, "field 'rbCopyright'");
        target.rbCopyright = finder.castView(view, R.id.rb_copyright, "field 'rbCopyright'");
        view = finder.findRequiredView(source, R.id.rb_entrepreneurship, "field 'rbEntrepreneurship'");
        target.rbEntrepreneurship = finder.castView(view, R.id.rb_entrepreneurship, "field 'rbEntrepreneurship'");
        view = finder.findRequiredView(source, R.id.btn_chemistry, "field 'btnChemistry'");
        target.btnChemistry = finder.castView(view, R.id.btn_chemistry, "field 'btnChemistry'");
        view = finder.findRequiredView(source, R.id.btn_electricity, "field 'btnElectricity'");
        target.btnElectricity = finder.castView(view, R.id.btn_electricity, "field 'btnElectricity'");
        view = finder.findRequiredView(source, R.id.btn_mechanology, "field 'btnMechanology'");
        target.btnMechanology = finder.castView(view, R.id.btn_mechanology, "field 'btnMechanology'");
        view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep'");
        target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
        view = finder.findRequiredView(source, R.id.img_chemistry, "field 'imgChemistry'");
        target.imgChemistry = finder.castView(view, R.id.img_chemistry, "field 'imgChemistry'");
        view = finder.findRequiredView(source, R.id.img_electricity, "field 'imgElectricity'");
        target.imgElectricity = finder.castView(view, R.id.img_electricity, "field 'imgElectricity'");
        view = finder.findRequiredView(source, R.id.img_mechanology, "field 'imgMechanology'");
        target.imgMechanology = finder.castView(view, R.id.img_mechanology, "field 'imgMechanology'");
        view = finder.findRequiredView(source, R.id.layout_patent, "field 'layout_patent'");
        target.layout_patent = finder.castView(view, R.id.layout_patent, "field 'layout_patent'");
        // The layout id rv_product_list differs from the field name, so a binding error here
        // reports rvAuthorizationProduct rather than the id.
        view = finder.findRequiredView(source, R.id.rv_product_list, "field 'rvAuthorizationProduct'");
        target.rvAuthorizationProduct = finder.castView(view, R.id.rv_product_list, "field 'rvAuthorizationProduct'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every view reference lets the destroyed hierarchy be collected while the
        // fragment object survives; any code that touches these fields after onDestroyView will
        // read null.
        target.rbTrademark = null;
        target.rbPatent = null;
        target.rbCopyright = null;
        target.rbEntrepreneurship = null;
        target.btnChemistry = null;
        target.btnElectricity = null;
        target.btnMechanology = null;
        target.btnNextStep = null;
        target.imgChemistry = null;
        target.imgElectricity = null;
        target.imgMechanology = null;
        target.layout_patent = null;
        target.rvAuthorizationProduct = null;
    }
}
