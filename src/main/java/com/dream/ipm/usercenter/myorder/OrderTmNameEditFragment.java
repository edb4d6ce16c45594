/*
 * Edits the brand name of an order held by the host OrderDetailZhiNengActivity. initView takes the
 * shared model from that activity, fills the text field and attaches TmNameSaveClickListener to
 * the save button. A click reaches the private updateBrandName through the static submit.
 * updateBrandName sends the update action only when the trimmed text differs from the loaded name,
 * and showMessage lets TmNameUpdateCallback report back through a toast.
 */
package com.dream.ipm.usercenter.myorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.TmNameSaveClickListener;
import com.dream.ipm.TmNameUpdateCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.ZNengOrderDetailModel;

import java.util.HashMap;
import java.util.Map;

public class OrderTmNameEditFragment extends BaseFragment
{
    /**
     * Name as loaded in initView; updateBrandName compares against it to skip unchanged
     * submissions.
     */
    private String brandName = "";
    private ZNengOrderDetailModel orderDetailModel;

    @Bind(R.id.tmName_order_et)
    EditText etOrderTmNameEdit;

    @Bind(R.id.tmName_order_bt)
    Button btOrderTmNameEdit;

    /**
     * Static entry point so outside listener classes can trigger the private update for this
     * fragment.
     */
    public static void submit(OrderTmNameEditFragment orderTmNameEditFragment)
    {
        orderTmNameEditFragment.updateBrandName();
    }

    public static void showMessage(OrderTmNameEditFragment orderTmNameEditFragment, String message)
    {
        orderTmNameEditFragment.showToast(message);
    }

    /**
     * Sets the title on every resume, which requires the host to be OrderDetailZhiNengActivity or
     * the cast fails.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((OrderDetailZhiNengActivity) getActivity()).getActionBarFragment().setTitle("商标名称");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_tm_name_edit;
    }

    @Override
    public void initView() {
        orderDetailModel = ((OrderDetailZhiNengActivity)getActivity()).getOrderDetailModel();
        // The cursor then goes after the last character, e.g. a name of length 4 puts the
        // selection at 4.
        brandName = orderDetailModel.getBrandName();

        etOrderTmNameEdit.setText(brandName);
        etOrderTmNameEdit.setSelection(brandName.length());
        etOrderTmNameEdit.requestFocus();

        btOrderTmNameEdit.setOnClickListener(new TmNameSaveClickListener(this));
    }

    @Override
    public void initData() {

    }

    private void updateBrandName()
    {
        // Trimming means " ABC " against a loaded "ABC" counts as unchanged and sends no request.
        String brandNameNew = etOrderTmNameEdit.getText().toString().trim();

        if (brandNameNew.equals(brandName))
        {
            showToast("未做修改");
            return;
        }

        // The request carries the order number from the shared model, the new name and the current
        // user id; TmNameUpdateCallback receives the outcome.
        Map<String, Object> parmMap = new HashMap<String, Object>();
        parmMap.put("orderNo", orderDetailModel.getOrderNo());
        parmMap.put("brandName", brandNameNew);
        parmMap.put("userId", LoginInfo.inst().getUid());
        new MMActionAdapter(getActivity()).action("updateOrderIntelligentBrandName", parmMap, new TmNameUpdateCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are bound on the view returned by the superclass, so they are usable only after
        // this returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so they must not be used after the view is destroyed.
        ButterKnife.unbind(this);
    }
}
