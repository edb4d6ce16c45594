/*
 * Shows the user's saved applicants in a list whose contents follow a radio group choice, holding
 * company, person and current applicant lists. Each onResume sets the action bar title and
 * right-hand text, then requests up to 100 applicants for the logged-in user. The request's
 * callback is handed this fragment and reaches its state through the static accessors, as do the
 * radio group listener and the manage-click listener. Through those accessors the helpers replace
 * the lists, set the selected position, show toasts and refresh the view via showApplicants. View
 * fields are bound in onCreateView and released in onDestroyView, so they are usable only in
 * between.
 */
package com.dream.ipm.tmapply;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.ApplicantCheckListener;
import com.dream.ipm.ApplicantListCallback;
import com.dream.ipm.ApplicantManageClickListener;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmapply.adapter.ApplicantChooseListAdapter;
import com.dream.ipm.usercenter.model.ApplicantListModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderApplicantChooseFragment extends BaseFragment {

    @Bind(R.id.rb_tm_apply_choose_applicant_company)
    public RadioButton rbTmApplyChooseApplicantCompany;
    @Bind(R.id.rb_tm_apply_choose_applicant_person)
    RadioButton rbTmApplyChooseApplicantPerson;
    @Bind(R.id.rg_tm_apply_choose_applicant)
    RadioGroup rgTmApplyChooseApplicant;
    @Bind(R.id.lv_tm_apply_choose_applicant)
    public ListView lvTmApplyChooseApplicant;

    /**
     * Created once in initView and reused for every refresh; showApplicants attaches it to the
     * list only on first use.
     */
    private ApplicantChooseListAdapter applicantAdapter;
    private ArrayList<ApplicantListModel.Applicant> companyApplicants;
    private ArrayList<ApplicantListModel.Applicant> personApplicants;
    private ArrayList<ApplicantListModel.Applicant> currentApplicants;

    // Accessors used by the listener and callback classes
    public static ArrayList getCompanyApplicants(OrderApplicantChooseFragment fragment) {
        return fragment.companyApplicants;
    }

    public static ArrayList setCurrentApplicants(OrderApplicantChooseFragment fragment, ArrayList list) {
        fragment.currentApplicants = list;
        return list;
    }

    public static ArrayList getCurrentApplicants(OrderApplicantChooseFragment fragment) {
        return fragment.currentApplicants;
    }

    public static ArrayList setCompanyApplicants(OrderApplicantChooseFragment fragment, ArrayList list) {
        fragment.companyApplicants = list;
        return list;
    }

    public static void showFragmentToast(OrderApplicantChooseFragment fragment, int resId) {
        fragment.showToast(resId);
    }

    public static Context contextOf(OrderApplicantChooseFragment fragment) {
        return fragment.mContext;
    }

    public static ArrayList setPersonApplicants(OrderApplicantChooseFragment fragment, ArrayList list) {
        fragment.personApplicants = list;
        return list;
    }

    public static int setSelectedPosition(OrderApplicantChooseFragment fragment, int position) {
        fragment.selectedPosition = position;
        return position;
    }

    public static ArrayList getPersonApplicants(OrderApplicantChooseFragment fragment) {
        return fragment.personApplicants;
    }

    /**
     * Lets outside classes push a new list into the view through the private showApplicants.
     */
    public static void refreshApplicants(OrderApplicantChooseFragment fragment, ArrayList list) {
        fragment.showApplicants(list);
    }

    public static ApplicantChooseListAdapter getApplicantAdapter(OrderApplicantChooseFragment fragment) {
        return fragment.applicantAdapter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_order_applicant;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderApplicantChoosePage");
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setTitle("常用联系人");
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setRightViewForText("管理");
        // Runs on every resume, so returning from another page fetches the list again.
        loadApplicants();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderApplicantChoosePage");
    }

    @Override
    public void initView() {
        // The company button is checked before the check-change listener is registered, so this
        // initial check is not delivered to that listener.
        rbTmApplyChooseApplicantCompany.setChecked(true);
        applicantAdapter = new ApplicantChooseListAdapter(getActivity());

        rgTmApplyChooseApplicant.setOnCheckedChangeListener(new ApplicantCheckListener(OrderApplicantChooseFragment.this));
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setRightViewTextClickListener(new ApplicantManageClickListener(OrderApplicantChooseFragment.this));
    }

    @Override
    public void initData() {

    }

    /**
     * A null list is ignored and the view keeps what it showed. Otherwise the adapter's checked
     * and open positions reset to -1 before the new data goes in. The adapter is set on the list
     * only the first time, when getAdapter() still returns null; later calls, such as the refetch
     * on each resume, just notify it of the change.
     */
    private void showApplicants(ArrayList<ApplicantListModel.Applicant> applicants) {
        if (applicants != null) {
            applicantAdapter.setChecked(-1);
            applicantAdapter.setOpen(-1);
            applicantAdapter.setApplicants(applicants);
            if (lvTmApplyChooseApplicant.getAdapter() == null) {
                lvTmApplyChooseApplicant.setAdapter(applicantAdapter);
            } else {
                applicantAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts at 0 and is written only through setSelectedPosition.
     */
    private int selectedPosition = 0;

    private void loadApplicants() {
        HashMap<String, Object> params = new HashMap<>();

        Log.i("Uid", LoginInfo.inst().getUid());
        params.put("userId", LoginInfo.inst().getUid());
        // Page 1 with a page size of 100 means only the first 100 applicants are requested;
        // further ones are not fetched.
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter(getActivity());

        // The result goes to ApplicantListCallback, which is given this fragment and works with it
        // through the static accessors above.
        mmObjectAdapter.refreshDeep("1.0", "https://phoenix.service.example/user/tuser/userFreOwnerList", params, ApplicantListModel.class, new ApplicantListCallback(OrderApplicantChooseFragment.this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the root view built by the base class.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after the base teardown and nulls the view fields, so code running later must not
        // touch them.
        ButterKnife.unbind(this);
    }
}
