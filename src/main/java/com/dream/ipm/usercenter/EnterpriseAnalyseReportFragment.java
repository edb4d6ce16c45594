/*
 * Lets the user type a company name, shows up to five matching applicant names, and generates an
 * enterprise analysis report, either by spending a free export or by placing a paid order.
 * initView sets up a 200 ms debounced text watcher that calls searchApplicantName. Its results go
 * to showCompanySuggestions, and tapping a suggestion goes through onSuggestionSelected. initData
 * loads the user's free count and product price through loadReportInfo; the action button then
 * runs exportBrand or createRechargeOrder. The flags applicantExists and searchEnabled tie the
 * search to the action button, and both success paths open the export records screen.
 */
package com.dream.ipm.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentEnterpriseAnalyseReportBinding;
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
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业分析报告
 */
public class EnterpriseAnalyseReportFragment extends BaseFragment {

    /**
     * Created in onCreateView and set to null in onDestroyView, so network callbacks that arrive
     * after the view is gone can find it null.
     */
    public FragmentEnterpriseAnalyseReportBinding binding;
    /**
     * Comes from loadReportInfo and is lowered by one after each successful free export; a value
     * above zero sends the action button to exportBrand instead of a paid order.
     */
    public int freeExportNum = 0;//免费导出次数
    /**
     * Set true when a suggestion is tapped and reset to false when a popup is created or
     * dismissed.
     */
    public boolean suggestionPicked = false;
    public PopupWindow popupWindow;
    /**
     * A one-shot switch: onSuggestionSelected clears it so the text change caused by filling in
     * the picked name does not start another search, and the next debounced event sets it back to
     * true.
     */
    public boolean searchEnabled = true;
    /**
     * productBaseId, productNo and charge keep these defaults until loadReportInfo replies, and
     * createRechargeOrder sends whichever values are current at that time.
     */
    public int productBaseId = 0;//基准产品id
    public String productNo = "PC10205";//商品编号
    public long charge = 9900L;//商品费用
    /**
     * Gates the action button. Each new search resets it to false, and only an exact match in the
     * search results or a tapped suggestion sets it true.
     */
    public boolean applicantExists = false;
    /**
     * Kept so onDestroyView can stop the text watcher; otherwise debounced events could still
     * reach a binding that has been set to null.
     */
    private Disposable textChangeDisposable;

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).hideActionBar();
        // Pushes the content below the status bar, because the action bar is hidden and the layout
        // starts at the top of the screen.
        binding.viewContent.setPadding(0, UIUtil.getStatusBarHeight(mContext), 0, 0);
        //返回
        binding.ivEnterpriseAnalyseReportBack.setOnClickListener(this::onBackClicked);
        //示例
        binding.tvEnterpriseAnalyseReportSimple.setOnClickListener(this::onSampleClicked);
        // debounce emits an event only after 200 ms with no further edits, so typing a name
        // quickly sends one search for the final text rather than one per keystroke.
        RxTextView.afterTextChangeEvents(binding.etEnterpriseAnalyseReportCompany)
                .debounce(200, TimeUnit.MILLISECONDS)//间隔时间200ms
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(new Observer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        textChangeDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        // When searchEnabled is false, the event came from a picked suggestion
                        // being filled in; it is swallowed and searching is switched back on for
                        // later edits.
                        if (searchEnabled) {
                            // The empty check uses the untrimmed text, so whitespace-only input
                            // still reaches searchApplicantName, which receives the trimmed value.
                            if (!binding.etEnterpriseAnalyseReportCompany.getText().toString().equals("")) {
                                searchApplicantName(binding.etEnterpriseAnalyseReportCompany.getText().toString().trim());
                            }
                        }else {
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

    private void onBackClicked(View v) {
        // Closes the hosting activity rather than popping a fragment, because this fragment is its
        // only content.
        getActivityNonNull().finish();
    }

    private void onSampleClicked(View v) {
        Bundle data = new Bundle();
        data.putString("title", "企业分析报告示例");
        data.putString("pdfPath", "https://www.reportapp.example/home/tx.pdf");
        // Opens the sample report in the generic PDF viewer fragment, passing the title and file
        // location in the Bundle.
        CommonActivityEx.startFragmentActivity(mContext, ShowPdfFileFragment.class, data);
    }


    @Override
    public void initData() {
        // Shows the default price right away so the label is not blank while loadReportInfo is
        // still waiting for the server.
        binding.tvEnterpriseAnalyseReportPrice.setText("\u00A5" + Util.centToYuan(charge));
        loadReportInfo();
        //操作
        binding.tvEnterpriseAnalyseReportAction.setOnClickListener(this::onActionClicked);
    }

    /**
     * 重置标记
     */
    private void resetSuggestionPicked() {
        // Used as the popup's dismiss listener. It runs for both outside taps and the explicit
        // dismiss in onSuggestionSelected.
        if (suggestionPicked) {
            suggestionPicked = false;
        }
    }

    /**
     * Checks run in order: an empty name, then a name not confirmed by search or selection. Only
     * after both pass does the free count decide between a free export and a paid order.
     */
    private void onActionClicked(View v) {
        String companyName = binding.etEnterpriseAnalyseReportCompany.getText().toString().trim();
        if (Util.isNullOrEmpty(companyName)) {
            showToast("请输入企业名称");
            return;
        } else if (!applicantExists) {
            showToast("该申请人不存在");
            return;
        }
        if (freeExportNum > 0) {
            exportBrand(companyName);
        } else {
            createRechargeOrder(companyName);
        }
    }

    private void searchApplicantName(String applicantName) {
        // Cleared before the request is sent, so the action button refuses the name while the
        // lookup is in flight and stays refusing if the lookup fails.
        applicantExists = false;
        if (!Util.isNullOrEmpty(applicantName)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("keyword", applicantName);

            new MMDataArrayAdapter(getActivityNonNull())
                    .refreshDeep("1.0",
                            "https://api.reportapp.example/trademarkmonitor/searchApplicantName",
                            params,
                            new MMDataArrayAdapter.DataHandler() {
                                @Override
                                public void onError(boolean serverError, int code, String msg) {
                                    super.onError(serverError, code, msg);
                                }

                                @Override
                                public void onSuccess(Object resInfo) {
                                    super.onSuccess(resInfo);
                                    // binding is checked because the reply can arrive after
                                    // onDestroyView has cleared it.
                                    if (resInfo != null && binding != null) {
                                        JSONObject jsonObject = (JSONObject) resInfo;
                                        Gson gson = new Gson();
                                        List<String> applicantNames = null;
                                        try {
                                            // The response's "data" field is read as a JSON array
                                            // string of names. A missing field throws
                                            // JSONException, leaves the list null, and shows no
                                            // suggestions.
                                            applicantNames = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<String>>() {
                                            }.getType());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        if (applicantNames != null && applicantNames.size() > 0) {
                                            // An exact match only, and only while the field still
                                            // holds the searched name; a name that is merely a
                                            // prefix of a result leaves applicantExists false.
                                            if (applicantNames.contains(applicantName) && applicantName.equals(binding.etEnterpriseAnalyseReportCompany.getText().toString().trim())) {
                                                applicantExists = true;
                                            }
                                            // At most five names are shown. With eight results,
                                            // subList(0, 5) passes the first five in server order.
                                            if (applicantNames.size() > 5) {
                                                showCompanySuggestions(applicantNames.subList(0, 5));
                                            } else {
                                                showCompanySuggestions(applicantNames);
                                            }

                                        }
                                    }
                                }
                            });
        }
    }

    /**
     * 展示企业名称建议
     *
     * @param applicantNames 查询到的结果
     */
    private void showCompanySuggestions(List<String> applicantNames) {
        // Each result set builds a new popup. An open one is dismissed first so stale suggestions
        // from an earlier keyword do not stay stacked on screen.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(mContext);
        View popView = LayoutInflater.from(mContext).inflate(R.layout.view_pop_add_applicant_warn_company, null);
        LinearLayout layout = popView.findViewById(R.id.view_pop_add_applicant_warn_company_list);
        popupWindow.setContentView(popView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is set together with outside-touchable so that a tap
        // outside the list dismisses the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        for (int i = 0; i < applicantNames.size(); i++) {
            // A copy of i is kept in index so each row's click lambda captures its own position.
            int index = i;
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_applicant_warn_add_company_pop_item, null);
            tv.setText(applicantNames.get(i));
            tv.setOnClickListener(v -> onSuggestionSelected(applicantNames, index, v));
            layout.addView(tv);
        }
        popupWindow.setOnDismissListener(EnterpriseAnalyseReportFragment.this::resetSuggestionPicked);//设置监听
        suggestionPicked = false;
        // Anchored under the divider below the company input field so the list drops down directly
        // beneath it.
        popupWindow.showAsDropDown(binding.viewLineUnderEtCompany);
    }

    private void onSuggestionSelected(List<String> applicantNames, int index, View v) {
        // setText fires an after-text-change event. It reaches onNext only after the 200 ms
        // debounce, by which point searchEnabled has already been cleared below, so it is skipped.
        binding.etEnterpriseAnalyseReportCompany.setText(applicantNames.get(index));
        binding.etEnterpriseAnalyseReportCompany.setSelection(applicantNames.get(index).length());//设置光标
        searchEnabled = false;
        suggestionPicked = true;
        // The name came from the server's own result list, so it is treated as confirmed without
        // another search.
        applicantExists = true;
        popupWindow.dismiss();
    }


    /**
     * 加载企业报告信息
     */
    private void loadReportInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // The user id comes from the login singleton; the reply fills freeExportNum and the
        // product id, number and price used later.
        params.put("userId", LoginInfo.inst().getUid());

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());

        adapter.refreshDeep(
                "1.0",
                "https://api.reportapp.example/account/getUserBusReportByUserId",
                params,
                AnalyseReportModel.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object res) {
                        AnalyseReportModel model = (AnalyseReportModel) res;
                        freeExportNum = model.getFreeExportNum();
                        productBaseId = model.getBaseProductId();
                        charge = model.getCharge();
                        productNo = model.getProductNo();
                        binding.tvEnterpriseAnalyseReportPrice.setText("\u00A5" + Util.centToYuan(charge));
                        // With free exports left, the remaining count is shown and the price block
                        // is hidden; with none, the price block is shown and the button reads as a
                        // paid action.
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

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // A failed load only shows a toast, so the default productNo,
                        // productBaseId and charge remain in use.
                        showProductInfoError("获取产品信息失败");
                    }
                }
        );
    }

    private void createRechargeOrder(String companyName) {
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        HashMap<String, Object> exportParams = new HashMap<>();
        // The export request is serialized as a JSON string inside the params field. exportBrand
        // builds the same map but sends it under queryParams.
        exportParams.put("名称", companyName);
        exportParams.put("导出类型", "企业报告");
        exportParams.put("订单号", "orderNoMark");
        exportParams.put("userId", LoginInfo.inst().getUid());
        HashMap<String, Object> companyQuery = new HashMap<>();
        companyQuery.put("企业名称", companyName);
        exportParams.put("导出参数", companyQuery);
        params.put("params", gson.toJson(exportParams));
        params.put("productNo", productNo);
        params.put("productBaseId", productBaseId);
        // The order is placed for exactly one report at the price last loaded from the server.
        params.put("actualCharge", charge);
        params.put("number", 1);
        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep(
                "1.0",
                "https://api.reportapp.example/account/userRechargeOrder",
                params,
                AnalyseReportOrderResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object target) {
                        AnalyseReportOrderResult orderResult = (AnalyseReportOrderResult) target;
                        // The payment bundle uses the charge returned with the order, not the
                        // local charge field.
                        long price = orderResult.getActualCharge();
                        String orderNo = orderResult.getOrderNo();
                        Bundle data = new Bundle();
                        data.putInt("payType", 1);
                        data.putLong("price", price);
                        data.putString("orderNo", orderNo);
                        data.putString("body", "企业分析报告");
                        data.putString("orderOwner", LoginInfo.inst().getPhoneNum());//订单拥有者

                        // Request code 15 matches the code onActivityResult checks before opening
                        // the export records.
                        getPayConfig(data, orderResult.getReceiveId(), 15, false);

                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showToast(msg);
                    }
                }
        );
    }

    private void exportBrand(String companyName) {
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // Unlike the paid order, the free export is a plain action call with no result object, and
        // bizType is fixed at 1.
        params.put("bizType", 1);
        HashMap<String, Object> exportParams = new HashMap<>();
        exportParams.put("名称", companyName);
        exportParams.put("导出类型", "企业报告");
        exportParams.put("订单号", "orderNoMark");
        exportParams.put("userId", LoginInfo.inst().getUid());
        HashMap<String, Object> companyQuery = new HashMap<>();
        companyQuery.put("企业名称", companyName);
        exportParams.put("导出参数", companyQuery);
        params.put("queryParams", gson.toJson(exportParams));
        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep(
                "1.0",
                "https://api.reportapp.example/account/userExportBrand",
                params,
                new MMActionAdapter.DataHandler() {
                    @Override
                    public void onSuccess() {
                        showExportSuccessToast("导出成功");
                        // The count is lowered locally instead of reloaded. Starting from 1, it
                        // drops to 0, and the check below switches the screen to the paid layout.
                        freeExportNum--;
                        binding.tvEnterpriseAnalyseReportSurplusNum.setText(String.valueOf(freeExportNum));
                        if (freeExportNum < 1) {
                            binding.viewEnterpriseAnalyseReportPrice.setVisibility(View.VISIBLE);
                            binding.viewEnterpriseAnalyseReportSurplus.setVisibility(View.GONE);
                            binding.tvEnterpriseAnalyseReportAction.setText("付费生成报告");
                        }
                        // Shows the records list straight after a free export, the same screen a
                        // successful payment leads to.
                        openExportRecords();
                    }

                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        showExportError(errmsg);
                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnterpriseAnalyseReportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed before binding is cleared so no debounced event can run onNext against a null
        // binding.
        if (textChangeDisposable != null) {
            textChangeDisposable.dispose();
            textChangeDisposable = null;
        }
        if (popupWindow != null) {
            // The popup is anchored to a view in this layout, so it is dismissed together with the
            // view.
            popupWindow.dismiss();
        }
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 15, the code passed to getPayConfig, opens the
        // records; cancelled or failed payments leave the screen as it is.
        if (requestCode == 15 && resultCode == Activity.RESULT_OK) {
            openExportRecords();
        }
    }

    /**
     * 导出失败
     *
     * @param errorMsg 失败提示信息
     */
    private void showExportError(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * 导出成功
     *
     * @param successMsg 成功提示
     */
    private void showExportSuccessToast(String successMsg) {
        showToast(successMsg);
    }

    /**
     * 打开导出记录界面
     */
    private void openExportRecords() {
        CommonActivityEx.startFragmentActivity(mContext, ExportRecordsFragment.class, null);
    }


    /**
     * 提示获取产品信息失败
     *
     * @param message 提示信息
     */
    private void showProductInfoError(String message) {
        showToast(message);
    }
}
