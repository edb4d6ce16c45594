/*
 * Binds a list of OrderConfirmData rows to a reusable row layout and starts two server requests on
 * their behalf. getView fills each row's order number, user name, business logo, charges, quantity
 * and status. It then attaches an OrderButtonClickListener to the action button and an
 * OrderItemClickListener to the row body, each built with this adapter and that row's datum. The
 * static access methods expose the private handler, context, call dialog, state update and state
 * query to code outside the class. setData must run before rows are drawn, and setFragment must
 * supply a fragment before the call dialog can appear.
 */
package com.dream.ipm.usercenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dream.ipm.ChildOrderStateCallback;
import com.dream.ipm.OrderButtonClickListener;
import com.dream.ipm.OrderByStateCallback;
import com.dream.ipm.OrderItemClickListener;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.CallPhoneConfirmListener;
import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.profession.BusinessDB;
import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.uiframework.AbViewHolder;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.OrderConfirmData;
import com.dream.ipm.usercenter.model.OrderConfirmModel;
import com.dream.ipm.usercenter.myorder.IOrderHandler;
import com.dream.ipm.usercenter.myorder.OrderStatusHandler;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderConfirmAdapter extends BaseAdapter {
    private Context context;
    private List<OrderConfirmData> data;
    private LayoutInflater inflater;
    private BaseFragment fragment;
    private static String TAG = "OrderCheckAdapter";
    /**
     * Row view ids in the order getView reads them: entry n is looked up as ids[n], so reordering
     * entries changes which widget each variable receives and can make the casts in getView fail.
     */
    private int[] ids = new int[]{
            R.id.order_child_item_order_label,
            R.id.order_child_item_order_id,
            R.id.order_child_item_username_group,
            R.id.order_child_item_username,
            R.id.order_child_item_nousername_group,
            R.id.order_child_item_nousername,
            R.id.order_child_item_business_logo,
            R.id.order_child_item_businessname,
            R.id.order_child_item_state,
            R.id.order_child_item_servicecharge,
            R.id.order_child_item_officialcharge,
            R.id.order_child_item_total,
            R.id.order_child_item_in_cart_number,
            R.id.order_child_item_group,
            R.id.order_child_check_supplement_group,
            R.id.order_child_item_price,
            R.id.order_child_item_meancharge,
            R.id.order_child_item_meancharge_note,
            R.id.order_child_item_submitOrder,
            R.id.order_child_item_again};

    /**
     * Set through setContainerView and read only through accessHandler; it stays null until a
     * handler is supplied.
     */
    private IOrderHandler handler;

    /**
     * These static methods reach private members of the given adapter from outside the class; each
     * forwards straight to the field or method it names and adds no checks of its own.
     */
    public static void accessShowCallDialog(OrderConfirmAdapter adapter) {
        adapter.showCallDialog();
    }

    public static IOrderHandler accessHandler(OrderConfirmAdapter adapter) {
        return adapter.handler;
    }

    public static Context accessContext(OrderConfirmAdapter adapter) {
        return adapter.context;
    }

    public static void accessUpdateChildOrderState(OrderConfirmAdapter adapter, int orderId, int state) {
        adapter.updateChildOrderState(orderId, state);
    }

    public static void accessQueryOrdersByState(OrderConfirmAdapter adapter, String stateValues) {
        adapter.queryOrdersByState(stateValues);
    }

    /**
     * The inflater is taken once from the context's system service and reused for every new row in
     * getView.
     */
    public OrderConfirmAdapter(Context context){
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * The list is kept by reference, not copied, so addData later appends to the caller's own
     * list; neither method calls notifyDataSetChanged.
     */
    public void setData(List<OrderConfirmData> data){
        this.data = data;
    }
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Appends only when a list was set earlier, so rows passed before any setData call are
     * dropped; a null argument with a list present throws from addAll.
     */
    public void addData(List<OrderConfirmData> data){
        if (this.data != null) {
            this.data.addAll(data);
        }
    }
    public void setContainerView(IOrderHandler handler){
        this.handler = handler;
    }
    @Override
    public int getCount() {
        // A missing list counts as empty, so the list view asks for no rows before setData.
        return (data == null) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the position rather than the order once
        // rows are added.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; otherwise a new one is inflated without being
        // attached, because the list view attaches it itself.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.order_child_item_layout, parent, false);
        }
        TextView orderLabel = (TextView) AbViewHolder.findView(view, ids[0]);
        TextView orderId = (TextView) AbViewHolder.findView(view, ids[1]);
        ViewGroup userNameGroup = (ViewGroup) AbViewHolder.findView(view, ids[2]);
        TextView userName = (TextView) AbViewHolder.findView(view, ids[3]);
        ViewGroup noUserNameGroup = (ViewGroup) AbViewHolder.findView(view, ids[4]);

        TextView checkTitle = (TextView) AbViewHolder.findView(view, ids[5]);
        ImageView logo = (ImageView) AbViewHolder.findView(view, ids[6]);
        TextView name = (TextView) AbViewHolder.findView(view, ids[7]);
        TextView state = (TextView) AbViewHolder.findView(view, ids[8]);
        TextView serviceCharge = (TextView) AbViewHolder.findView(view, ids[9]);
        TextView officialCharge = (TextView) AbViewHolder.findView(view, ids[10]);
        TextView total = (TextView) AbViewHolder.findView(view, ids[11]);
        TextView number = (TextView) AbViewHolder.findView(view, ids[12]);
        ViewGroup item = (ViewGroup) AbViewHolder.findView(view, ids[13]);
        RelativeLayout checkCupplement = (RelativeLayout) AbViewHolder.findView(view, ids[14]);

        TextView price = (TextView) AbViewHolder.findView(view, ids[15]);
        TextView meancharge = (TextView) AbViewHolder.findView(view, ids[16]);
        TextView meanchargeNote = (TextView) AbViewHolder.findView(view, ids[17]);
        final Button check = (Button) AbViewHolder.findView(view, ids[18]);
        Button again = (Button) AbViewHolder.findView(view, ids[19]);
        // If the inflated layout lacks any of the twenty ids, the method returns null instead of a
        // row.
        if (orderLabel == null || orderId == null || userNameGroup == null || userName == null
                || noUserNameGroup == null || checkTitle == null || logo == null|| name == null || state == null
                || serviceCharge == null || officialCharge == null || total == null || number == null
                || item == null || checkCupplement == null || price == null || meancharge == null
                || meanchargeNote == null|| check == null || again == null) {
            return null;
        }
        final OrderConfirmData datum = data.get(position);

        // Null or empty strings become blank text, so a recycled row never keeps the previous
        // order's number or name.
        String orderNumber = Util.isNullOrEmpty(datum.getChildOrderNo()) ? "" : datum.getChildOrderNo();
        orderId.setText(orderNumber);

        String objectName = Util.isNullOrEmpty(datum.getUsername()) ? "" : datum.getUsername();
        userName.setText(objectName);
        String businessType = Util.isNullOrEmpty(datum.getBusinesstypeName()) ? "" : datum.getBusinesstypeName();
        name.setText(businessType);
        // The no-user-name group is always hidden, and the user-name group shows only when the
        // datum has a non-empty user name.
        noUserNameGroup.setVisibility(View.GONE);
        userNameGroup.setVisibility(Util.isNullOrEmpty(datum.getUsername()) ? View.GONE : View.VISIBLE);

        // The logo comes from the local business table by business type id. When the type is
        // unknown or has no logo, the default drawable is set directly; it is also the placeholder
        // given to ApiHelper.loadImage.
        DBBusiness dbBusiness = BusinessDB.getBusiness(datum.getBusinesstypeId());
        if (dbBusiness != null && dbBusiness.getLogo() != null) {
            String orgLogo = dbBusiness.getLogo();
            ApiHelper.loadImage(logo, orgLogo, R.drawable.defaultgongdan, 0, true);
        } else {
            logo.setImageResource(R.drawable.defaultgongdan);
        }

        String title = Util.isNullOrEmpty(datum.getBusinesstypeName()) ? "" : datum.getBusinesstypeName();
        name.setText(title);

        // Non-positive charges show as 0.0, but the total is summed from the raw values. For
        // example, a service charge of 300.0 and an official charge of 0 show ¥300.0 and ¥0.0,
        // with the total taken from Util.doubleAdd.
        String mServiceCharge = datum.getServicecharge() > 0 ? datum.getServicecharge() + "" : "0.0";
        serviceCharge.setText("\u00A5" + mServiceCharge);
        String mOfficialCharge = datum.getOfficialcharge() > 0 ? datum.getOfficialcharge() + "" : "0.0";
        officialCharge.setText("\u00A5" + mOfficialCharge);
        double aDouble = Util.doubleAdd(datum.getServicecharge(), datum.getOfficialcharge());
        String amount = "\u00A5" + aDouble;
        total.setText(amount);

        // The quantity is prefixed with x, so 2 shows as x2 and zero or less as x0.
        String value = (datum.getNumber() > 0 ? datum.getNumber() : "0") + "";
        number.setText("x" + value);

        // The unit price is written to the meancharge view, not the price view; zero or less shows
        // as ￥0.0.
        String priceValue = (datum.getPrice() > 0 ? datum.getPrice() : "0.0") + "";
        meancharge.setText("￥" + priceValue);

        // The platform-fee note is filled and shown only for a positive meancharge and is hidden
        // otherwise, so text left from a recycled row never stays visible.
        if (datum.getMeancharge() > 0) {
            meanchargeNote.setText("(含平台费￥" + datum.getMeancharge() + ")");
        }
        meanchargeNote.setVisibility(datum.getMeancharge() > 0 ? View.VISIBLE : View.GONE);
        int thirdChildOrderState = datum.getUser2state();
        int childOrderState = datum.getUserstate();
        // Both states go to OrderStatusHandler, whose map is read as status title keys and action
        // text values.
        Map<String, String> childOrderStatus = OrderStatusHandler.get3rdChildOrderStatus(childOrderState, thirdChildOrderState);
        // only the first status entry is shown
        Iterator<Map.Entry<String, String>> entries = childOrderStatus.entrySet().iterator();
        // An empty map leaves the state text, both buttons and their listeners untouched, which on
        // a recycled row means the previous row's values remain.
        if (entries.hasNext()) {
            Map.Entry<String, String> entry = entries.next();
            String statusTitle = entry.getKey();
            String checkOrder = entry.getValue();
            state.setText(statusTitle);
            state.setVisibility(Util.isNullOrEmpty(statusTitle) ? View.GONE : View.VISIBLE);
            // Action text without ';' hides the check button and becomes the label of the again
            // button. Text with ';' hides both buttons.
            if (checkOrder.indexOf(';') == -1) {
                check.setVisibility(View.GONE);
                again.setText(checkOrder);
                again.setVisibility(!Util.isNullOrEmpty(checkOrder) ? View.VISIBLE : View.GONE);
                // A new listener is built on every bind, so a recycled button acts on this row's
                // datum.
                again.setOnClickListener(new OrderButtonClickListener(this,datum));
                // Third-party states 20 and 22 keep the again button visible but disabled; every
                // other state enables it.
                boolean isItemEnable = datum.getUser2state() != 20 && datum.getUser2state() != 22;
                again.setEnabled(isItemEnable);
            } else {
                check.setVisibility(View.GONE);
                again.setVisibility(View.GONE);
                // Clearing the listener keeps a hidden recycled button from holding an earlier
                // row's datum.
                again.setOnClickListener(null);
            }
        }

       // The row body always gets a fresh OrderItemClickListener bound to this position's datum.
       item.setOnClickListener(new OrderItemClickListener(this,datum));
        return view;
    }
    /**
     * Sends the new state for one child order through confirmThirdOrderChild, together with the
     * logged-in user's id, and passes the result to a ChildOrderStateCallback built with this
     * adapter. Ids of zero or less return without a request, and the cast requires the context to
     * be an Activity.
     */
    private void updateChildOrderState(int orderId,int state) {
        if (orderId <= 0) {
            return;
        }
        HashMap<String, Object> parambytes = new HashMap<String, Object>();
        parambytes.put("childOrderId", orderId);
        parambytes.put("state", state);
        parambytes.put("userId", LoginInfo.inst().getUid());
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)context,false);
        adapter.refresh("confirmThirdOrderChild", parambytes, BaseResultModel.class, new ChildOrderStateCallback(this));
    }
    /**
     * 拨打电话
     */
    private void showCallDialog() {
        // Permission is checked first, so a denied phone permission shows the toast even when no
        // fragment is set; with permission but no fragment, nothing is shown.
        if (!Util.isCallPhonePermitted(context)) {
            ToastUtil.showToast(context, "无法呼叫,权限禁止,请先设置电话权限");
            return;
        }
        if (fragment == null) {
            return;
        }
        // The call_phone layout is inflated without a parent and becomes the dialog body, with its
        // confirm and cancel listeners bound to this adapter.
        View view = LayoutInflater.from(context).inflate(R.layout.call_phone,null);
       DialogUtil.showComonTipDialog(context,"", view,
               R.string.confirm, new CallPhoneConfirmListener(this),
               R.string.cancel,new DialogCancelListener(this)).show();
    }
    /**
     * Requests the first page of up to 20 child orders in the given states for the logged-in user,
     * across all channels and sorted descending. stateValues is passed through unchanged, and the
     * OrderConfirmModel result goes to an OrderByStateCallback built with this adapter.
     */
    private void queryOrdersByState(String stateValues) {
        HashMap<String, Object> param = new HashMap<>();

        param.put("pageNo", 1);
        param.put("pageSize", 20);
        param.put("states", stateValues);
        param.put("userId", LoginInfo.inst().getUid());
        param.put("userType", "general");
        param.put("channel", "all");
        param.put("sort", "desc");

        MMObjectAdapter adapter = new MMObjectAdapter((Activity) context,false);
        adapter.refresh("queryThirdOrderChildByState", param, OrderConfirmModel.class, new OrderByStateCallback(this));
    }

}
