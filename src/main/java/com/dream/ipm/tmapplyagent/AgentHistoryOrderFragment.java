/*
 * Lists a partner's past orders from a remote endpoint, filtered by the search box, and passes a
 * chosen order on to the host activity. loadOrders sends the trimmed search text and the logged-in
 * user id, and the callback replaces historyOrders with the parsed list and installs a new
 * adapter, or shows the empty view on error or a parse failure. An empty search box reloads the
 * full list, and the keyboard search action reloads with a non-empty key. A click stores the
 * order's categories on AgentHistoryOrderActivity and saves a reduced copy of them as JSON in
 * SharedStorage before switching fragments. The binding is nulled in onDestroyView, so each
 * callback checks it before touching views.
 */
package com.dream.ipm.tmapplyagent;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentAgentHistoryOrderBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmapplyagent.adapter.AgentHistoryOrderAdapter;
import com.dream.ipm.tmapplyagent.model.AgentHistoryOrder;
import com.dream.ipm.tmapplyagent.model.OrderGoods;
import com.dream.ipm.tmapplyagent.model.OrderProject;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentHistoryOrderFragment extends BaseFragment {

    public FragmentAgentHistoryOrderBinding binding;
    public LinearLayoutManager layoutManager;
    public Gson gson;
    public ArrayList<AgentHistoryOrder> historyOrders;
    public AgentHistoryOrderAdapter adapter;

    @Override
    public void initData() {

        // Attached before the first load so the adapter installed later by the response callback
        // has a layout manager to lay out its rows.
        layoutManager = new LinearLayoutManager(getActivityNonNull());
        binding.rvAgentHistoryOrder.setLayoutManager(layoutManager);

        loadOrders();

    }



    @Override
    public void initView() {

        // Keyboard actions go to onSearchAction, which reloads only for a non-empty key; the
        // empty-key reload is left to the watcher below.
        binding.etAgentHistoryOrderSearch.setOnEditorActionListener(this::onSearchAction);

        binding.etAgentHistoryOrderSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only an empty key reloads here, so typing does not query on every keystroke;
                // deleting the last character of "abc" reloads with an empty diplomatNo filter and
                // brings back the full list.
                String keyString = s.toString().trim();
                if (keyString.equals("")) {
                    //刷新历史订单
                    loadOrders();
                }

            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAgentHistoryOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The async callbacks in loadOrders test this null, so a response that arrives after the
        // view is gone is dropped instead of touching destroyed views.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CustomBaseActivity) getActivityNonNull())
                .getActionBarFragment().setTitle("历史订单");
    }

    public final void loadOrders() {

        // Created only on first load, so the list clicks index into is replaced only when a response
        // arrives.
        if (historyOrders == null) {
            historyOrders = new ArrayList<>();
        }

        // The trimmed search text is sent as the diplomatNo filter; with no search it is sent as
        // an empty string.
        String keyStr = binding.etAgentHistoryOrderSearch.getText().toString().trim();
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("diplomatNo",keyStr);
        paramMap.put("userId", LoginInfo.inst().getUid());

        new MMDataArrayAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://app.example/order/partnerHistoryOrderList", paramMap,
                        new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // Skips all view work when the response arrives after onDestroyView.
                        if (binding == null) {
                            return;
                        }
                        showToast(R.string.api_error);
                        // The previous historyOrders is left in place, but the list is hidden and
                        // the empty view is shown instead.
                        binding.rvAgentHistoryOrder.setVisibility(View.GONE);
                        binding.viewNoHistoryOrderResult.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (binding == null) {
                            return;
                        }

                        JSONObject jsonObject = (JSONObject) data;
                        // onItemClick reuses this instance to serialize the selection; clicks can
                        // only come from an adapter installed below, so gson is set by then.
                        gson = new Gson();
                        try {
                            // The "data" field is read as a JSON string and parsed into the list;
                            // if the field cannot be read, the list becomes null and the else
                            // branch shows the empty view.
                            historyOrders = (ArrayList<AgentHistoryOrder>)
                                    gson.fromJson(jsonObject.getString("data"),
                                            new TypeToken<ArrayList<AgentHistoryOrder>>() {
                                            }.getType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            historyOrders = null;
                        }

                        // A parsed empty list still takes this branch, so the list view is shown
                        // with no rows rather than the empty view.
                        if (historyOrders != null) {

                            // A fresh adapter is built around the new list on each response, so
                            // click positions index the same list that historyOrders now holds.
                            adapter = new AgentHistoryOrderAdapter();
                            adapter.setHistoryOrders(historyOrders);
                            adapter.setItemClickListener((v, position) -> onItemClick(v, position));
                            binding.rvAgentHistoryOrder.setAdapter(adapter);
                            binding.rvAgentHistoryOrder.setVisibility(View.VISIBLE);
                            binding.viewNoHistoryOrderResult.setVisibility(View.GONE);

                        } else {
                            binding.rvAgentHistoryOrder.setVisibility(View.GONE);
                            binding.viewNoHistoryOrderResult.setVisibility(View.VISIBLE);
                        }

                    }

                    // position indexes historyOrders directly, so it depends on the adapter
                    // holding that exact list.
                    public final void onItemClick(View v, int position) {
                        AgentHistoryOrder agentHistoryOrder = historyOrders.get(position);
                        // Orders that report zero items only show a toast and leave the page as it
                        // is.
                        if (agentHistoryOrder.getItemsAllNum() > 0) {
                            ArrayList<OrderProject> projects = agentHistoryOrder.getCategories();

                            // Null categories become an empty list, so both the activity and the
                            // copy loop below receive a list.
                            if (projects == null) {
                                projects = new ArrayList<>();
                            }

                            ((AgentHistoryOrderActivity) getActivityNonNull()).setHistoryProjects(projects);

                            //这里只把商品内容发送给下一个界面
                            List<OrderProject> histories = new ArrayList<>();
                            // Each copy keeps only the first-level id, number and name of its
                            // category plus a filtered set of goods, not the whole source object.
                            for (int i=0;i<projects.size();i++) {
                                OrderProject p = new OrderProject();
                                OrderProject orderProject = projects.get(i);
                                p.setFirstCgId(orderProject.getFirstCgId());
                                p.setFirstCgNo(orderProject.getFirstCgNo());
                                p.setFirstCgName(orderProject.getFirstCgName());

                                ArrayList<OrderGoods> goodsArrayList = new ArrayList<>();
                                List<OrderGoods> goodsList = orderProject.getItems();
                                for (int j=0;j<goodsList.size();j++) {
                                    OrderGoods orderGoods = new OrderGoods();
                                    // Goods at dir level 1 are dropped; a category whose items
                                    // have levels [1, 2, 2] ends up with two copied goods.
                                    if (goodsList.get(j).getDirLevel() != 1) {

                                        OrderGoods goods = goodsList.get(j);
                                        orderGoods.setCgId(goods.getCgId());
                                        orderGoods.setCgName(goods.getCgName());
                                        orderGoods.setCgNo(goods.getCgNo());
                                        orderGoods.setDirLevel(goods.getDirLevel());
                                        orderGoods.setCgParentId(goods.getCgParentId());
                                        orderGoods.setFlCgId(goods.getFlCgId());
                                        orderGoods.setCgStatus(goods.getCgStatus());

                                        goodsArrayList.add(orderGoods);
                                    }
                                }
                                p.setItems(goodsArrayList);
                                histories.add(p);
                            }

                            // Stored in the OrderProject list shape that
                            // AgentHistoryOrderNiceFragment.initData parses back from the same
                            // SharedStorage key.
                            String selectedProject = gson.toJson(histories);
                            SharedStorage.inst().setSelfApplyProjects(selectedProject);

                            ((AgentHistoryOrderActivity) getActivityNonNull()).switchToFragment(1, null);

                        } else {

                            showToast("所选订单无商品项");

                        }
                    }
                });

    }

    /**
     * Action id 3 is EditorInfo.IME_ACTION_SEARCH; other actions, and a search with an empty key,
     * trigger no reload.
     */
    public final boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 3) {
            //软键盘搜索动作
            if (!binding.etAgentHistoryOrderSearch.getText().toString().trim().equals("")) {
                //刷新搜索结果
                loadOrders();

            }
        }
        // Returning true marks every editor action as handled, including ones that trigger no
        // reload.
        return true;
    }

}
