package com.dream.ipm.services;

import static com.dream.ipm.orderpay.Screens.click;
import static com.dream.ipm.orderpay.Screens.idle;
import static com.dream.ipm.orderpay.Screens.text;
import static com.dream.ipm.orderpay.Screens.waitUntil;
import static com.dream.ipm.orderpay.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dream.ipm.R;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.orderpay.Screens;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * From the services tab a product's detail shows its price and options; the chosen option
 * is ordered on the confirm page, the server stores the order at its own price, and the pay screen
 * opens with the price the server calculated. A product list made again keeps its kind of products.
 */
public class ServiceOrderTest extends StubServerTest {

    @After
    public void forgetAppState() {
        Screens.forgetAppState();
    }

    @Test
    public void orderedProductOpensThePayScreenWithTheServersPrice() throws Exception {
        Screens.login("12001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.main_tab_tools).performClick();
        waitUntil(() -> withText(main.getWindow().getDecorView(), "商标变更") != null);
        // One swipe from 商标 lights the tab beside it, 专利, whose page follows; 商标 brings the first page back.
        RadioGroup tabs = main.findViewById(R.id.rg_service_tab);
        main.<ViewPager>findViewById(R.id.vp_product_group).setCurrentItem(1);
        assertTrue(((RadioButton) tabs.getChildAt(1)).isChecked());
        assertEquals("专利", ((RadioButton) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(0).performClick();
        click(main.getWindow().getDecorView(), "商标变更");

        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, detailIntent).setup().get();
        View page = detail.getWindow().getDecorView();
        waitUntil(() -> text(page, R.id.tv_product_name).equals("商标变更"));
        // The price range covers every option of the product and of the other product of its team.
        assertEquals("¥400-1300", text(page, R.id.tv_product_detail_prices));

        page.findViewById(R.id.tv_product_detail_order).performClick();
        idle();
        Dialog options = ShadowDialog.getLatestDialog();
        View sheet = options.getWindow().getDecorView();
        assertNotNull(withText(sheet, "名义变更"));
        assertEquals("￥500.00", text(sheet, R.id.tv_product_detail_total_price));
        click(sheet, "地址变更");
        assertNotNull(withText(sheet, "加急办理"));
        assertEquals("￥400.00", text(sheet, R.id.tv_product_detail_total_price));
        sheet.findViewById(R.id.tv_product_detail_choose_submit).performClick();
        idle();

        assertEquals("￥400.00", text(page, R.id.tv_product_confirm_total_price));
        // A single-price product (type 1): its price line shows, the office/service breakdown does not.
        assertTrue(page.findViewById(R.id.tv_product_confirm_brand_price).isShown());
        assertFalse(page.findViewById(R.id.office_price_label).isShown());
        assertEquals("13800001201", text(page, R.id.et_product_contact_tel));
        page.findViewById(R.id.tv_product_confirm_submit).performClick();
        // Once the order is stored the pay screen is opened and this screen closes.
        waitUntil(detail::isFinishing);

        List<JsonObject> orders = Data.findAll("orders", "userId", "12001");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("商标变更", Data.text(order.get("productName")));
        assertEquals(40000, order.get("officeCharge").getAsLong() + order.get("serviceCharge").getAsLong());
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals(Data.text(order.get("orderNo")), payIntent.getStringExtra("orderNo"));

        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, payIntent).setup().get();
        View payPage = pay.getWindow().getDecorView();
        waitUntil(() -> text(payPage, R.id.tv_order_pay_service_and_official_price).equals("¥400.00"));
        assertEquals(Data.text(order.get("orderNo")), text(payPage, R.id.tv_order_pay_order_num));
    }

    /** A product list that the system makes again (the screen turned, the process restored) lists the same kind. */
    @Test
    public void aRecreatedProductListKeepsItsKind() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ProductListFragment(2)).commitNow();
        waitUntil(() -> withText(host.get().getWindow().getDecorView(), "发明专利申请") != null);
        host.recreate();
        waitUntil(() -> withText(host.get().getWindow().getDecorView(), "发明专利申请") != null);
    }
}
