/*
 * Lets the user pick one of an agent's priced businesses and hands the choice back to the calling
 * activity. The agent's user id arrives in the arguments under TAG. Once the view is bound, a list
 * adapter fetches that agent's price list with the id as the only request parameter and renders
 * each PriceModel as a single text row. Tapping a row returns that PriceModel as the activity
 * result and finishes; the close button finishes without setting a result.
 */
package com.dream.ipm.profession;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代理人服务业务子类选择
 */
public class AgentServiceBusinessSelectFragment extends BaseFragment {

    public final static String TAG = AgentServiceBusinessSelectFragment.class.getSimpleName();

    @Bind(R.id.list)
    ListView mListView;

    private View rootView;
    /**
     * Stays null when the arguments lack it, and then no list is requested.
     */
    private String userId;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The agent page reads the chosen price under its TAG in the "MakeOrderActivity" bundle.
            Bundle bundle = new Bundle();
            // The row's tag holds the PriceModel set in getView, and rows built there are the only
            // views given this listener, so the cast matches.
            bundle.putSerializable(AgentDetailFragment.TAG, (PriceModel) v.getTag());
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(MakeOrderActivity.TAG, bundle));
            getActivity().finish();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_agent_service_business_category;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取父界面传递过来的参数
        Bundle bd = getArguments();
        if (null != bd) {
            userId = bd.getString(TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        // Without a user id the empty list is shown and no request is made; binding has already
        // happened either way.
        if (null == userId) {
            return rootView;
        }

        loadServicePriceList();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("选择业务");
    }

    @Override
    public void initData() {
    }

    /**
     * 加载列表
     */
    private void loadServicePriceList() {
        Map<String, Object> map = new HashMap<String, Object>();
        // The request carries only the agent's id, and the helper is told to parse each item as a
        // PriceModel.
        map.put("userId", userId);

        MMListAdapter mAdapter = new MMListAdapter((Activity) getContext(), 100, false);
        MMListAdapterHelper.attach(mAdapter, mListView);
        MMListAdapterHelper.refreshDataDeep("1.0", mListView, "https://agent-api.example/agent/agent/serviecPriceList", map, PriceModel.class, new OnEntityRequest<PriceModel>() {

            @Override
            public void getDataListCallBack(List<PriceModel> list, boolean isCache, int errorCode, boolean hasMore) {

            }

            @Override
            public void getListCallBackFailed() {

            }

            @Override
            public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
                PriceModel model = (PriceModel) data.get(position);
                // A fresh row is inflated for every position and convertView is ignored. A float
                // price prints with its decimal, so a business named 注册 priced 300 shows as "注册
                // ￥300.0".
                TextView row = (TextView) LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                row.setText(model.getBussinessName() + "  ￥" + model.getPrice());
                // The model rides on the row as its tag so the shared clickListener knows which
                // price was chosen.
                row.setTag(model);
                row.setOnClickListener(clickListener);
                return row;
            }
        });
    }

    /**
     * Serializable so it can travel inside the result Bundle; its name and price getters feed the
     * row text.
     */
    public static class PriceModel implements Serializable {

        private int fpriceid;

        private String fuid;

        private int fbusinessId;

        private float price;

        private String bussinessName;

        int getFbusinessId() {
            return fbusinessId;
        }

        public void setFbusinessId(int fbusinessId) {
            this.fbusinessId = fbusinessId;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getBussinessName() {
            return bussinessName;
        }

        public void setBussinessName(String bussinessName) {
            this.bussinessName = bussinessName;
        }

        public String getFuid() {
            return fuid;
        }

        public void setFuid(String fuid) {
            this.fuid = fuid;
        }

        public int getFpriceid() {
            return fpriceid;
        }

        public void setFpriceid(int fpriceid) {
            this.fpriceid = fpriceid;
        }
    }

    @OnClick(R.id.btn_close)
    public void OnClickClose(View v) {
        // Finishes without calling setResult, so the caller receives no chosen price.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each visible stretch of
        // this page is timed as one analytics page view.
        MobclickAgent.onPageStart("AgentServiceBusinessSelect"); // 统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AgentServiceBusinessSelect");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list reference when the view goes away.
        ButterKnife.unbind(this);
    }
}
