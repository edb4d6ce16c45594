/*
 * Shows the user's invoice orders in two tabs, not-applied and applied, and lets the user tick
 * not-applied orders and send them on to invoice editing. A tab change sets invoiceFlowStatus and
 * calls reloadInvoiceList, which resets paging and selection and requests page 1; scrolling calls
 * loadNextPage for further pages, guarded by the loading flag. Click and result handling lives in
 * separate listener and callback classes. Those classes reach the fragment's private list,
 * adapter, paging and filter state through the static accessors. Selection is kept as a list of
 * order numbers plus a running count and price total, which toggleItemChecked updates and shows in
 * the bottom bar.
 */
package com.dream.ipm.usercenter.invoicing;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.IdRes;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.ApplyButtonClickListener;
import com.dream.ipm.InvoiceItemClickListener;
import com.dream.ipm.InvoicingButtonClickListener;
import com.dream.ipm.CheckAllClickListener;
import com.dream.ipm.FilterPopupCloseListener;
import com.dream.ipm.FilterPopupCheckedListener;
import com.dream.ipm.InvoiceListCallback;
import com.dream.ipm.InvoiceListRefreshCallback;
import com.dream.ipm.InvoiceApplyRunnable;
import com.dream.ipm.LoadMoreScrollListener;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmwarn.model.InvoiceListResult;
import com.dream.ipm.tmwarn.model.InvoiceModel;
import com.dream.ipm.usercenter.adapter.InvoicingAdapter;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvoicingFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
	@Bind(R.id.rb_invoicing_not_apply) RadioButton rbInvoicingNotApply;
	@Bind(R.id.rb_invoicing_apply) public RadioButton rbInvoicingApply;
	@Bind(R.id.rg_invoicing) public RadioGroup rgInvoicing;
	@Bind(R.id.lv_invoicing) public ListView lvInvoicing;
	@Bind(R.id.bt_invoicing) Button btInvoicing;
	@Bind(R.id.pd_invoicing) ProgressBar pdInvoicing;
	@Bind(R.id.cb_invoice_edit_check_all) public CheckBox cbInvoiceEditCheckAll;
	@Bind(R.id.tv_invoice_edit_check_num) public TextView tvInvoiceEditCheckNum;
	@Bind(R.id.tv_invoice_edit_check_money) public TextView tvInvoiceEditCheckMoney;
	@Bind(R.id.view_invoice_apply) LinearLayout viewInvoiceApply;
	@Bind(R.id.tv_invoicing_empty) public TextView tvInvoicingEmpty;

	/**已申请类别*/
	private int invoiceFlowStatus = InvoicingActivity.INVOICE_NOT_APPLY;// 默认为未申请的列表

	/**
	 * 发票列表的页码
	 */
	private int pageNo = 1;

	/**
	 * 发票列表的分页尺寸
	 */
	private int pageSize = 10;

	/**
	 * Created anew on each showFilterPopup call; it is null until first shown, which
	 * dismissFilterPopup and isFilterShowing both check for.
	 */
	private PopupWindow filterPopup;

	/**
	 * True from the start of a load-more request until loadFinished runs; while it is set,
	 * loadNextPage returns at once.
	 */
	private boolean loading = false;
	/**
	 * Replaced with an empty list by every reload; toggleItemChecked indexes it by list position.
	 */
	private List<InvoiceModel> invoiceList;
	private View footerView;
	private InvoicingAdapter invoicingAdapter;
	/**
	 * 要开票的订单
	 */
	private List<String> selectedOrderNos;

	/**
	 * Reset to false on each tab change.
	 */
	private boolean allChecked = false;
	private int totalPages;

	/**
	 * Raised and lowered alongside the selection; checkedMoney is the sum of the selected items'
	 * getPrice values and is shown divided by 100.
	 */
	private int checkedCount = 0;
	private int checkedMoney = 0;
	/**
	 * 发票列表滤镜下的五个控件
	 */
	private RadioButton popupRbOne,popupRbTwo,popupRbThree,popupRbFour,popupRbFive;

	
	// Accessors for the list callbacks and listeners
	public static List<InvoiceModel> getInvoiceList(InvoicingFragment fragment) {
		return fragment.invoiceList;
	}

	public static InvoicingAdapter getInvoicingAdapter(InvoicingFragment fragment) {
		return fragment.invoicingAdapter;
	}

	public static void setInvoicingAdapter(InvoicingFragment fragment, InvoicingAdapter adapter) {
		fragment.invoicingAdapter = adapter;
	}

	public static List<String> getSelectedOrderNos(InvoicingFragment fragment) {
		return fragment.selectedOrderNos;
	}

	public static int getPageNo(InvoicingFragment fragment) {
		return fragment.pageNo;
	}

	public static int getPageSize(InvoicingFragment fragment) {
		return fragment.pageSize;
	}

	/**
	 * After a page arrived: the next request asks for the page after it.
	 */
	public static void pageLoaded(InvoicingFragment fragment, int totalPages) {
		// For example, after page 1 of 4 loads, pageNo becomes 2 and totalPages becomes 4, so the
		// next loadNextPage requests page 2.
		fragment.pageNo++;
		fragment.totalPages = totalPages;
	}

	public static int getTotalPages(InvoicingFragment fragment) {
		return fragment.totalPages;
	}

	public static boolean isLoading(InvoicingFragment fragment) {
		return fragment.loading;
	}

	/**
	 * Ends a load-more request: its footer goes away.
	 */
	public static void loadFinished(InvoicingFragment fragment) {
		fragment.loading = false;
		// This must follow every loadNextPage, because until loading is cleared no further page
		// can be requested.
		fragment.lvInvoicing.removeFooterView(fragment.footerView);
	}

	public static int getInvoiceFlowStatus(InvoicingFragment fragment) {
		return fragment.invoiceFlowStatus;
	}

	public static void setInvoiceFlowStatus(InvoicingFragment fragment, int status) {
		fragment.invoiceFlowStatus = status;
	}

	public static void closeFilterPopup(InvoicingFragment fragment) {
		fragment.dismissFilterPopup();
	}

	public static boolean isFilterShowing(InvoicingFragment fragment) {
		// False when the popup was never created.
		return fragment.filterPopup != null && fragment.filterPopup.isShowing();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_invoicing;
	}

	@Override
	public void initView() {

		Log.e("初始化", "初始化了");
		rgInvoicing.setOnCheckedChangeListener(this);
		// The listener is set first, so if this changes the checked button, onCheckedChanged runs
		// and reloads the list for that tab; 0 is INVOICE_NOT_APPLY, and any other status selects
		// the applied tab.
		if (invoiceFlowStatus == 0) {
			rbInvoicingNotApply.setChecked(true);
		} else {
			rbInvoicingApply.setChecked(true);
		}
		// Inflated once, then added and removed as the list footer by loadNextPage and
		// loadFinished.
		footerView = LayoutInflater.from(mContext).inflate(R.layout.include_footer_loader, null);

		lvInvoicing.setOnScrollListener(new LoadMoreScrollListener(this, null));

		rbInvoicingApply.setOnClickListener(new ApplyButtonClickListener(this));

		lvInvoicing.setOnItemClickListener(new InvoiceItemClickListener(this));

		btInvoicing.setOnClickListener(new InvoicingButtonClickListener(this));

		cbInvoiceEditCheckAll.setOnClickListener(new CheckAllClickListener(this));
	}

	@Override
	public void initData() {

	}

	@Override
	public void onResume() {
		// The host must be an InvoicingActivity, because the title is set through its action bar
		// fragment.
		super.onResume();
		((InvoicingActivity) getActivity()).getActionBarFragment().setTitle(getString(R.string.invoicing));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses any open filter popup so its window does not remain after the fragment is
		// destroyed.
		dismissFilterPopup();
	}

	private DecimalFormat moneyFormat = new DecimalFormat("0.00");

	public void toggleItemChecked(int position) {
		// Lazily creates the selection list; reloadInvoiceList normally sets it to an empty list
		// beforehand.
		if (selectedOrderNos == null) {
			selectedOrderNos = new ArrayList<>();
			checkedMoney = 0;
		}
		// A tap toggles the order: an order number already selected is removed and its price
		// subtracted, otherwise it is added. For example, prices 1500 and 2550 selected give
		// checkedMoney 4050, shown as ￥40.50.
		if (selectedOrderNos.contains(invoiceList.get(position).getOrderNo())) {
			selectedOrderNos.remove(invoiceList.get(position).getOrderNo());
			checkedCount--;
			checkedMoney = checkedMoney - invoiceList.get(position).getPrice();
		} else {
			selectedOrderNos.add(invoiceList.get(position).getOrderNo());
			checkedCount++;
			checkedMoney = checkedMoney + invoiceList.get(position).getPrice();
		}
		invoicingAdapter.setChooseList(selectedOrderNos);
		invoicingAdapter.notifyDataSetChanged();
		// An empty selection also resets checkedMoney to 0, so the total starts clean after the
		// last item is unticked.
		if (selectedOrderNos == null || selectedOrderNos.size() == 0) {
			tvInvoiceEditCheckNum.setText("0");
			tvInvoiceEditCheckMoney.setText("￥0.00");
			checkedMoney = 0;
		} else {
			tvInvoiceEditCheckNum.setText(selectedOrderNos.size() + "");
			tvInvoiceEditCheckMoney.setText("￥" + moneyFormat.format(((float) checkedMoney) / 100));
		}
		// The check-all box mirrors whether every loaded item is selected, by comparing the two
		// counts.
		if (selectedOrderNos.size() == invoiceList.size()) {
			cbInvoiceEditCheckAll.setChecked(true);
		} else {
			cbInvoiceEditCheckAll.setChecked(false);
		}
	}

	private void dismissFilterPopup() {
		if (filterPopup != null) {
			filterPopup.dismiss();
		}
	}

	/**
	 * Builds a fresh popup on every call and re-fetches its five filter buttons; a tap on the
	 * blank area closes it.
	 */
	public void showFilterPopup() {
		View filterView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_invoice_screening, null);
		filterPopup = new PopupWindow(filterView, WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT, false);
		// 设置进出动画
		filterPopup.setAnimationStyle(R.style.popWin_anim_style);

		// The radio group is looked up by a numeric resource id, and its changes go to
		// FilterPopupCheckedListener.
		RadioGroup filterRadioGroup = (RadioGroup) filterView.findViewById(2131232103);
		popupRbOne = (RadioButton) filterView.findViewById(R.id.rb_invoice_filter_one);
		popupRbFive = (RadioButton) filterView.findViewById(R.id.rb_invoice_filter_five);
		popupRbThree = (RadioButton) filterView.findViewById(R.id.rb_invoice_filter_three);
		popupRbFour = (RadioButton) filterView.findViewById(R.id.rb_invoice_filter_four);
		popupRbTwo = (RadioButton)filterView.findViewById(R.id.rb_invoice_filter_two);
		filterView.findViewById(R.id.view_invoice_screening_blank).setOnClickListener(new FilterPopupCloseListener(this));

		filterRadioGroup.setOnCheckedChangeListener(new FilterPopupCheckedListener(this));
		// Android 7.0 及以上按标题栏在屏幕上的位置显示弹窗，7.1 还需手动设置高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On 7.0 and above the popup is placed just below the tab group using screen
            // coordinates. With the group at y 200 and 100 high, y is 300; on 7.1 a 1920-high
            // screen then gives a popup height of 1620.
            int[] location = new int[2];
            rgInvoicing.getLocationOnScreen(location);
            int y = location[1] + rgInvoicing.getHeight();
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            	filterPopup.setHeight(Util.getSceenHeight(mContext) - y);
            }
            filterPopup.showAtLocation(rgInvoicing, Gravity.NO_GRAVITY, 0, y);
        } else {
            filterPopup.showAsDropDown(rgInvoicing);
        }
	}

	public void applyForInvoice() {
		// Nothing is sent when no order is ticked; the user gets a toast instead.
		if (selectedOrderNos == null || selectedOrderNos.size() < 1) {
			showToast("请选择要开取发票的订单！");
		} else {
			StringBuilder sb = new StringBuilder();
			// Joins order numbers with a comma after each, so ["A","B"] becomes "A,B," with a
			// trailing comma; the result is passed to the edit fragment as the orderNo argument.
			for (int i = 0; i < selectedOrderNos.size(); i++) {
				sb.append(selectedOrderNos.get(i));
				sb.append(",");
			}
			Bundle args = new Bundle();
			args.putString("orderNo", sb.toString());
			((InvoicingActivity) getActivity()).switchToFragment(InvoicingActivity.FRAGMENT_TYPE_INVOICE_EDIT, args);
		}
	}

	public void reloadInvoiceList() {

		// Hides the empty-state text before the new request; the count, total and check-all box
		// are then reset to match the cleared selection.
		tvInvoicingEmpty.setVisibility(View.GONE);

		// 重载发票列表 页码归1

		pageNo = 1;

		// 重载发票列表 选中订单重置
		selectedOrderNos = new ArrayList<>();

		checkedMoney = 0;
		invoiceList = new ArrayList<>();
		cbInvoiceEditCheckAll.setChecked(false);
		tvInvoiceEditCheckNum.setText("0");
		tvInvoiceEditCheckMoney.setText("￥0.00");

		// Request parameters; pageNo is 1 here, and loadNextPage builds the same set with the
		// current page.
		HashMap<String, Object> params = new HashMap<>();
		params.put("userIdStr", LoginInfo.inst().getUid());
		params.put("invoiceFlowStatus", invoiceFlowStatus);
		params.put("productType", 0);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		params.put("equipmentType", 0);

		// The response goes to InvoiceListCallback, a different callback from the one loadNextPage
		// uses.
		new MMObjectAdapter(getActivity()).refreshDeep("1.0",
				"http://api.service.example/invoice/invoiceApplyList",
				params, InvoiceListResult.class, new InvoiceListCallback(this));
	}

	public void loadNextPage() {
		// Skips the request when one is already in flight, so fast scrolling cannot send duplicate
		// requests or add the footer twice.
		if (loading) {
			return;
		}
		loading = true;
		lvInvoicing.addFooterView(footerView);

		HashMap<String, Object> params = new HashMap<>();
		params.put("userIdStr", LoginInfo.inst().getUid());
		params.put("invoiceFlowStatus", invoiceFlowStatus);
		params.put("productType", 0);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		params.put("equipmentType", 0);

		new MMObjectAdapter(getActivity()).refreshDeep("1.0",
				"http://api.service.example/invoice/invoiceApplyList",
				params, InvoiceListResult.class, new InvoiceListRefreshCallback(this));
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Binds the annotated view fields to the view that the base class inflates from
		// getLayoutResId.
		View content = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, content);
		return content;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls the view fields, so no view-touching method may run after this.
		ButterKnife.unbind(this);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
		SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
		// Any tab change dismisses the filter popup and clears allChecked before reloading.
		allChecked = false;
		dismissFilterPopup();
		
		
		// The not-applied tab sends status 0 and shows the apply bar. The other tab sends -1,
		// hides the bar, resets any existing filter popup to its first option and starts
		// InvoiceApplyRunnable on a new thread.
		if (rbInvoicingNotApply.getId() == checkedId) {
			invoiceFlowStatus = InvoicingActivity.INVOICE_NOT_APPLY;
			viewInvoiceApply.setVisibility(View.VISIBLE);
		} else {
			invoiceFlowStatus = InvoicingActivity.INVOICE_HAD_APPLY;
			viewInvoiceApply.setVisibility(View.GONE);
			if (popupRbOne != null) {
				popupRbOne.setChecked(true);
			}
			new Thread(new InvoiceApplyRunnable(this)).start();
		}
		Log.e("变啦变啦", "变啦变啦");
		// The reload runs for both tabs after the status has been set, so the request carries the
		// new status.
		reloadInvoiceList();
	}
}
