/*
 * Translates numeric order state codes into a map from a display status label to the actions
 * offered in that state, with several actions joined by ";" in one value. Each method handles one
 * kind of order on its own and shares no state; only the string constants are common. Every call
 * builds a new HashMap, so callers can change the result freely. The switch-based methods return
 * an empty map for codes they have no case for, while getMainOrderStatus always returns exactly
 * one entry.
 */
package com.dream.ipm.usercenter.myorder;

import java.util.HashMap;
import java.util.Map;

public class OrderStatusHandler {

	//抢单中，代理端
	public final static String STATUS_ORDER_GRAB_ING = "抢单中";

	//取消订单，用户端
	public final static String ACTION_ORDER_CANCEL = "取消订单";

	//立即付款，用户端 待付款状态
	public final static String ACTION_ORDER_IMMEDIATELY_PAY = "立即付款";

	//查看订单详情，用户端 已付款状态
	public final static String ACTION_ORDER_VIEW_DETAIL = "查看订单详情";

	//上传交官文件，用户端
	public final static String ACTION_ORDER_UPLOAD_JIAOGUAN = "上传交官文件";


	//确认交官文件，用户端
	public final static String ACTION_ORDER_TO_CONFIRM_JIAOGUAN = "确认交官文件";

	//上传回执，用户端
	public final static String ACTION_ORDER_UPLOAD_HUIZHI = "上传回执";

	//确认回执文件，用户端
	public final static String ACTION_ORDER_TO_CONFIRM_HUIZHI = "确认回执文件";

	//评价，用户端 交易完成-回执有效时候
	public final static String ACTION_ORDER_TO_EVALUATE_STAR = "评价";

	//申请客服，用户端 交易完成
	public final static String ACTION_ORDER_CALL_KEFU = "申请客服";

	//更改上传资料
	public final static String ACTION_ORDER_MODIFY_UPLOAD_INFO = "更改上传资料";



	//待付款，用户端 待付款状态
	public final static String STATUS_ORDER_WAIT_PAY = "待付款";

	//已付款，用户端 进行中
	public final static String STATUS_ORDER_HAS_PAYED = "已付款";

	//等待上传交官文件，用户端
	public final static String STATUS_ORDER_WIAT_JIAOGUAN_UPLOAD = "等待上传交官文件";

	//待确认交官文件，用户端
	public final static String STATUS_ORDER_WIAT_CONFRIM_JIAOGUAN = "待确认交官文件";

	//已上传交官文件，用户端
	public final static String STATUS_ORDER_JIAOGUAN_UPLOADED = "已上传交官文件";

	//已确认交官文件，用户端
	public final static String STATUS_ORDER_HAS_CONFRIM_JIAOGUAN = "已确认交官文件";

	//待上传回执文件，用户端
	public final static String STATUS_ORDER_WIAT_HUIZHI_UPLOAD = "等待上传回执";

	//待确认回执，用户端
	public final static String STATUS_ORDER_WIAT_CONFRIM_HUIZHI = "待确认回执";

	//已上传回执文件，用户端
	public final static String STATUS_ORDER_HUIZHI_UPLOADED = "已上传回执文件";

	//交易完成，用户端
	public final static String STATUS_ORDER_EXCHANGE_FINISH = "交易完成";

	//审核不通过，客服端
	public final static String STATUS_ORDER_CHECK_FAILD = "审核不通过";

	//待审核，客服端
	public final static String STATUS_ORDER_WAIT_CHECK = "待审核";

	//未使用过
	public final static int NOT_USERD = -100000;

	public final static String ORDER_TYPE_PUBLISH = "publish";
	public final static String ORDER_TYPE_ZHINENG = "intelligent";
	public final static String ORDER_TYPE_3RD = "third";
	public final static String ORDER_TYPE_3RD_CHILD = "thirdchild";



	/**
	 * 根据抢单标记、订单状态和支付状态返回 状态 -> 可用操作（多个操作以 ";" 分隔）
	 */
	public static Map<String, String> getMainOrderStatus(int isCounterOrder, int orderStatus, int orderPayStatus) {
		// Only isCounterOrder == 1 takes the grab branch; 0 and any other value fall to the
		// wait-pay branch. Example: (1, 1, 0) gives STATUS_ORDER_GRAB_ING, while (1, 2, 0) or (1,
		// 1, 1) gives STATUS_ORDER_HAS_PAYED, both with the view-detail action.
		Map<String, String> map = new HashMap<>();

		// isCounterOrder 是否抢单
		// 	1 是
		// 	0 否

		// 待抢单
		if (isCounterOrder == 1) {

			// 是抢单。并且未支付
			if (orderStatus == 1 && orderPayStatus == 0) {
				map.put(STATUS_ORDER_GRAB_ING, ACTION_ORDER_VIEW_DETAIL);					//抢单中
			} else {
				map.put(STATUS_ORDER_HAS_PAYED, ACTION_ORDER_VIEW_DETAIL);						//已付款
			}
		} else {
			// Same wait-pay entry, cancel then pay, as case 0 of getZhiNengOrderStatus.
			map.put(STATUS_ORDER_WAIT_PAY, ACTION_ORDER_CANCEL + ";" + ACTION_ORDER_IMMEDIATELY_PAY);
		}

		return map;
	}


	public static Map<String, String> getZhiNengOrderStatus(int orderStatus) {
		Map<String, String> map = new HashMap<>();

		// Codes 1 and 2 have no case here and return an empty map, like any other unlisted code.
		switch (orderStatus) {
			case 0:
				map.put(STATUS_ORDER_WAIT_PAY, ACTION_ORDER_CANCEL + ";" + ACTION_ORDER_IMMEDIATELY_PAY);	//待付款
				break;
			case 3:
				map.put(STATUS_ORDER_WAIT_CHECK, ACTION_ORDER_MODIFY_UPLOAD_INFO);							//待审核
				break;
			case 7:
				map.put(STATUS_ORDER_CHECK_FAILD, ACTION_ORDER_MODIFY_UPLOAD_INFO);							//审核不通过
				break;
			case 5:
				map.put(STATUS_ORDER_EXCHANGE_FINISH, "");													//交易完成
				break;
			case 6:
				// The cancel action text serves as the status key here, with no action attached.
				map.put(ACTION_ORDER_CANCEL, "");															//取消
				break;
			case 4:
				// Code 4 yields one entry with an empty key and an empty value, so the map is not
				// empty even though it carries no label.
				map.put("", "");
				break;
			default:
				break;
		}
		return map;
	}

	/**
	 * 根据订单状态和子状态返回 状态 -> 可用操作
	 */
	public static Map<String, String> get3rdChildOrderStatus(int orderStatus, int orderSubstatus) {
		Map<String, String> map = new HashMap<>();

		// Statuses 2 to 4 depend on the sub-status, and an unmatched sub-status leaves the map
		// empty: (3, 21) gives STATUS_ORDER_JIAOGUAN_UPLOADED with the confirm action, but (3, 22)
		// gives nothing. The if tests check distinct values, so at most one entry is added.
		switch (orderStatus) {
			case 2:
				if (orderSubstatus == 20) {
					map.put(STATUS_ORDER_WIAT_JIAOGUAN_UPLOAD, ACTION_ORDER_TO_CONFIRM_JIAOGUAN);
				}
				break;
			case 3:
				if (orderSubstatus == 20) {
					map.put(STATUS_ORDER_WIAT_JIAOGUAN_UPLOAD, ACTION_ORDER_TO_CONFIRM_JIAOGUAN);
				}
				if (orderSubstatus == 21) {
					map.put(STATUS_ORDER_JIAOGUAN_UPLOADED, ACTION_ORDER_TO_CONFIRM_JIAOGUAN);
				}
				break;
			case 4:
				if (orderSubstatus == 22) {
					map.put(STATUS_ORDER_WIAT_HUIZHI_UPLOAD, ACTION_ORDER_TO_CONFIRM_HUIZHI);
				}
				if (orderSubstatus == 23) {
					map.put(STATUS_ORDER_HUIZHI_UPLOADED, ACTION_ORDER_TO_CONFIRM_HUIZHI);
				}
				break;

			case 5:
				// Statuses 5 and 6 share the finished label and differ only in their action:
				// evaluate for 5, call customer service for 6.
				map.put(STATUS_ORDER_EXCHANGE_FINISH, ACTION_ORDER_TO_EVALUATE_STAR);
				break;
			case 6:
				map.put(STATUS_ORDER_EXCHANGE_FINISH, ACTION_ORDER_CALL_KEFU);
				break;
			case 7:
				map.put(ACTION_ORDER_CANCEL, "");
				break;
			default:
				break;
		}
		return map;
	}




	/**
	 * 根据子状态返回 状态 -> 可用操作
	 */
	public static Map<String, String> get3rdChildOrderStatus(int orderStatus) {
		Map<String, String> map = new HashMap<>();

		// This overload switches on 20 to 25, the values the two-argument version reads as
		// sub-status, even though the parameter is named orderStatus; any other value returns an
		// empty map.
		switch (orderStatus) {
			case 20:
				map.put(STATUS_ORDER_HAS_PAYED, ACTION_ORDER_UPLOAD_JIAOGUAN);
				break;
			case 21:
				map.put(STATUS_ORDER_WIAT_CONFRIM_JIAOGUAN, ACTION_ORDER_UPLOAD_HUIZHI);
				break;

			case 22:
				map.put(STATUS_ORDER_HAS_CONFRIM_JIAOGUAN, ACTION_ORDER_UPLOAD_HUIZHI);
				break;

			case 23:
				map.put(STATUS_ORDER_WIAT_CONFRIM_HUIZHI, "");
				break;
			case 24:
				map.put(STATUS_ORDER_EXCHANGE_FINISH, "");
				break;
			case 25:
				map.put(ACTION_ORDER_CANCEL, "");
				break;
			default:
				break;
		}



		return map;
	}

}
