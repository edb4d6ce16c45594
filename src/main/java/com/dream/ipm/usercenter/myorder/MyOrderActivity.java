/*
 * Two static starters open this activity with optional extras. onCreate places the action bar and
 * one MyOrderFragment into their frames, hides the navigation bar and selects the tab given by the
 * "MyOrderFragment_TAB_TYPE" extra. switchToFragment turns a screen code into a detail activity,
 * and back presses pass through a chain of handlers until one takes them. onActivityResult acts
 * only on request code 2, using the payment stored by onOrderPay.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.usercenter.model.OrderCheckData;
import com.dream.ipm.usercenter.model.OrderData;

/**
 * Hosts MyOrderFragment and opens order details. It remembers which order, and of which type, a
 * payment was for, so that a successful payment can open that order's detail.
 */
public class MyOrderActivity extends CustomBaseActivity implements MyOrderFragment.IOrderPayListener{

  public static final String     UID_TEST                            = "74AA3F96D2AEF232CA9F1B172D3C6D19";
  public static final String     ORDER_USER_ID                       = "MyOrderActivity_ORDER_USER_ID";
  /**
   * Key under which onActivityResult passes the paid order's number to either detail screen.
   */
  public static final String     ORDER_NO_FOR_DETAIL                 = "MyOrderActivity_FOR_DETAIL";
  public static final String     ORDER_CHILD_ID_FOR_CHILD_DETAIL     = "MyOrderActivity_ORDER_CHILD_ID";
  public static final String     ORDER_TYPE                          = "MyOrderActivity_ORDER_TYPE";//智能订单类型，已支付，待支付,还是发票类
  public static final String     ORDER_TYPE_ZHINENG_INVOICE_FLAG     = "MyOrderActivity_INVOICE_FLAG";//清关订单发票标志
  public static final String     ORDER_TYPE_ZHINENG_PAY_FLAG         = "MyOrderActivity_PAY_FLAG";//清关订单支付标志
  /**
   * Screen codes handled by switchToFragment, which also handles a literal 513 that has no named
   * constant here.
   */
  public static final int        FRAGMENT_TYPE_ORDER_DETAIL_3RD      = 257;
  public static final int        FRAGMENT_TYPE_ORDER_DETAIL_ZHINENG  = 258;
  public static final int        FRAGMENT_TYPE_ORDER_DETAIL_FOREIGN_ZHINENG  = 259;
  public static final String     CLICK_WAY                           = "click_way";
  public static final String     CLICK_WAY_CHECK_LIST                = "click_from_check_list";

  public static void startFragmentActivity(Context context, Bundle arg) {
    Intent intent = new Intent(context, MyOrderActivity.class);
    if(arg != null) {
      intent.putExtras(arg);
    }
    context.startActivity(intent);
  }
  /**
   * The third argument is passed as the request code, and context must be an Activity or the cast
   * throws ClassCastException.
   */
  public static void startFragmentActivityForResult(Context context, Bundle arg, int resultCode) {
    Intent intent = new Intent(context, MyOrderActivity.class);
    if(arg != null) {
      intent.putExtras(arg);
    }
      ((Activity)context).startActivityForResult(intent, resultCode);
  }

  @Override
  public void switchToFragment(int fragmentType, Bundle arg) {
    // Codes not listed here are ignored and open nothing.
    switch (fragmentType) {
      case FRAGMENT_TYPE_ORDER_DETAIL_3RD:
        OrderDetail3rdActivity.startFragmentActivity(this, OrderDetail3rdFragment.class, arg);
        break;
      case FRAGMENT_TYPE_ORDER_DETAIL_FOREIGN_ZHINENG:
        OrderDetailForeignIntelligentActivity.startFragmentActivity(this, arg);
        break;
      case FRAGMENT_TYPE_ORDER_DETAIL_ZHINENG:
        OrderDetailZhiNengActivity.startFragmentActivity(this, arg);
        break;
      case 513:
        CommonActivityEx.startFragmentActivity(this, ChildOrder3rdDetailFragment.class, arg);
        break;
      default:
        break;
    }
  }

  /**
   * The instance created with the activity is both placed in order_frame by onCreate and returned
   * by getOrderController.
   */
  private MyOrderFragment orderFragment = new MyOrderFragment();

  /**
   * The order lists, which reload after an order changed elsewhere.
   */
  public MyOrderFragment getOrderController() {
    return orderFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setForbidFinishActivityGesture(true);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.action_bar_fragment, mActionBarFragment)
        .replace(R.id.order_frame, orderFragment)
        .hide(mNavigationBarFragment)
        .commit();

    Intent intent = getIntent();
    if(intent != null) {
      Bundle bundle = intent.getExtras();
      // With no extras, or no tab extra, the first tab, index 0, is selected.
      int tabType = bundle != null ? bundle.getInt("MyOrderFragment_TAB_TYPE", 0) : 0;
      orderFragment.setTabIndex(tabType);
    }
  }

  @Override
  public void onClickRight() {

  }

  @Override
  public void initView() {

  }

  @Override
  public void initData() {

  }

  /**
   * Pending payment state, written by onOrderPay and read once in onActivityResult.
   */
  private OrderData thirdOrder;
  private OrderCheckData intelligentOrder;
  private String pendingAction; // 支付成功后要打开详情的订单类型
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 2 is handled; results for other requests leave the pending state as it
    // was.
    if (requestCode == 2) {
      if (resultCode == RESULT_OK) {
        // The stored order is cleared before the screen opens, so a repeated OK result opens
        // nothing more: onOrderPay("intelligent", null, order) followed by RESULT_OK opens
        // OrderDetailZNengFragment with that order's number once, while pendingAction stays
        // "intelligent".
        if ("intelligent".equals(pendingAction) && intelligentOrder != null) {
          Bundle arg = new Bundle();
          arg.putString(ORDER_NO_FOR_DETAIL, intelligentOrder.getOrderNo());
          intelligentOrder = null;
          CommonActivityEx.startFragmentActivity(this, OrderDetailZNengFragment.class, arg);
        } else if ("third".equals(pendingAction) && thirdOrder != null) {
          Bundle arg = new Bundle();
          arg.putString(ORDER_NO_FOR_DETAIL, thirdOrder.getOrderNo());
          thirdOrder = null;
          OrderDetail3rdActivity.startFragmentActivity(this, OrderDetail3rdFragment.class, arg);
        }
      } else {
        // Any other result drops the pending payment; "" matches neither type, so a later OK
        // result opens no detail.
        thirdOrder = null;
        intelligentOrder = null;
        pendingAction = "";
      }
    }
  }

  public void setTitle(String title){
    // Null and empty titles are ignored, leaving the current title in place.
    if (!TextUtils.isEmpty(title)){
      getActionBarFragment().setTitle(title);
    }
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override public void onBackPressed() {
    if (!backPressed()) {
      super.onBackPressed();
    }
  }

  /**
   * Returns true when something took the press, tried in this order: the action bar, the order
   * fragment's own child back stack, the activity's back stack, and finally finishing when the
   * action bar reports its back button was clicked.
   */
  public boolean backPressed() {
    // ac back
    if (getActionBarFragment().onBackPressed()) {
      return true;
    }

    // self backstack
    Fragment f = getSupportFragmentManager().findFragmentById(R.id.order_frame);
    if (f != null &&
        f.getChildFragmentManager() != null &&
        f.getChildFragmentManager().getBackStackEntryCount() > 0){
      f.getChildFragmentManager().popBackStack();
      return true;
    }


    if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
      return true;
    }

    if (getActionBarFragment().isBackClicked()) {
      finish();
      return true;
    }
    // False lets onBackPressed fall through to the default handling.
    return false;
  }

  /**
   * A new call replaces any earlier pending payment; only the types "intelligent" and "third" lead
   * to a detail screen.
   */
  @Override
  public void onOrderPay(String type, OrderData thirdOrder, OrderCheckData intelligentOrder) {
    // Records the type and the order paid; the detail opens in onActivityResult after a
    // successful payment.
    pendingAction  = type;
    this.thirdOrder = thirdOrder;
    this.intelligentOrder = intelligentOrder;
  }
}
