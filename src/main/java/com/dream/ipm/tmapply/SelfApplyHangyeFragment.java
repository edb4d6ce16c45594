/*
 * Lists every SelfApplyBusiness row stored in the xUtils database so the user can pick one.
 * onCreateView binds the views and sets the title. initView sizes a status bar spacer, loads the
 * rows, hands them to a SelfApplyBusinessAdapter, and attaches back, right-bar and row click
 * listeners that each receive this fragment. The static accessors let other classes read the
 * private list, adapter and selected index and change the index. onResume and onPause report the
 * page start and end to analytics under the same page name.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.BackClickListener3;
import com.dream.ipm.SelfApplyHangyeRightClickListener;
import com.dream.ipm.SelfApplyHangyeItemClickListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.SelfApplyBusiness;
import com.dream.ipm.utils.UIUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class SelfApplyHangyeFragment extends BaseFragment{

    @Bind(R.id.lv_self_apply_hangye)
    ListView lvSelfApplyHangye;
    @Bind(R.id.iv_self_apply_hangye_bar_left)
    ImageView ivSelfApplyHangyeBarLeft;
    @Bind(R.id.tv_self_apply_hangye_bar_mid)
    TextView tvSelfApplyHangyeBarMid;
    @Bind(R.id.tv_self_apply_hangye_bar_right)
    TextView tvSelfApplyHangyeBarRight;
    @Bind(R.id.view_self_apply_hangye_status_bar_place)
    View viewSelfApplyHangyeStatusBarPlace;
    //选中的行业索引
    private int selectedIndex;
    //数据库管理器
    private DbManager db;
    //所有行业
    private ArrayList<SelfApplyBusiness> businesses;
    //行业Adapter
    private SelfApplyBusinessAdapter adapter;

    /**
     * Returns null when the database read failed or initView has not run yet.
     */
    public static ArrayList getBusinesses(SelfApplyHangyeFragment fragment) {
        return fragment.businesses;
    }

    public static SelfApplyBusinessAdapter getAdapter(SelfApplyHangyeFragment fragment) {
        return fragment.adapter;
    }

    public static int getSelectedIndex(SelfApplyHangyeFragment fragment) {
        return fragment.selectedIndex;
    }

    /**
     * Returns the index it stored, so a caller can set and use the value in one expression.
     */
    public static int setSelectedIndex(SelfApplyHangyeFragment fragment, int index) {
        fragment.selectedIndex = index;
        return index;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_self_apply_hangye;
    }

    /**
     * Left empty because all loading is done in initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound fields stay null until this call, so it must come before the title text is
        // set.
        ButterKnife.bind(this, view);
        tvSelfApplyHangyeBarMid.setText("选择行业");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the generated unbind, which nulls every bound view field.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd so the start and end events pair
        // up.
        MobclickAgent.onPageStart("SelfApplyHangyePage");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SelfApplyHangyePage");
    }

    @Override
    public void initView() {
        // Gives the spacer the status bar's height so the title bar below it starts under the
        // system status bar.
        ViewGroup.LayoutParams lp = viewSelfApplyHangyeStatusBarPlace.getLayoutParams();
        lp.height = UIUtil.getStatusBarHeight(getActivity());
        viewSelfApplyHangyeStatusBarPlace.setLayoutParams(lp);
        //初始化数据库
        db = x.getDb(((App) getActivity().getApplication()).getDaoConfig());
        //初始化ListView的Adapter
        adapter = new SelfApplyBusinessAdapter(getActivity());

        // This value goes to setChecked, which the adapter compares with each row's vid. With 0,
        // the row whose vid is 0 is marked, not necessarily the row at position 0.
        selectedIndex = 0;

        //获取所有Business
        try {
            // On DbException the field keeps its earlier value, null on a first run, and the list
            // is left without an adapter.
            businesses = (ArrayList<SelfApplyBusiness>) db.findAll(SelfApplyBusiness.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // When nothing was loaded, the ListView gets no adapter, but the click listeners below are
        // still attached.
        if (businesses != null) {
            adapter.setBusinesses(businesses);
            adapter.setChecked(selectedIndex);
            lvSelfApplyHangye.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        //标题栏左侧按钮
        ivSelfApplyHangyeBarLeft.setOnClickListener(new BackClickListener3(this));
        //标题栏右侧按钮
        tvSelfApplyHangyeBarRight.setOnClickListener(new SelfApplyHangyeRightClickListener(this));
        //行业列表项单击事件
        lvSelfApplyHangye.setOnItemClickListener(new SelfApplyHangyeItemClickListener(this));
    }
}
