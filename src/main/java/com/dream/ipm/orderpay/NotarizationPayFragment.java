/*
 * Shows a trademark notarization order before payment and hands it on to the payment step.
 * onCreate reads orderNo, body and orderOwner from the host activity's intent extras; initView
 * shows the order number and wires the clicks. initData calls loadOrderDetail, which sends orderNo
 * to the order details endpoint; on success it stores the NotarizationOrderDetail and calls
 * showOrderDetail to fill the price, party names and application codes. Submit does nothing until
 * a nonzero price is set and needs the agreement box ticked; it then puts the order values into
 * the intent extras and switches the host OrderPayActivity to fragment type 7.
 */
package com.dream.ipm.orderpay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentNotarizationPayBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.orderpay.model.NotarizationOrderDetail;
import com.dream.ipm.orderpay.model.NotarizationOrderTransferee;
import com.dream.ipm.orderpay.model.NotarizationOrderTransferor;
import com.dream.ipm.orderpay.model.NotarizationSubentry;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class NotarizationPayFragment extends BaseFragment implements View.OnClickListener {
    public static final int PAY_MARK_ANDROID = 2;
    public FragmentNotarizationPayBinding binding;
    public ArrayList<String> applicationCodes;
    /**
     * onCreate replaces this initial value with the intent's body extra, or with an empty string
     * when that extra is absent.
     */
    public String body = "示例商城订单";
    public String brandNoText;
    /**
     * Tracks whether the full list of application codes is shown; onClick flips it together with
     * the list's visibility and icon.
     */
    public boolean brandExpanded = false;
    public NotarizationOrderDetail orderDetail;

    public int pageNo = 1;
    /**
     * Stays 0 until showOrderDetail copies the order's actual charge; submit does nothing while it
     * is 0, which covers both an order not yet loaded and a zero-charge order.
     */
    public long orderPrice = 0L;
    public String orderNo = "";
    public String orderOwner = "";
    public String errorMessage = "";
    public int fragmentStep = 1;
    // what 2 shows the error message, what 3 opens the pay result page
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Returning true below marks each message as handled, including codes other than 2 and
            // 3, which pass through the switch untouched.
            switch (message.what) {
                case 2:
                    NotarizationPayFragment.showMessage(NotarizationPayFragment.this, NotarizationPayFragment.getErrorMessage(NotarizationPayFragment.this));
                    break;
                case 3:
                    // The success fragment gets the order number and a time string from
                    // Util.getCentTime in its arguments bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", NotarizationPayFragment.getOrderNo(NotarizationPayFragment.this));
                    bundle.putString("time", Util.getCentTime());
                    ((OrderPayActivity) NotarizationPayFragment.getHostActivity(NotarizationPayFragment.this)).switchToFragment(OrderPayActivity.FRAGMENT_TYPE_NOTARIZATION_PAY_SUCCESS, bundle);
                    break;
            }
            return true;
        }
    });

    /**
     * These static helpers take the fragment as an argument so the handler and the anonymous
     * network callback can reach its members through them; showMessage and showErrorMessage both
     * end in showToast.
     */
    public static void refreshOrderInfo(NotarizationPayFragment fragment) {
        fragment.showOrderDetail();
    }

    public static FragmentActivity getHostActivity(NotarizationPayFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static void showMessage(NotarizationPayFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static String getErrorMessage(NotarizationPayFragment fragment) {
        return fragment.errorMessage;
    }

    public static void setOrderDetail(NotarizationPayFragment fragment, NotarizationOrderDetail detail) {
        fragment.orderDetail = detail;
    }

    public static String getOrderNo(NotarizationPayFragment fragment) {
        return fragment.orderNo;
    }

    public static void showErrorMessage(NotarizationPayFragment fragment, String message) {
        fragment.showToast(message);
    }

    @Override
    public void initData() {
        // The view is filled from the callback in loadOrderDetail, not from this method.
        loadOrderDetail();
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("订单支付");
        this.binding.tvNotarizationPayOrderNo.setText(this.orderNo);
        // The agreement box starts ticked, so submit goes ahead unless the user unticks it.
        this.binding.cbNotarizationPayDocument.setChecked(true);
        this.binding.tvNotarizationPaySubmit.setOnClickListener(this);
        this.binding.ivNotarizationPayAllBrand.setOnClickListener(this);
        this.binding.tvNotarizationPayDocument.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_notarization_pay_all_brand) {
            // Expanding shows the full code list with the expand icon, and the branch below
            // collapses it with the fold icon; both paths return right after updating
            // brandExpanded.
            if (!this.brandExpanded) {
                this.binding.tvNotarizationPayBrandNoAll.setVisibility(View.VISIBLE);
                this.binding.ivNotarizationPayAllBrand.setImageResource(R.drawable.icon_expand);
                this.brandExpanded = true;
                return;
            }

            this.binding.tvNotarizationPayBrandNoAll.setVisibility(View.GONE);
            this.binding.ivNotarizationPayAllBrand.setImageResource(R.drawable.icon_fold);
            this.brandExpanded = false;
            return;

        } else if (id == R.id.tv_notarization_pay_document) {
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.ipshop.example/brandFair/agreement.html");
            OrderWebActivity.startFragmentActivity(this.mContext, bundle);
            return;
        } else if (id == R.id.tv_notarization_pay_submit) {
            // A 0 price means showOrderDetail has not set a charge yet or the charge is zero; in
            // both cases the tap is ignored without a message.
            if (this.orderPrice == 0L) {
                return;
            }
            if (!this.binding.cbNotarizationPayDocument.isChecked()) {
                showToast("请先阅读并同意《商标转让公证协议》");
                return;
            } else {
                // The order values travel in the activity's intent extras rather than in the
                // switch bundle, which is null; putExtras merges them over the extras read in
                // onCreate, replacing body with the fixed notarization label.
                Bundle args = new Bundle();
                args.putString("orderNo", this.orderNo);
                args.putLong("price", this.orderPrice);
                args.putString("body", "商标公证");
                args.putString("orderOwner", this.orderOwner);
                getActivityNonNull().getIntent().putExtras(args);
                ((OrderPayActivity) getActivityNonNull()).switchToFragment(7, null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getActivityNonNull().getIntent().getExtras();
        this.orderNo = args.getString("orderNo", "");
        this.body = args.getString("body", "");
        this.orderOwner = args.getString("orderOwner", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentNotarizationPayBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets showOrderDetail detect a destroyed view and skip it when the
        // order arrives late.
        this.binding = null;
    }

    // Fills price, parties and trademark application codes from the loaded order
    public final void showOrderDetail() {
        // The order may arrive after the view is destroyed, when binding is null, or not at all,
        // when orderDetail stays null; both cases return without touching the view.
        if (this.orderDetail == null || this.binding == null) {
            return;
        }
        ArrayList<NotarizationSubentry> subentryVos = this.orderDetail.getNotarizationSubentryVos();
        // The actual charge becomes orderPrice, and a nonzero value enables submit; both price
        // labels show it through Util.centToYuan, the bottom one prefixed with ¥.
        this.orderPrice = this.orderDetail.getOrders().getOrderActualCharge();
        this.binding.tvNotarizationPayTotalPriceTop.setText(Util.centToYuan(this.orderPrice));
        this.binding.tvNotarizationPayTotalPriceBottom.setText("¥ " + Util.centToYuan(this.orderPrice));
        this.binding.tvNotarizationPayNum.setText(String.valueOf(subentryVos.size()));
        NotarizationOrderTransferee orderTransferee = this.orderDetail.getOrderTransfereeVo();
        NotarizationOrderTransferor orderTransferor = this.orderDetail.getOrderTransferorVo();
        // For each party, type 0 shows the company name and any other type shows the personal
        // name.
        if (orderTransferor.getOrderTransferorType() == 0) {
            this.binding.tvNotarizationPayOutName.setText(orderTransferor.getOrderTransferorCompany());
        } else {
            this.binding.tvNotarizationPayOutName.setText(orderTransferor.getOrderTransferorName());
        }
        if (orderTransferee.getOrderTransfereeType() == 0) {
            this.binding.tvNotarizationPayInName.setText(orderTransferee.getOrderTransfereeCompany());
        } else {
            this.binding.tvNotarizationPayInName.setText(orderTransferee.getOrderTransfereeName());
        }
        this.applicationCodes = new ArrayList<>();
        this.brandNoText = "";
        // Each code is added to applicationCodes and joined with 、, with no separator after the
        // last, so codes A, B and C give A、B、C.
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        while (i < subentryVos.size()) {
            this.applicationCodes.add(subentryVos.get(i).getSubentryApplicationCode());
            if (i == subentryVos.size() - 1) {
                stringBuffer.append(subentryVos.get(i).getSubentryApplicationCode());
            } else {
                stringBuffer.append(subentryVos.get(i).getSubentryApplicationCode()).append("、");
            }
            i++;
        }
        this.brandNoText = stringBuffer.toString();
        // Up to two codes are shown in full with the expand icon hidden; with more, only the first
        // two appear, followed by ..., as in A、B..., and the icon is shown. With no codes the text
        // is empty.
        if (this.applicationCodes.size() <= 2) {
            this.binding.ivNotarizationPayAllBrand.setVisibility(View.GONE);
            this.binding.tvNotarizationPayBrandNo.setText(this.brandNoText);
        } else {
            this.binding.ivNotarizationPayAllBrand.setVisibility(View.VISIBLE);
            this.binding.tvNotarizationPayBrandNo.setText(this.applicationCodes.get(0) + "、" + this.applicationCodes.get(1) + "...");
        }
        // The full list is written to the expandable view even while that view stays hidden.
        this.binding.tvNotarizationPayBrandNoAll.setText(this.brandNoText);
    }

    public final void loadOrderDetail() {
        HashMap<String, Object> args = new HashMap<>();
        args.put("orderNo", this.orderNo);
        // Sends orderNo and asks for the result as a NotarizationOrderDetail; any error shows the
        // same fixed toast whatever the code or message, and a success stores the detail and then
        // redraws.
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.ipshop.example/notarization/orderDetails", args, NotarizationOrderDetail.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                showErrorMessage(NotarizationPayFragment.this, "服务器开小差了，请稍后再试！");
            }

            @Override
            public void onSuccess(Object result) {
                setOrderDetail(NotarizationPayFragment.this, (NotarizationOrderDetail) result);
                refreshOrderInfo(NotarizationPayFragment.this);
            }
        });
    }
}
