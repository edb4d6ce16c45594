/*
 * Shows a search box and a list for choosing applicant names, and sends the typed keyword to a
 * remote search service over HTTP. initView sizes the status-bar spacer, attaches listener objects
 * to the back, cancel, search-editor and submit views, and opens the keyboard on the search field.
 * initData creates the adapter and the list-item listener. Those listeners reach the fragment's
 * private state only through the static helpers at the end, which read the adapter and name lists,
 * replace the result list, show toasts or start a search. Each search resets both name lists and
 * hands the response to one shared SearchResultCallback.
 */
package com.dream.ipm.tmwarn;

import android.app.Activity;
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

import com.dream.ipm.R;
import com.dream.ipm.SearchBackClickListener;
import com.dream.ipm.CancelClickListener2;
import com.dream.ipm.SearchEditorActionListener;
import com.dream.ipm.SubmitClickListener2;
import com.dream.ipm.ApplicantItemClickListener;
import com.dream.ipm.SearchResultCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.tmwarn.adapter.WarnApplicantAdapter;
import com.dream.ipm.utils.UIUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WarnApplicantChooseFragment extends BaseFragment {

    @Bind(R.id.iv_add_warn_applicant_search_back)
    ImageView ivAddWarnApplicantSearchBack;                         // 搜索框返回键
    @Bind(R.id.et_add_warn_applicant_search)
    public EditText etAddWarnApplicantSearch;                       // 搜索框
    @Bind(R.id.tv_add_warn_applicant_cancel)
    TextView tvAddWarnApplicantCancel;                              // 搜索框取消键
    @Bind(R.id.view_add_warn_applicant_search_bar)
    LinearLayout viewAddWarnApplicantSearchBar;                     // 搜索栏
    @Bind(R.id.lv_add_warn_applicant)
    public ListView lvAddWarnApplicant;                             // 申请人列表
    @Bind(R.id.bt_add_warn_applicant_submit)
    public Button btAddWarnApplicantSubmit;                         // 提交键
    @Bind(R.id.view_warn_applicant_status_bar_place)
    View viewWarnApplicantStatusBarPlace;                           // 状态栏占位view
    @Bind(R.id.tv_search_applicant_empty)
    public TextView tvSearchApplicantEmpty;                         // 搜索空结果提示

    // 翻页查询公司名
    private int pageNumber = 1;
    private int pageSize = 20;
    private boolean loading = false;
    private boolean noMoreData = false;
    /**
     * Holds the trimmed text of the latest search; it is replaced by each searchApplicants call.
     */
    private String keyword = "";                // 搜索关键字
    /**
     * Both name lists stay null until the first search, and each search swaps in new empty lists,
     * so the getters below return null before then.
     */
    private ArrayList<String> resultNames;
    private ArrayList<String> pendingNames;
    private View footerView;
    private WarnApplicantAdapter adapter;

    /**
     * Each resume starts page tracking and hides the host's action bar; the host activity must be
     * a CustomBaseActivity or the cast fails.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WarnApplicantChoosePage");
        ((CustomBaseActivity) getActivity()).hideActionBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends tracking under the same page name used in onResume, so the start and end calls pair
        // up.
        MobclickAgent.onPageEnd("WarnApplicantChoosePage");
    }

    @Override
    public void initView() {

        // 设置状态栏占位view
        ViewGroup.LayoutParams layoutParams = viewWarnApplicantStatusBarPlace.getLayoutParams();
        // The spacer is made exactly as tall as the status bar, so the search bar below it starts
        // beneath the status bar.
        layoutParams.height = UIUtil.getStatusBarHeight(getActivity());
        viewWarnApplicantStatusBarPlace.setLayoutParams(layoutParams);

        ivAddWarnApplicantSearchBack.setOnClickListener(new SearchBackClickListener(this));
        tvAddWarnApplicantCancel.setOnClickListener(new CancelClickListener2(this));
        etAddWarnApplicantSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        btAddWarnApplicantSubmit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.text_color_light));
        btAddWarnApplicantSubmit.setOnClickListener(new SubmitClickListener2(this));

        // 初始化list footer
        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);
        // 激活搜索输入，弹出键盘
        etAddWarnApplicantSearch.setFocusable(true);
        // Focus is requested before the keyboard is toggled, so typed text goes into the search
        // field.
        etAddWarnApplicantSearch.requestFocus();
        //调用系统输入法
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void initData() {
        // getAdapter returns null until this line has run.
        adapter = new WarnApplicantAdapter(getActivity());
        lvAddWarnApplicant.setOnItemClickListener(new ApplicantItemClickListener(this));
    }

    /**
     * One callback instance, tied to this fragment, serves every search.
     */
    Callback.CommonCallback<String> searchCallback = new SearchResultCallback(this);

    private void searchApplicants() {
        tvSearchApplicantEmpty.setVisibility(View.GONE);
        resultNames = new ArrayList<>();
        pendingNames = new ArrayList<>();
        // Surrounding spaces are trimmed, so "  abc " is sent as "abc"; an empty field still sends
        // a request with an empty keyword.
        keyword = etAddWarnApplicantSearch.getText().toString().trim();
        RequestParams params = new RequestParams("http://search.example:9999/private/searchApplicantName");
        params.addQueryStringParameter("keyword", keyword);

        // The request runs asynchronously; its outcome reaches the fragment only through
        // searchCallback.
        x.http().get(params, searchCallback);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_warn_applicant_choose;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // super returns the root view, which is bound here; initView and initData dereference the
        // bound fields and therefore depend on this binding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * These static helpers give listener classes in another package access to private members.
     */
    public static WarnApplicantAdapter getAdapter(WarnApplicantChooseFragment warnApplicantChooseFragment) {
        return warnApplicantChooseFragment.adapter;
    }

    public static ArrayList getPendingNames(WarnApplicantChooseFragment warnApplicantChooseFragment) {
        return warnApplicantChooseFragment.pendingNames;
    }

    public static void toastMessage(WarnApplicantChooseFragment warnApplicantChooseFragment, String message) {
        warnApplicantChooseFragment.showToast(message);
    }

    public static ArrayList getResultNames(WarnApplicantChooseFragment warnApplicantChooseFragment) {
        return warnApplicantChooseFragment.resultNames;
    }

    /**
     * Returns the list it was given, so a caller can assign and use it in one expression.
     */
    public static ArrayList setResultNames(WarnApplicantChooseFragment warnApplicantChooseFragment, ArrayList names) {
        warnApplicantChooseFragment.resultNames = names;
        return names;
    }

    /**
     * This is the only way outside code can start searchApplicants, which is private.
     */
    public static void triggerSearch(WarnApplicantChooseFragment warnApplicantChooseFragment) {
        warnApplicantChooseFragment.searchApplicants();
    }

    /**
     * Behaves exactly like toastMessage; both forward to showToast.
     */
    public static void toastAlert(WarnApplicantChooseFragment warnApplicantChooseFragment, String message) {
        warnApplicantChooseFragment.showToast(message);
    }
}
