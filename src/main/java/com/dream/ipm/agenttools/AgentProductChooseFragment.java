/*
 * Product picker of the income calculator. initView takes the product list from the host
 * IncomeCalculatorActivity and marks the productId argument as chosen. initData makes every search
 * edit rebuild a filtered list in the adapter. An item click reads from the adapter's current
 * list, stores that product on the activity and pops back to the calculator.
 */
package com.dream.ipm.agenttools;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.agenttools.adapter.AgentProductChooseAdapter;
import com.dream.ipm.agenttools.model.AgentProduct;
import com.dream.ipm.databinding.FragmentAgentProductChooseBinding;
import com.dream.ipm.framework.BaseFragment;

import java.util.ArrayList;

/**
 * Lists the calculator's products with productId marked as chosen; the search bar filters them by
 * name. Tapping one stores it on the activity and goes back.
 */
public class AgentProductChooseFragment extends BaseFragment {
    public FragmentAgentProductChooseBinding binding;
    public AgentProductChooseAdapter adapter;
    public ArrayList<AgentProduct> products;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgentProductChooseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed; the binding is only
        // valid between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void initView() {
        // The host must be IncomeCalculatorActivity, and its products must already be set; the
        // search loop iterates this list.
        products = ((IncomeCalculatorActivity) getActivityNonNull()).getProducts();
        adapter = new AgentProductChooseAdapter(getActivityNonNull());
        adapter.setProducts(products);
        // Arguments must be present; a missing "productId" key reads as 0.
        adapter.setProductId(getArguments().getInt("productId"));
        binding.lvAgentProductChoose.setAdapter(adapter);
        binding.lvAgentProductChoose.setOnItemClickListener((parent, view, position, id) -> {
            ((IncomeCalculatorActivity) getActivityNonNull()).setProductChoose(adapter.getProducts().get(position));
            getActivityNonNull().onBackPressed();
        });
    }

    @Override
    public void initData() {
        binding.etAllServiceSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ArrayList<AgentProduct> found = new ArrayList<>();
                for (AgentProduct product : products) {
                    // contains is case-sensitive, and an empty query matches every name, so
                    // clearing the bar restores the full list.
                    if (product.getProductName().contains(s)) {
                        found.add(product);
                    }
                }
                adapter.setProducts(found);
                adapter.notifyDataSetChanged();
                // The no-result image shows only when the filter matched nothing.
                binding.ivNoSearchResult.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
