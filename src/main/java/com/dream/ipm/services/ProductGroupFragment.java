/*
 * Shows service pages in a ViewPager that is kept in step with a RadioGroup of three tabs.
 * onCreateView binds the annotated views, and onCreate reads the optional "type" extra from the
 * host activity's intent. initView wires the adapter and both listeners, and initData turns to the
 * page that matches that type. The title and left action bar view are set on each resume, and
 * onDestroyView releases the bound views.
 */
package com.dream.ipm.services;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.ProductGroupPageChangeListener;
import com.dream.ipm.ProductGroupPageList;
import com.dream.ipm.R;
import com.dream.ipm.ServiceTabCheckListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.services.adapter.ProductGroupPageAdapter;

import java.util.List;

public class ProductGroupFragment extends BaseFragment {

    @Bind(R.id.vp_product_group) public ViewPager             vpProductGroup;
    /**
     * Package-private rather than public, which still lets the binder in this package assign it.
     */
    @Bind(R.id.rg_service_tab)               RadioGroup           rgServiceTab;//服务分类（商标--专利--版权）
    @Bind(R.id.rb_service_tab_brand)         public RadioButton     rbServiceTabBrand;
    @Bind(R.id.rb_service_tab_patent)        public RadioButton     rbServiceTabPatent;
    @Bind(R.id.rb_service_tab_copyright)     public RadioButton     rbServiceTabCopyright;

    private   ProductGroupPageAdapter  pageAdapter;
    /**
     * Passing this gives the list access to the fragment; the adapter built in initView uses this
     * same list object.
     */
    private   List<Fragment>           fragmentList = new ProductGroupPageList(this);
    private   int initialTabType = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_product_group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //先判断有没有type参数
        Intent fromIntent = getActivity().getIntent();
        Bundle fromExtras = fromIntent.getExtras();
        if (fromExtras != null) {
            // Missing extras or a missing "type" key leave the value at 0, which initData treats
            // as no request, so the first page stays selected.
            initialTabType = fromExtras.getInt("type", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("服务列表");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideLeftView();
    }

    @Override
    public void initView() {
        //设置PageAdapter
        pageAdapter = new ProductGroupPageAdapter(getChildFragmentManager(), fragmentList);
        vpProductGroup.setAdapter(pageAdapter);

        //默认设置商标页面选中
        rbServiceTabBrand.setChecked(true);
        //ViewPager的页面监听器
        vpProductGroup.addOnPageChangeListener(new ProductGroupPageChangeListener(this));
        //服务分类RadioGroup的选中状态监听器
        rgServiceTab.setOnCheckedChangeListener(new ServiceTabCheckListener(this));

        //设置ViewPager初始的页面
        vpProductGroup.setCurrentItem(0);

    }

    @Override
    public void initData() {
        //根据initialTabType来切换pager的页面
        if (initialTabType == 1) {
            vpProductGroup.setCurrentItem(0);
        } else if (initialTabType == 2) {
            vpProductGroup.setCurrentItem(1);
        } else if (initialTabType == 3) {
            vpProductGroup.setCurrentItem(2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base class inflates the layout, so the binder can find all five ids
        // inside view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
