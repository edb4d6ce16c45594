/*
 * Shows a trademark's goods and services entries as a list. The fragment reads a JSON string from
 * its arguments in onCreate and parses it with Gson into goodsList when initView runs. It hands
 * that list to an inner adapter, which fills one row per entry with the entry's name and code.
 * ButterKnife binds lvTmDetailGoods in onCreateView and unbinds it in onDestroyView, so initView
 * must run between those two calls. While visible, the fragment reports page start and end to
 * Umeng and sets the host activity's title bar.
 */
package com.dream.ipm.tmsearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.GoodsListTypeToken;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class TmDetailGoodsFragment extends BaseFragment {

    private ArrayList<TmDetailResult.Goods> goodsList;
    private String goodsListText;
    private GoodsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null and hold the JSON array under this key. If the key is
        // absent, Gson parses null to null and the adapter's size() call then fails.
        goodsListText = getArguments().getString("goodsListText");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the visit is measured from
        // resume to pause. The cast on the next line means only a SearchDetailActivity can host
        // this fragment; any other host throws ClassCastException.
        MobclickAgent.onPageStart("TmDetailGoodsPage");
        ((SearchDetailActivity)getActivity()).getActionBarFragment().setTitle("商品/服务项目");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TmDetailGoodsPage");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Gson gson = new Gson();
        // The type token supplies the full generic list type, because a plain class literal would
        // lose the Goods element type at runtime.
        goodsList = gson.fromJson(goodsListText, new GoodsListTypeToken(this).getType());
        adapter = new GoodsAdapter();
        lvTmDetailGoods.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after the base class has produced rootView, because the generated
        // ViewBinder looks the list view up inside it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound list view so the fragment does not keep the destroyed view hierarchy
        // alive.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tm_detail_goods;
    }

    @Bind(R.id.lv_tm_detail_goods)
    ListView lvTmDetailGoods;

    class GoodsAdapter extends BaseAdapter {

        private GoodsAdapter() {
        }

        @Override
        public int getCount() {
            return goodsList.size();
        }

        @Override
        public Object getItem(int i) {
            return goodsList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, since entries carry no key of their own here.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TmDetailResult.Goods goods = goodsList.get(i);

            if (view == null) {
                // A row is inflated only when no recycled view is passed in. A recycled row is
                // reused as is, and both of its text views are overwritten below.
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_lv_goods, null);
            }

            TextView tv_item_goods_num = (TextView) view.findViewById(R.id.tv_item_goods_num);
            TextView tv_item_goods_name = (TextView) view.findViewById(R.id.tv_item_goods_name);

            tv_item_goods_name.setText(goods.getName());

            // A missing code and the literal text "null" both show the empty_goods_num
            // placeholder. For example, code "0901" is shown unchanged, while "null" shows the
            // placeholder.
            if (goods.getCode() == null || goods.getCode().equals("null")) {
                tv_item_goods_num.setText(getResources().getString(R.string.empty_goods_num));
            } else {
                tv_item_goods_num.setText(goods.getCode());
            }

            return view;
        }
    }
}
