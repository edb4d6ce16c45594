/*
 * Lets the user pick a business group and a product from a server-loaded list, set an order
 * quantity from 1 to 100, and enter a per-item service fee in yuan, then asks the server for the
 * resulting partner income. initData loads the groups, or reuses them when the fields already hold
 * them, and a selection sets selectedProduct. refreshPriceViews turns the product's cent amounts
 * into displayed prices, and calculateIncome posts the inputs and stores the reply in
 * calculatedProduct. The product chooser returns its pick through the activity, which onResume
 * reads. Any change of quantity or product clears calculatedProduct, so a stale result is never
 * shown or opened in detail.
 */
package com.dream.ipm.agenttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.agenttools.model.AgentProduct;
import com.dream.ipm.agenttools.model.AgentProductGroup;
import com.dream.ipm.databinding.FragmentIncomeCalculatorBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IncomeCalculatorFragment extends BaseFragment {
    FragmentIncomeCalculatorBinding binding;
    /**
     * Server reply from the last calculation; null means there is no valid result for the current
     * inputs.
     */
    private AgentProduct calculatedProduct;
    private AgentProduct selectedProduct;
    /**
     * Products of the currently chosen group; this is what the chooser screen is given.
     */
    private ArrayList<AgentProduct> products;
    /**
     * Two-decimal yuan string of the last result, only meaningful while calculatedProduct is
     * non-null.
     */
    private String incomeResult;
    private String businessTypeName;

    /**
     * Kept index-aligned with productGroups, so a menu position picks the matching group.
     */
    private ArrayList<String> businessTypeNames;
    private ArrayList<AgentProductGroup> productGroups;
    /**
     * Kept within 1 to 100 by the plus and minus handlers.
     */
    private int orderNum = 1;
    /**
     * All three charges are in cents; the two service figures already include the third-party and
     * other charges of the product.
     */
    private int minServiceCharge = 0;
    private int serviceCharge = 0;
    private int officialCharge = 0;
    private DecimalFormat priceFormat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIncomeCalculatorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding must not be used after the view is gone. Callbacks that arrive later must
        // check for a null binding.
        binding = null;
    }

    @Override
    public void initView() {
        binding.tvIncomeCalculatorBusinessType.requestFocus();
        priceFormat = new DecimalFormat("0.00");
        // Quantity starts at 1, so the minus button starts dimmed to show it can go no lower.
        binding.btIncomeCutNum.setAlpha(0.2f);
        binding.btIncomeCutNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput(binding.etIncomeCalculatorServicePrice);
                if (orderNum > 1){
                    orderNum--;
                    binding.tvIncomeOrderNum.setText(String.valueOf(orderNum));
                    binding.btIncomeAddNum.setAlpha(0.8f);
                    // The old result was computed for another quantity, so it is dropped and the
                    // result label falls back to 0.00, while the typed fee is kept because false
                    // is passed.
                    calculatedProduct = null;
                    refreshPriceViews(false);
                    if (orderNum == 1){
                        binding.btIncomeCutNum.setAlpha(0.2f);
                    }
                }
            }
        });
        binding.btIncomeAddNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput(binding.etIncomeCalculatorServicePrice);
                // Upper bound of 100; at 100 the plus button is dimmed.
                if (orderNum < 100){
                    orderNum++;
                    binding.tvIncomeOrderNum.setText(String.valueOf(orderNum));
                    calculatedProduct = null;
                    refreshPriceViews(false);
                    binding.btIncomeCutNum.setAlpha(0.8f);
                    if (orderNum == 100){
                        binding.btIncomeAddNum.setAlpha(0.2f);
                    }
                }

            }
        });
        binding.viewIncomeCalculatorBusinessType.setOnClickListener(view -> showBusinessTypeMenu(view));
        binding.viewIncomeCalculatorService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput(binding.etIncomeCalculatorServicePrice);
                // selectedProduct is always set together with products, so its id is present here
                // and lets the chooser mark the current product.
                if (products != null && products.size() > 0){
                    ((IncomeCalculatorActivity)getActivityNonNull()).setProducts(products);
                    Bundle bundle = new Bundle();
                    bundle.putInt("productId",selectedProduct.getProductId());
                    ((IncomeCalculatorActivity)getActivityNonNull()).switchToFragment(IncomeCalculatorActivity.FRAGMENT_TYPE_PRODUCT_CHOOSE,bundle);
                }
            }
        });
        binding.tvIncomeCalculatorGetResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateIncome();
            }
        });
        binding.ivIncomeCalculatorResultDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (calculatedProduct == null){
                    showToast("请先计算收益");
                    return;
                }
                // The result object is sent as a Gson JSON string so it fits in a Bundle; the name
                // joins the business type and service labels with a dash.
                String detailJson = new Gson().toJson(calculatedProduct);
                Bundle bundle = new Bundle();
                bundle.putString("detail",detailJson);
                bundle.putInt("number",orderNum);
                bundle.putString("name",binding.tvIncomeCalculatorBusinessType.getText().toString() + "-" + binding.tvIncomeCalculatorService.getText().toString());
                ((IncomeCalculatorActivity)getActivityNonNull()).switchToFragment(IncomeCalculatorActivity.FRAGMENT_TYPE_RESULT_DETAIL,bundle);
            }
        });
    }

    private void showBusinessTypeMenu(View view) {
        hideSoftInput(binding.etIncomeCalculatorServicePrice);
        if (businessTypeNames == null || businessTypeNames.size() <= 0){
            return;
        }
        // The callback receives the position in businessTypeNames, which onBusinessTypeSelected
        // uses to index productGroups.
        new MenuBottom(getActivityNonNull()).show(businessTypeNames, item -> onBusinessTypeSelected(item));
    }

    private void onBusinessTypeSelected(int bindingAdapterPosition) {
        AgentProductGroup productGroup = productGroups.get(bindingAdapterPosition);
        businessTypeName = productGroup.getName();
        binding.tvIncomeCalculatorBusinessType.setText(businessTypeName);
        // Switching group always resets to that group's first product and overwrites the fee field
        // with its default.
        products = productGroup.getList();
        selectedProduct = products.get(0);
        binding.tvIncomeCalculatorService.setText(selectedProduct.getProductName());
        calculatedProduct = null;
        refreshPriceViews(true);
    }

    @Override
    public void initData() {
        // Fields outlive the view, because onDestroyView only clears binding, so when groups are
        // already loaded the labels are restored without a new request; a previous result, if any,
        // is shown again by refreshPriceViews.
        if (productGroups != null && productGroups.size() >= 1){
            String label = businessTypeName;
            if (Util.isNullOrEmpty(label)){
                label = "";
            }
            binding.tvIncomeCalculatorBusinessType.setText(label);

            binding.tvIncomeCalculatorService.setText(selectedProduct.getProductName());
            refreshPriceViews(false);
        }else {
            new MMDataArrayAdapter(getActivityNonNull()).refreshDeep("1.0",
                    "https://service.example/legend4/queryProductList", new HashMap<String, Object>(),
                    new MMDataArrayAdapter.DataHandler() {
                        @Override
                        public void onSuccess(Object result) {
                            if (binding == null){
                                return;
                            }

                            JSONObject jsonObject = (JSONObject)result;
                            Gson gson = new Gson();
                            try {
                                productGroups = gson.fromJson(jsonObject.getString("data"),new TypeToken<List<AgentProductGroup>>(){}.getType());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                productGroups = null;
                            }
                            // Groups whose product list is null or empty are dropped so every menu
                            // entry leads to at least one product.
                            if (productGroups != null && productGroups.size() > 0){
                                //去掉没有产品的业务类型
                                businessTypeNames = new ArrayList<>();
                                for (int i = 0;i < productGroups.size();i++){
                                    ArrayList<AgentProduct> filteredProducts = copyProductList(productGroups.get(i).getList());
                                    if (filteredProducts != null && filteredProducts.size() > 0){
                                        businessTypeNames.add(productGroups.get(i).getName());
                                    }else {
                                        productGroups.remove(i);
                                        // Removing shifts the next group into slot i; stepping
                                        // back makes the loop check it. Example: [A empty, B]
                                        // removes A, i becomes -1, then 0 checks B.
                                        i--;
                                    }
                                }
                                // Stays empty if every group was filtered out, leaving the labels
                                // blank and selectedProduct null.
                                if (productGroups.size() > 0){
                                    products = productGroups.get(0).getList();
                                    selectedProduct = products.get(0);
                                    refreshPriceViews(true);
                                    businessTypeName = productGroups.get(0).getName();
                                    binding.tvIncomeCalculatorBusinessType.setText(businessTypeName);
                                    binding.tvIncomeCalculatorService.setText(selectedProduct.getProductName());
                                }
                            }
                        }

                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            showToast(R.string.api_error);
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setTitle("收益计算器");
        // The chooser's pick is read and then cleared on the activity so it is applied only once.
        AgentProduct p = ((IncomeCalculatorActivity)getActivityNonNull()).getProductChoose();
        ((IncomeCalculatorActivity)getActivityNonNull()).setProductChoose(null);
        if (p != null){
            // Choosing the same product again keeps the typed fee and any existing result.
            if (selectedProduct ==null || p.getProductId() != selectedProduct.getProductId()){
                selectedProduct = p;
                binding.tvIncomeCalculatorService.setText(selectedProduct.getProductName());
                calculatedProduct = null;
                refreshPriceViews(true);
            }
        }
        // The view may have been recreated, so the quantity label and minus button dimming are
        // restored from orderNum.
        binding.tvIncomeOrderNum.setText(String.valueOf(orderNum));
        if(orderNum > 1){
            binding.btIncomeCutNum.setAlpha(0.8f);
        }else {
            binding.btIncomeCutNum.setAlpha(0.2f);
        }
    }

    private void refreshPriceViews(boolean fromProductChange){
        if (selectedProduct != null){
            // Example: min 10000, third 500, other 200 gives a floor of 10700 cents, which
            // calculateIncome checks as 107 yuan.
            minServiceCharge = selectedProduct.getMinServiceCharge()+ selectedProduct.getThirdServiceCharge() + selectedProduct.getOtherCharge();
            serviceCharge = selectedProduct.getServiceCharge() + selectedProduct.getThirdServiceCharge() + selectedProduct.getOtherCharge();
            officialCharge = selectedProduct.getOfficialCharge();
        }
        // Official fee scales with quantity and is shown in yuan: 15000 cents times 3 gives "¥
        // 450.00".
        double officialChargeD = (double) officialCharge * orderNum / 100.0;
        binding.tvIncomeCalculatorOfficialPrice.setText("¥ " + priceFormat.format(officialChargeD));
        if (fromProductChange){
            // Integer division drops cents, so a default of 29950 shows as 299; the cursor is then
            // moved to the end of the text.
            binding.etIncomeCalculatorServicePrice.setText(String.valueOf(serviceCharge /100));
            binding.etIncomeCalculatorServicePrice.setSelection(binding.etIncomeCalculatorServicePrice.getText().toString().length());
        }
        // Callers clear calculatedProduct on every input change, so a cached result is only
        // redisplayed when nothing changed.
        if (calculatedProduct != null){
            binding.tvIncomeCalculatorResult.setText("¥ " + incomeResult);
        }else {
            binding.tvIncomeCalculatorResult.setText("¥ 0.00");
        }
    }

    private void calculateIncome() {
        String serviceInput = binding.etIncomeCalculatorServicePrice.getText().toString().trim();
        // Checks run in order: empty fee, then the floor, then a missing product; each one stops
        // without a request.
        if (Util.isNullOrEmpty(serviceInput)){
            showToast("请填写服务费");
            return;
        }
        int serviceChargeInput = Integer.parseInt(serviceInput);
        // Both sides are whole yuan; with a floor of 10750 cents the limit is 107, so an input of
        // 107 passes.
        if (serviceChargeInput < minServiceCharge/100){
            showToast("自定义服务费不能低于" + minServiceCharge/100 + "元/件");
            return;
        }
        if (selectedProduct == null){
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId",selectedProduct.getProductId());
        params.put("number",orderNum);
        // The server takes cents: an input of 120 yuan is sent as 12000.
        params.put("serviceCharge",serviceChargeInput * 100);

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://service.example/legend4/calculateIncome", params, AgentProduct.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object result) {
                if (binding == null){
                    return;
                }
                calculatedProduct = (AgentProduct)result;
                // Partner income comes back in cents and is shown with two decimals, 12345
                // becoming "123.45".
                incomeResult = priceFormat.format(calculatedProduct.getPartnerHarvestCharge() / 100.0);
                binding.tvIncomeCalculatorResult.setText("¥ " + incomeResult);
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                showToast(R.string.api_error);
            }
        });
    }

    /**
     * Returns a new list holding the same elements, or an empty list for null or empty input; here
     * it is used only to test whether a group has products.
     */
    private ArrayList<AgentProduct> copyProductList(ArrayList<AgentProduct> list){
        ArrayList<AgentProduct> productList = new ArrayList<>();
        if (list == null || list.size() < 1){
            return new ArrayList<>();
        }
        for (int i = 0;i < list.size();i++){
            productList.add(list.get(i));
        }
        return productList;
    }
}
