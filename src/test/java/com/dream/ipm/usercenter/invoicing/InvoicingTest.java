package com.dream.ipm.usercenter.invoicing;

import static com.dream.ipm.usercenter.myorder.OrderScreens.idle;
import static com.dream.ipm.usercenter.myorder.OrderScreens.lastToast;
import static com.dream.ipm.usercenter.myorder.OrderScreens.root;
import static com.dream.ipm.usercenter.myorder.OrderScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.model.City;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.tmwarn.model.InvoiceModel;
import com.dream.ipm.usercenter.adapter.InvoicingAdapter;
import com.dream.ipm.usercenter.myorder.OrderScreens;
import com.dream.ipm.usercenter.personinfo.RegionActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.xutils.x;

import stubserver.Data;

/**
 * An invoice applied for a paid order (its title, the mailing address chosen) appears in
 * the list of applied invoices, waiting for review.
 */
public class InvoicingTest extends StubServerTest {

    @After
    public void forgetAppState() {
        OrderScreens.forgetAppState();
    }

    private static int positionOf(ListView list, String orderNo) {
        if (!(list.getAdapter() instanceof InvoicingAdapter)) {
            return -1;
        }
        List<InvoiceModel> invoices = ((InvoicingAdapter) list.getAdapter()).getInvoiceList();
        for (int i = 0; i < invoices.size(); i++) {
            if (orderNo.equals(invoices.get(i).getOrderNo())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void invoiceAppliedForAppearsInTheInvoiceList() throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "T-INVOICE");
        order.addProperty("userId", "10001");
        order.addProperty("status", 1);
        order.addProperty("productName", "商标转让");
        order.addProperty("officeCharge", 27000);
        order.addProperty("serviceCharge", 80000);
        order.addProperty("createTime", "2026-02-01 10:00:00");
        Data.save("orders", "orderNo", order);
        OrderScreens.login("10001");
        InvoicingActivity invoicing = Robolectric.buildActivity(InvoicingActivity.class).setup().get();
        InvoicingFragment list = (InvoicingFragment) invoicing.getSupportFragmentManager().findFragmentById(R.id.main_content);
        waitUntil(() -> positionOf(list.lvInvoicing, "T-INVOICE") >= 0);

        int position = positionOf(list.lvInvoicing, "T-INVOICE");
        list.lvInvoicing.performItemClick(null, position, position);
        assertEquals("1", list.tvInvoiceEditCheckNum.getText().toString());
        list.btInvoicing.performClick();
        idle();

        InvoiceEditFragment edit = (InvoiceEditFragment) invoicing.getCurContentFragment();
        waitUntil(() -> InvoiceEditFragment.getAddressList(edit).size() > 0);
        // An ordinary invoice (the default) asks for no special invoice's bank details, and for a 个人 title (the
        // default) no tax number, which it would not send.
        assertFalse(root(invoicing).findViewById(R.id.et_account_no).isShown());
        assertFalse(root(invoicing).findViewById(R.id.et_tax_identifier).isShown());
        // This one is a special invoice, with the company's tax number and bank details.
        edit.rbInvoiceDetailSpecialInvoice.performClick();
        assertTrue(root(invoicing).findViewById(R.id.et_tax_identifier).isShown());
        ((EditText) root(invoicing).findViewById(R.id.et_invoice_head)).setText("北京星辰科技有限公司");
        ((EditText) root(invoicing).findViewById(R.id.et_tax_identifier)).setText("91110105MA01ABCD2X");
        ((EditText) root(invoicing).findViewById(R.id.et_promptly_address)).setText("北京市朝阳区示例路1号");
        ((EditText) root(invoicing).findViewById(R.id.et_promptly_tel)).setText("010-62345678");
        ((EditText) root(invoicing).findViewById(R.id.et_account_bank)).setText("招商银行北京分行");
        ((EditText) root(invoicing).findViewById(R.id.et_account_no)).setText("6225880100000001");
        edit.lvInvoiceAddress.performItemClick(null, 1, 1);
        edit.btInvoiceEditSubmit.performClick();
        // The editor covers the list until the server's answer closes it (提交成功) by popping the top of the back
        // stack; the invoice is stored before that answer arrives, and a page opened from the list before it would
        // be the one popped.
        waitUntil(() -> !edit.isAdded());
        assertEquals("提交成功", lastToast());
        assertEquals("北京星辰科技有限公司", Data.find("invoices", "orderNo", "T-INVOICE").get("invoiceHead").getAsString());

        InvoicingFragment back = (InvoicingFragment) invoicing.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The list loads again: the order applied for leaves the 未申请 rows, and nothing stays chosen.
        waitUntil(() -> back.lvInvoicing.getAdapter() != null && positionOf(back.lvInvoicing, "T-INVOICE") < 0);
        assertEquals("0", back.tvInvoiceEditCheckNum.getText().toString());
        back.rbInvoicingApply.setChecked(true);
        // The applied tab opens its filter over the list; a tap beside its choices closes it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        filter.getContentView().findViewById(R.id.view_invoice_screening_blank).performClick();
        assertFalse(filter.isShowing());
        // The list still shows the other tab's rows until the applied list arrives.
        waitUntil(() -> positionOf(back.lvInvoicing, "T-INVOICE") >= 0
                && ((InvoicingAdapter) back.lvInvoicing.getAdapter()).getInvoiceList()
                        .get(positionOf(back.lvInvoicing, "T-INVOICE")).getInvoiceStatus() == InvoicingActivity.INVOICE_WAIT_REVIEW);

        // The issued invoice's row hides the order's summary (amount, pay way, completion time) with its container.
        View issued = back.lvInvoicing.getAdapter().getView(positionOf(back.lvInvoicing, "Z20260102000003"), null, back.lvInvoicing);
        assertTrue(issued.findViewById(R.id.invo_summary_layout).getVisibility() == View.GONE
                && issued.findViewById(R.id.invo_summary_layout).findViewById(R.id.invo_price_text) != null);

        // Opened, the applied invoice shows its title and where it will be mailed; not mailed yet,
        // it has no express company or number to show.
        int applied = positionOf(back.lvInvoicing, "T-INVOICE");
        back.lvInvoicing.performItemClick(null, applied, applied);
        waitUntil(() -> invoicing.getCurContentFragment().getView() != null);
        InvoiceContentFragment content = (InvoiceContentFragment) invoicing.getCurContentFragment();
        assertEquals("增值税专用发票", content.tvInvoiceContentType.getText().toString());
        assertEquals("北京星辰科技有限公司", content.tvInvoiceContentHead.getText().toString());
        assertEquals("服务费", content.tvInvoiceContentName.getText().toString());
        assertEquals("张三", content.tvInvoiceContentMailName.getText().toString());
        assertFalse(content.viewMailInfo.isShown());
    }

    @Test
    public void aUserWithNoAddressAddsOneDownToItsDistrictAndAppliesForTheInvoice() throws Exception {
        // The regions the app keeps in its local database (StartupActivity loads them).
        for (JsonObject city : Data.all("cities")) {
            x.getDb(App.getInstance().getDaoConfig()).saveOrUpdate(new Gson().fromJson(city, City.class));
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "T-NO-ADDRESS");
        order.addProperty("userId", "18015");
        order.addProperty("status", 1);
        order.addProperty("officeCharge", 27000);
        order.addProperty("serviceCharge", 80000);
        Data.save("orders", "orderNo", order);
        OrderScreens.login("18015");
        ActivityController<InvoicingActivity> screen = Robolectric.buildActivity(InvoicingActivity.class).setup();
        InvoicingActivity invoicing = screen.get();
        InvoicingFragment list = (InvoicingFragment) invoicing.getSupportFragmentManager().findFragmentById(R.id.main_content);
        waitUntil(() -> positionOf(list.lvInvoicing, "T-NO-ADDRESS") >= 0);
        list.lvInvoicing.performItemClick(null, 0, 0);
        list.btInvoicing.performClick();
        idle();
        InvoiceEditFragment edit = (InvoiceEditFragment) invoicing.getCurContentFragment();
        waitForPendingWork();
        assertEquals(0, InvoiceEditFragment.getAddressList(edit).size());

        // 添加邮寄地址: the region down to its district, then the receiver and the street.
        OrderScreens.click(root(invoicing), "添加邮寄地址");
        ShadowActivity.IntentForResult adding = shadowOf(invoicing).getNextStartedActivityForResult();
        screen.pause().stop();
        ActivityController<AddressEditActivity> shown = Robolectric.buildActivity(AddressEditActivity.class, adding.intent).setup();
        AddressEditActivity address = shown.get();
        idle();
        OrderScreens.click(root(address), "请选择所在地区");
        ShadowActivity.IntentForResult picking = shadowOf(address).getNextStartedActivityForResult();
        shown.pause().stop();
        RegionActivity region = Robolectric.buildActivity(RegionActivity.class, picking.intent).setup().get();
        for (String name : new String[] {"浙江省", "杭州市", "西湖区"}) {
            OrderScreens.click(root(region), name);
        }
        assertTrue(region.isFinishing());
        shadowOf(address).receiveResult(picking.intent, shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        shown.restart().start().resume();
        idle();
        AddressEditFragment form = (AddressEditFragment) address.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddressEditFragment).findFirst().get();
        assertEquals("浙江省/杭州市/西湖区", form.tvAddressEditArea.getText().toString());
        form.etAddressEditName.setText("王五");
        form.etAddressEditPhone.setText("13800000015");
        form.etAddressEditLocation.setText("文三路1号");
        form.btAddressEditSave.performClick();
        waitUntil(address::isFinishing);

        shadowOf(invoicing).receiveResult(adding.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        screen.restart().start().resume();
        waitUntil(() -> InvoiceEditFragment.getAddressList(edit).size() == 1);
        ((EditText) root(invoicing).findViewById(R.id.et_invoice_head)).setText("王五");
        edit.btInvoiceEditSubmit.performClick();
        waitUntil(() -> Data.find("invoices", "orderNo", "T-NO-ADDRESS") != null);
        assertEquals("91111", Data.text(Data.find("mailAddresses", "userId", "18015").get("area")));
    }

    @Test
    public void aTapOnTheAppliedTabOpensOneFilter() throws Exception {
        OrderScreens.login("10001");
        InvoicingActivity invoicing = Robolectric.buildActivity(InvoicingActivity.class).setup().visible().get();
        InvoicingFragment list = (InvoicingFragment) invoicing.getSupportFragmentManager().findFragmentById(R.id.main_content);
        waitUntil(() -> list.lvInvoicing.getAdapter() != null);
        list.rbInvoicingApply.performClick();
        // The tab switch's own opening of the filter comes later, from another thread.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        int filters = 0;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            filters += window.findViewById(R.id.view_invoice_screening_blank) != null ? 1 : 0;
        }
        assertEquals(1, filters);
    }
}
