/*
 * Runs a screen where the user names an enterprise, fills in report details and gets an analysis
 * report, either as a free export or through a paid order. Typing in the company field triggers a
 * debounced applicant-name search, which shows up to five suggestions in a popup below the field.
 * A report can be generated only after `companyExists` is set, either by an exact match in the
 * results or by picking a suggestion. `initData` loads the product info, which replaces the
 * default price, product ids and free-export count. The generate button then calls `requestExport`
 * while free exports remain, and `createReportOrder` otherwise.
 */
package com.dream.ipm.usercenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentEnterpriseAnalyseReportAgentBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.ShowPdfFileFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.AnalyseReportModel;
import com.dream.ipm.model.AnalyseReportOrderResult;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseAnalyseReportAgentFragment extends BaseFragment {
    /**
     * Non-null only between `onCreateView` and `onDestroyView`, so the late network and Rx
     * callbacks check it before touching views.
     */
    public FragmentEnterpriseAnalyseReportAgentBinding binding;
    
    //剩余免费导出次数
    public int freeExportNum = 0;
    /**
     * Set only while a picked suggestion dismisses the popup; it is cleared again by
     * `onPopupDismissed` and whenever a new popup opens.
     */
    public boolean companySelected = false;
    /**
     * Cleared after a suggestion is picked, so the text change caused by `setText` does not start
     * another search; the next debounced event turns it back on.
     */
    public boolean searchEnabled = true;
    /**
     * The product fields and `price` keep these defaults until `loadProductInfo` succeeds, and the
     * order request sends whatever values they hold at that moment.
     */
    public int productBaseId = 0;
    public String productNo = "PC10176";
    public long price = 1990;
    /**
     * Gates the generate button; `searchCompany` resets it to false at the start of each search,
     * so a match for older text cannot carry over.
     */
    public boolean companyExists = false;
    
    /**
     * At most one popup is kept; `showCompanyPopup` dismisses the previous one before replacing
     * it.
     */
    public PopupWindow companyPopup;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnterpriseAnalyseReportAgentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is anchored to a view in this layout, so it is dismissed before the binding is
        // dropped.
        if (companyPopup != null) {
            companyPopup.dismiss();
        }
        // Later callbacks that check `binding` see null and stop instead of touching destroyed
        // views.
        binding = null;
    }
    
    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).hideActionBar();
        // The action bar is hidden, so the top padding equals the status bar height and keeps the
        // content below the status bar.
        binding.viewContent.setPadding(0, UIUtil.getStatusBarHeight(mContext), 0, 0);
        
        binding.ivEnterpriseAnalyseReportBack.setOnClickListener(this::onBackClicked);
        binding.tvEnterpriseAnalyseReportSimple.setOnClickListener(this::onSampleClicked);
        // Debounce emits only after the text has stayed unchanged for 200 ms. RxJava's debounce
        // emits on a computation thread, so `observeOn` moves the handling back to the main thread
        // before views are read.
        RxTextView.afterTextChangeEvents(binding.etEnterpriseAnalyseReportCompany)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    
                    }
                    
                    @Override
                    public void onNext(@NonNull TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        // A debounced event can arrive after the view is destroyed.
                        if (binding == null) {
                            return;
                        }
                        if (searchEnabled) {
                            // Only the untrimmed text is checked here, so whitespace-only input
                            // still reaches `searchCompany` and is trimmed to empty there.
                            if (!binding.etEnterpriseAnalyseReportCompany.getText().toString().equals("")) {
                                searchCompany(binding.etEnterpriseAnalyseReportCompany.getText().toString().trim());
                            }
                        } else {
                            searchEnabled = true;
                        }
                    }
                    
                    @Override
                    public void onError(@NonNull Throwable e) {
                    
                    }
                    
                    @Override
                    public void onComplete() {
                    
                    }
                });
    }
    
    private void onBackClicked(View view) {
        getActivityNonNull().finish();
    }
    
    /**
     * Opens a sample report PDF in the generic PDF fragment, passing the title and path through
     * the bundle.
     */
    private void onSampleClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "企业分析报告示例");
        bundle.putString("pdfPath", "https://www.reports.example/home/tx.pdf");
        CommonActivityEx.startFragmentActivity(mContext, ShowPdfFileFragment.class, bundle);
    }
    
    @Override
    public void initData() {
        // Shows the default price right away; `loadProductInfo` overwrites it once the server
        // answers.
        binding.tvEnterpriseAnalyseReportPrice.setText("¥" + Util.centToYuan(price));
        loadProductInfo();
        binding.tvEnterpriseAnalyseReportAction.setOnClickListener(this::onGenerateClicked);
    }
    
    /**
     * Checks run in order: empty name, then an unconfirmed company, then free versus paid.
     * Example: a confirmed name with `freeExportNum` 2 calls `requestExport`, while the same name
     * with 0 calls `createReportOrder`.
     */
    private void onGenerateClicked(View view) {
        String companyName = binding.etEnterpriseAnalyseReportCompany.getText().toString().trim();
        if (Util.isNullOrEmpty(companyName)) {
            showToast("请输入企业名称");
        } else {
            if (!companyExists) {
                showToast("该申请人不存在");
            } else {
                if (freeExportNum > 0) {
                    requestExport(companyName);
                } else {
                    createReportOrder(companyName);
                }
            }
        }
    }
    
    /**
     * Validates the issuing unit, the reporter and a phone number of at least six characters after
     * trimming, stopping at the first failure with a toast. It then posts a recharge order; on
     * success it builds a payment bundle and passes it to `getPayConfig`.
     */
    public final void createReportOrder(String company) {
        String produceCompany = binding.etEnterpriseAnalyseReportProduceCompany.getText().toString().trim();
        if (Util.isNullOrEmpty(produceCompany)) {
            showToast("请填写报告出具单位");
            return;
        }
        String reportPerson = binding.etEnterpriseAnalyseReportPerson.getText().toString().trim();
        if (Util.isNullOrEmpty(reportPerson)) {
            showToast("请填写报告人");
            return;
        }
        String phoneNum = binding.etEnterpriseAnalyseReportPhone.getText().toString().trim();
        if (Util.isNullOrEmpty(phoneNum)) {
            showToast("请填写联系电话");
            return;
        }
        if (phoneNum.length() < 6) {
            showToast("请填写有效的电话号码");
            return;
        }
        
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        Map<String, Object> paramsJson = new HashMap<>();
        // The export description nests the form fields inside its own map under a single key.
        paramsJson.put("名称", company);
        paramsJson.put("导出类型", "企业报告");
        paramsJson.put("订单号", "orderNoMark");
        paramsJson.put("userId", LoginInfo.inst().getUid());
        
        Map<String, Object> paramsInfo = new HashMap<>();
        paramsInfo.put("企业名称", company);
        paramsInfo.put("报告出具单位", produceCompany);
        paramsInfo.put("报告人", reportPerson);
        paramsInfo.put("联系电话", phoneNum);
        paramsJson.put("导出参数", paramsInfo);
        // The whole export description is serialized by Gson into one JSON string field, not sent
        // as nested parameters.
        params.put("params", gson.toJson(paramsJson));
        params.put("productNo", productNo);
        params.put("productBaseId", productBaseId);
        // One unit is bought, so the actual charge and the total are both the current `price`,
        // with zero of the `quandouNumber` quantity.
        params.put("actualCharge", price);
        params.put("number", 1);
        params.put("total", price);
        params.put("quandouNumber", 0);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0",
                "https://phoenix.reports.example/soraka/rechargeOrder",
                params, AnalyseReportOrderResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showToast(msg);
                    }
                    
                    @Override
                    public void onSuccess(Object result) {
                        AnalyseReportOrderResult data = (AnalyseReportOrderResult) result;
                        // This local variable shadows the field, so the payment uses the charge
                        // the server returned rather than the price shown on screen.
                        long price = data.getActualCharge();
                        String orderNo = data.getOrderNo();
                        Bundle bundle = new Bundle();
                        bundle.putInt("payType", 1);
                        bundle.putLong("price", price);
                        bundle.putString("orderNo", orderNo);
                        bundle.putString("body", "企业分析报告");
                        bundle.putString("orderOwner", LoginInfo.inst().getPhoneNum());
                        // The order's receive id and the remaining flags are passed unchanged to
                        // the inherited payment setup.
                        getPayConfig(bundle, data.getReceiveId(), 15, false);
                    }
                });
    }
    
    /**
     * Uses the same field checks as `createReportOrder`, but sends the serialized description as
     * `queryParams` with `bizType` 1. No order is created on this free path.
     */
    public final void requestExport(String companyName) {
        String produceCompany = binding.etEnterpriseAnalyseReportProduceCompany.getText().toString().trim();
        if (Util.isNullOrEmpty(produceCompany)) {
            showToast("请填写报告出具单位");
            return;
        }
        String reportPerson = binding.etEnterpriseAnalyseReportPerson.getText().toString().trim();
        if (Util.isNullOrEmpty(reportPerson)) {
            showToast("请填写报告人");
            return;
        }
        String phoneNum = binding.etEnterpriseAnalyseReportPhone.getText().toString().trim();
        if (Util.isNullOrEmpty(phoneNum)) {
            showToast("请填写联系电话");
            return;
        }
        if (phoneNum.length() < 6) {
            showToast("请填写有效的电话号码");
            return;
        }
        
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("bizType", 1);
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("名称", companyName);
        paramsJson.put("导出类型", "企业报告");
        paramsJson.put("订单号", "orderNoMark");
        paramsJson.put("userId", LoginInfo.inst().getUid());
        Map<String, Object> paramsInfo = new HashMap<>();
        paramsInfo.put("企业名称", companyName);
        paramsInfo.put("报告出具单位", produceCompany);
        paramsInfo.put("报告人", reportPerson);
        paramsInfo.put("联系电话", phoneNum);
        paramsJson.put("导出参数", paramsInfo);
        params.put("queryParams", gson.toJson(paramsJson));
        
        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://phoenix.reports.example/soraka/exportBrand", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showToast(errmsg);
            }
            
            @Override
            public void onSuccess() {
                showToast("导出成功");
                // Only the local count is decremented; the server is not queried again. Example: 1
                // becomes 0, so the price view replaces the remaining-count view and the button
                // switches to the paid label.
                freeExportNum = freeExportNum - 1;
                binding.tvEnterpriseAnalyseReportSurplusNum.setText(String.valueOf(freeExportNum));
                if (freeExportNum < 1) {
                    binding.viewEnterpriseAnalyseReportPrice.setVisibility(View.VISIBLE);
                    binding.viewEnterpriseAnalyseReportSurplus.setVisibility(View.GONE);
                    binding.tvEnterpriseAnalyseReportAction.setText("付费生成报告");
                }
                //打开导出记录界面
                openExportRecords();
            }
        });
    }
    
    public final void openExportRecords() {
        CommonActivityEx.startFragmentActivity(mContext, ExportRecordsFragment.class, null);
    }
    
    /**
     * Searches applicant names by keyword and parses the response's `data` field as a list of
     * strings. It marks the company as existing only on an exact match for text that is still in
     * the field, then shows at most five suggestions.
     */
    public final void searchCompany(String company) {
        // Reset before the request, so the generate button stays blocked until this search or a
        // suggestion pick confirms the name.
        companyExists = false;
        if (!Util.isNullOrEmpty(company)) {
            Map<String, Object> params = new HashMap<>();
            params.put("keyword", company);
            new MMDataArrayAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.reports.example/trademarkmonitor/searchApplicantName", params,
                    new MMDataArrayAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            super.onError(serverError, code, msg);
                        }
                        
                        @Override
                        public void onSuccess(Object data) {
                            super.onSuccess(data);
                            if (data != null && binding != null) {
                                JSONObject jsonObject = (JSONObject) data;
                                List<String> companyList = null;
                                Gson gson = new Gson();
                                try {
                                    companyList = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<String>>() {
                                    }.getType());
                                } catch (JSONException e) {
                                    // A parse failure leaves the list null, so neither the flag
                                    // nor the popup changes.
                                    e.printStackTrace();
                                }
                                if (companyList != null && companyList.size() > 0) {
                                    //判断是否有相同的申请人名字
                                    if (companyList.contains(company) && company.equals(binding.etEnterpriseAnalyseReportCompany.getText().toString().trim())) {
                                        companyExists = true;
                                    }
                                    // `subList` takes the first five entries in the server's
                                    // order.
                                    if (companyList.size() > 5) {
                                        showCompanyPopup(companyList.subList(0, 5));
                                    } else {
                                        showCompanyPopup(companyList);
                                    }
                                }
                            }
                        }
                    });
        }
    }
    
    /**
     * Builds a popup with one text row per name, each row wired to `onCompanySuggestionClicked`
     * with its position. The transparent background plus outside-touchable setting lets a tap
     * outside dismiss the popup.
     */
    public final void showCompanyPopup(List<String> companyList) {
        if (companyPopup != null) {
            companyPopup.dismiss();
        }
        companyPopup = new PopupWindow(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        //填充PopupWindow的布局
        View parentView = inflater.inflate(R.layout.view_pop_add_applicant_warn_company, null);
        LinearLayout companyListContainer = parentView.findViewById(R.id.view_pop_add_applicant_warn_company_list);
        companyPopup.setContentView(parentView);
        companyPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        companyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        companyPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        companyPopup.setOutsideTouchable(true);
        
        for (int i = 0; i < companyList.size(); i++) {
            TextView pointItemTv = (TextView) inflater.inflate(R.layout.tv_applicant_warn_add_company_pop_item, null);
            pointItemTv.setText(companyList.get(i));
            // Copies the loop counter into an effectively final local so the lambda can capture
            // it.
            int index = i;
            //提示生成公司点击监听
            pointItemTv.setOnClickListener(view -> onCompanySuggestionClicked(companyList, index, view));
            companyListContainer.addView(pointItemTv);
        }
        
        companyPopup.setOnDismissListener(this::onPopupDismissed);
        // Cleared before showing, so a new popup never inherits a selection from an earlier one.
        companySelected = false;
        companyPopup.showAsDropDown(binding.viewLineUnderEtCompany);
    }
    
    /**
     * Runs on every dismissal, whether from a pick, an outside tap or a replacement popup, and
     * leaves `companySelected` false.
     */
    public final void onPopupDismissed() {
        if (companySelected) {
            companySelected = false;
        }
    }
    
    /**
     * Puts the picked name in the field with the cursor at its end. It marks the company as
     * existing without another search, since the name came from the server's results. Dismissing
     * the popup then runs `onPopupDismissed`, which clears `companySelected` again.
     */
    public final void onCompanySuggestionClicked(List<String> companyList, int index, View view) {
        binding.etEnterpriseAnalyseReportCompany.setText(companyList.get(index));
        binding.etEnterpriseAnalyseReportCompany.setSelection(companyList.get(index).length());
        searchEnabled = false;
        companySelected = true;
        companyExists = true;
        companyPopup.dismiss();
    }
    
    /**
     * Fetches the report product for the current user and stores its free-export count, base
     * product id, charge and product number for the generate and order paths. A count above zero
     * shows the remaining-count view with the free label; otherwise the price view and the paid
     * label are shown.
     */
    public final void loadProductInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0",
                "https://phoenix.reports.example/product/getProfessionalReportProduct",
                params, AnalyseReportModel.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // On failure the defaults stay in place, so generation falls back to the
                        // paid path with the default price and product number.
                        showToast("获取产品信息失败");
                    }
                    
                    @Override
                    public void onSuccess(Object result) {
                        AnalyseReportModel data = (AnalyseReportModel) result;
                        //判断是否免费
                        freeExportNum = data.getFreeExportNum();
                        productBaseId = data.getBaseProductId();
                        price = data.getCharge();
                        productNo = data.getProductNo();
                        binding.tvEnterpriseAnalyseReportPrice.setText("¥" + Util.centToYuan(price));
                        if (freeExportNum > 0) {
                            binding.viewEnterpriseAnalyseReportSurplus.setVisibility(View.VISIBLE);
                            binding.viewEnterpriseAnalyseReportPrice.setVisibility(View.GONE);
                            binding.tvEnterpriseAnalyseReportSurplusNum.setText(String.valueOf(freeExportNum));
                            binding.tvEnterpriseAnalyseReportAction.setText("免费生成报告");
                        } else {
                            binding.viewEnterpriseAnalyseReportSurplus.setVisibility(View.GONE);
                            binding.viewEnterpriseAnalyseReportPrice.setVisibility(View.VISIBLE);
                            binding.tvEnterpriseAnalyseReportSurplusNum.setText(String.valueOf(0));
                            binding.tvEnterpriseAnalyseReportAction.setText("付费生成报告");
                        }
                    }
                    
                });
    }
}
