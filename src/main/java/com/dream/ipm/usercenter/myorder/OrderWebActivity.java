/*
 * Hosts an OrderWebFragment beneath the shared action bar fragment and holds the H5 page addresses
 * that callers open in it. Most constants end in an empty query parameter such as "userId=" or
 * "orderState=", so a caller appends the value to form the full address. The constants named Head,
 * and the three invoicing heads, hold bare pages or paths with no query. onActivityResult passes
 * results straight to the web fragment. Back presses use the default behaviour.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.utils.AndroidBug5497Workaround;

public class OrderWebActivity extends CustomBaseActivity
{

    /**
     * Created through newInstance once per activity instance and reused for every result forwarded
     * below.
     */
    private OrderWebFragment orderWebFragment =  OrderWebFragment.newInstance();
    /**
     * Appending a state value, e.g. "1", yields a URL ending in "orderState=1".
     */
    public static final String OrderListUrl = "http://h5.orderportal.example/hhr/personal/order-list.html?terminal=app&orderState=";  //个人中心订单列表

    public static final String AgentPartnerUrl = "http://h5.orderportal.example/hhr/agent/partner.html?newversion=yes&userId=";         //代理人合作

    public static final String AgentInvitePartner = "http://h5.orderportal.example/hhr/agent/request_partner.html?newversion=yes&userId=";   //邀请合伙人

    public static final String AgentServiceOrderListUrl = "http://h5.orderportal.example/hhr/agent/order/agent-order-list.html?terminal=app&orderState="; //代理人服务订单列表

    public static final String AgentInComeUrl = "http://h5.orderportal.example/hhr/agent/bill/My_income.html?&userId=";      //我的返点url

    public static final String AgentRightsUrl = "http://h5.orderportal.example/hhr/agent/bill/hhr-income.html";      //返点规则url


    public static final String AgentClientUrl = "http://h5.orderportal.example/hhr/agent/Myclient.html?&userId=";      //我的客户

    public static final String  TmApplyDocumentUrl = "http://h5.orderportal.example/hhr/brandcontract.html?come_app=1";      //商标申请文件

    public static final String  AuthorizationUrl = "http://h5.orderportal.example/hhr/identification/fillIn.html?userId=";      //我的授权

    public static final String  BusinessCardUrl = "http://h5.orderportal.example/hhr/identification/hhrcard.html?userIde=";      //个人名片

    public static final String  OfficialDocumentUrl = "http://h5.orderportal.example/personal/official-document/official-doc01.html?userIde=";      //官方证书文件

    public static final String  PaySuccessUrl = "http://h5.orderportal.example/hhr/pay-success.html?agentIde=";      //支付成功调用身份数据回显

    public static final String  OfflinePayShareUrl = "http://h5.orderportal.example/hhr/qyw/qywOrderDetail.html?corderType=0&wxsureOrder=1&userId=";      //线下支付分享

    public static final String  ClueBannerUrl = "http://h5.orderportal.example/hhr/key/banner.html";      //clue广告

    public static final String  CluePageUrl = "http://h5.orderportal.example/hhr/key/key_list.html?&userId=";      //clue分享用户id

    /**
     * Same page as CluePageUrl but with no query, for use when there is no user id.
     */
    public static final String  CluePageUrlHead = "http://h5.orderportal.example/hhr/key/key_list.html";      //clue无用户id

    /**
     * Path only, with no host; it is a prefix of OfficialDocumentUrl's path, which continues with
     * "1.html".
     */
    public static final String  OfficialDocumentUrlHead = "/personal/official-document/official-doc0";      //官方证书头url

    /**
     * Both parameters are present but empty, so values must be filled in or appended by the
     * caller.
     */
    public static final String  OrderConfirmUrl = "http://h5.orderportal.example/hhr/login.html?orderNoe=&diplomatNoe=";      //委托书确认url

    /**
     * Path only, with no host; PersonalInvoicingUrl is this path on the full host.
     */
    public static final String  PersonalInvoicingUrlHeadOne = "/personal/invoicelist.html";      //已开具发票Url头

    /**
     * Path only, with no host, like the other invoicing heads.
     */
    public static final String  PersonalInvoicingUrlHeadTwo = "/personal/invoiceing.html";      //开票流程Url头

    public static final String  PersonalInvoicingUrlHeadThree = "/personal/invoicelist-applied.html";      //已申请发票Url头

    public static final String  PersonalInvoicingUrl = "http://h5.orderportal.example/personal/invoicelist.html";      //已开具发票

    public static final String  CountryChooseUrl = "http://h5.orderportal.example/hhr/country.html?index=3";      //国家选择


    /**
     * Ends in "name=", so the caller appends the name value.
     */
    public static final String  AuthorizeDocumentUrl = "http://h5.orderportal.example/hhr/agent/order/hhrcontract.html?name=";      //授权文件

    public static final String OtherBusinessWechatPayShareUrl = "http://h5.orderportal.example/hhr/qyw/other_qyw.html?userId=";//其他业务微信支付分享

    public static final String OtherBusinessOrderListUrl = "http://h5.orderportal.example/hhr/qyw/qywOrderList.html?userId=";//其他业务订单列表



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
        // Unlike the order-detail shells, this transaction does not hide the navigation bar
        // fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar_fragment, mActionBarFragment)
                .replace(R.id.fragment_content, orderWebFragment).commit();

    }

    public static void startFragmentActivity(Context context, Bundle bundle)
    {
        Intent intent = new Intent(context, OrderWebActivity.class);
        if (bundle != null)
        {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity to receive the result.
     */
    public static void startFragmentActivityForResult(Context context, Bundle bundle, int requestCode)
    {
        Intent intent = new Intent(context, OrderWebActivity.class);
        if (bundle != null)
        {
            intent.putExtras(bundle);
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        // No custom unwinding here; back goes straight to the superclass.
        super.onBackPressed();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go directly to orderWebFragment rather than through the superclass, so the
        // fragment sees every request code delivered to this activity.
        orderWebFragment.onActivityResult(requestCode, resultCode, data);
    }
}
