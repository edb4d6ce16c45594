/*
 * Shows the breakdown of one calculator result. The product arrives as JSON under "detail", with
 * the business name and order count beside it. Each charge is stored in cents and printed in yuan
 * with two decimals; the partner rate is printed as it is with a percent sign.
 */
package com.dream.ipm.agenttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.agenttools.model.AgentProduct;
import com.dream.ipm.databinding.FragmentCalculatorResultDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.google.gson.Gson;

import java.text.DecimalFormat;

/**
 * How the calculator's last result is made up: the product's charges for the quantity, the
 * platform's and the partner's share and the taxes. Charges are in cents.
 */
public class CalculatorResultDetailFragment extends BaseFragment {
    public FragmentCalculatorResultDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalculatorResultDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so no views are held after destruction; initData must run while the view exists.
        binding = null;
    }

    @Override
    public void onResume() {
        // Set on every resume, so the shared action bar shows this title whenever the page comes
        // back to the front.
        super.onResume();
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("收益明细");
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        AgentProduct product = new Gson().fromJson(args.getString("detail"), AgentProduct.class);
        // "0.00" always gives two decimals: 12345 cents / 100.0 = 123.45 prints "123.45", and 5
        // cents prints "0.05".
        DecimalFormat priceFormat = new DecimalFormat("0.00");
        binding.tvIncomeDetailBusinessType.setText(args.getString("name"));
        binding.tvIncomeDetailOrderNum.setText(String.valueOf(args.getInt("number")));
        binding.tvIncomeDetailService.setText("¥ " + priceFormat.format(product.getServiceCharge() / 100.0));
        binding.tvIncomeDetailOfficial.setText("¥ " + priceFormat.format(product.getOfficialCharge() / 100.0));
        binding.tvIncomeDetailThird.setText("¥ " + priceFormat.format(product.getThirdServiceCharge() / 100.0));
        binding.tvIncomeDetailOthers.setText("¥ " + priceFormat.format(product.getOtherCharge() / 100.0));
        binding.tvIncomeDetailPlatform.setText("¥ " + priceFormat.format(product.getQdsHarvestCharge() / 100.0));
        // The rate is not scaled: a value of 30 prints as "30%".
        binding.tvIncomeDetailPartnerRatio.setText(product.getPartnerHarvestRate() + "%");
        binding.tvIncomeDetailTaxes.setText("¥ " + priceFormat.format(product.getInvoiceCharge() / 100.0));
        // The final income is the product's partner harvest charge, converted like the other
        // charges.
        binding.tvIncomeDetailFinalIncome.setText("¥ " + priceFormat.format(product.getPartnerHarvestCharge() / 100.0));
    }
}
