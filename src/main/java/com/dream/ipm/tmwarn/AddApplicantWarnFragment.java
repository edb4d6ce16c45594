/*
 * Lets the user build a list of up to five company names or up to five person name-and-address
 * pairs, checking each entry against a search service before it can be submitted. Each row's text
 * field feeds a 200 ms debounced search, and the results appear in a drop-down popup under the
 * row. Picking a suggestion stores it in that row's model and clears the mismatch flag. Dismissing
 * the popup without a pick marks the row mismatched. The start button collects the matched rows
 * and submits them one request at a time, chaining each request from the previous success, and
 * finishes the activity after the last one. Row models, row views and container children are kept
 * as parallel lists addressed by the same index.
 */
package com.dream.ipm.tmwarn;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentAddApplicantWarnBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.ApplicantWarnAddCompany;
import com.dream.ipm.model.ApplicantWarnAddPerson;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加申请人预警
 */
public class AddApplicantWarnFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; every method below dereferences it, so all
     * of them may only run while the view exists.
     */
    public FragmentAddApplicantWarnBinding binding;
    /**
     * One model per company row, kept index-aligned with companyViews and with the children of the
     * company container; every add and remove touches all three together so one index names the
     * same row in each.
     */
    public ArrayList<ApplicantWarnAddCompany> companies;
    /**
     * One model per person row, kept index-aligned with personViews and the person container in
     * the same way as the company lists.
     */
    public ArrayList<ApplicantWarnAddPerson> people;
    public ArrayList<View> companyViews;
    public ArrayList<View> personViews;
    /**
     * The popup shown last; showCompanyPopup replaces it, and the pick handler dismisses it
     * through this field.
     */
    public PopupWindow companyPopup;
    public PopupWindow personPopup;
    /**
     * Set true by a pick just before the popup is dismissed, so the dismiss listener can tell a
     * pick from a tap outside; the listener resets it, and each new popup clears it before
     * showing.
     */
    public boolean companyPicked = false;
    public boolean personPicked = false;
    // 为false时跳过下一次文本变化（选中建议回填文本后不再搜索）
    public boolean companySearchEnabled = true;
    /**
     * These two are shared by every person row: when false, the next debounced change of any name
     * (or address) field is skipped once and the flag returns to true.
     */
    public boolean nameValid = true;
    public boolean addressValid = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentAddApplicantWarnBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; later callbacks that touch binding must
        // not run after this point.
        binding = null;
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).hideActionBar();
        // The action bar is hidden, so the content is pushed down by the status bar height to
        // avoid drawing under it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewContent.getLayoutParams();
        layoutParams.setMargins(0, UIUtil.getStatusBarHeight(mContext), 0, 0);
        binding.ivAddApplicantWarnClose.setOnClickListener(this::onCloseClick);
        binding.rgAddApplicantWarnType.setOnCheckedChangeListener(this::onTypeChanged);
    }

    @Override
    public void initData() {
        // Creates the lists and one empty row of each type, so both tabs start with one input;
        // addCompanyRow and addPersonRow use binding, so this must run after onCreateView.
        companies = new ArrayList<>();
        people = new ArrayList<>();
        companyViews = new ArrayList<>();
        personViews = new ArrayList<>();
        addCompanyRow();
        addPersonRow();
        binding.tvAddApplicantWarnMore.setOnClickListener(this::onAddMoreClick);
        binding.tvAddApplicantWarnStart.setOnClickListener(this::onStartClick);
    }

    private void onCloseClick(View view) {
        getActivityNonNull().finish();
    }

    private void onTypeChanged(RadioGroup group, int checkedId) {
        // Shows only the container of the checked type and shows "add more" only while that type
        // has fewer than five rows, e.g. five companies and two people: the button is hidden on
        // the company tab and shown on the person tab.
        if (checkedId == binding.rbAddApplicantWarnCompany.getId()) {
            binding.rvAddApplicantWarnPerson.setVisibility(View.GONE);
            binding.rvAddApplicantWarnCompany.setVisibility(View.VISIBLE);
            if (companies.size() < 5) {
                binding.tvAddApplicantWarnMore.setVisibility(View.VISIBLE);
            } else {
                binding.tvAddApplicantWarnMore.setVisibility(View.GONE);
            }
        } else {
            binding.rvAddApplicantWarnCompany.setVisibility(View.GONE);
            binding.rvAddApplicantWarnPerson.setVisibility(View.VISIBLE);
            if (people.size() < 5) {
                binding.tvAddApplicantWarnMore.setVisibility(View.VISIBLE);
            } else {
                binding.tvAddApplicantWarnMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds a row to whichever type is currently checked.
     */
    public final void onAddMoreClick(View view) {
        if (binding.rbAddApplicantWarnCompany.isChecked()) {
            addCompanyRow();
        } else {
            addPersonRow();
        }
    }

    /**
     * Submits only the rows of the checked type; the other type's rows are ignored.
     */
    public final void onStartClick(View view) {
        if (binding.rbAddApplicantWarnCompany.isChecked()) {
            collectAndSubmitCompanies();
        } else {
            collectAndSubmitPeople();
        }
    }

    public final void onCompanyDeleteClick(View row, View view) {
        // The row's position in its container equals its index in the parallel lists, because rows
        // are appended and removed in step.
        int index = ((ViewGroup) row.getParent()).indexOfChild(row);
        removeCompany(index);
    }

    /**
     * Removes the row at the same index from the model list, the view list and the container; the
     * count is now below five, so "add more" is shown again.
     */
    public final void removeCompany(int index) {
        companies.remove(index);
        companyViews.remove(index);
        binding.rvAddApplicantWarnCompany.removeViewAt(index);
        binding.tvAddApplicantWarnMore.setVisibility(View.VISIBLE);
    }

    public final void onPersonDeleteClick(View row, View view) {
        int index = ((ViewGroup) row.getParent()).indexOfChild(row);
        removePerson(index);
    }

    /**
     * Person counterpart of removeCompany, with the same index alignment.
     */
    public final void removePerson(int index) {
        people.remove(index);
        personViews.remove(index);
        binding.rvAddApplicantWarnPerson.removeViewAt(index);
        binding.tvAddApplicantWarnMore.setVisibility(View.VISIBLE);
    }

    /**
     * Appends an empty, unmatched model and its row view, wires a debounced search to the row's
     * text field and its delete button, and hides "add more" once the fifth row exists.
     */
    public final void addCompanyRow() {
        ApplicantWarnAddCompany company = new ApplicantWarnAddCompany();
        company.setCompanyName("");
        company.setMismatch(false);
        companies.add(company);
        // Inflated without a parent; the container adds it below.
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_rv_add_applicant_warn_company, null);
        EditText editText = row.findViewById(R.id.et_item_add_applicant_warn_company);
        ImageView delete = row.findViewById(R.id.iv_item_add_applicant_warn_delete);
        // Only text that stays unchanged for 200 ms produces an event, so typing "abc" quickly
        // sends one search. debounce emits on a background scheduler, hence observeOn the main
        // thread before views are touched.
        RxTextView.afterTextChangeEvents(editText)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        if (companySearchEnabled) {
                            // The index is looked up at event time because deleting an earlier row
                            // shifts positions; -1 means this row was deleted and the event is
                            // dropped.
                            int index = companyViews.indexOf(row);
                            if (index < 0) {
                                return;
                            }
                            // Clearing the field clears the stored name and the mismatch mark.
                            // Typed text is never stored in the model; only a picked suggestion
                            // sets the name, so unpicked text is never submitted.
                            if (editText.getText().toString().equals("")) {
                                companies.get(index).setCompanyName("");
                                companies.get(index).setMismatch(false);
                                updateCompanyItem(index, null);
                            } else {
                                searchCompanies(editText.getText().toString().trim(), index);
                            }
                        } else {
                            // A pick writes its text into the field, which fires this watcher; the
                            // flag lets that one event pass without starting a new search.
                            companySearchEnabled = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // The lambda captures the row view, not an index, so the delete still finds the right
        // position after other rows are removed.
        delete.setOnClickListener(v -> onCompanyDeleteClick(row, v));
        companyViews.add(row);
        binding.rvAddApplicantWarnCompany.addView(row);
        // Hides "add more" exactly when the fifth row is added; removal shows it again.
        if (companies.size() == 5) {
            binding.tvAddApplicantWarnMore.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the names of rows that are not mismatched and have a picked name; e.g. rows [picked
     * "A", mismatched, empty] give ["A"].
     */
    public final void collectAndSubmitCompanies() {
        ArrayList<String> companyList = new ArrayList<>();
        for (int i = 0; i < companies.size(); i++) {
            if (!companies.get(i).isMismatch() && !companies.get(i).getCompanyName().equals("")) {
                companyList.add(companies.get(i).getCompanyName());
            }
        }
        // Starts the sequential submit chain at the first collected name; if nothing qualified, it
        // only shows a message.
        if (companyList.size() > 0) {
            submitCompanies(companyList, 0);
        } else {
            showToast("无可添加申请人");
        }
    }

    /**
     * Builds a person row the same way as addCompanyRow, but with two fields; a change in either
     * one runs the same search with the current values of both.
     */
    public final void addPersonRow() {
        ApplicantWarnAddPerson person = new ApplicantWarnAddPerson();
        person.setName("");
        person.setAddress("");
        person.setMismatch(false);
        people.add(person);
        // Inflated without a parent; the container adds it below.
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_rv_add_applicant_warn_person, null);
        EditText nameEdit = row.findViewById(R.id.et_item_add_applicant_warn_name);
        EditText addressEdit = row.findViewById(R.id.et_item_add_applicant_warn_address);
        ImageView delete = row.findViewById(R.id.iv_item_add_applicant_warn_delete);
        RxTextView.afterTextChangeEvents(nameEdit)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        // Person name watcher; the row index is looked up at event time, as in the
                        // company row.
                        if (nameValid) {
                            int index = personViews.indexOf(row);
                            if (index < 0) {
                                return;
                            }
                            // An empty name clears the stored name and the mismatch mark and
                            // restyles the row, and it starts no search.
                            if (nameEdit.getText().toString().equals("")) {
                                people.get(index).setName("");
                                people.get(index).setMismatch(false);
                                updatePersonItem(index, null, null);
                            } else {
                                // Sends both trimmed values, so the address narrows the search
                                // even when only the name changed.
                                searchPersonAddresses(nameEdit.getText().toString().trim(), addressEdit.getText().toString().trim(), index);
                            }
                        } else {
                            nameValid = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
        RxTextView.afterTextChangeEvents(addressEdit)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        // Address watcher; addressValid is cleared after a pick writes the
                        // address, so that write does not start a search.
                        if (addressValid) {
                            int index = personViews.indexOf(row);
                            if (index < 0) {
                                return;
                            }
                            // An empty address clears the stored address and the mismatch mark
                            // without searching.
                            if (addressEdit.getText().toString().equals("")) {
                                people.get(index).setAddress("");
                                people.get(index).setMismatch(false);
                                updatePersonItem(index, null, null);
                            } else {
                                // Searches with both current values; searchPersonAddresses skips
                                // the request when the name is empty.
                                searchPersonAddresses(nameEdit.getText().toString().trim(), addressEdit.getText().toString().trim(), index);
                            }
                        } else {
                            addressValid = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // The delete handler captures the row view, so it finds the row's current position when
        // clicked.
        delete.setOnClickListener(v -> onPersonDeleteClick(row, v));
        personViews.add(row);
        binding.rvAddApplicantWarnPerson.addView(row);
        // Hides "add more" when the fifth person row is added.
        if (people.size() == 5) {
            binding.tvAddApplicantWarnMore.setVisibility(View.GONE);
        }
    }

    /**
     * A row qualifies only when it is not mismatched and both its name and address are set; the
     * pair is joined as "name--address", e.g. "X" and "Y" give "X--Y", the key submitPeople later
     * uses to find the row.
     */
    public final void collectAndSubmitPeople() {
        ArrayList<String> personList = new ArrayList<>();
        for (int i = 0; i < people.size(); i++) {
            if (!people.get(i).isMismatch() && !people.get(i).getName().equals("") && !people.get(i).getAddress().equals("")) {
                personList.add(people.get(i).getName() + "--" + people.get(i).getAddress());
            }
        }
        if (personList.size() > 0) {
            submitPeople(personList, 0);
        } else {
            showToast("无可添加申请人");
        }
    }

    /**
     * Colors the underline and shows the mismatch label from the model flag. The text is written
     * only when a non-empty name is given, with the cursor placed at its end; passing null only
     * refreshes the style.
     */
    public final void updateCompanyItem(int index, String companyName) {
        EditText editText = companyViews.get(index).findViewById(R.id.et_item_add_applicant_warn_company);
        View line = companyViews.get(index).findViewById(R.id.view_item_add_applicant_warn_line);
        TextView mismatch = companyViews.get(index).findViewById(R.id.tv_item_add_applicant_warn_mismatch);
        if (companies.get(index).isMismatch()) {
            line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_orange_red));
            mismatch.setVisibility(View.VISIBLE);
        } else {
            line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_line));
            mismatch.setVisibility(View.GONE);
        }
        // setText fires the row's watcher, but the event arrives 200 ms later, by which time the
        // pick handler has cleared companySearchEnabled, so no search follows.
        if (!Util.isNullOrEmpty(companyName)) {
            editText.setText(companyName);
            editText.setSelection(companyName.length());
        }
    }

    /**
     * Person counterpart of updateCompanyItem; name and address are each written only when
     * non-empty, so null arguments leave the fields as typed.
     */
    public final void updatePersonItem(int index, String name, String address) {
        EditText nameEdit = personViews.get(index).findViewById(R.id.et_item_add_applicant_warn_name);
        EditText addressEdit = personViews.get(index).findViewById(R.id.et_item_add_applicant_warn_address);
        View line = personViews.get(index).findViewById(R.id.view_item_add_applicant_warn_line);
        TextView mismatch = personViews.get(index).findViewById(R.id.tv_item_add_applicant_warn_mismatch);
        if (people.get(index).isMismatch()) {
            line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_orange_red));
            mismatch.setVisibility(View.VISIBLE);
        } else {
            line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_line));
            mismatch.setVisibility(View.GONE);
        }
        if (!Util.isNullOrEmpty(name)) {
            nameEdit.setText(name);
            nameEdit.setSelection(name.length());
        }
        if (!Util.isNullOrEmpty(address)) {
            addressEdit.setText(address);
            addressEdit.setSelection(address.length());
        }
    }

    /**
     * Sends the keyword and, on success, shows up to five suggestions under the row. An empty
     * list, a missing "data" field or a null result marks the row mismatched. Errors are left to
     * the base handler and change no row state.
     */
    public final void searchCompanies(String companyName, int index) {
        if (!Util.isNullOrEmpty(companyName)) {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("keyword", companyName);
            // The row view is captured instead of the index, because rows may be deleted while the
            // request is pending; the index is recomputed when the result arrives.
            View row = companyViews.get(index);
            MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivityNonNull());
            adapter.refreshDeep("1.0", "https://api.service.example/trademarkmonitor/searchApplicantName", paramMap, new MMDataArrayAdapter.DataHandler() {
                @Override
                public void onSuccess(Object results) {
                    super.onSuccess(results);
                    int rowIndex = companyViews.indexOf(row);
                    if (rowIndex < 0) {
                        return;
                    }
                    if (results != null) {
                        // If "data" is missing, getString throws, the list stays null, and the row
                        // falls through to the mismatch branch.
                        JSONObject object = (JSONObject) results;
                        Gson gson = new Gson();
                        List<String> companyList = null;
                        try {
                            companyList = gson.fromJson(object.getString("data"), new TypeToken<List<String>>() {
                            }.getType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (companyList != null && companyList.size() > 0) {
                            // Caps the suggestions at five; e.g. eight results show the first five
                            // through a subList view.
                            if (companyList.size() > 5) {
                                showCompanyPopup(companyList.subList(0, 5), rowIndex);
                            } else {
                                showCompanyPopup(companyList, rowIndex);
                            }
                        } else {
                            companies.get(rowIndex).setMismatch(true);
                            updateCompanyItem(rowIndex, null);
                        }
                    } else {
                        companies.get(rowIndex).setMismatch(true);
                        updateCompanyItem(rowIndex, null);
                    }
                }

                @Override
                public void onError(boolean serverError, int code, String msg) {
                    super.onError(serverError, code, msg);
                }
            });
        }
    }

    /**
     * Each call dismisses a popup still open and makes a new one in its place, so only one popup is
     * open and a pick always dismisses the popup it was made in.
     */
    public final void showCompanyPopup(List<String> companyList, int index) {
        // Logs the row index at error level each time a popup is shown.
        Log.e("PopupWindow", "Index-" + index);
        if (companyPopup != null && companyPopup.isShowing()) {
            companyPopup.dismiss();
        }
        companyPopup = new PopupWindow(mContext);
        View popView = LayoutInflater.from(mContext).inflate(R.layout.view_pop_add_applicant_warn_company, null);
        LinearLayout popList = popView.findViewById(R.id.view_pop_add_applicant_warn_company_list);
        companyPopup.setContentView(popView);
        companyPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        companyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with setOutsideTouchable lets a tap outside dismiss
        // the popup, which runs the dismiss listener.
        companyPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        companyPopup.setOutsideTouchable(true);
        for (int i = 0; i < companyList.size(); i++) {
            TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_applicant_warn_add_company_pop_item, null);
            item.setText(companyList.get(i));
            final int finalI = i;
            // Each item captures its own position and the row index fixed at show time.
            item.setOnClickListener(v -> onCompanySuggestionPicked(index, companyList, finalI, v));
            popList.addView(item);
        }
        // If a popup is replaced before a pick, its dismiss runs with the old index and
        // companyPicked false, so that earlier row is marked mismatched.
        companyPopup.setOnDismissListener(() -> onCompanyPopupDismissed(index));
        // Cleared before showing so a pick made in an earlier popup is not counted for this one.
        companyPicked = false;
        companyPopup.showAsDropDown(companyViews.get(index));
    }

    /**
     * The order matters: companyPicked must be true before dismiss, otherwise the dismiss listener
     * would mark the row mismatched right after it was matched.
     */
    public final void onCompanySuggestionPicked(int index, List<String> companyList, int i, View view) {
        companies.get(index).setCompanyName(companyList.get(i));
        companies.get(index).setMismatch(false);
        updateCompanyItem(index, companyList.get(i));
        // Makes the watcher skip the event caused by the setText in updateCompanyItem.
        companySearchEnabled = false;
        companyPicked = true;
        companyPopup.dismiss();
    }

    /**
     * A dismiss without a pick, such as a tap outside, marks the row mismatched: red underline and
     * visible label. After a pick, it only resets the flag for the next popup.
     */
    public final void onCompanyPopupDismissed(int index) {
        if (!companyPicked) {
            companies.get(index).setMismatch(true);
            updateCompanyItem(index, null);
        } else {
            companyPicked = false;
        }
    }

    /**
     * Does nothing for an empty name. The address may be empty, and it is sent as given along with
     * the name. The result handling mirrors searchCompanies: up to five addresses are shown, and
     * none found marks the row mismatched.
     */
    public final void searchPersonAddresses(String name, String address, int index) {
        if (!Util.isNullOrEmpty(name)) {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("申请人名称", name);
            paramMap.put("模糊地址", address);
            // The row view is captured so the row's index can be recomputed when the result
            // arrives.
            View row = personViews.get(index);
            MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivityNonNull());
            adapter.refreshDeep("1.0", "https://api.service.example/trademarkmonitor/根据申请人名称和模糊地址查找申请地址", paramMap, new MMDataArrayAdapter.DataHandler() {
                @Override
                public void onSuccess(Object results) {
                    super.onSuccess(results);
                    int rowIndex = personViews.indexOf(row);
                    if (rowIndex < 0) {
                        return;
                    }
                    if (results != null) {
                        JSONObject object = (JSONObject) results;
                        Gson gson = new Gson();
                        List<String> addressList = null;
                        try {
                            // A missing "data" field leaves the list null, which leads to the
                            // mismatch branch.
                            addressList = gson.fromJson(object.getString("data"), new TypeToken<List<String>>() {
                            }.getType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (addressList != null && addressList.size() > 0) {
                            // Caps the address suggestions at five, like the company search.
                            if (addressList.size() > 5) {
                                showPersonPopup(name, addressList.subList(0, 5), rowIndex);
                            } else {
                                showPersonPopup(name, addressList, rowIndex);
                            }
                        } else {
                            people.get(rowIndex).setMismatch(true);
                            updatePersonItem(rowIndex, null, null);
                        }
                    } else {
                        people.get(rowIndex).setMismatch(true);
                        updatePersonItem(rowIndex, null, null);
                    }
                }

                @Override
                public void onError(boolean serverError, int code, String msg) {
                    super.onError(serverError, code, msg);
                }
            });
        }
    }

    /**
     * Works like showCompanyPopup and reuses its layouts; each entry combines the searched name
     * with one address.
     */
    public final void showPersonPopup(String name, List<String> addressList, int index) {
        Log.e("PopupWindow", "Index-" + index);
        if (personPopup != null && personPopup.isShowing()) {
            personPopup.dismiss();
        }
        personPopup = new PopupWindow(mContext);
        View popView = LayoutInflater.from(mContext).inflate(R.layout.view_pop_add_applicant_warn_company, null);
        LinearLayout popList = popView.findViewById(R.id.view_pop_add_applicant_warn_company_list);
        personPopup.setContentView(popView);
        personPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        personPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        personPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        personPopup.setOutsideTouchable(true);
        for (int i = 0; i < addressList.size(); i++) {
            TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_applicant_warn_add_company_pop_item, null);
            // Shown as name, three spaces, address, e.g. "X   Y".
            item.setText(name + "   " + addressList.get(i));
            final int finalI = i;
            item.setOnClickListener(v -> onPersonSuggestionPicked(index, name, addressList, finalI, v));
            popList.addView(item);
        }
        personPopup.setOnDismissListener(() -> onPersonPopupDismissed(index));
        personPicked = false;
        personPopup.showAsDropDown(personViews.get(index));
    }

    /**
     * Stores the searched name and the picked address, but writes only the address into the field
     * (name is null), so only addressValid needs clearing to suppress the resulting search.
     */
    public final void onPersonSuggestionPicked(int index, String name, List<String> addressList, int i, View v) {
        people.get(index).setName(name);
        people.get(index).setAddress(addressList.get(i));
        people.get(index).setMismatch(false);
        updatePersonItem(index, null, addressList.get(i));
        addressValid = false;
        // Set before dismiss so onPersonPopupDismissed treats this dismissal as a pick.
        personPicked = true;
        personPopup.dismiss();
    }

    /**
     * A dismiss without a pick marks the person row mismatched; after a pick it only resets the
     * flag.
     */
    public final void onPersonPopupDismissed(int index) {
        if (!personPicked) {
            people.get(index).setMismatch(true);
            updatePersonItem(index, null, null);
        } else {
            personPicked = false;
        }
    }

    /**
     * Submits one name per request; each success starts the next index, so requests never overlap.
     * After the last success it shows a toast, sets RESULT_OK and finishes. A failure stops the
     * chain: e.g. for ["A","B","C"] failing on C, the toast reports index 2 as the number added.
     */
    public final void submitCompanies(ArrayList<String> companyList, int index) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("name", companyList.get(index));
        paramMap.put("userId", LoginInfo.inst().getUid());

        //代理人版本参数
        if (LoginInfo.inst().isAgentUI()) {
            paramMap.put("专业版", 1);
            paramMap.put("添加类型", "手动添加");
        }

        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0", "https://api.service.example/trademarkmonitor/applicantTask", paramMap, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                if (index == companyList.size() - 1) {
                    showToast("添加成功");
                    getActivityNonNull().setResult(Activity.RESULT_OK);
                    getActivityNonNull().finish();
                } else {
                    // The row of each added name is removed after its success, so the rows left
                    // on screen shrink as names are added.
                    for (int i = 0; i < companies.size(); i++) {
                        // Removes the first unmatched-free row whose name equals the submitted
                        // one; the break means duplicate names remove one row per submission.
                        if (!companies.get(i).isMismatch() && companies.get(i).getCompanyName().equals(companyList.get(index))) {
                            removeCompany(i);
                            break;
                        }
                    }
                    submitCompanies(companyList, index + 1);
                }
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // index equals the number of earlier successes, so it is reported as the count
                // added; on the first request, the server message is shown instead.
                if (index > 0) {
                    showToast("成功添加" + index + "个申请人");
                } else {
                    showToast(errmsg);
                }
            }
        });
    }

    /**
     * Same sequential chain as submitCompanies, submitting the joined "name--address" strings
     * without the agent parameters.
     */
    public final void submitPeople(ArrayList<String> personList, int index) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("name", personList.get(index));
        paramMap.put("userId", LoginInfo.inst().getUid());
        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0", "https://api.service.example/trademarkmonitor/applicantTask", paramMap, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                if (index == personList.size() - 1) {
                    showToast("添加成功");
                    getActivityNonNull().setResult(Activity.RESULT_OK);
                    getActivityNonNull().finish();
                } else {
                    for (int i = 0; i < people.size(); i++) {
                        // Rebuilds the joined key from each row to find the row that matches the
                        // submitted string, removing at most one row per success.
                        if (!people.get(i).isMismatch() && (people.get(i).getName() + "--" + people.get(i).getAddress()).equals(personList.get(index))) {
                            removePerson(i);
                            break;
                        }
                    }
                    submitPeople(personList, index + 1);
                }
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // On failure the chain stops; the rows already added have been removed, and the
                // rest stay for another try.
                if (index > 0) {
                    showToast("成功添加" + index + "个申请人");
                } else {
                    showToast(errmsg);
                }
            }
        });
    }
}
