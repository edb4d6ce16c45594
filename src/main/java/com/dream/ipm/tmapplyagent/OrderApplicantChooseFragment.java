/*
 * Lets the user pick the applicant company for an order. As the search field changes, the text is
 * debounced by 300 ms and sent as a keyword query to the server, and the screen shows one of three
 * views: matching companies, past searches in a wrapping history list, or a no-result view.
 * Picking a result, or confirming the typed name, writes the name and address fields into the host
 * AgentOrderEditActivity, adds the name to a history kept as JSON in SharedStorage, and goes back.
 * The search and history paths depend on gson, the adapters and searchHistory, which are set in
 * initData.
 */
package com.dream.ipm.tmapplyagent;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentOrderApplicantChooseBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.tmapplyagent.adapter.CompanyAdapter;
import com.dream.ipm.tmapplyagent.adapter.CompanySearchHistoryAdapter;
import com.dream.ipm.tmapplyagent.model.CompanyInfo;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderApplicantChooseFragment extends BaseFragment {
    public FragmentOrderApplicantChooseBinding binding;

    /**
     * Shared Gson used to read and write the history JSON and to parse addressParsed in
     * applyCompanyInfo.
     */
    public Gson gson;

    public LinearLayoutManager companyLayoutManager;
    /**
     * Newest-first list of past search names, capped at 10 by saveSearchHistory and written to
     * SharedStorage on every change.
     */
    public ArrayList<String> searchHistory;
    public CompanySearchHistoryAdapter historyAdapter;
    /**
     * Results of the latest accepted search; item clicks index into this list by adapter position.
     */
    public ArrayList<CompanyInfo> companies;
    public FlexboxLayoutManager historyLayoutManager;
    public CompanyAdapter companyAdapter;

    /**
     * Applicant being filled for the host; assigned by hostApplicant just before applyCompanyInfo
     * or the typed-name path writes into it.
     */
    public NewApplicant applicant;

    /**
     * Kept from onSubscribe so onDestroyView can stop the text-change stream before binding is
     * cleared.
     */
    private Disposable searchDisposable;

    @Override
    public void initView() {
        // The 300 ms debounce means one search runs only after typing pauses, and results are
        // handled on the main thread because they touch views.
        RxTextView.textChangeEvents(binding.etCompanySearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        searchDisposable = d;

                    }

                    @Override
                    public void onNext(@NonNull TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Searches with the field's current trimmed text, not the text carried by
                        // the event.
                        searchCompanies(binding.etCompanySearch.getText().toString().trim());

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The search button takes the typed text as the company name without choosing a search
        // result.
        binding.tvCompanySearch.setOnClickListener(this::useTypedCompany);
        binding.tvCompanySearchHistoryClear.setOnClickListener(this::clearSearchHistory);

    }

    /**
     * Replaces the list with an empty one and saves it as an empty JSON array, then refreshes the
     * adapter; the history view's visibility is left as it is.
     */
    private void clearSearchHistory(View view) {
        searchHistory = new ArrayList<>();
        String historysJson = gson.toJson(searchHistory);
        SharedStorage.inst().setCompanySearchHistory(historysJson);
        historyAdapter.setHistorys(searchHistory);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // The company adapter is created here but only attached to its RecyclerView once a search
        // returns results.
        gson = new Gson();
        companyLayoutManager = new LinearLayoutManager(getActivityNonNull());
        companyAdapter = new CompanyAdapter();
        binding.rvCompanySearch.setLayoutManager(companyLayoutManager);


        //初始化搜集历史记录始终保持最新的历史记录在前面
        searchHistory = gson.fromJson(SharedStorage.inst().getCompanySearchHistory(), new TypeToken<ArrayList<String>>() {
        }.getType());
        Log.e("SearchHistory", SharedStorage.inst().getCompanySearchHistory());
        historyAdapter = new CompanySearchHistoryAdapter();
        historyLayoutManager = new FlexboxLayoutManager(getActivityNonNull());
        historyLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rvCompanySearchHistory.setLayoutManager(historyLayoutManager);
        // With no stored history the history view is hidden and the adapter is not attached; the
        // no-result branch of searchCompanies attaches it later.
        if (searchHistory.size() < 1) {
            binding.viewCompanySearchHistory.setVisibility(View.GONE);
        } else {
            binding.viewCompanySearchHistory.setVisibility(View.VISIBLE);
            historyAdapter.setHistorys(searchHistory);
            binding.rvCompanySearchHistory.setAdapter(historyAdapter);
        }


        // Click listeners are set even when the history adapter is not yet attached, so they apply
        // once it is shown.
        historyAdapter.setItemClickListener(this::onHistoryItemClick);

        companyAdapter.setItemClickListener(this::onCompanyItemClick);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderApplicantChooseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first keeps a pending debounced event from reaching searchCompanies after
        // binding is set to null.
        if (searchDisposable != null) searchDisposable.dispose();
        binding = null;
    }

    @Override
    public void onResume() {
        // The action-bar title is set again on every resume, which requires the host to be a
        // CustomBaseActivity.
        super.onResume();
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("公司名称");

    }


    public final void saveSearchHistory(String company) {
        // Keeps the list newest-first with no duplicates. Each branch reverses the list, appends
        // and reverses back, which puts the name at the front. For example, with [A,B,C], adding D
        // gives [C,B,A] then [C,B,A,D] then [D,A,B,C]. Adding an existing B removes it first,
        // giving [B,A,C].
        if (Util.isNullOrEmpty(company)) return;
        if (searchHistory.contains(company)) {
            searchHistory.remove(company);
            Collections.reverse(searchHistory);
            searchHistory.add(company);
            Collections.reverse(searchHistory);
        } else {
            if (searchHistory.size() < 10) {
                Collections.reverse(searchHistory);
                searchHistory.add(company);
                Collections.reverse(searchHistory);
            } else {
                // When the list is full, reversing puts the oldest name at index 0, so removing it
                // keeps the size at 10 while the new name goes to the front.
                Collections.reverse(searchHistory);
                searchHistory.remove(0);
                searchHistory.add(company);
                Collections.reverse(searchHistory);
            }
        }
        String historysJson = gson.toJson(searchHistory);
        SharedStorage.inst().setCompanySearchHistory(historysJson);
    }

    public final void searchCompanies(String key) {

        // An empty query cancels nothing in flight; it simply shows the history view and hides
        // both the result list and the no-result view.
        if (Util.isNullOrEmpty(key)) {
            binding.rvCompanySearch.setVisibility(View.GONE);
            binding.viewCompanySearchHistory.setVisibility(View.VISIBLE);
            binding.viewNoCompanyResult.setVisibility(View.GONE);
        } else {

            HashMap<String, Object> params = new HashMap<>();
            // Asks for the first 20 matches starting at offset 0, with the full company data
            // included.
            params.put("keyword", key);
            params.put("withData", "1");
            params.put("size", "20");
            params.put("start", "0");
            new MMDataArrayAdapter(getActivityNonNull()).refreshDeep(
                    "1.0",
                    "https://api.example/account/queryCompanyByKeyword",
                    params,
                    new MMDataArrayAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            // Error code 9061 triggers a login with the stored credentials, after
                            // which the same key is searched again; any other error only shows a
                            // toast.
                            if (code == 9061) {
                                loginAndSearch(key);
                            } else {
                                showToast(R.string.api_error);
                            }
                        }

                        @Override
                        public void onSuccess(Object rawData) {
                            // A response is dropped if the field text has changed since the
                            // request was sent, so a slow reply for an older key cannot overwrite
                            // newer results.
                            if (!key.equals(binding.etCompanySearch.getText().toString().trim())) return;
                            JSONObject jsonObject = (JSONObject) rawData;
                            Gson gson = new Gson();
                            try {
                                // If the "data" field is missing, the JSONException path leaves
                                // companies as an empty list, which leads to the no-result view.
                                companies = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<CompanyInfo>>() {
                                }.getType());
                                Log.e("GSON", jsonObject.getString("data"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                companies = new ArrayList<>();
                            }

                            // The key passed to the adapter is the current field text, which
                            // equals the request key after the staleness check above.
                            if (companies.size() > 0) {
                                binding.rvCompanySearch.setVisibility(View.VISIBLE);
                                binding.viewCompanySearchHistory.setVisibility(View.GONE);
                                binding.viewNoCompanyResult.setVisibility(View.GONE);
                                companyAdapter.setKey(binding.etCompanySearch.getText().toString().trim());
                                companyAdapter.setCompanyInfos(companies);
                                binding.rvCompanySearch.setAdapter(companyAdapter);
                            } else {
                                binding.viewNoCompanyResult.setVisibility(View.VISIBLE);
                                binding.rvCompanySearch.setVisibility(View.GONE);
                                binding.viewCompanySearchHistory.setVisibility(View.GONE);
                                // The history adapter is attached here as well, so history is
                                // ready once the user clears the field.
                                historyAdapter.setHistorys(searchHistory);
                                binding.rvCompanySearchHistory.setAdapter(historyAdapter);
                            }


                        }
                    }
            );


        }

    }

    public final void applyCompanyInfo(CompanyInfo companyInfo) {
        String address = "";
        String postcode = "";
        int province = 0;
        int city = 0;
        int area = 0;
        // Location values are taken only when addressParsed is present. Without it, province, city
        // and area stay 0 and the postcode and address stay empty.
        if (!Util.isNullOrEmpty(companyInfo.getAddressParsed())) {
            List<List<String>> addressParse;
            try {
                addressParse = gson.fromJson(companyInfo.getAddressParsed(), new TypeToken<List<List<String>>>() {
                }.getType());
            } catch (Exception e) {
                addressParse = new ArrayList<>();
            }

            // addressParsed is a list of levels, each level being a list of strings; index 0 is
            // parsed as the region number and index 2 of the last level gives the postcode. For
            // example, [["11","x","p1"],["12","y","p2"]] gives province 11, city 12, area 0 and
            // postcode "p2".
            if (addressParse.size() == 3) {
                province = Integer.parseInt(addressParse.get(0).get(0));
                city = Integer.parseInt(addressParse.get(1).get(0));
                area = Integer.parseInt(addressParse.get(2).get(0));
                postcode = addressParse.get(2).get(2);
            } else if (addressParse.size() == 2) {
                province = Integer.parseInt(addressParse.get(0).get(0));
                city = Integer.parseInt(addressParse.get(1).get(0));
                postcode = addressParse.get(1).get(2);
            } else {
                postcode = companyInfo.getPostCode();
            }

            address = companyInfo.getAddress();
        }
        ((AgentOrderEditActivity) getActivityNonNull()).setProvince(province);
        ((AgentOrderEditActivity) getActivityNonNull()).setCity(city);
        ((AgentOrderEditActivity) getActivityNonNull()).setArea(area);
        ((AgentOrderEditActivity) getActivityNonNull()).setCode(Util.isNullOrEmpty(postcode) ? "" : postcode);
        // The same values go both to the host's own fields and into the applicant, so the two stay
        // in step. The address fills both the applicant address and the street.
        applicant.setProv(province);
        applicant.setCity(city);
        applicant.setArea(area);
        applicant.setCode(Util.isNullOrEmpty(postcode) ? "" : postcode);
        applicant.setApplicantAddress(Util.isNullOrEmpty(address) ? "" : address);
        applicant.setStreet(Util.isNullOrEmpty(address) ? "" : address);
        ((AgentOrderEditActivity) getActivityNonNull()).setNewApplicant(applicant);
        ((AgentOrderEditActivity) getActivityNonNull()).setCompanyChose(true);
        // Going back returns to the order screen with setCompanyChose(true) already set on the
        // host.
        getActivityNonNull().onBackPressed();
    }

    public final void onHistoryItemClick(View view, int position) {
        // Setting the text fires the text-change stream, so the search runs after the usual
        // debounce.
        binding.etCompanySearch.setText(searchHistory.get(position));

    }

    public final void loginAndSearch(String key) {
        // Both stored values must be present; otherwise the user is sent to LoginActivity and no
        // search is retried.
        String userName = SharedStorage.inst().getLoginUserName();
        String userPws = SharedStorage.inst().getLoginUserPwd();
        if (Util.isNullOrEmpty(userName) || Util.isNullOrEmpty(userPws)) {
            showToast("登录超时，请重新登录");
            LoginActivity.startFragmentActivity(getActivityNonNull(), null);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("userPhone", userName);
            // The stored password is sent through RSAUtils rather than as stored; drivetoken marks
            // the client platform.
            params.put("userPwd", RSAUtils.getRsaPassWord(userPws));
            params.put("drivetoken", "android");
            new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                    "1.0",
                    "https://api.example/user/tuser/login",
                    params,
                    LoginUserInfoModel.class,
                    new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            showToast("登录超时，请重新登录");
                            LoginActivity.startFragmentActivity(getActivityNonNull(), null);
                        }

                        @Override
                        public void onSuccess(Object rawData) {
                            super.onSuccess(rawData);
                            // After a successful login the original key is searched again, going
                            // back through the same error handling.
                            searchCompanies(key);
                        }
                    }
            );
        }
    }

    private void useTypedCompany(View view) {

        String typedName = binding.etCompanySearch.getText().toString().trim();
        // A blank entry does nothing. Otherwise the trimmed text goes to history, but the
        // applicant name is set from the untrimmed field text.
        if (Util.isNullOrEmpty(typedName)) return;

        saveSearchHistory(typedName);

        applicant = hostApplicant();
        // Address, postcode and region numbers are cleared on both the applicant and the host,
        // because a typed name carries no location.
        applicant.setApplicantName(binding.etCompanySearch.getText().toString());
        applicant.setApplicantAddress("");
        applicant.setStreet("");
        applicant.setCode("");
        applicant.setProv(0);
        applicant.setCity(0);
        applicant.setArea(0);

        ((AgentOrderEditActivity) getActivityNonNull()).setProvince(0);
        ((AgentOrderEditActivity) getActivityNonNull()).setCity(0);
        ((AgentOrderEditActivity) getActivityNonNull()).setArea(0);
        ((AgentOrderEditActivity) getActivityNonNull()).setCode("");
        ((AgentOrderEditActivity) getActivityNonNull()).setNewApplicant(applicant);
        ((AgentOrderEditActivity) getActivityNonNull()).setCompanyChose(true);
        getActivityNonNull().onBackPressed();

    }

    /**
     * The credit number from the search result becomes the id card.
     */
    public final void onCompanyItemClick(View view, int position) {
        //保存历史
        saveSearchHistory(companies.get(position).getCompanyName());

        // The name and credit number are set here, before applyCompanyInfo fills the location
        // fields and sends the applicant to the host.
        applicant = hostApplicant();


        applicant.setApplicantName(companies.get(position).getCompanyName());
        applicant.setIdCard(companies.get(position).getCreditNo());

        applyCompanyInfo(companies.get(position));

    }

    /**
     * If the host has no applicant, a new one is created with its type fields set to 1 and an
     * empty id.
     */
    private NewApplicant hostApplicant() {
        NewApplicant hostApplicant = ((AgentOrderEditActivity) getActivityNonNull()).getNewApplicant();
        if (hostApplicant == null) {
            hostApplicant = new NewApplicant();
            hostApplicant.setBookType(1);
            hostApplicant.setApplicantType(1);
            hostApplicant.setSubjectType(1);
            hostApplicant.setCertificatesType(1);
            hostApplicant.setApplicantId("");
        }
        return hostApplicant;
    }
}
