/*
 * Lists every SmartApplyBusiness row whose dirlevel is 0, inside a screen with its own top bar.
 * initView sizes a placeholder to the status bar height, loads the rows, and wires the list, the
 * confirm text and the back image to listener classes. Those listeners reach this fragment's
 * adapter, rows and checked index through its static accessors. Unlike the Hangye screen, the bar
 * title is set in onResume, so it is set again on every resume; initData does nothing.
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
import com.dream.ipm.SmartApplyLingyuConfirmListener;
import com.dream.ipm.SmartApplyLingyuItemClickListener;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.SmartApplyBusiness;
import com.dream.ipm.utils.UIUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;


public class SmartApplyLingyuFragment extends BaseFragment {

    @Bind(R.id.lv_smart_apply_lingyu)
    ListView lvSmartApplyLingyu;
    @Bind(R.id.iv_smart_apply_lingyu_barr_left)
    ImageView ivSmartApplyLingyuBarrLeft;
    @Bind(R.id.tv_smart_apply_lingyu_bar_mid)
    TextView tvSmartApplyLingyuBarMid;
    @Bind(R.id.tv_smart_apply_lingyu_bar_right)
    TextView tvSmartApplyLingyuBarRight;
    @Bind(R.id.view_smart_apply_lingyu_status_bar_place)
    View viewSmartApplyLingyuStatusBarPlace;

    private SmartApplyBusinessAdapter adapter;
    private ArrayList<SmartApplyBusiness> businesses;

    /**
     * Starts at 0 and changes only through setCheckedIndex, which returns the value it stored.
     */
    private int checkedIndex = 0;

    public static SmartApplyBusinessAdapter getAdapter(SmartApplyLingyuFragment fragment) {
        return fragment.adapter;
    }

    public static int getCheckedIndex(SmartApplyLingyuFragment fragment) {
        return fragment.checkedIndex;
    }

    public static int setCheckedIndex(SmartApplyLingyuFragment fragment,int checkedIndex) {
        fragment.checkedIndex = checkedIndex;
        return checkedIndex;
    }

    public static ArrayList getBusinesses(SmartApplyLingyuFragment fragment) {
        return fragment.businesses;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_smart_apply_lingyu;
    }
    @SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SmartApplyLingyuPage");
        // Runs after onCreateView has bound the views, so the title text view is non-null here.
        tvSmartApplyLingyuBarMid.setText("选择领域");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SmartApplyLingyuPage"); 
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has produced root, since the bound views are looked up inside
        // it.
        ButterKnife.bind(this, root);
        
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
        ViewGroup.LayoutParams layoutParams = viewSmartApplyLingyuStatusBarPlace.getLayoutParams();
        layoutParams.height = UIUtil.getStatusBarHeight(getActivity());
        viewSmartApplyLingyuStatusBarPlace.setLayoutParams(layoutParams);

        DbManager db = x.getDb(((App)getActivity().getApplication()).getDaoConfig());

        try {
            // No ordering is given, so rows appear in the order the query returns them; on
            // DbException the trace is printed and businesses keeps its previous value.
            businesses =  (ArrayList<SmartApplyBusiness>) db.selector(SmartApplyBusiness.class).where("dirlevel", "=", 0).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        adapter = new SmartApplyBusinessAdapter(getActivity());
        adapter.setBusinesses(businesses);
        lvSmartApplyLingyu.setAdapter(adapter);
        // The item listener receives this fragment, not the adapter, and works through the static
        // accessors.
        lvSmartApplyLingyu.setOnItemClickListener(new SmartApplyLingyuItemClickListener(this));
        adapter.notifyDataSetChanged();
        tvSmartApplyLingyuBarRight.setOnClickListener(new SmartApplyLingyuConfirmListener(this));
        ivSmartApplyLingyuBarrLeft.setOnClickListener(new BackClickListener3(this));
    }

    @Override
    public void initData() {
    }

}
