/*
 * Lists the SmartApplyBusiness rows whose parent equals the lingyuId stored in SharedStorage,
 * inside a screen with its own top bar. onCreateView binds the views and titles the bar. initView
 * sizes a placeholder to the status bar height, queries the database, and wires the list, the
 * confirm text and the back image to listener classes. Those listeners get this fragment and reach
 * its adapter, rows and checked index through the static accessors; initData does nothing.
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
import com.dream.ipm.BackClickListener3;
import com.dream.ipm.SmartApplyHangyeConfirmListener;
import com.dream.ipm.SmartApplyHangyeItemClickListener;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.SmartApplyBusiness;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.UIUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;


public class SmartApplyHangyeFragment extends BaseFragment {

    @Bind(R.id.lv_smart_apply_hangye)
    ListView lvSmartApplyHangye;
    @Bind(R.id.iv_smart_apply_hangye_barr_left)
    ImageView ivSmartApplyHangyeBarrLeft;
    @Bind(R.id.tv_smart_apply_hangye_bar_mid)
    TextView tvSmartApplyHangyeBarMid;
    @Bind(R.id.tv_smart_apply_hangye_bar_right)
    TextView tvSmartApplyHangyeBarRight;
    @Bind(R.id.view_smart_apply_hangye_status_bar_place)
    View viewSmartApplyHangyeStatusBarPlace;

    private SmartApplyBusinessAdapter adapter;
    private ArrayList<SmartApplyBusiness> businesses;

    /**
     * Starts at 0 and changes only through setCheckedIndex, which returns the value it stored.
     */
    private int checkedIndex = 0;
    /**
     * Read from SharedStorage in initView and used only as the parent filter of the query.
     */
    private int lingyuId = 0;

    public static SmartApplyBusinessAdapter getAdapter(SmartApplyHangyeFragment fragment) {
        return fragment.adapter;
    }

    public static int getCheckedIndex(SmartApplyHangyeFragment fragment) {
        return fragment.checkedIndex;
    }

    public static int setCheckedIndex(SmartApplyHangyeFragment fragment,int checkedIndex) {
        fragment.checkedIndex = checkedIndex;
        return checkedIndex;
    }

    public static ArrayList getBusinesses(SmartApplyHangyeFragment fragment) {
        return fragment.businesses;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_smart_apply_hangye;
    }
    @SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SmartApplyHangyePage");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SmartApplyHangyePage"); 
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        // Set right after binding, because the text view field is null until ButterKnife.bind has
        // run.
        tvSmartApplyHangyeBarMid.setText("选择行业");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void initView() {

        // Makes the placeholder exactly as tall as the status bar; the layout must already give
        // this view LayoutParams, which are changed and set back.
        ViewGroup.LayoutParams layoutParams = viewSmartApplyHangyeStatusBarPlace.getLayoutParams();
        layoutParams.height = UIUtil.getStatusBarHeight(getActivity());
        viewSmartApplyHangyeStatusBarPlace.setLayoutParams(layoutParams);

        DbManager db = x.getDb(((App)getActivity().getApplication()).getDaoConfig());

        try {
            lingyuId = SharedStorage.inst().getSmartApplyLingyu();
            // On DbException the trace is printed and businesses keeps its previous value.
            businesses =  (ArrayList<SmartApplyBusiness>) db.selector(SmartApplyBusiness.class).where("parent", "=", lingyuId).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        adapter = new SmartApplyBusinessAdapter(getActivity());
        // The adapter holds this same list, so the accessor getBusinesses and the adapter see one
        // list.
        adapter.setBusinesses(businesses);
        lvSmartApplyHangye.setAdapter(adapter);
        // The item listener receives this fragment, not the adapter, and works through the static
        // accessors.
        lvSmartApplyHangye.setOnItemClickListener(new SmartApplyHangyeItemClickListener(this));
        adapter.notifyDataSetChanged();
        tvSmartApplyHangyeBarRight.setOnClickListener(new SmartApplyHangyeConfirmListener(this));
        // Back is handled by BackClickListener3 with this fragment, the same listener the Lingyu
        // screen uses.
        ivSmartApplyHangyeBarrLeft.setOnClickListener(new BackClickListener3(this));
    }

    @Override
    public void initData() {
    }

}
