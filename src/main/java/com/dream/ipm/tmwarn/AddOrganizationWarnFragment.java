/*
 * Builds a form of agency-name rows, at most five, and submits the chosen names for monitoring.
 * Each row's text is debounced and sent to a remote search. Up to five hits show in a popup under
 * the row: picking one fills the row and marks it valid, while closing the popup without a pick,
 * or getting no hits, marks it mismatched. companies, itemViews and the children of
 * rvAddOrganizationWarn stay in the same order, so one index names one row in all three. Start
 * collects valid non-empty names and submits them one at a time through applyForProfessor.
 */
package com.dream.ipm.tmwarn;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentAddOrganizationWarnBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.ApplicantWarnAddCompany;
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

public class AddOrganizationWarnFragment extends BaseFragment {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public FragmentAddOrganizationWarnBinding binding;
    /**
     * Index i here, in itemViews and in the container's children all refer to the same row. Every
     * add and remove must touch all three at the same position.
     */
    public ArrayList<ApplicantWarnAddCompany> companies;
    public ArrayList<View> itemViews;
    /**
     * Holds only the latest popup. showSuggestionPopup dismisses the previous one before replacing
     * it.
     */
    public PopupWindow popupWindow;
    // false once a suggestion was picked, so the text change it causes does not trigger a new search
    public boolean nameCheckEnabled = true;
    // true while the popup is dismissed because a suggestion was picked
    public boolean suppressDismiss = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAddOrganizationWarnBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null;
    }

    @Override
    public void initView() {
        ((CustomBaseActivity)getActivityNonNull()).hideActionBar();
        ((RelativeLayout.LayoutParams)binding.viewContent.getLayoutParams())
                .setMargins(0,UIUtil.getStatusBarHeight(mContext),0,0);
        binding.ivAddOrganizationWarnClose.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void initData() {
        companies = new ArrayList<>();
        itemViews = new ArrayList<>();
        // The lists must exist before this call because addCompanyRow appends to them. The form
        // opens with one empty row.
        addCompanyRow();

        binding.tvAddOrganizationWarnMore.setOnClickListener(this::onAddMoreClicked);
        binding.tvAddOrganizationWarnStart.setOnClickListener(this::onStartClicked);
    }

    private void onCloseClicked(View v) {
        getActivityNonNull().finish();
    }

    private void onStartClicked(View view) {
        submitCompanies();
    }

    private void onAddMoreClicked(View view) {
        addCompanyRow();
    }

    /**
     * The position is read from the parent at click time rather than captured, because deleting an
     * earlier row shifts every later index.
     */
    private void onDeleteClicked(View row, View v) {
        ViewGroup parent = (ViewGroup) row.getParent();
        removeCompany(parent.indexOfChild(row));
    }

    /**
     * Setting nameCheckEnabled makes the watcher skip the one debounced event caused by
     * updateItemView's setText. suppressDismiss is set before dismiss because dismiss calls the
     * dismiss listener, which would otherwise mark the row mismatched.
     */
    private void onSuggestionClicked(int index, List<String> suggestions, int position, View v) {
        companies.get(index).setCompanyName(suggestions.get(position));
        companies.get(index).setMismatch(false);
        updateItemView(index,suggestions.get(position));
        nameCheckEnabled = false;
        suppressDismiss = true;
        popupWindow.dismiss();
    }

    /**
     * Reached when a tap outside closes the popup, or when showSuggestionPopup replaces it for a
     * new search. Either way the row is flagged mismatched unless a suggestion was just picked.
     */
    private void onPopupDismissed(int index) {
        if (!suppressDismiss) {
            companies.get(index).setMismatch(true);
            updateItemView(index, null);
        } else {
            suppressDismiss = false;
        }
    }

    private void addCompanyRow() {
        ApplicantWarnAddCompany company = new ApplicantWarnAddCompany();
        company.setCompanyName("");
        company.setMismatch(false);
        companies.add(company);

        // Inflated without a parent; the container supplies layout params at addView.
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_rv_add_applicant_warn_company,null);
        EditText editText = row.findViewById(R.id.et_item_add_applicant_warn_company);
        editText.setHint("请输入需监测的代理机构名");

        View deleteBtn = row.findViewById(R.id.iv_item_add_applicant_warn_delete);

        // Debounce waits for 200 ms of quiet, so typing "abc" quickly produces one search for
        // "abc". Debounce emits off the main thread, hence observeOn before any view is touched.
        RxTextView.afterTextChangeEvents(editText)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull TextViewAfterTextChangeEvent event) {
                        if (nameCheckEnabled) {
                            // The subscription outlives a deleted row, so a null parent means the
                            // row is gone and the event is ignored.
                            ViewGroup parent = (ViewGroup) row.getParent();
                            if (parent == null) {
                                return;
                            }
                            int index = parent.indexOfChild(row);
                            // Empty text resets the row to blank and valid without a network call.
                            // The check uses untrimmed text, so whitespace-only input goes to
                            // searchAgency trimmed to empty.
                            if (editText.getText().toString().equals("")) {
                                companies.get(index).setCompanyName("");
                                companies.get(index).setMismatch(false);
                                updateItemView(index, null);
                            } else {
                                searchAgency(editText.getText().toString().trim(), index);
                            }
                        } else {
                            // Re-enables checking after skipping exactly one event.
                            nameCheckEnabled = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Captures the row view rather than an index, so the delete still hits the right row after
        // other rows move.
        deleteBtn.setOnClickListener(v -> onDeleteClicked(row, v));
        itemViews.add(row);
        binding.rvAddOrganizationWarn.addView(row);

        // The button disappears at the fifth row, so no sixth can be added. removeCompany shows it
        // again.
        if (companies.size() == 5) {
            binding.tvAddOrganizationWarnMore.setVisibility(View.GONE);
        }
    }

    private void submitCompanies() {
        ArrayList<String> companyNames = new ArrayList<>();
        for (int i = 0; i < companies.size(); i++) {
            // companyName changes only when a suggestion is picked or the text is cleared. A row
            // whose typed text was never matched to a pick keeps "" and is skipped.
            if (!companies.get(i).isMismatch() && !companies.get(i).getCompanyName().equals("")) {
                companyNames.add(companies.get(i).getCompanyName());
            }
        }
        if (companyNames.size() > 0) {
            applyForProfessor(companyNames,0);
        } else {
            showToast("无可添加代理机构");
        }
    }

    /**
     * Styles the underline and the mismatch label from the row's flag. A null or empty name leaves
     * the text alone; otherwise it sets the text and puts the cursor at its end.
     */
    private void updateItemView(int index, String name) {
        EditText editText = itemViews.get(index).findViewById(R.id.et_item_add_applicant_warn_company);
        View line = itemViews.get(index).findViewById(R.id.view_item_add_applicant_warn_line);
        TextView tvMismatch = itemViews.get(index).findViewById(R.id.tv_item_add_applicant_warn_mismatch);
        if (companies.get(index).isMismatch()) {
            line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_orange_red));
            tvMismatch.setVisibility(View.VISIBLE);
        } else {
            line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_line));
            tvMismatch.setVisibility(View.GONE);
        }
        if (!Util.isNullOrEmpty(name)) {
            editText.setText(name);
            editText.setSelection(name.length());
        }

    }

    private void removeCompany(int position) {
        companies.remove(position);
        itemViews.remove(position);
        binding.rvAddOrganizationWarn.removeViewAt(position);
        // The count is now below five, so adding is always allowed again.
        binding.tvAddOrganizationWarnMore.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the first valid row whose stored name matches, or -1 if none does. With duplicate
     * names, only the earliest row is found.
     */
    private int indexOfSubmitted(String name) {
        for (int j = 0; j < companies.size(); j++) {
            if (!companies.get(j).isMismatch() && companies.get(j).getCompanyName().equals(name)) {
                return j;
            }
        }
        return -1;
    }

    private void searchAgency(String s, int index) {
        if (!Util.isNullOrEmpty(s)) {
            // The row view is kept instead of the index because rows can be deleted while the
            // request is in flight. onSuccess recomputes the position from it.
            View row = itemViews.get(index);
            HashMap<String, Object> map = new HashMap<>();
            map.put("keyword", s);
            MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivityNonNull());
            adapter.refreshDeep("1.0", "https://api.service.example/brand/模糊搜索代理公司", map,new MMDataArrayAdapter.DataHandler(){
                @Override
                public void onError(boolean serverError, int code, String msg) {
                    super.onError(serverError, code, msg);
                }

                @Override
                public void onSuccess(Object object) {
                    super.onSuccess(object);
                    int current = itemViews.indexOf(row);
                    // The row was deleted before the reply arrived.
                    if (current < 0) {
                        return;
                    }
                    if (object != null) {
                        JSONObject jsonObject = (JSONObject) object;
                        Gson gson = new Gson();
                        List<String> result = null;
                        try {

                            // Reads the "data" field as a JSON array of strings. A missing field
                            // raises JSONException, leaves result null and is treated as no match.
                            result  = gson.fromJson(jsonObject.getString("data"),
                                    new TypeToken<List<String>>(){}.getType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (result != null && result.size() > 0) {
                            // Only the first five hits are shown. For example, 8 results become
                            // positions 0 to 4.
                            if (result.size() > 5) {
                                List<String> data = result.subList(0,5);
                                showSuggestionPopup(data, current);
                            } else {
                                showSuggestionPopup(result,current);
                            }
                        } else {
                            // Zero hits flag the row as mismatched.
                            companies.get(current).setMismatch(true);
                            updateItemView(current, null);
                        }
                    } else {
                        companies.get(current).setMismatch(true);
                        updateItemView(current, null);
                    }
                }
            });
        }
    }

    private void showSuggestionPopup(List<String> result, int index) {
        Log.e("PopupWindow","Index-" + index);
        if (popupWindow != null && popupWindow.isShowing()) {
            // Dismissing here fires the old popup's listener for its own row, which marks that row
            // mismatched.
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_pop_add_applicant_warn_company,null);
        LinearLayout listView = contentView.findViewById(R.id.view_pop_add_applicant_warn_company_list);

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background together with outside touch lets a tap outside close the
        // popup, which then goes through onPopupDismissed.
        popupWindow.setOutsideTouchable(true);
        for (int i = 0; i < result.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.tv_applicant_warn_add_company_pop_item,null);
            TextView textView = (TextView) itemView;
            textView.setText(result.get(i));

            // A per-iteration copy so each click lambda gets its own position.
            int position = i;
            textView.setOnClickListener(v -> onSuggestionClicked(index, result, position, v));
            listView.addView(textView);
        }

        // The listener is bound to the index as it stood when the popup opened.
        popupWindow.setOnDismissListener(() -> onPopupDismissed(index));
        // Cleared before showing so that only a pick made in this popup suppresses the mismatch
        // flag.
        suppressDismiss = false;
        popupWindow.showAsDropDown(itemViews.get(index));
    }

    /**
     * Sends agencyList[i], and on success sends i + 1, so requests never overlap. Each success
     * removes the submitted row from the form, and the last one finishes with RESULT_OK. Example: with three
     * names and a failure on the third, the toast reports 2 added.
     */
    private void applyForProfessor(ArrayList<String> agencyList, int i) {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("name",agencyList.get(i));
        hashMap.put("userId", LoginInfo.inst().getUid());
        // Fixed extra parameters sent with every name.
        hashMap.put("专业版",1);
        hashMap.put("添加类型","手动添加");
        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0", "https://api.service.example/trademarkmonitor/agencyTask", hashMap, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                // On the last name the activity finishes, so that row is not removed first.
                if (i == agencyList.size() - 1) {
                    showToast("添加成功");
                    getActivityNonNull().setResult(Activity.RESULT_OK);
                    getActivityNonNull().finish();
                } else {
                    // Looked up by name because earlier removals shift positions. For example,
                    // with valid rows A, B and C, A's success removes row 0, and B's row is then
                    // found at 0.
                    int submitted = indexOfSubmitted(agencyList.get(i));
                    if (submitted >= 0) {
                        removeCompany(submitted);
                    }
                    applyForProfessor(agencyList, i + 1);
                }
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                if (i > 0) {
                    showToast("成功添加" + i + "个代理机构");
                } else {
                    showToast(errmsg);
                }
            }
        });
    }
}
