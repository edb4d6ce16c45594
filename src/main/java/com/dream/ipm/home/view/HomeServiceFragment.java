/*
 * Shows three ProductListFragment pages, built with 1, 2 and 3, in a ViewPager and keeps them in
 * step with a three-button radio group. Checking a tab calls setCurrentItem, and swiping to a page
 * checks the matching tab. The loop stops because moving to the page already shown does nothing. A
 * floating customer-service button opens the inherited online service and can be slid partly
 * off-screen or back. The binding is cleared in onDestroyView, so every method that uses it must
 * run only while the view exists.
 */
package com.dream.ipm.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dream.ipm.databinding.FragmentHomeServiceBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.services.ProductListFragment;
import com.dream.ipm.services.adapter.ProductGroupPageAdapter;
import com.dream.ipm.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeServiceFragment extends BaseFragment {

    public FragmentHomeServiceBinding binding;

    public ProductGroupPageAdapter pagerAdapter;

    public final List<Fragment> fragments = new ArrayList<Fragment>() {{
        add(new ProductListFragment(1));
        add(new ProductListFragment(2));
        add(new ProductListFragment(3));
    }};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeServiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here, so calling onServiceTabChecked or either animate method after the view is
        // destroyed throws a NullPointerException.
        binding = null;
    }

    @Override
    public void initData() {

    }


    private void onCustomerServiceClick(View view) {
        // Passes a fixed code to the inherited openOnlineCustomerService; the click view is not
        // used.
        openOnlineCustomerService("0001");
    }

    @Override
    public void initView() {
        // 绑定适配器
        pagerAdapter = new ProductGroupPageAdapter(getChildFragmentManager(), fragments);
        // The adapter uses the child fragment manager, so the three pages live inside this
        // fragment's lifecycle.
        binding.vpProductGroup.setAdapter(pagerAdapter);
        // 绑定事件
        binding.ibHomeServiceCustomerService.setOnClickListener(this::onCustomerServiceClick);
        // 自定义UI控制
        binding.rbServiceTabBrand.setChecked(true);
        // Only onPageSelected does any work; the other two callbacks are empty.
        binding.vpProductGroup.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
    
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.rbServiceTabBrand.setChecked(true);
                } else if (position == 1) {
                    binding.rbServiceTabPatent.setChecked(true);
                } else {
                    binding.rbServiceTabCopyright.setChecked(true);
                }
            }
    
            @Override
            public void onPageScrollStateChanged(int state) {
        
            }
        });
        // 事件监听
        binding.rgServiceTab.setOnCheckedChangeListener(this::onServiceTabChecked);
        // 默认选择品牌注册
        binding.vpProductGroup.setCurrentItem(0);
        // 标题下移状态栏高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        // The params object is changed in place to push the title down by the status-bar height;
        // setLayoutParams is not called again.
        linearParams.setMargins(0, UIUtil.getStatusBarHeight(mContext), 0, 0);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before initView has created the adapter.
        if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
    }
    
    /**
     * Maps the three tab ids to pages 0, 1 and 2; any other id leaves the current page unchanged.
     */
    public final void onServiceTabChecked(RadioGroup radioGroup, int id) {
        if (id == binding.rbServiceTabBrand.getId()) {
            binding.vpProductGroup.setCurrentItem(0);
        } else if (id == binding.rbServiceTabPatent.getId()) {
            binding.vpProductGroup.setCurrentItem(1);
        } else if (id == binding.rbServiceTabCopyright.getId()) {
            binding.vpProductGroup.setCurrentItem(2);
        }
    }

    /**
     * Restores the button to its resting position and full opacity over 300 ms, undoing
     * animateOutButton.
     */
    public void animateInButton() {
        binding.ibHomeServiceCustomerService.animate()
                .translationX(0)
                .alpha(1.0f)
                .setDuration(300)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    public void animateOutButton() {
        // Slides the button right by four fifths of its width and fades it to 0.6 opacity; a 101
        // px button gives 404 / 5.0f = 80.8 px of translation.
        binding.ibHomeServiceCustomerService.animate()
                .translationX(binding.ibHomeServiceCustomerService.getWidth() * 4 / 5.0f)
                .alpha(0.6f)
                .setDuration(300)
                .setInterpolator(new LinearInterpolator())
                .start();
    }
}
