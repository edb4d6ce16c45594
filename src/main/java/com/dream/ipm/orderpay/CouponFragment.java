/*
 * Lets the user pick a coupon for an order held by the host OrderPayActivity. initData copies the
 * activity's current coupon and coupon list into a CouponChooseAdapter, which marks the current
 * choice. Submitting writes the adapter's choice back to the activity and goes back. On each
 * resume the fragment sets the action bar title and a right-side text that opens the usage notes
 * page. The host must be an OrderPayActivity, because every activity access casts to it.
 */
package com.dream.ipm.orderpay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.databinding.FragmentCouponBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.orderpay.adapter.CouponChooseAdapter;
import com.dream.ipm.orderpay.model.Coupon;

import java.util.List;

public class CouponFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
     */
    public FragmentCouponBinding binding;

    public Coupon coupon;
    public List<Coupon> coupons;

    public CouponChooseAdapter couponAdapter;

    @Override
    public void initData() {

        this.coupon = ((OrderPayActivity) getActivityNonNull()).getCoupon();
        this.coupons = ((OrderPayActivity) getActivityNonNull()).getCouponList();
        this.couponAdapter = new CouponChooseAdapter(getActivityNonNull());
        this.couponAdapter.setCouponChoose(this.coupon);
        this.couponAdapter.setCoupons(this.coupons);
        // This dereferences binding, so initData must run after onCreateView has inflated the
        // layout.
        this.binding.lvCouponChoose.setAdapter(this.couponAdapter);
        this.binding.btCouponChooseSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentCouponBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onResume() {
        // The title and right-side action are set again on every resume rather than once, so they
        // reappear whenever this fragment becomes visible.
        super.onResume();
        ((OrderPayActivity) getActivityNonNull()).setFirstPage(false);
        ((OrderPayActivity) getActivityNonNull()).getActionBarFragment().setTitle("选择优惠券");
        ((OrderPayActivity) getActivityNonNull()).getActionBarFragment().setRightViewForText("使用说明");
        ((OrderPayActivity) getActivityNonNull()).getActionBarFragment().setRightViewTextClickListener(this::onManualClick);
    }

    public final void onManualClick(View v) {
        CommonActivityEx.startFragmentActivity(this.mContext, CouponManualFragment.class, null);
    }

    public final void onSubmitClick(View v) {
        ((OrderPayActivity) getActivityNonNull()).setCoupon(this.couponAdapter.getCouponChoose());
        // The chosen coupon is already stored on the activity before going back, so the previous
        // page can read it from there.
        getActivityNonNull().onBackPressed();
    }
}
