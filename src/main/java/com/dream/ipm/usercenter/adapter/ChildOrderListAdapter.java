/*
 * Binds child order items to list rows, showing each one's business logo, name, service and
 * official charges with their total and, unless actions are hidden, a status label and up to two
 * action buttons. Button listeners call back into the adapter through its static bridge methods.
 * handleOrderAction then picks a step from the item's user state: confirm over the network, open
 * the comment screen, or show a call dialog. Network requests go through MMObjectAdapter, and
 * result listener objects receive this adapter. Each request casts the stored context to Activity.
 */
package com.dream.ipm.usercenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dream.ipm.R;
import com.dream.ipm.FirstActionClickListener;
import com.dream.ipm.SingleActionClickListener;
import com.dream.ipm.OnConfirmOrderListener;
import com.dream.ipm.OnDeleteOrderListener;
import com.dream.ipm.OnCallPhoneConfirmListener;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.OnOrderDetailLoadedListener;
import com.dream.ipm.ChildOrderViewHolder;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.profession.BusinessDB;
import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.OrderDetail3ChildItem;
import com.dream.ipm.usercenter.model.OrderDetailChildListModel;
import com.dream.ipm.usercenter.myorder.OrderCommentActivity;
import com.dream.ipm.usercenter.myorder.OrderCommentFragment;
import com.dream.ipm.usercenter.myorder.OrderStatusHandler;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildOrderListAdapter extends BaseAdapter {

    private static String TAG = "ChildOrderListAdapter";

    private Context context;
    private BaseFragment fragment;
    /**
     * Null until setData is called; getCount reports zero rows in that case.
     */
    private List<OrderDetail3ChildItem> items;

    /**
     * Set together by setOrderInfo; defaults are false and zero. quantity appears in the count
     * text only when a status offers two actions, and totalCount is only read through its static
     * accessor.
     */
    private boolean hideActions;
    private int totalCount;
    private int quantity;

    // Accessors used by the listener classes
    public static int getTotalCount(ChildOrderListAdapter adapter) {
        return adapter.totalCount;
    }

    public static int getQuantity(ChildOrderListAdapter adapter) {
        return adapter.quantity;
    }

    public static Context getContext(ChildOrderListAdapter adapter) {
        return adapter.context;
    }

    /**
     * Static bridges let listener classes reach the private handleOrderAction and deleteOrder;
     * each forwards its arguments unchanged.
     */
    public static void handleOrderAction(ChildOrderListAdapter adapter, OrderDetail3ChildItem item) {
        adapter.handleOrderAction(item);
    }

    public static void deleteOrder(ChildOrderListAdapter adapter, String orderNo) {
        adapter.deleteOrder(orderNo);
    }

    /**
     * The fragment is used only to get a LayoutInflater for the call dialog. The context must be
     * an Activity for any request to work, because each request casts it.
     */
    public ChildOrderListAdapter(Context context, BaseFragment baseFragment) {
        this.context = context;
        this.fragment = baseFragment;
    }

    /**
     * Stores the values without redrawing, so the caller refreshes the list afterwards. setData
     * likewise keeps the given list reference as is.
     */
    public void setOrderInfo(boolean hideActions, int totalCount, int quantity) {
        this.hideActions = hideActions;
        this.totalCount = totalCount;
        this.quantity = quantity;
    }

    public void setData(List<OrderDetail3ChildItem> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mmorder_child_item, parent, false);
            // The holder is not kept here; reading it back through getTag depends on the
            // ChildOrderViewHolder constructor storing itself as the view's tag.
            new ChildOrderViewHolder(this, convertView);
        }
        ChildOrderViewHolder holder = (ChildOrderViewHolder) convertView.getTag();
        final OrderDetail3ChildItem o = items.get(position);

        // Looks up the business type locally; the image load is skipped when there is no record or
        // it has no logo.
        DBBusiness b = BusinessDB.getBusiness(o.getBusinesstypeId());
        if (b != null && b.getLogo() != null) {
            ApiHelper.loadImage(holder.logoView, b.getLogo(),
                    R.drawable.biz_icon_def, 0, true);
        }

        holder.nameText.setText(Util.isNullOrEmpty(o.getBusinesstypeName()) ? "" : o.getBusinesstypeName());

        // In the total line, the parentheses make the two charges combine before being appended to
        // the currency sign. For numeric charges 300 and 200 that shows ￥500 rather than ￥300200.
        holder.serviceChargeText.setText("￥" + o.getServicecharge());
        holder.officialChargeText.setText("￥" + o.getOfficialcharge());
        //总共支付
        holder.totalText.setText("￥" + (o.getServicecharge() + o.getOfficialcharge()));

        // Cleared first because rows are recycled and the status loop may not run.
        holder.statusText.setText("");

        if (hideActions) {
            holder.countText.setText("x1");
            holder.statusText.setVisibility(View.GONE);
            holder.actionButton.setVisibility(View.GONE);
            holder.firstActionButton.setVisibility(View.GONE);
        } else {
            // Keys are status labels; values are either one button label or two joined by ';'.
            // Both buttons are hidden before the loop so a recycled row keeps no old buttons.
            // Every entry writes the same views, so the last entry iterated wins.
            Map<String, String> aStatus = OrderStatusHandler.get3rdChildOrderStatus(o.getUserstate(), o.getUser2state());
            holder.countText.setText("x1");
            holder.actionButton.setVisibility(View.GONE);
            holder.firstActionButton.setVisibility(View.GONE);
            for (Map.Entry<String, String> map : aStatus.entrySet()) {

                String k = map.getKey();
                String v = map.getValue();

                holder.statusText.setText(k);
                holder.statusText.setVisibility(Util.isNullOrEmpty(k) ? View.GONE : View.VISIBLE);

                //support two action
                int index = v.indexOf(';');
                // A value such as "A;B" gives the first button "A" and the second "B"; ";B" leaves
                // the first hidden because its label is empty. Only this branch shows the quantity
                // in the count text.
                if (index != -1) {
                    holder.countText.setText("x" + "　" + quantity);
                    String btn1 = v.substring(0, index);
                    String btn2 = v.substring(index + 1, v.length());
                    holder.firstActionButton.setText(btn1);
                    holder.firstActionButton.setVisibility(Util.isNullOrEmpty(btn1) ? View.GONE : View.VISIBLE);
                    holder.firstActionButton.setOnClickListener(new FirstActionClickListener(ChildOrderListAdapter.this, o));

                    holder.actionButton.setText(btn2);
                    holder.actionButton.setVisibility(Util.isNullOrEmpty(btn2) ? View.GONE : View.VISIBLE);
                    // Re-enabled because the single-button branch may have disabled this button on
                    // a recycled row.
                    holder.actionButton.setEnabled(true);
                    holder.actionButton.setOnClickListener(new SingleActionClickListener(ChildOrderListAdapter.this, o));
                } else {
                    holder.firstActionButton.setVisibility(View.GONE);
                    holder.countText.setText("x1");

                    holder.actionButton.setText(v);
                    holder.actionButton.setVisibility(Util.isNullOrEmpty(v) ? View.GONE : View.VISIBLE);
                    holder.actionButton.setOnClickListener(new SingleActionClickListener(ChildOrderListAdapter.this, o));
                    // The single button stays visible but is disabled when user2state is 20 or 22.
                    holder.actionButton.setEnabled(o.getUser2state() != 20 && o.getUser2state() != 22);
                }

            }
        }

        holder.itemLayout.setClickable(false);

        return convertView;
    }



    /**
     * User states 3 and 4 confirm the child order, 5 opens the comment screen for a result, and 6
     * offers a call; any other state does nothing.
     */
    private void handleOrderAction(OrderDetail3ChildItem o) {
        if (o.getUserstate() == 3 || o.getUserstate() == 4) {
            confirmChildOrder(o.getThirdchildId(), o.getUserstate(), o.getChildOrderNo());
        } else if (o.getUserstate() == 5) {
            Bundle args = new Bundle();
            args.putInt("OrderCommentFragment-DATA_PASS_KEY", o.getThirdchildId());
            OrderCommentActivity.startFragmentActivityForResult(context, OrderCommentFragment.class, args, OrderCommentActivity.REQ_CODE_COMMENT_RESULT_OK);
        } else if (o.getUserstate() == 6) {  //联系甲方
            showCallDialog();
        }
    }

    /**
     * The permission check comes first and shows a toast on failure. A null fragment returns
     * silently, because the dialog layout needs its inflater. Confirm and cancel are handled by
     * listener objects given this adapter.
     */
    private void showCallDialog() {
        if (!Util.isCallPhonePermitted(context)) {
            ToastUtil.showToast(context, "无法呼叫,权限禁止,请先设置电话权限");
            return;
        }

        if (fragment == null) {
            return;
        }
        LayoutInflater inflater = fragment.getLayoutInflater(null);
        View layout = inflater.inflate(R.layout.call_phone_layout, null);
        DialogUtil.showComonTipDialog(context, "", layout, R.string.ok, new OnCallPhoneConfirmListener(this),
                R.string.cancel, new DialogCancelListener(this)).show();
    }


    private void confirmChildOrder(int childOrderId, int userState, String orderNo) {
        // Non-positive ids send no request. orderNo goes to the result listener, not into the
        // request parameters.
        if (childOrderId <= 0)
            return;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("childOrderId", childOrderId);
        params.put("state", userState);
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter((Activity) context, false).refresh("confirmThirdOrderChild",
                params, BaseResultModel.class, new OnConfirmOrderListener(this, orderNo));
    }

    /**
     * Fetches the child details for a parent order number; OnOrderDetailLoadedListener receives
     * the parsed OrderDetailChildListModel.
     */
    public void requestOrder3rdB(String orderNo) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderNo", orderNo);
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter((Activity) context).refresh("queryThirdOrderParentChildDetailsInfo",
                params, OrderDetailChildListModel.class, new OnOrderDetailLoadedListener(this));
    }

    /**
     * Reached from listeners through the static deleteOrder bridge; OnDeleteOrderListener handles
     * the result.
     */
    private void deleteOrder(String orderNo) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderNo", orderNo);
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter((Activity) context).refresh("deleteOrderByOrderNo", params, BaseResultModel.class, new OnDeleteOrderListener(this));
    }


}
