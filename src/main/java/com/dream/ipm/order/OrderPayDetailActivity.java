/*
 * Shows an order's fee breakdown, with each amount followed by 元. The order comes from the static
 * `OrderDetailActivity.oi`, so that field must be set before this screen opens. Only the
 * government fee comes from the order. The service, invoice-tax and third-party fees stay at their
 * zero defaults.
 */
package com.dream.ipm.order;

import android.os.Bundle;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

public class OrderPayDetailActivity extends BaseActivity {
	private TextView tv_guanfei,tv_fuwufei,tv_fapiaosuifei,tv_disanfang,tv_total;
	private OrderResultInfo oi;
	
	private int fuwufei=0,fapiaosuifei=0,disanfang=0,total=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_pay_detail);
		setActionbar("费用明细",true,"    ",false,"");
		tv_guanfei = (TextView) findViewById(R.id.pay_detail_guanfei);
		tv_fuwufei = (TextView) findViewById(R.id.pay_detail_fuwufei);
		tv_fapiaosuifei = (TextView) findViewById(R.id.pay_detail_fapiaosuifei);
		tv_disanfang = (TextView) findViewById(R.id.pay_detail_disanfang);
		tv_total = (TextView) findViewById(R.id.pay_detail_total);
		// The shared order is read, not passed in the intent, so a null `OrderDetailActivity.oi`
		// throws at the first getter below.
		oi = OrderDetailActivity.oi;
		tv_guanfei.setText(oi.getOrderShouldPay()+"元");
		tv_fuwufei.setText(fuwufei+"元");
		tv_fapiaosuifei.setText(fapiaosuifei+"元");
		tv_disanfang.setText(disanfang+"元");
		// The sum starts from `total`, which is still 0, and adds the should-pay amount and the
		// two zero fees; a should-pay of 300 shows "300元".
		total = oi.getOrderShouldPay()+fapiaosuifei+disanfang+total;
		tv_total.setText(total+"元");
		
		
		
	}
}
