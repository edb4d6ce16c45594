/*
 * Hosts the invoicing screens. On creation it puts an action bar fragment and the invoice list
 * fragment in place, and switchToFragment later swaps in the invoice-edit, address-edit or content
 * fragment by type code. The two static starters build the launch Intent and copy any given bundle
 * into it as extras. Status codes with their display labels, and the request and result codes for
 * the address screen, are shared constants. onActivityResult uses the result codes to update the
 * address id held by the edit fragment, while province, city and area ids live on the activity so
 * they persist while fragments are replaced.
 */
package com.dream.ipm.usercenter.invoicing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.utils.AndroidBug5497Workaround;

public class InvoicingActivity extends CustomBaseActivity {

	/**
	 * Fragment type codes for switchToFragment, numbered one after another from 1, so edit is 1,
	 * address is 2 and content is 3.
	 */
	public static final int FRAGMENT_TYPE_INVOICE_EDIT = 1;// 填写发票信息
	public static final int FRAGMENT_TYPE_ADDRESS_EDIT = FRAGMENT_TYPE_INVOICE_EDIT + 1;// 填写发票邮寄地址
	public static final int FRAGMENT_TYPE_INVOICE_CONTENT = FRAGMENT_TYPE_ADDRESS_EDIT + 1;

	public static final int INVOICE_ADDRESS_EDIT_REQUEST_CODE = 111;// 发票地址
	public static final int INVOICE_ADDRESS_EDIT_RESULT_CODE = 222;// 发票地址修改
	public static final int INVOICE_ADDRESS_DELETE_RESULT_CODE = 333;// 发票地址删除

	/**
	 * Invoice flow status codes, each paired with a display label; INVOICE_HAD_APPLY (-1) has no
	 * label and is the value the list fragment sends when the applied tab is chosen.
	 */
	public static final int INVOICE_NOT_APPLY = 0;
	public static final String INVOICE_NOT_APPLY_TEXT = "未申请";
	public static final int INVOICE_WAIT_REVIEW = 10;
	public static final String INVOICE_WAIT_REVIEW_TEXT = "待审核";
	public static final int INVOICE_REVIEW_PASS = 20;
	public static final String INVOICE_REVIEW_PASS_TEXT = "待开票";
	public static final int INVOICE_REVIEW_FAIL = 15;
	public static final String INVOICE_REVIEW_FAIL_TEXT = "审核未通过";
	public static final int INVOICE_INVALID = 5;
	public static final String INVOICE_INVALID_TEXT = "已失效";
	public static final int INVOICE_SEND = 25;
	public static final String INVOICE_SEND_TEXT = "已开票";
	public static final int INVOICE_HAD_APPLY = -1;

	/**
	 * The edit and address fragments are created once here and reused, so replaceFragment shows
	 * the same instances each time and onActivityResult can reach the edit fragment's address id.
	 */
	private InvoicingFragment invoicingFragment = new InvoicingFragment();
	private InvoiceEditFragment invoiceEditFragment = new InvoiceEditFragment();
	private AddressEditFragment addressEditFragment = new AddressEditFragment();
	private InvoiceContentFragment invoiceContentFragment = new InvoiceContentFragment();


	private int province;
	private int city;
	private int area;

	public static void startFragmentActivity(Context context, Bundle bundle) {
		Intent intent = new Intent(context, InvoicingActivity.class);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		context.startActivity(intent);
	}
	
	/**
	 * The context must be an Activity, because it is cast to start for a result; any other Context
	 * throws ClassCastException.
	 */
	public static void startFragmentActivityForResult(Context context, Bundle bundle, int requestCode) {
		Intent intent = new Intent(context, InvoicingActivity.class);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		((Activity)context).startActivityForResult(intent, requestCode);
	}

	@Override
	public void switchToFragment(int type, Bundle args) {
		switch (type) {
			case FRAGMENT_TYPE_INVOICE_EDIT:
				replaceFragment(invoiceEditFragment, args);
				break;
			case FRAGMENT_TYPE_ADDRESS_EDIT:
				replaceFragment(addressEditFragment, args);
				break;
			case FRAGMENT_TYPE_INVOICE_CONTENT:
				// Unlike the two cases above, this passes the fragment class rather than a held
				// instance; unknown type codes fall through to default and change nothing.
				addContentFragment(InvoiceContentFragment.class, args);
				break;
			default:
				break;
		}
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//对当前activity进行适配
		AndroidBug5497Workaround.assistActivity(this);
		// Fills both containers in one transaction: the inherited action bar fragment and the
		// invoice list.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content1, mActionBarFragment)
				.replace(R.id.main_content, invoicingFragment)
				.commit();
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public int getCity() {
		return city;
	}

	public void setCity(int city) {
		this.city = city;
	}

	public int getArea() {
		return area;
	}

	public void setArea(int area) {
		this.area = area;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == INVOICE_ADDRESS_EDIT_RESULT_CODE) {
			invoiceEditFragment.setAddressId(data.getIntExtra("addressId", 0));
		} else if (resultCode == INVOICE_ADDRESS_DELETE_RESULT_CODE) {
			// A deleted address clears the selection only when it is the one chosen: with 7
			// chosen, deleting 7 sets 0 and deleting 9 keeps 7; a missing extra reads as 0.
			if (invoiceEditFragment.getAddressId() == data.getIntExtra("addressId", 0)) {
				invoiceEditFragment.setAddressId(0);
			}
		}
	}
}
