/*
 * Lets the user search agencies by keyword and save a monitor for the chosen one. searchAgency
 * sends the trimmed search text as a GET query and hands the response to SearchCallback.
 * saveMonitor posts type 4, the user id, the stored org and the search text through
 * MMObjectAdapter, with SaveMonitorCallback receiving the result. The listener classes reach
 * private state only through the static accessors, so org, results and adapter are shared between
 * this fragment and them. Fields marked with Bind are null outside the span from onCreateView to
 * onDestroyView.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.BackClickListener2;
import com.dream.ipm.CancelClickListener;
import com.dream.ipm.EditorActionListener;
import com.dream.ipm.ItemClickListener2;
import com.dream.ipm.R;
import com.dream.ipm.SaveMonitorCallback;
import com.dream.ipm.SearchCallback;
import com.dream.ipm.SubmitClickListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmwarn.adapter.WarnAgencyAdapter;
import com.dream.ipm.tmwarn.model.WarnModel;
import com.dream.ipm.utils.UIUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AddAgencyWarnFragment extends BaseFragment {
    @Bind(R.id.iv_add_warn_agency_search_back)
    ImageView ivAddWarnAgencySearchBack;
    @Bind(R.id.et_add_warn_agency_search)
    public EditText etAddWarnAgencySearch;
    @Bind(R.id.tv_add_warn_agency_cancel)
    TextView tvAddWarnAgencyCancel;
    @Bind(R.id.view_add_warn_agency_search_bar)
    LinearLayout viewAddWarnAgencySearchBar;
    @Bind(R.id.iv_add_warn_agency_info)
    public ImageView ivAddWarnAgencyInfo;
    @Bind(R.id.lv_add_warn_agency)
    public ListView lvAddWarnAgency;

    @Bind(R.id.bt_add_warn_agency_submit)
    public Button btAddWarnAgencySubmit;

    @Bind(R.id.view_agency_warn_status_bar_place)
    View viewAgencyWarnStatusBarPlace;

    @Bind(R.id.tv_search_agency_empty)
    public TextView tvSearchAgencyEmpty;

    private WarnAgencyAdapter adapter;

    /**
     * Chosen agency name; it stays null until setOrg is called, and saveMonitor sends whatever it
     * holds.
     */
    private String org;
    /**
     * Null until the first search; each search replaces it with a new empty list.
     */
    private ArrayList<String> results;

    // Accessors used by the listener classes outside this package
    public static void callSearchAgency(AddAgencyWarnFragment fragment) {
        fragment.searchAgency();
    }

    public static void callSaveMonitor(AddAgencyWarnFragment fragment) {
        fragment.saveMonitor();
    }

    public static WarnAgencyAdapter getAdapter(AddAgencyWarnFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList<String> getResults(AddAgencyWarnFragment fragment) {
        return fragment.results;
    }

    public static String getOrg(AddAgencyWarnFragment fragment) {
        return fragment.org;
    }

    public static void setOrg(AddAgencyWarnFragment fragment, String org) {
        fragment.org = org;
    }



    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_agency_warn;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AddAgencyWarnPage");
        ((CustomBaseActivity) getActivity()).hideActionBar();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page span opened in onResume.
        MobclickAgent.onPageEnd("AddAgencyWarnPage");
    }

    @Override
    public void initView() {
        // Sizes the placeholder view to the status bar height, so the views below it are offset by
        // that amount.
        ViewGroup.LayoutParams layoutParams = viewAgencyWarnStatusBarPlace.getLayoutParams();
        layoutParams.height = UIUtil.getStatusBarHeight(getActivity());
        viewAgencyWarnStatusBarPlace.setLayoutParams(layoutParams);

        etAddWarnAgencySearch.setOnEditorActionListener(new EditorActionListener(this));

        tvAddWarnAgencyCancel.setOnClickListener(new CancelClickListener(this));
        ivAddWarnAgencySearchBack.setOnClickListener(new BackClickListener2(this));

        lvAddWarnAgency.setOnItemClickListener(new ItemClickListener2(this));
        btAddWarnAgencySubmit.setOnClickListener(new SubmitClickListener(this));


        // The submit button starts with the light text color as its background.
        btAddWarnAgencySubmit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.text_color_light));
        etAddWarnAgencySearch.setFocusable(true);
        etAddWarnAgencySearch.requestFocus();
        // toggleSoftInput flips the keyboard state, so it shows the keyboard only when it is
        // currently hidden.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        //强制显示键盘
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void initData() {
        // The adapter is only created here; nothing in this method attaches it to the list view.
        adapter = new WarnAgencyAdapter(AddAgencyWarnFragment.this.getActivity());
    }


    private void searchAgency() {
        // Hides the empty message and resets results before the request, so an earlier search's
        // entries do not carry over.
        tvSearchAgencyEmpty.setVisibility(View.GONE);
        results = new ArrayList<>();

        String key = etAddWarnAgencySearch.getText().toString().trim();

        RequestParams params = new RequestParams("http://backendsearch.tmapp.example:9999/private/searchAgentName");
        params.addQueryStringParameter("keyword", key);
        // The request runs asynchronously, and its outcome arrives in searchCallback.
        x.http().get(params, searchCallback);
    }


    /**
     * Created during construction with this fragment as its owner, so one callback instance serves
     * every search.
     */
    Callback.CommonCallback<String> searchCallback = new SearchCallback(this);


    private void saveMonitor() {
        Map<String, Object> warnMap = new HashMap<>();
        warnMap.put("type", 4);
        // Type is always the fixed value 4 here. orgKeyword is the current search text, which can
        // differ from the text of the last search if the user edited it afterwards.
        warnMap.put("userId",  LoginInfo.inst().getUid());
        warnMap.put("org", org);
        warnMap.put("orgKeyword", etAddWarnAgencySearch.getText().toString().trim());
        MMObjectAdapter mmObjectAdapter= new MMObjectAdapter(getActivity());
        mmObjectAdapter.refreshDeep("1.0", "https://phoenix.tmapp.example/monitor/saveMonitor", warnMap, WarnModel.class, new SaveMonitorCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the annotated fields from the inflated layout through the generated view binder.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so code that runs after this point must not touch them.
        ButterKnife.unbind(this);
    }
}
