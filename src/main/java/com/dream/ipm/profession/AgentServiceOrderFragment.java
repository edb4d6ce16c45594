/*
 * Shows an order confirmation for one agent service and submits the order. The service, prices,
 * chosen agent and quantity arrive as an AgentDetailInfo in the fragment arguments. initView and
 * initData fill the views from it and from the logged-in profile, and the add and cut buttons
 * change numOrder and redraw the prices. Commit validates the contact fields before posting one of
 * two request shapes. startPay opens the pay screen with a request code, and the host activity
 * closes when that screen returns.
 */
package com.dream.ipm.profession;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.AgentOrderResultCallback;
import com.dream.ipm.AgentServiceOrderTouchListener;
import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.profession.model.OrderResultModel;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.Util;

import java.util.HashMap;

public class AgentServiceOrderFragment extends BaseFragment {

	/**
	 * Its value is also the argument key under which onCreate reads the order info, so callers
	 * must store it under this constant.
	 */
	public static final String TAG = "AgentServiceDetailFragment";

	@Bind(R.id.et_agent_service_contact_name)
	EditText etAgentServiceContactName;

	@Bind(R.id.et_agent_service_contact_tel)
	EditText etAgentServiceContactTel;

	@Bind(R.id.et_agent_service_contact_email)
	EditText etAgentServiceContactEmail;

	@Bind(R.id.message)
	EditText mEditMessage;

	@Bind(R.id.business_image)
	ImageView mIvBusinessImage;

	@Bind(R.id.agent_name)
	TextView mTvAgentName;

	@Bind(R.id.tv_publish_buynum)
	TextView mTvBuyNum;

	@Bind(R.id.price_service)
	TextView mTvPriceService;

	@Bind(R.id.price_total)
	TextView mTvPriceTotal;

	@Bind(R.id.office_price)
	TextView mTvPriceOffice;

	@Bind(R.id.price_show)
	TextView mTvPriceShow;

	@Bind(R.id.business_name)
	TextView mTvBusinessName;

	@Bind(R.id.service_count)
	TextView mServiceCount;

	@Bind(R.id.price_total1)
	TextView mTvPriceTotal1;

	@Bind(R.id.price_total2)
	TextView mTvPriceTotal2;

	private View rootView;
	/**
	 * Shared state of the screen: the quantity buttons change its numOrder in place, and
	 * refreshPrices, submitOrder and payOrder all derive their amounts from it.
	 */
	private AgentDetailFragment.AgentDetailInfo agentInfo;
	/**
	 * Public static entry to the private payOrder for callers that hold a fragment instance.
	 */
	public static void startPay(AgentServiceOrderFragment fragment, String orderNo, String orderNoE, String orderOwner)
	{
		fragment.payOrder(orderNo, orderNoE, orderOwner);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bd = this.getArguments();
		if (bd != null) {
			// Left null when there are no arguments; every later step reads agentInfo, so the
			// arguments must carry it.
			agentInfo = (AgentDetailFragment.AgentDetailInfo) bd.getSerializable(AgentServiceOrderFragment.TAG);
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_agent_service_order;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView =  super.onCreateView(inflater, container, savedInstanceState);
		// The view fields stay null until this binding runs and become null again after unbind in
		// onDestroyView.
		ButterKnife.bind(this, rootView);
		rootView.setOnTouchListener(new AgentServiceOrderTouchListener(this));
		return rootView;
	}
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onResume()
	{
		super.onResume();
	}
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void initView() {
		((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("确认订单");
		mTvBusinessName.setText(agentInfo.business);
		mTvAgentName.setText("代理人："  + agentInfo.person.getFname());
		mTvPriceService.setText("￥" + agentInfo.person.getFprice());
		// Draws the quantity and all price fields once, using the quantity already in agentInfo.
		refreshPrices();

		if (agentInfo.serviceId == 1 || agentInfo.serviceId == 2 || agentInfo.serviceId == 3) {

		} else if (agentInfo.serviceId == 4) {

		}
		// getBusiness returns an empty DBBusiness when the id is not found or the query fails, so
		// the logo may be unset here rather than the lookup throwing.
		DBBusiness dbService = BusinessDB.getBusiness(agentInfo.businessId);
		ApiHelper.loadImage(mIvBusinessImage, dbService.getLogo(), R.drawable.image_tradmark, 0, true);
	}

	@Override
	public void initData() {
		UserData currentUserInfo = LoginInfo.inst().getPersonInfo();
		if (currentUserInfo != null) {
			String name = currentUserInfo.getNickname();
			String tel = currentUserInfo.getUserPhone();
			String email = currentUserInfo.getUserMail();

			// Each contact field is filled only if blank, so text already typed is kept; with no
			// logged-in profile all three stay as they are.
			if (etAgentServiceContactName.getText().toString().trim().equals("")) {
				etAgentServiceContactName.setText(name);
			}
			if (etAgentServiceContactTel.getText().toString().trim().equals("")) {
				etAgentServiceContactTel.setText(tel);
			}
			if (etAgentServiceContactEmail.getText().toString().trim().equals("")) {
				etAgentServiceContactEmail.setText(email);
			}
		}
	}

	@OnClick(R.id.bt_publish_addnum)
	public void OnClickAddNum(View v) {
		// There is no upper limit; each press adds one and redraws the prices.
		agentInfo.numOrder++;
		refreshPrices();
	}

	@OnClick(R.id.bt_publish_cutnum)
	public void OnClickCutNum(View v) {
		// The quantity never goes below 1 through this button: at 1 the press is ignored and
		// nothing is redrawn.
		if (agentInfo.numOrder == 1) {
			return;
		}
		agentInfo.numOrder--;
		refreshPrices();
	}

	/**
	 * The official fee is the third-level price when positive, else the business price, and the
	 * total is quantity times official fee plus agent fee. For example, businessPrice 300,
	 * threeBusinessPrice 0, fee 500 and quantity 2 give office 300 and total 2 * 800, shown as
	 * ￥1600.0 because a double is concatenated.
	 */
	private void refreshPrices() {
		double officePrice = agentInfo.businessPrice;
		if (agentInfo.threeBusinessPrice > 0)
			officePrice = agentInfo.threeBusinessPrice;
		double prices = agentInfo.numOrder * (officePrice + agentInfo.person.getFprice());
		mTvBuyNum.setText(agentInfo.numOrder + "");
		mTvPriceOffice.setText("￥" + officePrice);
		mTvPriceTotal.setText("￥" + prices);
		mTvPriceTotal1.setText("￥" + prices);
		mTvPriceTotal2.setText("￥" + prices);
		// This label is fixed text and does not follow the quantity.
		mTvPriceShow.setText("￥100");
		mServiceCount.setText("共" + agentInfo.numOrder + "件服务  ");
	}

	@OnClick(R.id.btn_commit)
	public void OnClickCommit(View v) {
		submitOrder();
	}

	private void submitOrder() {
		String name = etAgentServiceContactName.getText().toString().trim();
		String tel = etAgentServiceContactTel.getText().toString().trim();
		String email = etAgentServiceContactEmail.getText().toString().trim();

		// Checks run in this order, and the first failure shows its toast and stops; nothing is
		// sent until all of them pass.
		if (name.equals("")) {
			showToast("请填写联系人名称");
		} else if (tel.equals("")) {
			showToast("请填写联系人手机号");
		} else if (tel.length() != 11 || !tel.startsWith("1")) {
			showToast("手机号格式有误");
		} else if (email.equals("")) {
			showToast("请填写联系人邮箱");
		} else if (!Util.isEmail(email)) {
			showToast("邮箱格式有误");
		} else {
			HashMap<String, Object> params = new HashMap<String, Object>();
			String apiName = "";

			// Business 1 with no third-level choice goes to saveNannyOrder with a fixed product
			// set; every other case posts an itemized third order.
			if (agentInfo.businessId == 1 && agentInfo.threeBusinessId == 0) {
				params.put("isHaveAgent", 1);
				params.put("agentIde", agentInfo.person.getFuid());
				params.put("productAttributeId", 0);
				params.put("productBaseId", agentInfo.businessId);
				params.put("contactEmail", email);
				params.put("contactTel", tel);
				params.put("contactName", name);
				params.put("channelName", "Android");
				params.put("channel", "CHANNEL_ID_PLACEHOLDER");
				params.put("identity", 0);
				params.put("userName", LoginInfo.inst().getNickName());
				params.put("userIde", LoginInfo.inst().getUid());
				params.put("number", agentInfo.numOrder);
				params.put("platform", 4);
				params.put("productName", agentInfo.business);
				params.put("productNo", "AI10001");
				params.put("orderUserType", 0);
				params.put("orderBizType", 0);
				params.put("productType", 1);
				apiName = "https://api.ipm.example/order/saveNannyOrder";
			} else {
				// Uses the same official-fee rule as refreshPrices: office 300, agent fee 500 and
				// quantity 2 give price 1600, officialCharge 600 and serviceCharge 1000.
				double officePrice = agentInfo.businessPrice;
				if (agentInfo.threeBusinessPrice > 0)
					officePrice = agentInfo.threeBusinessPrice;
				double businessPrice = Util.doubleAdd(officePrice, agentInfo.person.getFprice());
				double totalPrice = agentInfo.numOrder * businessPrice;

				params.put("mainBusiness", agentInfo.serviceId);
				params.put("businessTypeId", agentInfo.businessId);
				params.put("threeLevel", agentInfo.threeBusinessId);
				params.put("price", totalPrice);
				params.put("officialCharge", agentInfo.numOrder * officePrice);
				params.put("serviceCharge", agentInfo.numOrder * agentInfo.person.getFprice());
				params.put("number", agentInfo.numOrder);

				params.put("contactName", name);
				params.put("contactTel", tel);
				params.put("contactMail", email);

				params.put("user2Ide", agentInfo.person.getFuid());
				// Unlike initData, this call needs a logged-in profile, so without one nothing is sent.
				UserData personInfo = LoginInfo.inst().getPersonInfo();
				if (personInfo == null) {
					showToast("请先登录");
					return;
				}
				params.put("userIde", personInfo.getFuid());
				// An agency id of -1 is sent as 0.
				params.put("agencyId", agentInfo.person.getFagencisid() == -1 ? 0
						: agentInfo.person.getFagencisid());
				// A positive areaPatent is sent lowered by 4 (6 becomes 2), and zero or less sends
				// 0.
				params.put("services", agentInfo.areaPatent > 0 ? agentInfo.areaPatent - 4 : 0);
				params.put("message", mEditMessage.getText().toString());
				params.put("agentName", agentInfo.person.getFrealname());
				params.put("isInsideOrder", 0);

				apiName = "https://api.ipm.example/thirdorder/saveThirdOrder";
			}
			// Both branches share this request, and the callback receives the fragment and the
			// contact name.
			MMObjectAdapter mMObjectAdapter = new MMObjectAdapter(getActivity(), false);

			mMObjectAdapter.refreshDeep("1.0", apiName, params, OrderResultModel.class, new AgentOrderResultCallback(this, name));
		}
	}

	private String orderNo;
	private void payOrder(String orderNo, String orderNoe, String orderOwner) {
		this.orderNo = orderNo;

		double officePrice = agentInfo.businessPrice;
		if (agentInfo.threeBusinessPrice > 0)
			officePrice = agentInfo.threeBusinessPrice;
		// Recomputed with the same formula as refreshPrices, so the pay screen gets the total
		// shown here.
		double totalPrice = agentInfo.numOrder * (officePrice + agentInfo.person.getFprice());

		Bundle bd = new Bundle();
		bd.putString("orderNo", orderNo);
		bd.putString("orderNoe", Util.isNullOrEmpty(orderNoe) ? "" : orderNoe);
		bd.putInt("isneedInvoice", 0);
		bd.putDouble("price", totalPrice);
		bd.putString("orderType", "third");

		bd.putString("businessId", String.valueOf(agentInfo.businessId));
		bd.putDouble("serviceCharge", agentInfo.numOrder * agentInfo.person.getFprice());
		bd.putInt("number", agentInfo.numOrder);
		// The official charge is rounded up to whole units: quantity 3 at 99.5 gives 298.5, which
		// is sent as 299, while price stays unrounded.
		bd.putInt("officialCharge", (int)Math.ceil(agentInfo.numOrder * officePrice));
		bd.putString("orderOwner", orderOwner);
		bd.putString("body", agentInfo.business);
		OrderPayActivity.startFragmentActivityForResult(mContext, bd,
				MakeOrderActivity.REQ_CODE_PAY);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any result for the pay request closes the host activity, because resultCode is not
		// checked.
		if (requestCode == MakeOrderActivity.REQ_CODE_PAY) {
			getActivity().finish();
		}
	}

}
