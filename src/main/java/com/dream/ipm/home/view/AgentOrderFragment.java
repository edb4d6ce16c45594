/*
 * Shows one of six web order lists in the view_agent_order container and switches between them
 * with a six-button radio group. initView must run before initData, because initData starts a
 * transaction on the fragmentManager that initView assigns. initData builds the six pages once and
 * shows the first. After that, the radio listener, onOrderTypeChecked, sets selectedIndex and
 * calls reloadPage. reloadPage swaps the matching page into the container, asks it to reload and
 * stores the index back on MainActivity; onResume repeats this for whatever index is current.
 */
package com.dream.ipm.home.view;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentAgentOrderBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.UIUtil;

/**
 * 展示订单列表 - Fragment
 */
public class AgentOrderFragment extends BaseFragment {
    
    // 数据绑定到布局文件中的变量，就可以省略 findViewById步骤
    public FragmentAgentOrderBinding binding;

    /**
     * Six reusable order pages, created together in initData and swapped in and out of one
     * container rather than rebuilt on each tab change.
     */
    public OrderWebFragment agentOrderFragment;
    public OrderWebFragment obligationFragment;
    public OrderWebFragment productTwoFragment;
    public OrderWebFragment productThreeFragment;
    public OrderWebFragment qywOrderFragment;
    public OrderWebFragment peasFragment;
    /**
     * The hosting activity's support FragmentManager, not this fragment's child manager; it is
     * null until initView runs.
     */
    public FragmentManager fragmentManager;
    
    // 选中的订单Index
    public int selectedIndex = 0;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because initData, initView and the radio handler all
        // reach the views through it.
        binding = FragmentAgentOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    @Override
    public void initData() {
        // Each page is built once here; later tab switches reuse these same instances.
        obligationFragment = new OrderWebFragment();
        agentOrderFragment = new OrderWebFragment();
        productTwoFragment = new OrderWebFragment();
        productThreeFragment = new OrderWebFragment();
        qywOrderFragment = new OrderWebFragment();
        peasFragment = new OrderWebFragment();

        // All six pages get identical flags here, so they differ only in their start URL.
        obligationFragment.setAlwaysNewPage(true);
        agentOrderFragment.setAlwaysNewPage(true);
        productTwoFragment.setAlwaysNewPage(true);
        productThreeFragment.setAlwaysNewPage(true);
        qywOrderFragment.setAlwaysNewPage(true);
        peasFragment.setAlwaysNewPage(true);

        obligationFragment.setShowFooter(true);
        agentOrderFragment.setShowFooter(true);
        productTwoFragment.setShowFooter(true);
        productThreeFragment.setShowFooter(true);
        qywOrderFragment.setShowFooter(true);
        peasFragment.setShowFooter(true);
        
        // The user id is read and appended once here, so each URL keeps whichever id was current
        // when initData ran.
        obligationFragment.setStartUrl("https://h5.orders.example/hhr/obligationList/list.html?userId=" + LoginInfo.inst().getUid());
        agentOrderFragment.setStartUrl("https://h5.orders.example/hhr/agent/order/agent-order-list.html?terminal=app&orderState=all&userId="
                + LoginInfo.inst().getUid());
        productTwoFragment.setStartUrl("https://h5.orders.example/hhr/hhrorder/order-list.html?terminal=app&productType=2&userId="
                + LoginInfo.inst().getUid());
        productThreeFragment.setStartUrl("https://h5.orders.example/hhr/hhrorder/order-list.html?terminal=app&productType=3&userId="
                + LoginInfo.inst().getUid());
        qywOrderFragment.setStartUrl("https://h5.orders.example/hhr/qyw/qywOrderList.html?userId=" + LoginInfo.inst().getUid());
        peasFragment.setStartUrl("https://h5.orders.example/hhr/q_peas/peas.html?userId=" + LoginInfo.inst().getUid());
        
        // Needs fragmentManager from initView; if initData ran first, this line would throw a
        // NullPointerException.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        
        // 初始总是显示第一个订单列表
        selectedIndex = ((MainActivity) getActivityNonNull()).getAgentOrderItemIndex();
        // Any stored index is forced back to 0; for example, a stored 3 becomes 0, so the first
        // list always shows on entry.
        if (selectedIndex != 0) {
            selectedIndex = 0;
        }
        
        // Index 0 maps to obligationFragment, matching reloadPage's case 0 and the first radio
        // button.
        transaction.replace(R.id.view_agent_order, obligationFragment);
    
        // The button is checked before the group listener is registered below, so this initial
        // check does not run onOrderTypeChecked or trigger a reload.
        binding.rbAgentOrderTypeOne.setChecked(true);
        // 18sp marks the selected tab; the handler resets every other tab to 14sp.
        binding.rbAgentOrderTypeOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        
        // commit schedules the replace on the manager rather than running it immediately.
        transaction.commit();
    
        binding.rgAgentOrderType.setOnCheckedChangeListener(this::onOrderTypeChecked);
    }
    
    
    @Override
    public void initView() {
        // 状态栏占位高度
        ViewGroup.LayoutParams linearParams = binding.viewAgentOrderStatusBar.getLayoutParams();
        // Sizes the placeholder view to the status-bar height so that the content starts below the
        // status bar.
        linearParams.height = UIUtil.getStatusBarHeight(getActivityNonNull());
        binding.viewAgentOrderStatusBar.setLayoutParams(linearParams);
        
        // The cast requires mContext to be a FragmentActivity, otherwise it throws
        // ClassCastException.
        fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the page for the current selectedIndex again and asks it to reload its
        // content.
        reloadPage();
    }
    
    /**
     * The index is written to MainActivity first, before the switch runs, so even an index with no
     * matching case is still recorded there.
     */
    public void reloadPage() {
        ((MainActivity) getActivityNonNull()).setAgentOrderItemIndex(selectedIndex);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        
        // Indices 0 to 5 map in radio-button order to the obligation, agent-order, product type 2,
        // product type 3, qyw and peas pages.
        switch (selectedIndex) {
            case 0:
                transaction.replace(R.id.view_agent_order, obligationFragment);
                transaction.commit();
                // commit only schedules the replace, so the child's reloadPage is called before
                // the swap has necessarily been applied.
                obligationFragment.reloadPage();
                break;
            case 1:
                transaction.replace(R.id.view_agent_order, agentOrderFragment);
                transaction.commit();
                agentOrderFragment.reloadPage();
                break;
            case 2:
                transaction.replace(R.id.view_agent_order, productTwoFragment);
                transaction.commit();
                productTwoFragment.reloadPage();
                break;
            case 3:
                transaction.replace(R.id.view_agent_order, productThreeFragment);
                transaction.commit();
                productThreeFragment.reloadPage();
                break;
            case 4:
                transaction.replace(R.id.view_agent_order, qywOrderFragment);
                transaction.commit();
                qywOrderFragment.reloadPage();
                break;
            case 5:
                transaction.replace(R.id.view_agent_order, peasFragment);
                transaction.commit();
                peasFragment.reloadPage();
                break;
            // An index outside 0 to 5 leaves the container unchanged, and the transaction that was
            // begun is never committed.
            default:
        }
    }
    
    /**
     * Each branch enlarges the checked button to 18sp and sets the other five to 14sp, then stores
     * the index and calls reloadPage. For example, the third button gives index 2, which shows
     * productTwoFragment with its productType=2 URL. An id that matches no button does nothing.
     */
    public final void onOrderTypeChecked(RadioGroup radioGroup, int id) {
        if (id == binding.rbAgentOrderTypeOne.getId()) {
            // The button is already checked at this point, and setChecked(true) on an
            // already-checked button makes no state change, so the listener does not fire again.
            binding.rbAgentOrderTypeOne.setChecked(true);
            binding.rbAgentOrderTypeOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.rbAgentOrderTypeTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeFive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeSix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            selectedIndex = 0;
            reloadPage();
            
        } else if (id == binding.rbAgentOrderTypeTwo.getId()) {
            binding.rbAgentOrderTypeTwo.setChecked(true);
            binding.rbAgentOrderTypeOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.rbAgentOrderTypeThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeFive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeSix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            selectedIndex = 1;
            reloadPage();
        } else if (id == binding.rbAgentOrderTypeThree.getId()) {
            binding.rbAgentOrderTypeThree.setChecked(true);
            binding.rbAgentOrderTypeOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.rbAgentOrderTypeFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeFive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeSix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            selectedIndex = 2;
            reloadPage();
        } else if (id == binding.rbAgentOrderTypeFour.getId()) {
            binding.rbAgentOrderTypeFour.setChecked(true);
            binding.rbAgentOrderTypeOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.rbAgentOrderTypeFive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeSix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            selectedIndex = 3;
            
            reloadPage();
        } else if (id == binding.rbAgentOrderTypeFive.getId()) {
            binding.rbAgentOrderTypeFive.setChecked(true);
            binding.rbAgentOrderTypeOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeFive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.rbAgentOrderTypeSix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            selectedIndex = 4;
            reloadPage();
            
        } else if (id == binding.rbAgentOrderTypeSix.getId()) {
            binding.rbAgentOrderTypeSix.setChecked(true);
            binding.rbAgentOrderTypeOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeFive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbAgentOrderTypeSix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            selectedIndex = 5;
            reloadPage();
            
        }
    }
    
    
}
