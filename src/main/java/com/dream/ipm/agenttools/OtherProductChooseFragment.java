/*
 * Lists the products held by OtherBusinessActivity and marks the one matching productId. The list
 * is filtered by name as the user types. A tap records the chosen product on the activity and goes
 * back. productId tracks the last tap, so clearing the search restores that mark on the full list.
 */
package com.dream.ipm.agenttools;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dream.ipm.agenttools.adapter.OtherBusinessChooseAdapter;
import com.dream.ipm.agenttools.model.OtherBusinessProduct;
import com.dream.ipm.databinding.FragmentAgentProductChooseBinding;
import com.dream.ipm.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

public class OtherProductChooseFragment extends BaseFragment {
    public FragmentAgentProductChooseBinding binding;
    public OtherBusinessChooseAdapter adapter;

    public ArrayList<OtherBusinessProduct> products;
    /**
     * Stays -1 until initView reads the argument; getInt gives 0 when the productId argument is
     * absent.
     */
    public int productId = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgentProductChooseBinding.inflate(inflater, container, false);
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
        ((OtherBusinessActivity) getActivityNonNull()).hideActionBarRightView();
    }

    @Override
    public void initView() {
        Bundle data = getArguments();
        // The fragment needs arguments; with none, getArguments returns null and this line throws.
        productId = data.getInt("productId");
        products = ((OtherBusinessActivity) getActivityNonNull()).getProducts();
        adapter = new OtherBusinessChooseAdapter(getActivityNonNull());
        adapter.setProducts(products);
        adapter.setProductId(productId);
        binding.lvAgentProductChoose.setAdapter(adapter);

        binding.lvAgentProductChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index the adapter's current list, which may be a filtered subset, so
                // the product is taken from that list rather than from products.
                productId = adapter.getProducts().get(position).getProductId();
                adapter.setProductId(productId);
                adapter.notifyDataSetChanged();
                ((OtherBusinessActivity) getActivityNonNull()).setProductChoose(adapter.getProducts().get(position));
                // Back is routed through the activity, so its layered backPressed handling decides
                // what closes.
                getActivityNonNull().onBackPressed();
            }
        });

    }

    @Override
    public void initData() {
        binding.etAllServiceSearchBar.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // An empty query puts the full list back and applies productId again.
                if (s.toString().equals("")) {
                    binding.ivNoSearchResult.setVisibility(View.GONE);
                    adapter.setProducts(products);
                    adapter.setProductId(productId);
                    adapter.notifyDataSetChanged();

                } else {
                    Predicate<OtherBusinessProduct> predicate = new Predicate<OtherBusinessProduct>() {
                        @Override
                        public boolean evaluate(OtherBusinessProduct product) {
                            // Matching is a case-sensitive substring test. With names Trademark
                            // filing and Patent filing, the query Patent keeps only the second,
                            // while patent keeps neither and shows the no-result image.
                            return product.getProductName().contains(s);
                        }
                    };
                    List<OtherBusinessProduct> productList = (List<OtherBusinessProduct>) CollectionUtils.select(products, predicate);
                    adapter.setProducts((ArrayList<OtherBusinessProduct>) productList);
                    adapter.notifyDataSetChanged();

                    if (productList.size() < 1) {
                        binding.ivNoSearchResult.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivNoSearchResult.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

}
