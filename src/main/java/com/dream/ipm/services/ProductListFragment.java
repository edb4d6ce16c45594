/*
 * Loads the product navigation groups for one productType from the server and shows each group as
 * a titled two-column grid. Gson parses the JSON "data" field into ProductGroup objects, which are
 * kept in productGroups. onResume re-renders that cached list, or fetches it when it is empty.
 * Tapping a product opens ProductDetailActivity with the product's number, team number, type and
 * this fragment's productType.
 */
package com.dream.ipm.services;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentProductListBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.AppProductGroupAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.services.model.ProductGroup;
import com.dream.ipm.services.model.ProductGroupItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductListFragment extends BaseFragment {

    /**
     * Sent as the request parameter and forwarded to the detail screen on each tap.
     */
    private int productType = 0;
    private List<ProductGroup> productGroups = new ArrayList<>();

    private FragmentProductListBinding binding;

    /**
     * productType is also kept in the arguments: a recreated fragment is built with the
     * no-argument constructor and reads it back from them in onCreate.
     */
    @SuppressLint("ValidFragment")
    public ProductListFragment(final int productType) {
        this.productType = productType;
        Bundle args = new Bundle();
        args.putInt("productType", productType);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; onCreate then restores productType from the
     * arguments.
     */
    public ProductListFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 if the key is missing.
            productType = getArguments().getInt("productType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is only valid between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A cached, non-empty list is shown without a new request. A failed or empty response
        // leaves the list empty, so the next resume tries again.
        if (productGroups != null && productGroups.size() > 0) {
            renderProductGroups();
        } else {
            loadProductGroups();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }


    private void renderProductGroups() {
        // Clears old group views first, so re-rendering on every resume does not stack duplicate
        // groups.
        binding.viewMain.removeAllViews();
        for (int i = 0; i < productGroups.size(); i++) {
            final ArrayList<ProductGroupItem> products = productGroups.get(i).getProducts();
            // Groups without products are skipped, so no title is shown with an empty grid.
            if (products == null || products.size() <= 0) {
                continue;
            }
            View viewProductGroup = LayoutInflater.from(mContext).inflate(R.layout.item_product_group, null);
            TextView productGroupTitle = viewProductGroup.findViewById(R.id.tv_item_product_group_title);
            productGroupTitle.setText(productGroups.get(i).getNavigationName());
            RecyclerView productGroupList = viewProductGroup.findViewById(R.id.rv_item_product_group_content);
            AppProductGroupAdapter appProductGroupAdapter = new AppProductGroupAdapter(products);
            productGroupList.setAdapter(appProductGroupAdapter);
            // Two columns per row; nested scrolling is off so the grid does not scroll separately
            // from its container.
            productGroupList.setLayoutManager(new GridLayoutManager(getActivityNonNull(), 2));
            productGroupList.setNestedScrollingEnabled(false);

            appProductGroupAdapter.setOnItemClickListener(new AppProductGroupAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    // products is the final list for this group, so position indexes into the
                    // tapped group only, not the whole set.
                    bundle.putString("productNo", products.get(position).getProductNo());
                    bundle.putInt("productType", productType);
                    bundle.putString("teamNo", products.get(position).getTeamNo());
                    bundle.putInt("type", products.get(position).getType());
                    ProductDetailActivity.startFragmentActivity(getActivityNonNull(), bundle);
                }
            });
            binding.viewMain.addView(viewProductGroup);
        }
    }

    private void loadProductGroups() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productType", productType);
        // Fixed platform value sent with every request.
        params.put("platform", 2);
        MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.example/product/queryProductNavigationComplete",
                params, new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // On error only a toast is shown; productGroups is left unchanged.
                        showToast(R.string.api_error);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        Gson gson = new Gson();
                        JSONObject object = (JSONObject) result;
                        try {
                            // The TypeToken keeps the generic type so Gson builds ProductGroup
                            // elements rather than maps; the result replaces the cached list even
                            // if it is empty.
                            productGroups = gson.fromJson(object.getString("data"),
                                    new TypeToken<ArrayList<ProductGroup>>() {
                                    }.getType());
                            if (productGroups != null && productGroups.size() > 0) {
                                renderProductGroups();
                            }
                        } catch (JSONException e) {
                            // A missing or non-string "data" field leaves the screen as it was.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
