package com.dream.ipm.graborder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.util.JsonUtil;

/**
 * The demand order just published ("result", the created order as JSON), waiting to be paid: its
 * number, business, count and amount, and the button to the pay ways. Once paid the pay screen sets
 * ifShouldFinish and this screen closes when shown again.
 */
public class PublishOrderWaitPayActivity extends BaseActivity {

	public static boolean ifShouldFinish;

	private String orderJson;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_order_wait_pay);
		setActionbar("订单已生成", true, "    ", false, "");
		ifShouldFinish = false;
		orderJson = getIntent().getStringExtra("result");
		PublishOrderActivity.CreateOrderResult order = (PublishOrderActivity.CreateOrderResult) JsonUtil.jsonToBean(orderJson, PublishOrderActivity.CreateOrderResult.class);
		((TextView) findViewById(R.id.tv_wait_pay_ordernum)).setText(order.getOrderNumber());
		((TextView) findViewById(R.id.tv_wait_pay_business)).setText(order.getDtypeName());
		((TextView) findViewById(R.id.tv_wait_pay_num)).setText(String.valueOf(order.getNum()));
		((TextView) findViewById(R.id.tv_wait_pay_amount)).setText("￥" + order.getAmount());
		findViewById(R.id.bt_wait_pay_pay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PublishOrderWaitPayActivity.this, PublishOrderChoosePaywayActivity.class);
				intent.putExtra("order", orderJson);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (ifShouldFinish) {
			finish();
		}
	}
}
