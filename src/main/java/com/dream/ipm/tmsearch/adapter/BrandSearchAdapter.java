/*
 * Binds a list of BrandSearchItem trademark results to list rows. Every position uses the plain
 * row layout except tradePosition, where the same item is drawn in a recommendation card with a
 * "more" button. Each bind copies name, number, class, applicant and date into a cached view
 * holder. Depending on displayMode, the status line shows either the current status or a deadline
 * three months after the announcement date, and buy, evaluation and flag icons are toggled from
 * item strings. Buy taps build a web URL from login data, open OrderWebActivity and post a
 * statistics request; the card's more button opens BrandTradeRecommendFragment.
 */
package com.dream.ipm.tmsearch.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmsearch.BrandTradeRecommendFragment;
import com.dream.ipm.tmsearch.model.BrandSearchItem;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 搜索结果列表适配器
 *
 */
public class BrandSearchAdapter extends BaseAdapter
{
    /**
     * Backs getCount, getItem and getView directly, and positions index into it, so every position
     * passed in must be below its size.
     */
    public ArrayList<BrandSearchItem> searchItems = new ArrayList<>();
    /**
     * Used to inflate rows, resolve colours and launch screens; reportStatistics also casts it to
     * Activity, so buy taps need an Activity here.
     */
    public Context context;
    /**
     * Built in each constructor: logos are cached on disk and in memory, and blank_img is shown
     * while loading and after a failure.
     */
    public DisplayImageOptions displayOptions;
    /**
     * The shared ImageLoader instance, not one owned by this adapter.
     */
    public ImageLoader imageLoader;

    //显示模式：1 显示当前状态，2 显示异议截止日期
    public int displayMode = 1;
    //显示商标推荐的位置
    public int tradePosition = -1;

    public ArrayList<BrandSearchItem> getSearchItems()
    {
        return searchItems;
    }

    /**
     * Replaces the list reference without copying it and without notifying the list view, so later
     * changes to the passed list show through this adapter.
     */
    public void setSearchItems(ArrayList<BrandSearchItem> searchItems)
    {
        this.searchItems = searchItems;
    }

    /**
     * Sets the position whose row is drawn as the recommendation card; -1, the default, means no
     * card. The card takes over that item's row rather than adding an extra one, because getCount
     * stays the list size.
     */
    public void setTradePosition(int position)
    {
        this.tradePosition = position;
    }

    @Override
    public int getCount()
    {
        return searchItems.size();
    }

    @Override
    public Object getItem(int position)
    {
        return searchItems.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Type 1 marks the card row and type 0 every other row; positions start at 0, so a
        // tradePosition of -1 never matches and all rows are type 0.
        if (position == tradePosition)
        {
            return 1;
        }

        return 0;
    }

    @Override
    public int getViewTypeCount()
    {
        // Two types are reported only while a card position is set, which keeps both type ids
        // returned by getItemViewType below the count.
        if (tradePosition != -1)
        {
            return 2;
        }

        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Both branches show this same item; for the card row it is the item at tradePosition.
        final BrandSearchItem item = searchItems.get(position);

        //商标推荐
        if (getItemViewType(position) == 1)
        {
            TradeViewHolder tradeViewHolder;

            // A fresh view is inflated and its children are looked up once; the holder stored as
            // the tag lets recycled views skip findViewById.
            if (convertView == null)
            {
                tradeViewHolder = new TradeViewHolder();

                convertView = LayoutInflater.from(context).inflate(R.layout.view_brand_trade_recommend, null);
                // The card starts hidden for the risk report, which shows it only with a mark for sale.
                convertView.setVisibility(View.VISIBLE);
                //查看更多
                tradeViewHolder.moreButton = (TextView) convertView.findViewById(R.id.tv_brand_trade_recommend_more);

                //商标图标
                tradeViewHolder.picture = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_pic);
                //商标注册号
                tradeViewHolder.regNo = (TextView) convertView.findViewById(R.id.tv_tm_search_item_tm_num);
                //商标类别
                tradeViewHolder.classType = (TextView) convertView.findViewById(R.id.tv_tm_search_item_type);
                //商标申请人
                tradeViewHolder.owner = (TextView) convertView.findViewById(R.id.tv_tm_search_item_owner);
                //商标申请日期
                tradeViewHolder.dateText = (TextView) convertView.findViewById(R.id.tv_tm_search_item_time);
                //商标状态/异议截止日期
                tradeViewHolder.statusText = (TextView) convertView.findViewById(R.id.tv_tm_search_item_status);
                //商标购买入口
                tradeViewHolder.buyIcon = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_buy);
                //商标交易记录入口
                tradeViewHolder.tradeIcon = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_trade);
                //商标名称
                tradeViewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_tm_search_item_name);
                //商标评审文书标识
                tradeViewHolder.evaluationIcon = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_evaluation_instruments);
                //驰著地标识
                tradeViewHolder.flagIconOne = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_chi);
                // The three flag icons match, in order, the three underscore-separated parts of
                // the flag string parsed below.
                tradeViewHolder.flagIconTwo = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_zhu);
                tradeViewHolder.flagIconThree = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_di);

                convertView.setTag(tradeViewHolder);
            }
            else
            {
                // The list only recycles a view into a row of the same type, so a type 1 row
                // always gets back a view tagged with a TradeViewHolder.
                tradeViewHolder = (TradeViewHolder) convertView.getTag();
            }

            // The loading placeholder from displayOptions fills the reused ImageView until this
            // item's logo arrives, so the previous row's logo does not linger.
            imageLoader.displayImage(item.getTmLogoUrl(), tradeViewHolder.picture, displayOptions);

            tradeViewHolder.nameText.setText(item.getTmName());
            tradeViewHolder.regNo.setText("申请号：" + item.getRegNo());
            tradeViewHolder.owner.setText(item.getApplicantCn());
            tradeViewHolder.classType.setText("类别：" + TextUtil.getFullTypeWithSpace(item.getIntCls()));
            // A missing or empty application date is shown as an em dash after the label instead
            // of nothing.
            tradeViewHolder.dateText.setText("申请日期：" + (!Util.isNullOrEmpty(item.getAppDate()) ? item.getAppDate() : "\u2014"));

            // Colour is set in both branches because a recycled view keeps whatever colour an
            // earlier bind gave it. Mode 2 passes the announcement date to
            // formatObjectionDeadline; any other mode shows the status text.
            if (displayMode == 2)
            {
                tradeViewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.theme_orange));
                tradeViewHolder.statusText.setText(formatObjectionDeadline(item.getAnnouncementDate()));
            }
            else
            {
                tradeViewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
                tradeViewHolder.statusText.setText("当前状态：" + item.getStatusZh());
            }

            // The card hides the buy icon when the price is missing or parses to zero or less. For
            // example, "0" and "-5" hide it and "12.5" shows it; the trade icon stays hidden in
            // both branches.
            if (Util.isNullOrEmpty(item.get标源价格()) || Double.parseDouble(item.get标源价格()) <= 0)
            {
                tradeViewHolder.buyIcon.setVisibility(View.GONE);
                tradeViewHolder.tradeIcon.setVisibility(View.GONE);
            }
            else
            {
                tradeViewHolder.buyIcon.setVisibility(View.VISIBLE);
                tradeViewHolder.tradeIcon.setVisibility(View.GONE);
            }
            //评审文书标识
            if (Util.isNullOrEmpty(item.get评审文书标识()) || !item.get评审文书标识().equals("1"))
            {
                // Shown only when the evaluation flag is exactly "1"; null, empty or any other
                // value hides it.
                tradeViewHolder.evaluationIcon.setVisibility(View.GONE);
            }
            else
            {
                tradeViewHolder.evaluationIcon.setVisibility(View.VISIBLE);
            }

            //驰著地标识，格式为 x_x_x
            if (Util.isNullOrEmpty(item.get驰著地()))
            {
                // With no flag string all three icons are hidden, which also clears icons that a
                // recycled view showed for its earlier row.
                tradeViewHolder.flagIconOne.setVisibility(View.GONE);
                tradeViewHolder.flagIconTwo.setVisibility(View.GONE);
                tradeViewHolder.flagIconThree.setVisibility(View.GONE);
            }
            else
            {
                // Parts are read by index, so the string needs at least three parts. For "1_0_1"
                // the first and third icons show and the second is hidden; any part other than 1
                // hides its icon.
                String[] flags = item.get驰著地().split("_");

                int chi = Integer.parseInt(flags[0]);
                int zhu = Integer.parseInt(flags[1]);
                int di = Integer.parseInt(flags[2]);

                if (chi == 1)
                {
                    tradeViewHolder.flagIconOne.setVisibility(View.VISIBLE);
                }
                else
                {
                    tradeViewHolder.flagIconOne.setVisibility(View.GONE);
                }

                if (zhu == 1)
                {
                    tradeViewHolder.flagIconTwo.setVisibility(View.VISIBLE);
                }
                else
                {
                    tradeViewHolder.flagIconTwo.setVisibility(View.GONE);
                }

                if (di == 1)
                {
                    tradeViewHolder.flagIconThree.setVisibility(View.VISIBLE);
                }
                else
                {
                    tradeViewHolder.flagIconThree.setVisibility(View.GONE);
                }
            }

            // The listener is replaced on every bind and captures this bind's final item, so a
            // recycled view acts on the row it now shows, not on the one it was created for.
            tradeViewHolder.buyIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    openWebHomePage(item, view);
                }
            });

            // Opens the recommendation list seeded with this card item's name.
            tradeViewHolder.moreButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    openTradeRecommend(item, view);
                }
            });
        }
        else
        {
            // Plain rows bind the same fields as the card, but they have no more button, use a
            // different buy-icon rule and open openBrandWebPage as the buy action.
            ItemViewHolder itemViewHolder;
            if (convertView == null)
            {
                itemViewHolder = new ItemViewHolder();

                // Uses the plain row layout; its child ids match the card's, which is why the
                // lookups below repeat the card's.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_tm_search, null);

                //商标图标
                itemViewHolder.picture = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_pic);
                //商标注册号
                itemViewHolder.regNo = (TextView) convertView.findViewById(R.id.tv_tm_search_item_tm_num);
                //商标类别
                itemViewHolder.classType = (TextView) convertView.findViewById(R.id.tv_tm_search_item_type);
                //商标申请人
                itemViewHolder.owner = (TextView) convertView.findViewById(R.id.tv_tm_search_item_owner);
                //商标申请日期
                itemViewHolder.dateText = (TextView) convertView.findViewById(R.id.tv_tm_search_item_time);
                //商标状态/异议截止日期
                itemViewHolder.statusText = (TextView) convertView.findViewById(R.id.tv_tm_search_item_status);
                //商标购买入口
                itemViewHolder.buyIcon = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_buy);
                //商标交易记录入口
                itemViewHolder.tradeIcon = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_trade);
                //商标名称
                itemViewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_tm_search_item_name);
                //商标评审文书标识
                itemViewHolder.evaluationIcon = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_evaluation_instruments);
                //驰著地标识
                itemViewHolder.flagIconOne = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_chi);
                itemViewHolder.flagIconTwo = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_zhu);
                itemViewHolder.flagIconThree = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_di);

                convertView.setTag(itemViewHolder);
            }
            else
            {
                // Only type 0 views come back here, so the tag is always an ItemViewHolder.
                itemViewHolder = (ItemViewHolder) convertView.getTag();
            }

            imageLoader.displayImage(item.getTmLogoUrl(), itemViewHolder.picture, displayOptions);

            itemViewHolder.nameText.setText(item.getTmName());
            itemViewHolder.regNo.setText("申请号：" + item.getRegNo());
            itemViewHolder.owner.setText(item.getApplicantCn());
            itemViewHolder.classType.setText("类别：" + TextUtil.getFullTypeWithSpace(item.getIntCls()));
            itemViewHolder.dateText.setText("申请日期：" + (!Util.isNullOrEmpty(item.getAppDate()) ? item.getAppDate() : "\u2014"));

            // Same status switch as the card: an orange deadline in mode 2, the dark current
            // status otherwise.
            if (displayMode == 2)
            {
                itemViewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.theme_orange));
                itemViewHolder.statusText.setText(formatObjectionDeadline(item.getAnnouncementDate()));
            }
            else
            {
                itemViewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
                itemViewHolder.statusText.setText("当前状态：" + item.getStatusZh());
            }

            // Unlike the card, plain rows compare the price text rather than parsing it: only
            // null, empty or exactly "-1" hides the buy icon. So "0" or "-1.0" still show it here,
            // while the card would hide both.
            if (Util.isNullOrEmpty(item.get标源价格()) || item.get标源价格().equals("-1"))
            {
                itemViewHolder.buyIcon.setVisibility(View.GONE);
                itemViewHolder.tradeIcon.setVisibility(View.GONE);

            }
            else
            {
                itemViewHolder.buyIcon.setVisibility(View.VISIBLE);
                itemViewHolder.tradeIcon.setVisibility(View.GONE);
            }
            //评审文书标识
            if (Util.isNullOrEmpty(item.get评审文书标识()) || !item.get评审文书标识().equals("1"))
            {
                itemViewHolder.evaluationIcon.setVisibility(View.GONE);
            }
            else
            {
                itemViewHolder.evaluationIcon.setVisibility(View.VISIBLE);
            }

            //驰著地标识，格式为 x_x_x
            if (Util.isNullOrEmpty(item.get驰著地()))
            {
                itemViewHolder.flagIconOne.setVisibility(View.GONE);
                itemViewHolder.flagIconTwo.setVisibility(View.GONE);
                itemViewHolder.flagIconThree.setVisibility(View.GONE);
            }
            else
            {
                // Same x_x_x parsing as the card: three parts are needed, and only a part equal to
                // 1 shows its icon.
                String[] flags = item.get驰著地().split("_");

                int chi = Integer.parseInt(flags[0]);
                int zhu = Integer.parseInt(flags[1]);
                int di = Integer.parseInt(flags[2]);

                if (chi == 1)
                {
                    itemViewHolder.flagIconOne.setVisibility(View.VISIBLE);
                }
                else
                {
                    itemViewHolder.flagIconOne.setVisibility(View.GONE);
                }

                if (zhu == 1)
                {
                    itemViewHolder.flagIconTwo.setVisibility(View.VISIBLE);
                }
                else
                {
                    itemViewHolder.flagIconTwo.setVisibility(View.GONE);
                }

                if (di == 1)
                {
                    itemViewHolder.flagIconThree.setVisibility(View.VISIBLE);
                }
                else
                {
                    itemViewHolder.flagIconThree.setVisibility(View.GONE);
                }
            }

            // Plain rows open openBrandWebPage, which builds the same URL and report as the card's
            // openWebHomePage.
            itemViewHolder.buyIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    openBrandWebPage(item, view);
                }
            });
        }

        // Returns the recycled or newly inflated view; its holder tag stays attached for later
        // reuse.
        return convertView;
    }

    //打开商标H5页面
    public final void openBrandWebPage(final BrandSearchItem brandSearchItem, View v)
    {
        // Builds the web page URL from login data and the tapped item, opens it in
        // OrderWebActivity under the "WebUrl" key, then records the visit with reportStatistics.
        Bundle configBundle = new Bundle();

        // Name and registration number are joined by one space: "ABC" and "123" give "ABC 123",
        // which is sent URL-encoded as "ABC%20123".
        String queryExplanation = brandSearchItem.getTmName() + " " + brandSearchItem.getRegNo();

        // The agent UI sets both source and role to 1, the regular UI to 0. Nickname, brand name
        // and explanation go through Uri.encode, while user id and class are appended as they are.
        if (LoginInfo.inst().isAgentUI())
        {
            //代理公司版
            String urlString = "https://h5.ipservice.example/biaoyuan/homePage.html?source=1&userId=" + LoginInfo.inst().getUid()
                    + "&role=1&shareName=" + Uri.encode(LoginInfo.inst().getNickName()) + "&brandName=" + Uri.encode(brandSearchItem.getTmName()) + "&brandType=" + brandSearchItem.getIntCls()
                    + "&queryIsWantBuy=1&queryExplanation=" + Uri.encode(queryExplanation);

            configBundle.putString("WebUrl", urlString);
        }
        else
        {
            //普通版
            String urlString = "https://h5.ipservice.example/biaoyuan/homePage.html?source=0&userId=" + LoginInfo.inst().getUid()
                    + "&role=0&shareName=" + Uri.encode(LoginInfo.inst().getNickName()) + "&brandName=" + Uri.encode(brandSearchItem.getTmName()) + "&brandType=" + brandSearchItem.getIntCls()
                    + "&queryIsWantBuy=1&queryExplanation=" + Uri.encode(queryExplanation);

            configBundle.putString("WebUrl", urlString);
        }

        // The page is launched before reportStatistics runs, so the report's outcome does not
        // affect the launch.
        OrderWebActivity.startFragmentActivity(context, configBundle);

        //统计
        reportStatistics(LoginInfo.inst().isAgentUI());
    }

    /**
     * Sends one statistics record for a buy tap: the user id, a source fixed at 1 for both UIs,
     * the page address without query, and a project name and code pair chosen by isAgent.
     */
    public final void reportStatistics(boolean isAgent)
    {
        HashMap<String, Object> params = new HashMap<>();

        params.put("userId", LoginInfo.inst().getUid());
        params.put("source", 1);
        //实际请求地址
        params.put("requestUrl", "https://h5.ipservice.example/biaoyuan/homePage.html");
        //项目对应编码
        if (isAgent)
        {
            params.put("projectName", "新增APP专业版");
            params.put("projectCode", "30119");
        }
        else
        {
            params.put("projectName", "新增APP普通版");
            params.put("projectCode", "30117");
        }
        // Casts context to Activity, so this throws ClassCastException when the adapter was built
        // with a non-Activity context.
        MMActionAdapter mmActionAdapter = new MMActionAdapter((Activity) context, true);
        // Posts the map as version "1.0" to the statistics endpoint; the success handler only
        // calls the base method, so no result comes back to this adapter.
        mmActionAdapter.actionDeep("1.0", "https://phoenix.ipservice.example/legend4/ipStatistics", params, new MMActionAdapter.DataHandler()
        {
            @Override
            public void onSuccess()
            {
                super.onSuccess();
            }
        });
    }

    //打开商标推荐
    public final void openTradeRecommend(final BrandSearchItem brandSearchItem, View v)
    {
        // Passes the card item's name as keyWord along with an empty type, and hosts
        // BrandTradeRecommendFragment in CommonActivityEx.
        Bundle configBundle = new Bundle();
        configBundle.putString("keyWord", brandSearchItem.getTmName());
        configBundle.putString("type", "");
        CommonActivityEx.startFragmentActivity(this.context, BrandTradeRecommendFragment.class, configBundle);
    }

    //打开商标H5页面
    public final void openWebHomePage(final BrandSearchItem brandSearchItem, View v)
    {
        // Same URL, Bundle key, launch and statistics as openBrandWebPage; this one is wired to
        // the card's buy icon.
        Bundle configBundle = new Bundle();

        String queryExplanation = brandSearchItem.getTmName() + " " + brandSearchItem.getRegNo();

        if (LoginInfo.inst().isAgentUI())
        {
            //代理公司版
            String urlString = "https://h5.ipservice.example/biaoyuan/homePage.html?source=1&userId=" + LoginInfo.inst().getUid()
                    + "&role=1&shareName=" + Uri.encode(LoginInfo.inst().getNickName()) + "&brandName=" + Uri.encode(brandSearchItem.getTmName()) + "&brandType=" + brandSearchItem.getIntCls()
                    + "&queryIsWantBuy=1&queryExplanation=" + Uri.encode(queryExplanation);

            configBundle.putString("WebUrl", urlString);
        }
        else
        {
            //普通版
            String urlString = "https://h5.ipservice.example/biaoyuan/homePage.html?source=0&userId=" + LoginInfo.inst().getUid()
                    + "&role=0&shareName=" + Uri.encode(LoginInfo.inst().getNickName()) + "&brandName=" + Uri.encode(brandSearchItem.getTmName()) + "&brandType=" + brandSearchItem.getIntCls()
                    + "&queryIsWantBuy=1&queryExplanation=" + Uri.encode(queryExplanation);

             configBundle.putString("WebUrl", urlString);
        }

        OrderWebActivity.startFragmentActivity(context, configBundle);
        //统计
        reportStatistics(LoginInfo.inst().isAgentUI());
    }

    //格式化异议截止日期
    public final String formatObjectionDeadline(String date)
    {
        //公告日期
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // The parser built just above expects yyyy-MM-dd and uses the default locale and time
        // zone. parse(String) may stop before the end of the text, so trailing text after a valid
        // date is ignored.
        try
        {
            Date d = simpleDateFormat.parse(date);

            // Calendar.add moves the month forward, carries into the next year and clamps the day,
            // so an announcement on the 31st lands on the 30th when the target month has 30 days.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);

            //默认是3个月
            calendar.add(Calendar.MONTH, +3);

            //异议截止日期
            Date deadline = calendar.getTime();

            // Formats with the same pattern, so the deadline reads as yyyy-MM-dd after the label.
            return "异议截止日期：" + simpleDateFormat.format(deadline);

        } catch (ParseException e)
        {
            // Unparsable text only logs the stack trace and falls through to the placeholder
            // below.
            e.printStackTrace();
        }

        // Returned when parsing fails; it keeps the same label, followed by a "not available"
        // text.
        return "异议截止日期：暂无";
    }


    /**
     * Leaves displayMode at 1, so every row shows the current status.
     */
    public BrandSearchAdapter(Context context)
    {
        super();
        this.context = context;

        displayOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true)
                .showImageOnLoading(R.drawable.blank_img).showImageOnFail(R.drawable.blank_img).build();

        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Mode 2 switches every row, card included, to the objection deadline; any value other than 2
     * behaves like 1.
     */
    public BrandSearchAdapter(Context context, int displayMode)
    {
        super();
        this.context = context;

        displayOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true)
                .showImageOnLoading(R.drawable.blank_img).showImageOnFail(R.drawable.blank_img).build();

        imageLoader = ImageLoader.getInstance();

        this.displayMode = displayMode;
    }

    /**
     * Child views of a plain row, found once at inflate time and stored as the view's tag.
     */
    public static class ItemViewHolder
    {
        // 图片
        public ImageView picture;
        //商标名称
        public TextView nameText;
        //注册号
        public TextView regNo;
        //商标类别
        public TextView classType;
        //商标申请人（注册人）
        public TextView owner;
        //申请日期
        public TextView dateText;
        //商标状态
        public TextView statusText;
        //商标购买入口
        public ImageView buyIcon;
        //商标交易记录入口
        public ImageView tradeIcon;
        //评审文书标志
        public ImageView evaluationIcon;
        //驰著地标识
        public ImageView flagIconOne;
        public ImageView flagIconTwo;
        public ImageView flagIconThree;
    }

    /**
     * Child views of the card row: the plain row's fields plus the more button.
     */
    public static class TradeViewHolder
    {
        //查看更多
        public TextView moreButton;
        // 图片
        public ImageView picture;
        //商标名称
        public TextView nameText;
        //注册号
        public TextView regNo;
        //商标类别
        public TextView classType;
        //商标申请人（注册人）
        public TextView owner;
        //申请日期
        public TextView dateText;
        //商标状态
        public TextView statusText;
        //商标购买入口
        public ImageView buyIcon;
        //商标交易记录入口
        public ImageView tradeIcon;

        //评审文书标志
        public ImageView evaluationIcon;
        //驰著地标识
        public ImageView flagIconOne;
        public ImageView flagIconTwo;
        public ImageView flagIconThree;
    }
}
