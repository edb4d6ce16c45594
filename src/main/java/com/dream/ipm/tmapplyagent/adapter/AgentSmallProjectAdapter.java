/*
 * Adapts a list of Nice categories for a RecyclerView. Each row shows the category name and
 * number, how many cart goods belong to it, and a nested list of its child Nice entries through an
 * AgentGoodsAdapter with those cart goods pre-selected. The constructor loads each category's
 * children from the database into childrenLists, kept index-aligned with niceList. On a bind with
 * a non-empty cart, linkGoodsParents first fills each cart good's parent id from the database,
 * because counting and pre-selection both match on that id. Row clicks reach the registered
 * listener with the position stored in the row's tag, and clicks inside a row go to
 * AgentSmallProjectItemClickListener.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.AgentSmallProjectItemClickListener;
import com.dream.ipm.R;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class AgentSmallProjectAdapter extends RecyclerView$Adapter implements View.OnClickListener {
    /**
     * Replaced by the constructor argument, which must not be null since getItemCount reads its
     * size.
     */
    private ArrayList<Nice> niceList = new ArrayList<>();
    private Context context;
    private DbManager db;
    //商品父类的拓展
    private ArrayList<ArrayList<Nice>> childrenLists = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called; row clicks before that are ignored.
     */
    private AgentSmallProjectAdapter$OnItemClickListener onItemClickListener = null;
    //子项目recyclerView的布局管理器
    private LinearLayoutManager layoutManager;
    private ArrayList<Integer> pendingIds;
    //购物车
    private ArrayList<OrderGoods> cartGoods = new ArrayList<>();
    //是否已链接过商品
    private boolean goodsLinked = false;

    /**
     * Returns the live cart list, so changes made through it show in counts and selections on the
     * next bind.
     */
    public static ArrayList getCartGoods(AgentSmallProjectAdapter adapter) {
        return adapter.cartGoods;
    }

    public static Context getContext(AgentSmallProjectAdapter adapter) {
        return adapter.context;
    }

    public static ArrayList getChildrenLists(AgentSmallProjectAdapter adapter) {
        return adapter.childrenLists;
    }

    /**
     * goodsLinked is not reset, so a new list only gets its parent ids linked if no earlier bind
     * already linked a non-empty cart.
     */
    public static ArrayList setCartGoods(AgentSmallProjectAdapter adapter, ArrayList goodses) {
        adapter.cartGoods = goodses;
        return goodses;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The analytics tracking runs first, even when no listener is registered.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (onItemClickListener != null) {
            // The tag is the Integer position stored in onBindViewHolder and is unboxed here.
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(AgentSmallProjectAdapter$OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    //构造函数
    public AgentSmallProjectAdapter(Context ctx, DbManager dbManager, ArrayList<Nice> niceList) {
        this.niceList = niceList;
        context = ctx;
        this.db = dbManager;
        pendingIds = new ArrayList<>();
        // Must run after db and niceList are assigned, because it queries the database once for
        // each category.
        loadChildren();
    }

    //创建ViewHolder
    @Override
    public RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, while attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_small, parent, false);
        // Every row shares this adapter as its click handler, which tells rows apart by their tag.
        view.setOnClickListener(this);
        return new AgentSmallProjectAdapter$ProjectViewHolder(this, view);
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
        //为子项整体View设置position
        holder.itemView.setTag(position);
        // If the cart is empty at this point, goodsLinked stays false and linking is tried again
        // on the next bind.
        if (!goodsLinked) {
            //链接购物车选中的商品，以免商品父id为0
            linkGoodsParents();
        }
        //绑定数据
        final Nice nice = niceList.get(position);
        //商品已选中的数量
        int count = countSelectedGoods(nice);

        //绑定视图
        final AgentSmallProjectAdapter$ProjectViewHolder projectViewHolder = (AgentSmallProjectAdapter$ProjectViewHolder) holder;
        //设置信息
        projectViewHolder.getTv_name().setText(nice.getCgname());
        // Both colors are set every time because holders are recycled. For example, a row that had
        // goods before and now has none must turn back to gray3.
        projectViewHolder.getTv_name().setTextColor(count == 0 ? ContextCompat.getColor(context, R.color.gray3) :
                ContextCompat.getColor(context, R.color.orange2));
        projectViewHolder.getTv_no().setText(nice.getCgnum());
        projectViewHolder.getTv_no().setTextColor(count == 0 ? ContextCompat.getColor(context, R.color.gray3) :
                ContextCompat.getColor(context, R.color.orange2));
        // A count of 0 shows nothing, and a count of 3 shows "3".
        projectViewHolder.getTv_selected().setText(count == 0 ? "" : "" + count);

        //设置内部recyclerView
        layoutManager = new LinearLayoutManager(context);
        // A new manager is made on every bind because one LayoutManager cannot serve two
        // RecyclerViews. The field only ever refers to the most recent one.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        projectViewHolder.getRv_goods().setLayoutManager(layoutManager);
        //设置内部适配器
        AgentGoodsAdapter agentGoodsAdapter = new AgentGoodsAdapter(context,childrenLists.get(position));
        ArrayList<OrderGoods> orderGoodses = new ArrayList<>();
        //选取购物车中本类别商品进行选定
        if (cartGoods != null && cartGoods.size() > 0) {
            for (int i = 0;i < cartGoods.size(); i++) {
                // Example: with cart goods whose parent ids are 12, 12 and 30, a category with
                // cgid 12 pre-selects the first two.
                if (cartGoods.get(i).getCgParentId() == nice.getCgid()) {
                    orderGoodses.add(cartGoods.get(i));
                }
            }
        }
        agentGoodsAdapter.setChooseGoodses(orderGoodses);
        // A fresh inner adapter is created per bind, so the selection comes only from the current
        // cart and not from earlier state.
        projectViewHolder.getRv_goods().setAdapter(agentGoodsAdapter);
        //设置内部item点击事件
        agentGoodsAdapter.setOnItemClickListener(new AgentSmallProjectItemClickListener(this,position,nice));
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type is used, the default from the superclass.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return niceList.size();
    }

    /**
     * If a lookup throws, that entry gets an empty list, so every list keeps its index.
     */
    private void loadChildren() {
        for (int i = 0; i < niceList.size(); i++) {
            try {
                // The children are read from the database given to the constructor and cast to
                // ArrayList.
                ArrayList<Nice> children = (ArrayList<Nice>) niceList.get(i).getChildren(db);
                childrenLists.add(children);
            } catch (DbException e) {
                e.printStackTrace();
                childrenLists.add(new ArrayList<Nice>());
            }
        }
    }

    /**
     * Counts the cart goods whose parent id equals the category's cgid. With parent ids 12, 12 and
     * 30 and cgid 12, the result is 2; with an empty or null cart it is 0.
     */
    private int countSelectedGoods(Nice nice) {
        int count = 0;
        if (cartGoods != null && cartGoods.size() > 0) {
            //逐条解析
            for (int m = 0; m < cartGoods.size(); m++) {
                //小项目id一致
                if (cartGoods.get(m).getCgParentId() == nice.getCgid()) {
                    count++;
                }
            }

        }
        return count;
    }

    /**
     * Finds each cart good's Nice row by cgId and copies its cgparent into the good's parent id. A
     * missing row leaves the id unchanged, and a failed query is printed and skipped. goodsLinked
     * becomes true even when some lookups failed, so those goods are not retried.
     */
    private void linkGoodsParents() {
        if (cartGoods != null && cartGoods.size() > 0) {
            //逐条连接父类
            for (int p = 0; p < cartGoods.size(); p++) {
                try {
                    Nice parentNice = db.selector(Nice.class).where("cgId", "=", cartGoods.get(p).getCgId()).findFirst();
                    if (parentNice != null) {
                        cartGoods.get(p).setCgParentId(parentNice.getCgparent());
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            //设置为已连接
            goodsLinked = true;
        }
    }

    /**
     * Returns the same list that getCartGoods returns.
     */
    public ArrayList<OrderGoods> getOrderGoodses() {
        return this.cartGoods;
    }

    /**
     * Like setCartGoods, this replaces the cart without resetting goodsLinked.
     */
    public void setOrderGoodses(ArrayList<OrderGoods> goodses) {
        this.cartGoods = goodses;
    }
}
