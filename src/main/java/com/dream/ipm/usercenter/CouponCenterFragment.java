/*
 * Fetches all of the logged-in user's coupons in one request, splits them by status into usable
 * and unusable lists, and shows one list at a time under two radio tabs. loadCoupons fills both
 * lists and shows the usable one with its count in the tab label. onCouponTabChanged then only
 * swaps the adapter's data between the cached lists and makes no new request. The action bar's
 * right text opens CouponManualFragment.
 */
package com.dream.ipm.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dream.ipm.databinding.FragmentCouponCenterBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.orderpay.CouponManualFragment;
import com.dream.ipm.orderpay.model.Coupon;
import com.dream.ipm.usercenter.adapter.CouponAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponCenterFragment extends BaseFragment {


    public FragmentCouponCenterBinding binding;
    public CouponAdapter adapter;
    //可用与不可用的优惠券
    public List<Coupon> usableCoupons, unusableCoupons;

    /**
     * 拉取所有类型的优惠券
     */
    private void loadCoupons() {
        // The spinner is hidden again in both callbacks, as long as the view still exists.
        binding.progressChangeCoupon.setVisibility(View.VISIBLE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("order", "3");
        params.put("status", "0");

        new MMDataArrayAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/coupon/couponUser/couponUserFindAllByUserId", params, new MMDataArrayAdapter.DataHandler() {

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // A response arriving after onDestroyView finds binding null and is ignored.
                if (binding == null) {
                    return;
                }
                binding.progressChangeCoupon.setVisibility(View.GONE);
                binding.tvCouponEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Object data) {
                if (binding == null) {
                    return;
                }

                JSONObject jsonObject = (JSONObject) data;
                Gson gson = new Gson();
                List<Coupon> allCoupons = null;
                try {
                    Type type = new TypeToken<List<Coupon>>() {
                    }.getType();
                    // The data field holds a JSON string that Gson parses into a Coupon list; if
                    // the field is missing, getString throws JSONException, allCoupons stays null
                    // and nothing is split.
                    allCoupons = gson.fromJson(jsonObject.getString("data"), type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                //筛选优惠卷
                if (allCoupons != null && allCoupons.size() > 0) {
                    usableCoupons = new ArrayList<>();
                    unusableCoupons = new ArrayList<>();
                    for (int i = 0; i < allCoupons.size(); i++) {
                        Coupon coupon = allCoupons.get(i);
                        // Status 1 counts as usable and every other status goes to the unusable
                        // list, e.g. statuses 1, 0, 2 give one usable and two unusable coupons.
                        if (coupon.getStatus() == 1) {
                            //可用
                            usableCoupons.add(coupon);
                        } else {
                            unusableCoupons.add(coupon);
                        }
                    }
                }


                //默认显示可用
                if (usableCoupons != null && usableCoupons.size() > 0) {
                    adapter.setCoupons(usableCoupons);
                    binding.lvCouponCenter.setAdapter(adapter);
                    binding.rbCouponCanUse.setText("可用优惠券(" + usableCoupons.size() + ")");
                } else {
                    binding.tvCouponEmpty.setVisibility(View.VISIBLE);
                }

                // Only the unusable label's count is updated here; that list is attached when its
                // tab is picked.
                if (unusableCoupons != null && unusableCoupons.size() > 0) {
                    binding.rbCouponCanNotUse.setText("不可用优惠券(" + unusableCoupons.size() + ")");
                }
                binding.progressChangeCoupon.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        loadCoupons();
    }

    @Override
    public void initView() {
        adapter = new CouponAdapter(getActivityNonNull());

        // The tab is checked before the listener is attached, so this initial state does not run
        // onCouponTabChanged.
        binding.rbCouponCanUse.setChecked(true);
        binding.rgCouponCenter.setOnCheckedChangeListener((group, checkedId) ->
                onCouponTabChanged(group, checkedId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCouponCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().setTitle("优惠券");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().setRightViewForText("使用说明");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().setRightViewTextClickListener(v -> openManualCoupons(v));

    }

    private void openManualCoupons(View v) {
        CommonActivityEx.startFragmentActivity(mContext, CouponManualFragment.class, null);
    }

    /**
     * Works only on the lists cached by loadCoupons. All views are hidden first, and then exactly
     * one of the list or the empty text is shown again. The spinner is shown and hidden within the
     * same call because no request is made.
     */
    private void onCouponTabChanged(RadioGroup group, int checkedId) {
        binding.progressChangeCoupon.setVisibility(View.VISIBLE);
        binding.tvCouponEmpty.setVisibility(View.GONE);
        binding.lvCouponCenter.setVisibility(View.GONE);
        // This branch reuses the adapter attached in loadCoupons and only switches its data and
        // mode.
        if (checkedId == binding.rbCouponCanUse.getId()) {
            if (usableCoupons != null && usableCoupons.size() > 0) {
                adapter.setCoupons(usableCoupons);
                adapter.setCanUse(true);
                adapter.notifyDataSetChanged();
                binding.lvCouponCenter.setVisibility(View.VISIBLE);
            } else {
                binding.tvCouponEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (unusableCoupons != null && unusableCoupons.size() > 0) {
                adapter.setCoupons(unusableCoupons);
                // Attached here because this list may be the first one shown, when no usable
                // coupons existed at load time and loadCoupons attached no adapter.
                binding.lvCouponCenter.setAdapter(adapter);
                adapter.setCanUse(false);
                adapter.notifyDataSetChanged();
                binding.lvCouponCenter.setVisibility(View.VISIBLE);
                binding.rbCouponCanNotUse.setText("不可用优惠券(" + unusableCoupons.size() + ")");
            } else {
                binding.tvCouponEmpty.setVisibility(View.VISIBLE);
            }
        }
        binding.progressChangeCoupon.setVisibility(View.GONE);
    }
}
