/*
 * Hosts OrderWebFragment below the shared action bar fragment, and holds the page addresses, codes
 * and key names used around it. The two static starters build an Intent for this activity and copy
 * the optional Bundle into its extras. onCreate applies the layout workaround and places both
 * fragments. Activity results are handed on to the web fragment.
 */
package com.dream.ipm.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;
import com.dream.ipm.utils.AndroidBug5497Workaround;

public class OrderWebActivity extends CustomBaseActivity {
    /**
     * A bare path ending in an empty userid parameter, unlike most constants below, which are full
     * addresses.
     */
    public static final String ClientProtectListUrl = "/hhr/key/protection.html?userid=";
    /**
     * Created along with the activity, so the one instance placed in content_frame is also the one
     * that receives every activity result.
     */
    public OrderWebFragment webFragment = new OrderWebFragment();

    /**
     * A null Bundle starts the activity with no extras.
     */
    public static void startFragmentActivity(Context mContext, Bundle data) {
        Intent intent = new Intent(mContext, OrderWebActivity.class);
        if (data != null) {
            intent.putExtras(data);
        }
        mContext.startActivity(intent);
    }

    /**
     * mContext must really be an Activity, because it is cast to call startActivityForResult; any
     * other Context fails the cast with ClassCastException.
     */
    public static void startFragmentActivityForResult(Context mContext, Bundle data, int requestCode) {
        Intent intent = new Intent(mContext, OrderWebActivity.class);
        if (data != null) {
            intent.putExtras(data);
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, reaches the fragment after the base class has
        // seen it.
        webFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Left empty; all setup for this activity happens in onCreate.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
        // Both replacements are committed in one transaction. mActionBarFragment is inherited,
        // since this class does not declare it.
        getSupportFragmentManager().beginTransaction().replace(R.id.action_bar, mActionBarFragment).replace(R.id.content_frame,
                webFragment).commit();
    }

    /**
     * Full page addresses. Many end with a query key and '=' with no value, such as userId=; the
     * rest end in a fixed query such as index=3, or in a bare page path.
     */
    public static final String ProductDocumentUrl = "https://h5.portal.example/hhr/platform/ht.html?znzc=3";
    public static final String PaySuccessUrl = "https://h5.portal.example/hhr/pay-success.html?agentIde=";
    public static final String TmApplyDocumentUrl = "https://h5.portal.example/hhr/brandcontract.html?come_app=1";
    public static final String AuthorizeDocumentUrl = "https://h5.portal.example/hhr/agent/order/hhrcontract.html?name=";
    public static final String AuthorizationUrl = "https://h5.portal.example/hhr/identification/fillIn.html?userId=";
    public static final String CountryChooseUrl = "https://h5.portal.example/hhr/country.html?index=3"; //国家列表页面webview跳转的页面
    public static final String TmApplyUser = "https://h5.portal.example/znzc/creat-order.html?userId="; //商标申请(已有商标申请了)
    public static final String CluePageUrl = "https://h5.portal.example/hhr/key/key_list.html?&userId="; //新的线索页面
    /**
     * The page address of CluePageUrl with its query removed.
     */
    public static final String CluePageUrlHead = "https://h5.portal.example/hhr/key/key_list.html"; //新的线索页面
    public static final String ClueBannerUrl = "https://h5.portal.example/hhr/key/banner.html"; //新的线索页面
    public static final String OrderListUrl = "https://h5.portal.example/hhr/personal/order-list.html?terminal=app&orderState="; //订单列表
    public static final String AboutUsUrl = "https://h5.portal.example/personal/aboutus.html"; //关于我们
    public static final String AgentInvitePartner = "https://h5.portal.example/hhr/agent/request_partner.html?newversion=yes&userId=";  //申请成为伙伴
    public static final String AgentPartnerUrl = "https://h5.portal.example/hhr/agent/partner.html?userId=";  //我的伙伴
    public static final String AgentClientUrl = "https://h5.portal.example/hhr/agent/Myclient.html?&userId=";  //我的客户
    public static final String AgentInComeUrl = "https://h5.portal.example/hhr/agent/bill/My_income.html?&userId=";  //我的佣金
    public static final String AgentRightsUrl = "https://h5.portal.example/hhr/agent/bill/hhr-income.html";  //会员权益
    public static final String BalanceAddUrl = "https://h5.portal.example/hhr/deposit.html?userId=";    //余额充值
    public static final String OfficialDocumentUrl = "https://h5.portal.example/personal/official-document/official-doc01.html?userIde="; //印前确认单：
    /**
     * A path that stops before the last digit of the page name, so it is a prefix of
     * official-doc01.html in OfficialDocumentUrl and of any other single-digit page in that
     * series.
     */
    public static final String OfficialDocumentUrlHead = "/personal/official-document/official-doc0";
    public static final String InvitePayUrl = "https://h5.portal.example/hhr/hhrorder/other_qyw.html?userId=";    //代领用户支付
    public static final String OtherBusinessWechatPayShareUrl = "https://h5.portal.example/hhr/qyw/other_qyw.html?userId="; //其它业务微信支付和分享的接口：
    public static final String BusinessCardUrl = "https://h5.portal.example/hhr/identification/hhrcard.html?userIde=";   //生成线索名片
    public static final String WarnNoticeDetailUrl = "https://h5.portal.example/bizjc/bizjc.html?hid=";   //预警通知详情
    public static final String PersonalInvoicingUrl = "https://h5.portal.example/personal/invoicelist.html";//开票页面：
    /**
     * Paths only, not full addresses, for three invoicing pages; the first is the path part of
     * PersonalInvoicingUrl.
     */
    public static final String PersonalInvoicingUrlHeadOne = "/personal/invoicelist.html";//开票页面：
    public static final String PersonalInvoicingUrlHeadTwo = "/personal/invoiceing.html";//开票页面：
    public static final String PersonalInvoicingUrlHeadThree = "/personal/invoicelist-applied.html";//开票页面：

    /**
     * Order list pages; in each address the last query key is left without a value.
     */
    public static final String AgentServiceOrderListUrl = "https://h5.portal.example/hhr/agent/order/agent-order-list.html?terminal=app&orderState=";// 代理商的非微信小程序等订单列表：
    public static final String OtherBusinessOrderListUrl = "https://h5.portal.example/hhr/qyw/qywOrderList.html?userId=";// 其他业务订单列表：
    public static final String AgentWaitPayOrderListUrl = "https://h5.portal.example/hhr/obligationList/list.html?userId=";// 代理商待支付订单列表：
    public static final String UserToolsOrderListUrl = "https://h5.portal.example/hhr/personal/qywOrderList.html?userId=";// 工具订单列表：
    public static final String AgentOrderListUrl = "https://h5.portal.example/hhr/hhrorder/order-list.html?terminal=app&productType=";// 代理商注册后各业务订单列表：
    public static final String ServiceOrderListUrl = "https://h5.portal.example/hhr/q_peas/peas.html?userId=";// 非业务订单列表：
    public static final String OfflinePayShareUrl = "https://h5.portal.example/hhr/qyw/qywOrderDetail.html?corderType=0&wxsureOrder=1&userId=";  //线下支付微信后二次分享
    /**
     * Both orderNoe and diplomatNoe are present here but empty.
     */
    public static final String OrderConfirmUrl = "https://h5.portal.example/hhr/login.html?orderNoe=&diplomatNoe="; //订单确认页面登录
    public static final String NewsDetailUrl = "https://h5.portal.example/personal/article_detail.html?app_qds=ture&newsId="; //   咨询头条、政策法规 新闻详情

    /**
     * Result code 10011 and request code 10012 for editing goods; the two values differ, so a
     * result code cannot be read as the request code.
     */
    public static final int GOODS_EDIT_RESULT = 10011;//商品编辑成功的RESULT
    public static final int WEB_GOODS_EDIT_REQUEST = 10012;//编辑商品的请求code

    /**
     * Key names, each carrying the MyOrderActivity_ prefix.
     */
    public static final String ORDER_TYPE = "MyOrderActivity_ORDER_TYPE";
    public static final String ORDER_NO_FOR_DETAIL = "MyOrderActivity_FOR_DETAIL";
    public static final String ORDER_CHILD_ID_FOR_CHILD_DETAIL = "MyOrderActivity_ORDER_CHILD_ID";
    public static final String ORDER_USER_ID = "MyOrderActivity_ORDER_USER_ID";

}
