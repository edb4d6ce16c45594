/*
 * Lists the hosting ApplyOrderEditActivity's order projects on the goods category page. Each
 * resume sets the action bar title and builds a fresh OrderGoodsAdapter over the activity's
 * current list, so the view shows the activity's data as of that resume.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.tmapply.adapter.OrderGoodsAdapter;
import com.dream.ipm.tmapply.model.OrderProject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 商品类别
 */
public class OrderGoodsEditFragment extends BaseFragment {

    @Bind(R.id.lv_tm_order_goods)
    ListView lvTmOrderGoods;
    @Bind(R.id.bt_tm_order_goods_submit)
    Button btTmOrderGoodsSubmit;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_goods;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderGoodsEditPage");
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setTitle("商品类别");

        ArrayList<OrderProject> orderProjects = ((ApplyOrderEditActivity) getActivity()).getOrderProjects();
        // A null list from the activity is replaced by an empty one, so the adapter always
        // receives a list and the view then shows no rows.
        if (orderProjects == null) {
            orderProjects = new ArrayList<>();
        }
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(getActivity());
        orderGoodsAdapter.setOrderProjects(orderProjects);
        // Setting a new adapter on each resume replaces the previous one rather than updating it.
        lvTmOrderGoods.setAdapter(orderGoodsAdapter);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderGoodsEditPage");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the list and button fields from the root view built by the base class, before
        // onResume uses them.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }
}
