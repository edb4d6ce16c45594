/*
 * Shows one agent's offer for a chosen business, lets the user set a quantity, chat with the agent
 * or buy, and forwards the order to the next step of MakeOrderActivity. The AgentDetailInfo from
 * the arguments is the shared state. initView fills its business price from the local business
 * table, the plus and minus buttons change numOrder, and the buy flow writes the chosen
 * third-level business id and price into it. calculateTotalPrice redraws the totals after each
 * price or quantity change, and switchToMakeOrder passes the whole object on under TAG.
 */
package com.dream.ipm.profession;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.R;
import com.dream.ipm.dialog.PopupWindowFromBottom;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.profession.AgentDetailFragment.AgentDetailInfo;
import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.profession.model.IMUserInfo;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理人服务详情。服务由主类和子类组成，主类如 商标 专利等，子类是每个主类中的具体服务类型如 注册 加急 等。
 * 服务详细信息包括 价格及服务特点，然后是购买等操作。
 */
public class AgentServiceDetailFragment extends BaseFragment {
	public final static String TAG = AgentServiceDetailFragment.class.getSimpleName();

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
	@Bind(R.id.title)
	TextView mTitle;
	@Bind(R.id.business_name)
	TextView mTvBusinessName;
	@Bind(R.id.banner)
	View mBannerBk;

	private View rootView;
	private AgentDetailInfo detailInfo;
	private String selectedBusiness;

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_agent_service_detail;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 获取父界面传递过来的参数
		Bundle bd = getArguments();
		if (null != bd) {
			// Every visit starts at a quantity of one, whatever the passed object held.
			detailInfo = (AgentDetailInfo) bd.getSerializable(TAG);
			detailInfo.numOrder = 1;
		}

		// A missing object or a business id below 1 shows a toast and finishes the host activity.
		if (null == detailInfo || detailInfo.businessId < 1) {
			ToastUtil.showToast(getActivity(), "param error");
			getActivity().finish();
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, rootView);

		// Returning true consumes every touch on the root, so taps on empty areas don't reach
		// views behind this fragment.
		rootView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void initView() {
		// 取本地价格

		DBBusiness data = BusinessDB.getBusiness(detailInfo.businessId);
		// With no local record, the prices, title and banner keep their layout defaults.
		if (data == null) {
			showToast("产品数据有误");
			return;
		}

		// The business price comes from the local table rather than the passed object, and it is
		// stored back so the totals and the order use it.
		detailInfo.businessPrice = data.getPrice();
		mTvPriceService.setText(detailInfo.person.getFprice() + "");
		mTvPriceOffice.setText("￥" + detailInfo.businessPrice);
		calculateTotalPrice();

		// 根据一二级分类设置标题背景图等
		String title = "未知";
		int resId = R.drawable.banner_tradmark;
		// serviceId 1 to 4 picks a banner and a fallback title; any other value keeps the
		// trademark banner with 未知. For serviceId 2 and an empty business name, the title reads
		// 专利.
		if (detailInfo.serviceId == 1) {
			resId = R.drawable.banner_tradmark;
			title = "商标";
		} else if (detailInfo.serviceId == 2) {
			resId = R.drawable.banner_patent;
			title = "专利";
		} else if (detailInfo.serviceId == 3) {
			resId = R.drawable.banner_copyright;
			title = "版权";
		} else if (detailInfo.serviceId == 4) {
			resId = R.drawable.banner_startup;
			title = "创业";
		}

		mBannerBk.setBackground(ContextCompat.getDrawable(mContext, resId));
		mTitle.setText(Util.isNullOrEmpty(detailInfo.business) ? title : detailInfo.business);
		mTvBusinessName.setText(detailInfo.business);
	}

	@Override
	public void initData() {
	}

	@OnClick(R.id.btn_close)
	public void OnClickClose() {
		// Inside MakeOrderActivity the close button goes through its backPressed; in any other
		// host it finishes the activity.
		if (getActivity() instanceof MakeOrderActivity) {
			((MakeOrderActivity) getActivity()).backPressed();
		} else {
			getActivity().finish();
		}
	}

	@OnClick(R.id.btn_chat)
	public void OnClickChat() {
		IMUserInfo target = new IMUserInfo();
		target.setTargetUserId(detailInfo.person.getFuid() + "");
		target.setTargetUserName(detailInfo.person.getFname() + "");
		target.setTargetUserAvatar(detailInfo.person.getAvtar() + "");

		// The chat target is built first, but no conversation starts unless a user is logged in.
		if (!LoginInfo.inst().isLogined()) {
			ToastUtil.showToast(mContext, "未登录");
			return;
		}

		boolean result = IMChat.getInstance().startConversation(mContext, target.getTargetUserId(), target.getTargetUserName(), target.getTargetUserAvatar());
		if (!result) {
			ToastUtil.showToast(mContext, "启动聊天会话失败");
		}
	}

	@OnClick(R.id.bt_publish_addnum)
	public void OnClickAddNum() {
		// The quantity has no upper bound, and the total is recalculated at once.
		detailInfo.numOrder = detailInfo.numOrder + 1;
		mTvBuyNum.setText("" + detailInfo.numOrder);
		calculateTotalPrice();
	}

	@OnClick(R.id.bt_publish_cutnum)
	public void OnClickCutNum() {
		// The quantity never drops below one.
		if (detailInfo.numOrder == 1) {
			return;
		}

		detailInfo.numOrder = detailInfo.numOrder - 1;
		mTvBuyNum.setText("" + detailInfo.numOrder);
		calculateTotalPrice();
	}

	// 根据价格配置和购买数量计算总价格
	private double calculateTotalPrice() {
		double pay = detailInfo.businessPrice;
		double number = detailInfo.numOrder;
		// The per-unit price is the agent's fee plus the business price. For example, fee 500,
		// price 300 and quantity 2 give 1600.0.
		double priceSingle = detailInfo.person.getFprice() + pay;
		double total = number * priceSingle;
		mTvPriceTotal.setText(total + "");
		// Addition runs left to right, so 100 is added to total before the string conversion, and
		// 1600.0 shows as 1700.0.
		mTvPriceShow.setText(100 + total + "");

		return total;
	}

	@OnClick(R.id.btn_buy)
	public void OnClickBuy() {
		// 拉取三级产品配置
		List<DBBusiness> finfo = BusinessDB.getThirdBusiness(detailInfo.businessId);

		// Without third-level options, the order goes straight to the next step.
		if (finfo == null || finfo.size() == 0) {
			switchToMakeOrder();
			return;
		}

		final PopupWindowFromBottom popup = new PopupWindowFromBottom(getActivity(), R.layout.popup_service_extra);
		final View fparent = popup.popup(rootView,
				new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
					}
				});

		ArrayList<String> options = new ArrayList<>();
		for (DBBusiness local : finfo) {
			options.add(local.getName());
		}

		PickerView pickerView = (PickerView) fparent.findViewById(R.id.options);
		pickerView.setData(options);
		// The picker starts at the middle option: both 5 options and 4 options select index 2.
		int selIndex = options.size() / 2;
		selectedBusiness = options.get(selIndex);
		pickerView.setSelected(selIndex);

		// 设定默认价格
		final TextView priceTV = (TextView) fparent.findViewById(R.id.price);
		// The first option whose name matches fills the third-level id and price, so with
		// duplicate names the earlier entry wins. This popup total is quantity times the
		// third-level price plus the agent fee, without the business price.
		for (DBBusiness local : finfo) {
			if (selectedBusiness.equals(local.getName())) {
				detailInfo.threeBusinessId = local.getId();
				detailInfo.threeBusinessPrice = local.getPrice();

				// 计算总价格
				double threeBusinessPrice = detailInfo.threeBusinessPrice;
				double number = detailInfo.numOrder;
				double priceSingle = threeBusinessPrice + detailInfo.person.getFprice();
				double total = number * priceSingle;

				priceTV.setText("总价：￥" + total);
				break;
			}
		}

		final List<DBBusiness> finalFinfo = finfo;
		// Each pick repeats the same lookup and total, so the order carries the last option
		// selected.
		pickerView.setOnSelectListener(new PickerView.onSelectListener() {

			@Override
			public void onSelect(String company) {
				selectedBusiness = company;
				for (DBBusiness local : finalFinfo) {
					if (selectedBusiness.equals(local.getName())) {
						detailInfo.threeBusinessId = local.getId();
						detailInfo.threeBusinessPrice = local.getPrice();

						// 计算总价格
						double threeBusinessPrice = detailInfo.threeBusinessPrice;
						double number = detailInfo.numOrder;
						double priceSingle = threeBusinessPrice + detailInfo.person.getFprice();
						double total = number * priceSingle;
						priceTV.setText("总价：￥" + total);

						break;
					}
				}
			}
		});

		// 弹出框关闭按钮
		fparent.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup.dismiss();
			}
		});

		fparent.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The order is handed on before the popup closes.
				switchToMakeOrder();
				popup.dismiss();
			}
		});
	}

	/**
	 * 切换至订单提交页面
	 */
	private void switchToMakeOrder() {
		Bundle bd = new Bundle();
		bd.putSerializable(TAG, detailInfo);

		// Only MakeOrderActivity can show the order step; in any other host this does nothing.
		if (getActivity() instanceof MakeOrderActivity) {
			((MakeOrderActivity) getActivity()).switchToFragment(1, bd);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The title is set on every resume, not once in initView.
		MobclickAgent.onPageStart("AgentServiceDetailPage"); // 统计页面
		((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("服务详情");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("AgentServiceDetailPage");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the eight bound views.
		ButterKnife.unbind(this);
	}
}
