/*
 * Shows the goods and service items of one chosen project, lets the list's swipe menu and the
 * action bar's add button act on them, and keeps the item count and the fee in step. The host
 * activity supplies the book type in onCreate and the project list in initData. The index argument
 * picks one project, and that project's item list becomes goodses. updateViews redraws everything
 * from goodses, and the static helpers let other classes read index and goodses and trigger that
 * redraw after they change the list. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.GoodsEditMenuCreator;
import com.dream.ipm.GoodsEditMenuItemClickListener;
import com.dream.ipm.GoodsEditRightActionListener;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.tmapply.adapter.GoodsEditAdapter;
import com.dream.ipm.tmapply.model.SmartRecommendGoods;
import com.dream.ipm.tmapply.model.SmartRecommendProject;
import com.dream.ipm.utils.SharedStorage;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * class desc: 商品服务项编辑界面
 */
public class GoodsEditFragment extends BaseFragment
{

	private GoodsEditAdapter adapter;

	@Bind(R.id.tv_goods_edit_choose_num)
	TextView tvGoodsEditChooseNum;
	@Bind(R.id.lv_goods_edit)
	SwipeMenuListView lvGoodsEdit;
	@Bind(R.id.bt_goods_edit_save)
	Button btGoodsEditSave;
	@Bind(R.id.tv_apply_goods_total_price)
	TextView tvApplyGoodsTotalPrice;

	private ArrayList<SmartRecommendProject> smartProjects = new ArrayList<>();
	private int index;
	private ArrayList<SmartRecommendGoods> goodses = new ArrayList<>();

	private String title;

	/**
	 * A value of 1 selects the base price set in computeTotalPrice; any other value selects the
	 * new price set. It stays 1 until onCreate reads the activity's value.
	 */
	private int bookType = 1;

	/**
	 * Only usable after initData, because updateViews needs the adapter that initData creates.
	 */
	public static void refresh(GoodsEditFragment fragment)
	{
		fragment.updateViews();
	}

	public static int getIndex(GoodsEditFragment fragment)
	{
		return fragment.index;
	}

	public static ArrayList getGoodses(GoodsEditFragment fragment)
	{
		return fragment.goodses;
	}


	@Override
	public int getLayoutResId()
	{
		return R.layout.activity_smart_apply_goods;
	}


	@Override
	public void initView()
	{

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Position of the project in the activity's list, or 0 when the argument is missing; the
		// host must be ApplyGoodsEditActivity or the cast fails.
		index = getArguments().getInt("index", 0);
		bookType = ((ApplyGoodsEditActivity) getActivity()).getBookType();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onPageStart("GoodsEditPage");
		((ApplyGoodsEditActivity) getActivity()).getActionBarFragment().setTitle(title);
		((ApplyGoodsEditActivity) getActivity()).getActionBarFragment().setRightViewForImage(R.drawable.add_black);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd("GoodsEditPage");
	}

	@Override
	public void initData()
	{
		smartProjects = ((ApplyGoodsEditActivity) getActivity()).getSmartProjects();
		goodses = smartProjects.get(index).getCg23();
		title = smartProjects.get(index).getTitle();

		adapter = new GoodsEditAdapter(getActivity());
		lvGoodsEdit.setAdapter(adapter);

		//创建menu
		GoodsEditMenuCreator creator = new GoodsEditMenuCreator(this);
		lvGoodsEdit.setMenuCreator(creator);
		lvGoodsEdit.setOnMenuItemClickListener(new GoodsEditMenuItemClickListener(this));

		// Runs after the adapter is attached, so the first draw fills the list, the count and the
		// price together.
		updateViews();

		((ApplyGoodsEditActivity) getActivity()).getActionBarFragment().setRightViewImageClickListner(new GoodsEditRightActionListener(this));
	}

	private void updateViews()
	{
		tvGoodsEditChooseNum.setText("共选择了" + goodses.size() + "个商品服务项");
		adapter.setGoodses(goodses);
		adapter.notifyDataSetChanged();
		tvApplyGoodsTotalPrice.setText("￥" + computeTotalPrice());
	}

	/**
	 * 计算商品服务费用
	 */
	private int computeTotalPrice()
	{
		// No items cost 0, and 1 to 10 items cost the flat project price; each item past ten adds
		// the per-item price. For example, with bookType 1 and 12 items the result is the base
		// project price plus 2 times the base goods price.
		if (null != goodses && goodses.size() == 0)//商品服务数为0
		{
			return 0;
		}
		else if (null != goodses && goodses.size() <= 10)//1~10
		{
			if (bookType == 1)
			{
				return SharedStorage.inst().getBaseProjectPrice();
			}
			else
			{
				return SharedStorage.inst().getNewProjectPrice();
			}
		}
		else//>10
		{
			if (bookType == 1)
			{
				return SharedStorage.inst().getBaseProjectPrice() + SharedStorage.inst().getBaseGoodsPrice() * (goodses.size() - 10);
			}
			else
			{
				return SharedStorage.inst().getNewProjectPrice() + SharedStorage.inst().getNewGoodsPrice() * (goodses.size() - 10);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

}
