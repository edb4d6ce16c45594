/*
 * Lets the user create or edit a mailing address and delete a saved one. onCreate picks the mode:
 * any extras on the host activity's intent mean edit mode, and the InvoiceAddress in them fills
 * this fragment's fields and the host's region ids. initView hands this fragment to separate save
 * and region listener classes, and the static helpers at the end expose its private steps to such
 * classes. Saving runs validateInput, which calls saveAddress only when every check passes. Region
 * ids move both ways through AddressEditActivity, and showRegion turns them into the label and
 * regionText.
 */
package com.dream.ipm.usercenter.invoicing;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.DeleteClickListener;
import com.dream.ipm.SaveClickListener4;
import com.dream.ipm.RegionClickListener;
import com.dream.ipm.DeleteAddressCallback2;
import com.dream.ipm.SaveAddressCallback;
import com.dream.ipm.R;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.InvoiceAddress;
import com.dream.ipm.utils.Util;

import java.util.HashMap;

public class AddressEditFragment extends BaseFragment {

    @Bind(R.id.et_address_edit_name)
    EditText etAddressEditName;
    @Bind(R.id.et_address_edit_phone)
    EditText etAddressEditPhone;
    @Bind(R.id.tv_address_edit_area)
    TextView tvAddressEditArea;
    @Bind(R.id.et_address_edit_location)
    EditText etAddressEditLocation;
    @Bind(R.id.bt_address_edit_save)
    Button btAddressEditSave;


    /**
     * Region ids, 0 meaning none known; validateInput rejects a city of 0 or below, while province
     * and area are sent as they are.
     */
    private int province = 0;
    private int city = 0;
    private int area = 0;
    private String street = "";
    private String receivedName = "";
    private String receivedTel = "";
    private String address = "";
    /**
     * Server id of the edited address; it stays 0 for a new one, which makes deleteAddress return
     * without a request.
     */
    private int sendAddressId = 0;
    private DBHelper dbHelper;
    /**
     * Set only in onCreate; it selects fillForm in initView and the edit endpoint in saveAddress.
     */
    private boolean isEditMode = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_address_edit;
    }

    @Override
    public void initView() {
        btAddressEditSave.setOnClickListener(new SaveClickListener4(this));

        tvAddressEditArea.setOnClickListener(new RegionClickListener(this));

        if (isEditMode) {
            fillForm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle params = getActivity().getIntent().getExtras();
        // Any extras switch to edit mode, and the bundle is then expected to hold an
        // InvoiceAddress under "address".
        if (null != params) {
            isEditMode = true;

            InvoiceAddress invoiceAddress = (InvoiceAddress) params.getSerializable("address");

            // Each region id is also pushed to the host, so the host matches the form before any
            // new pick.
            province = invoiceAddress.getProv();
            ((AddressEditActivity)getActivity()).setProvince(province);
            city = invoiceAddress.getCity();
            ((AddressEditActivity)getActivity()).setCity(city);
            area = invoiceAddress.getArea();
            ((AddressEditActivity)getActivity()).setArea(area);
            street = invoiceAddress.getStreet();
            sendAddressId = invoiceAddress.getSendAddressId();
            receivedName = invoiceAddress.getReceivedName();
            address = invoiceAddress.getAddress();
            receivedTel = invoiceAddress.getReceivedTel();

        }

        dbHelper = DBHelper.getInstance();

    }
    @Override
    public void onResume() {
        // Every resume re-applies the title, the delete text and a DeleteClickListener on the
        // host's action bar.
        super.onResume();
        ((AddressEditActivity)(getActivity())).getActionBarFragment().setTitle("编辑邮寄信息");
        ((AddressEditActivity)(getActivity())).getActionBarFragment().setRightViewForText("删除");
        ((AddressEditActivity)(getActivity())).getActionBarFragment().setRightViewTextClickListener(new DeleteClickListener(this));
        // A pick reaches the host's onActivityResult, which runs before onResume; the ids are
        // copied and redrawn, and the flag is cleared so a later resume does not repeat this.
        if (((AddressEditActivity)getActivity()).isReflushCity()) {
            province = ((AddressEditActivity)getActivity()).getProvince();
            city = ((AddressEditActivity)getActivity()).getCity();
            area = ((AddressEditActivity)getActivity()).getArea();
            showRegion();
            ((AddressEditActivity)getActivity()).setReflushCity(false);
        }
    }

    @Override
    public void initData() {

    }


    private void fillForm() {
        etAddressEditName.setText(receivedName);
        etAddressEditPhone.setText(receivedTel);
        etAddressEditLocation.setText(street);
        showRegion();
    }


    private String regionText = "";

    /**
     * Each id becomes text through DBHelper.getCityText, and an empty area text drops the area.
     * For example, texts "P", "C", "" show "P/C" and give regionText "PC", while "P", "C", "A"
     * show "P/C/A" and give "PCA". regionText has no separators because saveAddress puts the
     * street directly after it.
     */
    private void showRegion() {


        String areaStr = dbHelper.getCityText(area);
        String cityStr = dbHelper.getCityText(city);
        String provStr = dbHelper.getCityText(province);
        if (areaStr.equals("")) {
            tvAddressEditArea.setText(provStr + "/" + cityStr);
            regionText = provStr + cityStr;
        } else {
            tvAddressEditArea.setText(provStr + "/" + cityStr + "/" + areaStr);
            regionText = provStr + cityStr + areaStr;
        }
        tvAddressEditArea.setTextColor(ContextCompat.getColor(mContext,R.color.mm_common_textcolor_black));
    }

    /**
     * 校验输入，
     */
    private void validateInput() {

        // Checks run in order and stop at the first failure with a toast; values read before that
        // point stay stored in the fields.
        receivedName = etAddressEditName.getText().toString().trim();
        if (Util.isNullOrEmpty(receivedName)) {
            showToast("请填写收件人名称");
            return;
        }

        receivedTel = etAddressEditPhone.getText().toString().trim();
        if (Util.isNullOrEmpty(receivedTel)) {
            showToast("请填写收件人电话");
            return;
        }
        // Only length is checked: "1234567" (7 characters after trim) is rejected, "12345678"
        // passes.
        if (receivedTel.length() < 8) {
            showToast("电话格式有误");
            return;
        }

        street = etAddressEditLocation.getText().toString().trim();
        if (Util.isNullOrEmpty(street)) {
            showToast("请填写详细地址");
            return;
        }
        // Only city is required of the region; area may stay 0.
        if (city <= 0) {
            showToast("请选择收件人地址所在地区");
            return;
        }
        //填写完毕,保存联系人
        saveAddress();

    }
    /**
     * 删除邮寄地址
     */
    private void deleteAddress() {
        if (sendAddressId == 0) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("addressIds", sendAddressId);
        params.put("userId", LoginInfo.inst().getUid());

        MMActionAdapter customDialogAdapter = new MMActionAdapter(this.getActivity());
        // The request and its result are handled by MMActionAdapter and by DeleteAddressCallback2,
        // which receives this fragment.
        customDialogAdapter.actionDeep("1.0", "http://api.example/mail/delMailAddress", params, new DeleteAddressCallback2(this));
    }

    /**
     * 保存/修改邮寄地址
     */
    private void saveAddress() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("prov", province);
        params.put("city", city);
        params.put("area", area);
        params.put("receivedName", receivedName);
        params.put("receivedTel", receivedTel);
        params.put("street", street);
        // Both address fields hold region text followed by the street; if showRegion never ran,
        // regionText is "" and only the street is sent.
        params.put("address", regionText + street);
        params.put("contactAddress", regionText + street);

        String api;
        // Editing targets the edit endpoint and adds sendAddressId to name the record; otherwise
        // the add endpoint is used without an id.
        if (isEditMode) {
            api = "mail/editMailAddress";
            //编辑模式下带上地址id
            params.put("sendAddressId", sendAddressId);
        } else {
            api = "mail/addMailAddress";
        }
        MMObjectAdapter customDialogAdapter = new MMObjectAdapter(this.getActivity());
        // The response is parsed as InvoiceAddress and passed to SaveAddressCallback along with
        // this fragment.
        customDialogAdapter.refreshDeep("1.0", "http://api.example/" + api, params, InvoiceAddress.class, new SaveAddressCallback(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are null until this call and again after unbind in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    //静态访问方法，供外部监听器与回调使用
    public static int getSendAddressId(AddressEditFragment addressEditFragment){
        return addressEditFragment.sendAddressId;
    }

    public static void callValidateInput(AddressEditFragment addressEditFragment){
        addressEditFragment.validateInput();
    }

    public static void callDeleteAddress(AddressEditFragment addressEditFragment){
        addressEditFragment.deleteAddress();
    }

    public static Context getHostContext(AddressEditFragment addressEditFragment){
        return addressEditFragment.mContext;
    }

    /**
     * Each of the four showToast variants passes the message unchanged to showToast on the given
     * fragment.
     */
    public static void showToastFirst(AddressEditFragment addressEditFragment, String tooltip) {
        addressEditFragment.showToast(tooltip);
    }

    public static void showToastSecond(AddressEditFragment addressEditFragment, String tooltip) {
        addressEditFragment.showToast(tooltip);
    }

    public static void showToastThird(AddressEditFragment addressEditFragment, String tooltip) {
        addressEditFragment.showToast(tooltip);
    }

    public static void showToastFourth(AddressEditFragment addressEditFragment, String tooltip) {
        addressEditFragment.showToast(tooltip);
    }
}
