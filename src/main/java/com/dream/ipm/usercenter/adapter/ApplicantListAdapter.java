/*
 * Backs the applicant list. Each row shows an applicant as a company or a person, with contact
 * fields, a default radio button and edit and detail actions. A delete action is added only when
 * the adapter was built as deletable. Which radio is checked comes from selectedPosition once it
 * is set, and from each applicant's fstate before that. setDefaultOwner and deleteOneApplicant
 * send requests through MMObjectAdapter, whose callbacks get this adapter and a position and can
 * use the static accessors.
 */
package com.dream.ipm.usercenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dream.ipm.ApplicantCheckListener;
import com.dream.ipm.ApplicantEditListener;
import com.dream.ipm.ApplicantDetailListener;
import com.dream.ipm.ApplicantDeleteListener;
import com.dream.ipm.R;
import com.dream.ipm.SetDefaultOwnerCallback;
import com.dream.ipm.DeleteOwnerCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.uiframework.AbViewHolder;
import com.dream.ipm.usercenter.model.ApplicantListModel;
import com.dream.ipm.usercenter.model.ApplicantListModel.Applicant;
import com.dream.ipm.usercenter.model.BaseResultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请人管理列表 list adapter.
 */
public class ApplicantListAdapter extends BaseAdapter {

    private static String TAG = ApplicantListAdapter.class.getSimpleName();
    private List<ApplicantListModel.Applicant> data;
    private Context context;
    private BaseFragment fragment;
    private int layoutResId;  //layout的结构
    private LayoutInflater inflater;
    /**
     * getView reads these by index: 0 to 8 are text fields, 9 the default radio, 10 edit and 11
     * detail; the delete view is found by its id directly.
     */
    private int[] viewIds;
    private ArrayList<RadioButton> radioButtons = new ArrayList<RadioButton>();
    /**
     * -1 means the user has made no choice yet; any other value is the row index shown as checked,
     * and it overrides fstate in getView.
     */
    private int selectedPosition = -1;  //页面上显示的当前选中的checkbutton,-1 表示默认初始化
    /**
     * Only decides whether the delete view gets a click listener; its visibility is not changed
     * here.
     */
    private boolean deletable = false; //是否可以删除行

    public static Context getContext(ApplicantListAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the same list instance given to setData, as a raw List.
     */
    public static List getData(ApplicantListAdapter adapter) {
        return adapter.data;
    }

    public static int getSelectedPosition(ApplicantListAdapter adapter) {
        return adapter.selectedPosition;
    }

    /**
     * Returns the stored value, so a caller can set it and use it in one expression.
     */
    public static int setSelectedPosition(ApplicantListAdapter adapter, int selectedPosition) {
        adapter.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    /**
     * Static bridge that lets listener classes call the private setDefaultOwner.
     */
    public static void requestDefaultOwner(ApplicantListAdapter adapter, int position, int ownerId) {
        adapter.setDefaultOwner(position, ownerId);
    }

    public ApplicantListAdapter(Context context,
                                int layoutResId,
                                boolean deletable) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.deletable = deletable;
        viewIds = new int[] {
                R.id.fnameType,
                R.id.fname_person,
                R.id.appl_name,
                R.id.fname_card_type,
                R.id.appl_id,
                R.id.fname_phone,
                R.id.fusername,
                R.id.fownerphone,
                R.id.fownermail,
                R.id.default_checkbox_id,
                R.id.textEditIndicator,
                R.id.textDetailIndicator
        };

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<ApplicantListModel.Applicant> data) {
        this.data = data;
    }

    /**
     * 设置被调用的fragment
     * @param fragment
     */
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void addData(List<ApplicantListModel.Applicant> data) {
        // Does nothing until setData has given a list to append to.
        if (this.data != null) {
            this.data.addAll(data);
        }
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public Object getItem(int i) {
        return data.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View reuseView, ViewGroup viewGroup) {
        if (reuseView == null) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it to the parent here.
            reuseView = inflater.inflate(layoutResId, viewGroup, false);
        }

        // 取得需要的view.
        TextView fnameTypeView = (TextView) AbViewHolder.findView(reuseView, viewIds[0]);
        TextView fnameTitleView = (TextView) AbViewHolder.findView(reuseView, viewIds[1]);
        TextView fnameView = (TextView) AbViewHolder.findView(reuseView, viewIds[2]);
        TextView fcardTypeView = (TextView) AbViewHolder.findView(reuseView, viewIds[3]);
        TextView fcardView = (TextView) AbViewHolder.findView(reuseView, viewIds[4]);
        TextView fphoneView = (TextView) AbViewHolder.findView(reuseView, viewIds[5]);
        TextView fusernameView = (TextView) AbViewHolder.findView(reuseView, viewIds[6]);
        TextView fownerphoneView = (TextView) AbViewHolder.findView(reuseView, viewIds[7]);
        TextView fownerMailView = (TextView) AbViewHolder.findView(reuseView, viewIds[8]);
        RadioButton defaultCheck = (RadioButton) AbViewHolder.findView(reuseView, viewIds[9]);
        TextView editView = (TextView) AbViewHolder.findView(reuseView, viewIds[10]);
        TextView detailView = (TextView) AbViewHolder.findView(reuseView, viewIds[11]);
        // The delete view is left out of the null check below, since it is only used when
        // deletable is true.
        View deleteView = AbViewHolder.findView(reuseView, R.id.textDeleteIndicator); //删除view

        // If any of the twelve required views is missing, this row returns null.
        if (fnameTypeView == null || fnameTitleView == null || fnameView == null || fcardTypeView == null
                || fcardView == null || fphoneView == null || fusernameView == null || fownerphoneView == null
                || fownerMailView == null || defaultCheck == null || editView == null
                || detailView == null) return null;

        //取得依赖的资源引用
        Resources resource = context.getResources();
        final ApplicantListModel.Applicant applicant = data.get(i);
        String fnameType = "";
        // isCompanyType chooses company or person wording for the type label, the name title, the
        // card type and the card value.
        fnameType = applicant.isCompanyType() ? resource.getString(R.string.company_str_applicant) :
                resource.getString(R.string.person_str_applicant);
        fnameTypeView.setText(fnameType);

        fnameTitleView.setText(applicant.isCompanyType() ? "公司名称" : "个人姓名");
        fnameView.setText(applicant.getFname());

        String fcardTypeStr = applicant.isCompanyType() ? resource.getString(R.string.company_type) :
                resource.getString(R.string.person_card_type);
        fcardTypeView.setText(fcardTypeStr);
        // Company rows show the address in the card field; person rows show the ID card number.
        fcardView.setText(applicant.isCompanyType() ? applicant.getFaddress() : applicant.getIdcard());
        fphoneView.setText(applicant.getFphone());
        fusernameView.setText(applicant.getFusername());
        fownerphoneView.setText(applicant.getFownerphone());
        fownerMailView.setText(applicant.getUserMail());

        // This first result is replaced by the selectedPosition block below, which repeats the
        // fstate rule when selectedPosition is -1.
        boolean isChecked = applicant.getFstate() == 1
                ? true : false;
        defaultCheck.setChecked(isChecked);

        //点击checkbutton 可以设置默认的申请人
        defaultCheck.setOnClickListener(new ApplicantCheckListener(this, i, applicant));
        editView.setOnClickListener(new ApplicantEditListener(this, applicant));
        detailView.setOnClickListener(new ApplicantDetailListener(this, applicant));

        // With selectedPosition 2, row 2 is checked and row 0 is unchecked even if its fstate is
        // 1.
        if (selectedPosition != -1) {  //页面上选中的位置
            if (i == selectedPosition) {
                defaultCheck.setChecked(true);
            } else {
                defaultCheck.setChecked(false);
            }
        } else { //首次进入
            // Before any user choice, fstate 1 marks the default applicant.
            if (applicant.getFstate() == 1) {
                defaultCheck.setChecked(true);
            } else {
                defaultCheck.setChecked(false);
            }
        }

        // When the adapter is not deletable no listener is attached here, so tapping the delete
        // view does nothing.
        if (deletable) {
            deleteView.setOnClickListener(new ApplicantDeleteListener(this, applicant));
        }

        return reuseView;
    }

    /**
     * 将所选的申请人设置为默认的申请人
     * @param position  当前选中的radiobutton
     * @param ownerId   当前选中的申请人ownerId
     */
    private void setDefaultOwner(int position, int ownerId) {
        // Owner ids of zero or below send no request.
        if (ownerId <= 0) return;
        Map params = new HashMap();
        params.put("fownerid", ownerId);
        params.put("defaultStatus", 1);

        MMObjectAdapter adapter = new MMObjectAdapter((Activity)context);
        // SetDefaultOwnerCallback gets the row position that was tapped.
        adapter.refresh("userfreOwnerDefault", params, BaseResultModel.class,
                new SetDefaultOwnerCallback(this, position));
    }

    public void deleteOneApplicant(int position) {
        Map params = new HashMap();
        // The value named position is sent as fownerid and also passed to DeleteOwnerCallback, so
        // it acts as the owner id in the request.
        params.put("fownerid", position);
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)context);
        adapter.refresh("userfreOwnerDel", params, BaseResultModel.class,
                new DeleteOwnerCallback(this, position));
    }
}
