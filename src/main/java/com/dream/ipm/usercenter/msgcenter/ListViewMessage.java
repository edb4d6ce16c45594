/*
 * A pull-to-refresh list of messages for one category that handles its own refresh and load-more
 * events and hands every data step to MMListAdapterHelper. Init must be called after construction.
 * The first call made while logged in attaches the click listeners, picks the request API from the
 * category, attaches an adapter and starts the first load with the user's id; later calls only
 * clear and reload. The static contextOf and categoryOf let code outside the class read a given
 * view's context and category.
 */
package com.dream.ipm.usercenter.msgcenter;

import android.app.Activity;
import android.content.Context;

import com.dream.ipm.MessageItemClickListener;
import com.dream.ipm.MessageItemLongClickListener;
import com.dream.ipm.MessageListLoadCallback;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.ToastUtil;

import java.util.HashMap;

import me.maxwin.view.XListView;
import me.maxwin.view.XListView.IXListViewListener;

public class ListViewMessage extends XListView implements IXListViewListener {
    public static enum MCategory {
        NONE, SYSTEM, BUSINESS, KNOWLEDGE
    }

    private Context   context;
    private MCategory category;
    /**
     * Set only after the login check passes, so an Init call made while logged out leaves it false
     * and a later call does the full setup.
     */
    private boolean   initialized = false;

    /**
     * Both listeners are built with this view when the object is created, but they are attached to
     * the list only in Init.
     */
    private OnItemClickListener     itemClickListener     = new MessageItemClickListener(this);
    private OnItemLongClickListener itemLongClickListener = new MessageItemLongClickListener(this);

    public static Context contextOf(ListViewMessage message) {
        return message.context;
    }

    public static MCategory categoryOf(ListViewMessage message) {
        return message.category;
    }

    public ListViewMessage(Context context, MCategory category) {
        super(context);
        this.context = context; // 赋值context参数到本类的成员
        this.category = category;
        // 清除分隔条
        setDivider(null);
    }

    // 下拉刷新
    public void onRefresh() {
        MMListAdapterHelper.refreshData(this);
    }

    // 上拉加载
    public void onLoadMore() {
        MMListAdapterHelper.addData(this);
    }

    /**
     * 初始化
     */
    public void Init() {
        super.setXListViewListener(this);
        // Load-more starts disabled here, so onLoadMore fires only once pull-load is enabled
        // again.
        super.setPullLoadEnable(false);

        // A repeat call only clears and reloads; the adapter, click listeners and API chosen on
        // the first logged-in call stay in place.
        if (initialized) {
            // 已初始化过则清空并重新刷新
            MMListAdapterHelper.clearData(this);
            MMListAdapterHelper.refreshData(this);
            return;
        }

        // 判断是否已登录
        if (!LoginInfo.inst().isLogined()) {
            ToastUtil.showToast(getContext(), "未登录");
            return;
        }
        initialized = true;

        // 单个item点击,或者长按时弹出事件设定
        this.setOnItemLongClickListener(itemLongClickListener);
        this.setOnItemClickListener(itemClickListener);

        // api接口选择
        String api;
        // Every category other than SYSTEM, including NONE, BUSINESS and KNOWLEDGE, uses
        // getInnerSysMsg.
        if (category == MCategory.SYSTEM) {
            api = "getInnerOperManaMsg";// 系统消息
        } else {
            api = "getInnerSysMsg";// 业务消息
        }

        // 绑定 adapter
        MMListAdapterHelper.attach(new MMListAdapter((Activity) getContext(), 20), this);

        // 设置请求参数
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The adapter attached above casts getContext() to Activity, so this view must be built
        // with an Activity context or Init throws ClassCastException.
        params.put("userId", LoginInfo.inst().getUid());
        MMListAdapterHelper.initData(this, api, params, MessageModel.class, new MessageListLoadCallback(this));
    }
}
