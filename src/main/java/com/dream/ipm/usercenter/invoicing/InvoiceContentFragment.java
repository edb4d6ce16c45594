/*
 * Shows the details of one invoice, read only. onCreate takes the InvoiceModel from the fragment's
 * arguments. initView copies its values into the bound views and picks which sections are visible
 * from the invoice type, the tax identifier and the express company. The host must be
 * InvoicingActivity, whose action bar title changes to the detail title when this view is created
 * and back to the application title when it is destroyed.
 */
package com.dream.ipm.usercenter.invoicing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.tmwarn.model.InvoiceModel;
import com.dream.ipm.utils.Util;

public class InvoiceContentFragment extends BaseFragment {
    @Bind(R.id.tv_invoice_content_type)
    TextView tvInvoiceContentType;
    @Bind(R.id.tv_invoice_content_head)
    TextView tvInvoiceContentHead;
    @Bind(R.id.tv_invoice_content_name)
    TextView tvInvoiceContentName;
    @Bind(R.id.tv_invoice_content_taxIdentity)
    TextView tvInvoiceContentTaxIdentity;
    @Bind(R.id.view_invoice_content_tax_identity)
    LinearLayout viewInvoiceContentTaxIdentity;
    @Bind(R.id.tv_invoice_content_promptly_address)
    TextView tvInvoiceContentPromptlyAddress;
    @Bind(R.id.tv_invoice_content_promptly_phone)
    TextView tvInvoiceContentPromptlyPhone;
    @Bind(R.id.tv_invoice_content_account_bank)
    TextView tvInvoiceContentAccountBank;
    @Bind(R.id.tv_invoice_content_bank_num)
    TextView tvInvoiceContentBankNum;
    @Bind(R.id.view_invoice_content_special)
    LinearLayout viewInvoiceContentSpecial;
    @Bind(R.id.tv_invoice_content_mail_name)
    TextView tvInvoiceContentMailName;
    @Bind(R.id.tv_invoice_content_mail_phone)
    TextView tvInvoiceContentMailPhone;
    @Bind(R.id.tv_invoice_content_mail_address)
    TextView tvInvoiceContentMailAddress;
    @Bind(R.id.tv_invoice_content_mail_company)
    TextView tvInvoiceContentMailCompany;
    @Bind(R.id.tv_invoice_content_mail_orderNo)
    TextView tvInvoiceContentMailOrderNo;
    @Bind(R.id.view_mail_info)
    LinearLayout viewMailInfo;

    private InvoiceModel invoiceModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments holding a serializable InvoiceModel under
        // "invoiceModel"; initView uses it without a null check.
        invoiceModel = (InvoiceModel) getArguments().getSerializable("invoiceModel");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_invoice_cotent;
    }

    @Override
    public void initView() {
        // Type 0 splits on the tax identifier: blank after trim means personal and hides the tax
        // row, otherwise company with the row shown, and both hide the special section. Any other
        // type shows both sections and fills address, phone, bank and account number.
        if (invoiceModel.getInvoiceType() == 0) {
            // trim is called before the empty check, so getTaxidentifier must not return null
            // here; the same holds for getExpressCompany below.
            if (Util.isNullOrEmpty(invoiceModel.getTaxidentifier().trim())) {
                tvInvoiceContentType.setText("增值税普通发票-个人");
                viewInvoiceContentTaxIdentity.setVisibility(View.GONE);
            } else {
                tvInvoiceContentType.setText("增值税普通发票-公司");
                viewInvoiceContentTaxIdentity.setVisibility(View.VISIBLE);
                tvInvoiceContentTaxIdentity.setText(invoiceModel.getTaxidentifier());
            }
            viewInvoiceContentSpecial.setVisibility(View.GONE);
        } else {
            viewInvoiceContentTaxIdentity.setVisibility(View.VISIBLE);
            viewInvoiceContentSpecial.setVisibility(View.VISIBLE);
            tvInvoiceContentTaxIdentity.setText(invoiceModel.getTaxidentifier());
            tvInvoiceContentPromptlyAddress.setText(invoiceModel.getPromptlyAddress());
            tvInvoiceContentPromptlyPhone.setText(invoiceModel.getPromptlyTel());
            tvInvoiceContentAccountBank.setText(invoiceModel.getAccountBank());
            tvInvoiceContentBankNum.setText(invoiceModel.getAccountNo());
        }
        // The mail block and its company and express number appear only with a non-blank express
        // company; contact name, phone and address are filled either way.
        if (!Util.isNullOrEmpty(invoiceModel.getExpressCompany().trim())) {
            viewMailInfo.setVisibility(View.VISIBLE);
            tvInvoiceContentMailCompany.setText(invoiceModel.getExpressCompany());
            tvInvoiceContentMailOrderNo.setText(invoiceModel.getExpressNo());
        } else {
            viewMailInfo.setVisibility(View.GONE);
        }
        tvInvoiceContentMailName.setText(invoiceModel.getContactName());
        tvInvoiceContentMailPhone.setText(invoiceModel.getContactTel());
        tvInvoiceContentMailAddress.setText(invoiceModel.getContactAddress());

        tvInvoiceContentHead.setText(invoiceModel.getInvoiceHead());


    }

    @Override
    public void initData() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // After binding, the host title is set here and restored in onDestroyView, so it follows
        // this fragment's view lifetime.
        ButterKnife.bind(this, view);
        ((InvoicingActivity) getActivity()).getActionBarFragment().setTitle("发票详情");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        ((InvoicingActivity) getActivity()).getActionBarFragment().setTitle("发票申请");
    }
}
