/*
 * Backs the list of saved addresses. Each row shows address, receiver and phone, a radio button
 * for the default address, and edit and delete actions whose listeners get that row's AddressData.
 * Each bound row adds its radio button to radioButtons, so selectButton can uncheck all the others
 * when one is picked. Setting a default and deleting send requests through MMObjectAdapter, with
 * callbacks built from this adapter. The listener and callback classes reach private fields
 * through the static accessors.
 */
package com.dream.ipm.usercenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dream.ipm.AddressCheckListener;
import com.dream.ipm.AddressEditListener;
import com.dream.ipm.AddressDeleteListener;
import com.dream.ipm.R;
import com.dream.ipm.SetDefaultAddressCallback;
import com.dream.ipm.DeleteAddressCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.uiframework.AbViewHolder;
import com.dream.ipm.usercenter.model.AddressData;
import com.dream.ipm.usercenter.model.BaseResultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理地址的fragment listview的 adapter
 */
public class AddressListAdapter extends BaseAdapter {

    private static String TAG = AddressListAdapter.class.getSimpleName();

    private List<AddressData> data;
    private Context context;
    private BaseFragment fragment;   //被调用的fragment
    private int layoutResId;
    /**
     * getView reads these by index: 0 address, 1 receiver, 2 phone, 3 default radio, 4 edit, 5
     * delete.
     */
    private int viewIds[];
    private LayoutInflater inflater;
    /**
     * Gains one entry on every getView call, recycled rows included, so the same button can be
     * listed more than once.
     */
    private ArrayList<RadioButton> radioButtons = new ArrayList<RadioButton>(); //保存所有的checkbutton
    /**
     * Set by registerButton when a bound row has fstate 1, and by selectButton when a button is
     * chosen.
     */
    private RadioButton checkedButton;  //当前被选中的RadioButton

    public static BaseFragment getFragment(AddressListAdapter adapter) {
        return adapter.fragment;
    }

    public static Context getContext(AddressListAdapter adapter) {
        return adapter.context;
    }

    public static RadioButton getCheckedButton(AddressListAdapter adapter) {
        return adapter.checkedButton;
    }

    public static void checkButton(AddressListAdapter adapter, RadioButton button) {
        adapter.selectButton(button);
    }

    public static void requestDefaultAddress(AddressListAdapter adapter, RadioButton button, int addressId) {
        adapter.setDefaultAddress(button, addressId);
    }

    public AddressListAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
        viewIds = new int[] {
            R.id.textview_address1,
            R.id.fusername,
            R.id.fownerphone,
            R.id.address_default_checkbox,
            R.id.address_edit,
            R.id.address_delete
        };

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list itself; addData later appends to that same list.
     */
    public void setData(List<AddressData> data) {
        this.data = data;
    }

    /**
     * 设置被调用的fragment
     * @param fragment
     */
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void addData(List<AddressData> data) {
        // Does nothing until setData has given a list to append to.
        if (this.data != null) {
            this.data.addAll(data);
        }
    }

    public int getCount() {
        // Shows zero rows until setData supplies a list.
        return data == null ? 0 : data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View reuseView, ViewGroup parent) {
        if (reuseView == null) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it to the parent here.
            reuseView = inflater.inflate(layoutResId, parent, false);
        }

        // 取得需要的view.
        TextView addressView = (TextView) AbViewHolder.findView(reuseView, viewIds[0]);
        TextView receiverView = (TextView) AbViewHolder.findView(reuseView, viewIds[1]);
        TextView phoneView = (TextView) AbViewHolder.findView(reuseView, viewIds[2]);
        RadioButton defaultCheck = (RadioButton) AbViewHolder.findView(reuseView, viewIds[3]);
        TextView editView = (TextView) AbViewHolder.findView(reuseView, viewIds[4]);
        TextView deleteView = (TextView) AbViewHolder.findView(reuseView, viewIds[5]);  //删除按钮

        // If the layout lacks any of the six views, this row returns null.
        if (addressView == null || receiverView == null || phoneView == null || defaultCheck == null
                || editView == null || deleteView == null) return null;

        // 取得数据
        AddressData addressData = data.get(position);
        // Registering runs before binding, so a row with fstate 1 becomes checkedButton again each
        // time it is bound.
        registerButton(defaultCheck, addressData.getFstate(), addressData.getAddressid());

        addressView.setText(addressData.getUserAddress());
        receiverView.setText(addressData.getUserName());
        phoneView.setText(addressData.getUserPhone());
        // fstate 1 marks the default address; any other value leaves the radio unchecked.
        boolean checked = addressData.getFstate() == 1 ? true : false;
        defaultCheck.setChecked(checked);

        // All three listeners are created again on every bind, so a recycled row acts on its
        // current AddressData.
        defaultCheck.setOnClickListener(new AddressCheckListener(this, addressData));
        editView.setOnClickListener(new AddressEditListener(this, addressData));
        deleteView.setOnClickListener(new AddressDeleteListener(this, addressData));

        return reuseView;
    }

    /**
     * 注册一个默认的checkbutton
     * @param defaultCheck  要注册的checkbutton
     * @param status        默认状态
     * @param defaultData   默认数据
     */
    private void registerButton(RadioButton defaultCheck, int status, int defaultData) {
        radioButtons.add(defaultCheck);
        if (status == 1) {
            checkedButton =  defaultCheck;
        }
    }

    /**
     * 选中某个收件人为默认，删除其余选中状态
     * @param button
     */
    private void selectButton(RadioButton button) {
        // Unchecks every registered button before checking the new one, which gives one selection
        // across rows that share no RadioGroup.
        for (RadioButton radio : radioButtons) {
            radio.setChecked(false);
        }
        checkedButton = button;
        checkedButton.setChecked(true);
    }

    /**
     * 将当前的radiobutton设置为选中，并post一次请求
     * @param fstate
     */
    private void setDefaultAddress(RadioButton button, int fstate) {
        // The value named fstate is sent as addressid; zero or negative values stop here and no
        // request is sent.
        if (fstate <= 0) return;
        Map params = new HashMap();
        params.put("addressid", fstate);
        params.put("defaultStatus", 1);

        // The context must be an Activity for this cast; the reply goes to
        // SetDefaultAddressCallback together with the tapped button.
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)context);
        adapter.refresh("userAddressDefault", params, BaseResultModel.class,
                new SetDefaultAddressCallback(this, button));
    }

    public void delelte(int addressId) {
        Map params = new HashMap();
        // This request uses the key addressId, while the default request uses addressid.
        params.put("addressId", addressId);
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)context);
        adapter.refresh("userAddressDel", params, BaseResultModel.class, new DeleteAddressCallback(this));
    }
}
