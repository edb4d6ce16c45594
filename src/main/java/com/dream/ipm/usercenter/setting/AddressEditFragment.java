/*
 * Lets the user edit one saved address or enter a new one, then save it or delete it on the
 * server. onCreate takes an optional AddressData from the arguments, and initView shows the delete
 * area only when one was passed. initData fills the three inputs from that address, or creates an
 * empty AddressData, then attaches text watchers built with this fragment. Saving validates the
 * values held in addressData and posts them as saveOrUpdateAddress. delelte posts userAddressDel,
 * and each request's result goes to a callback object that also gets this fragment.
 */
package com.dream.ipm.usercenter.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.AddressTextWatcher;
import com.dream.ipm.ContactPersonTextWatcher;
import com.dream.ipm.ContactPhoneTextWatcher;
import com.dream.ipm.DeleteConfirmListener;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.R;
import com.dream.ipm.SaveAddressCallback2;
import com.dream.ipm.DeleteAddressCallback;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.AddressData;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AddressEditFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 传入待编辑地址信息的参数key
     */
    public final static String DATA_EDIT = "AddressEditFragment" + "_DATA_EDIT";

    /**
     * Filled by the view binder after onCreateView and set back to null in onDestroyView, so these
     * fields are only usable while the view exists.
     */
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.et_contact_person)
    EditText etContactPerson;
    @Bind(R.id.et_contact_phone)
    EditText etContactPhone;
    @Bind(R.id.tv_address_delete)
    TextView textAddressDelete;
    @Bind(R.id.layout_delete)
    RelativeLayout layoutDelete;
    @Bind(R.id.bt_address_save)
    Button btAddressSave;

    /**
     * 正在编辑的地址信息
     */
    private AddressData addressData;

    // Accessor for the input watchers and the delete dialog
    public static AddressData getAddressData(AddressEditFragment fragment) {
        // Returns null before initData runs if no address was passed in; initAddressData then
        // replaces null with a new AddressData.
        return fragment.addressData;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.address_edit_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Arguments are optional: with no bundle, or a bundle without DATA_EDIT, addressData stays
        // null and the page acts as an add form.
        if (bundle != null) {
            addressData = (AddressData) bundle.getSerializable(DATA_EDIT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name. The casts that follow require
        // the host activity to be a CustomBaseActivity.
        MobclickAgent.onPageStart("AddressEditPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setLeftViewForBackImage();
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("编辑常用地址");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AddressEditPage");
    }

    @Override
    public void initView() {
        textAddressDelete.setOnClickListener(this);
        btAddressSave.setOnClickListener(this);
        // A passed-in address means editing, so the delete area is shown; a new address has
        // nothing to delete.
        if (null != this.addressData) {
            setDeleteVisible(true);
        } else {
            setDeleteVisible(false);
        }
    }

    private void initAddressData() {
        // An existing address is copied into the inputs, and an empty AddressData is created only
        // when none was passed, so later code can use addressData without a null check.
        if (null != this.addressData) {
            this.fillAddressFields();
        }
        if (null == this.addressData) {
            this.addressData = new AddressData();
        }
    }

    private void fillAddressFields() {
        this.etAddress.setText(this.addressData.getUserAddress());
        this.etContactPerson.setText(this.addressData.getUserName());
        this.etContactPhone.setText(this.addressData.getUserPhone());

    }

    @Override
    public void initData() {
        // Order matters: the inputs are filled before the watchers are attached, so the setText
        // calls here do not fire them.
        initAddressData();//初始化地址信息
        //注册输入框的TextChangedListener
        this.etAddress.addTextChangedListener(new AddressTextWatcher(this));
        this.etContactPerson.addTextChangedListener(new ContactPersonTextWatcher(this));
        this.etContactPhone.addTextChangedListener(new ContactPhoneTextWatcher(this));

    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            case R.id.text_name:
                // Only builds and shows the confirmation dialog; both listeners receive this
                // fragment, and nothing is deleted at this point.
                DialogUtil.showComonTipDialog(mContext, "删除提示", "确定删除该地址？",
                        R.string.confirm, new DeleteConfirmListener(this),
                        R.string.cancel, new DialogCancelListener(this)).show();
                break;
            case R.id.bt_address_save:
                this.hideSoftInput(etContactPhone);
                saveAddress();
                break;

        }
    }

    private void setDeleteVisible(boolean visible) {
        this.layoutDelete.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops at the first empty value and shows one toast. For example, with an address but no
     * contact name, only 请输入联系人 is shown and false is returned. Values are read from addressData,
     * not from the inputs.
     */
    private boolean validateInput() {
        if (Util.isNullOrEmpty(addressData.getUserAddress())) {
            this.showToast("请输入地址");
            return false;
        }
        if (Util.isNullOrEmpty(addressData.getUserName())) {
            this.showToast("请输入联系人");
            return false;
        }
        if (Util.isNullOrEmpty(addressData.getUserPhone())) {
            this.showToast("请输入联系电话");
            return false;
        }

        return true;
    }

    private void saveAddress(){
        if(!validateInput()){
            return;
        }
        //调用保存或更新地址接口
        HashMap<String, Object> params = new HashMap<String, Object>();
        // One call both saves a new address and updates an existing one; addressId is whatever
        // addressData holds, which for a new address is a fresh AddressData's value. province,
        // city and userMail are sent as stored, since this page has no inputs for them.
        params.put("uId", LoginInfo.inst().getUid());
        params.put("addressId", addressData.getAddressid());
        params.put("userName", addressData==null?"":addressData.getUserName());
        params.put("province", addressData==null?"":addressData.getProvince());
        params.put("city", addressData==null?"":addressData.getCity());
        params.put("userAddress", addressData==null?"":addressData.getUserAddress());
        params.put("userPhone", addressData==null?"":addressData.getUserPhone());
        params.put("userMail", addressData==null?"":addressData.getUserMail() );
        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter(getActivity());
        mmObjectAdapter.refresh("saveOrUpdateAddress", params, BaseResultModel.class, new SaveAddressCallback2(this));
    }

    /**
     * Sends only the given id as addressId and does not read addressData, so the caller chooses
     * which address is deleted. The BaseResultModel result goes to DeleteAddressCallback with this
     * fragment.
     */
    public void delelte(int id){
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("addressId", id);
        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter(getActivity());
        mmObjectAdapter.refresh("userAddressDel", params, BaseResultModel.class, new DeleteAddressCallback(this));

    }
}
