package com.dream.ipm.usercenter.agent.serviceorder;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.root;
import static com.dream.ipm.usercenter.agent.AgentScreens.shownPdf;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForText;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitUntil;
import static com.dream.ipm.usercenter.agent.AgentScreens.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;
import com.dream.ipm.usercenter.imagefileupload.ImageFileUploadActivity;
import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiShowFragment;
import com.dream.ipm.usercenter.myorder.MyOrderActivity;
import com.dream.ipm.utils.TextUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Data;

/**
 * The agent's service orders: a paid order waits for its official file; the agent's action
 * on it uploads the file, and the order moves on to wait for the customer's confirmation, which the
 * customer gives in their orders and the agent then sees.
 */
@Config(qualifiers = "w360dp-h800dp")
public class ServiceOrderTest extends StubServerTest {

    private JsonObject order;

    @Before
    public void login() throws Exception {
        order = Data.find("childOrders", "thirdchildId", "8101");
        AgentScreens.loginInAgentMode(AgentScreens.AGENT);
    }

    @After
    public void forget() {
        Data.save("childOrders", "thirdchildId", order);
        AgentScreens.forgetAppState();
    }

    @Test
    public void uploadingTheOfficialFileMovesTheOrderOn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivityEx.class);
        intent.putExtra("intent_fragment_name", ServiceOrderFragment.class);
        CommonActivityEx orders = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().get();
        waitForText(orders, "T20260310000001-1");
        waitForText(orders, "已付款");

        click(root(orders), "上传交官文件");
        ImageFileUploadActivity upload = AgentScreens.next(orders, ImageFileUploadActivity.class);
        idle();
        JiaoguanHuizhiShowFragment page = (JiaoguanHuizhiShowFragment) upload.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JiaoguanHuizhiShowFragment).findFirst().get();
        page.takeSuccess(new TResult(new TImage(photo().getAbsolutePath())));
        upload.findViewById(R.id.bt_order_file).performClick();
        waitUntil(() -> Data.find("childOrders", "thirdchildId", "8101").get("user2state").getAsInt() == 21);

        // The list opened again: the order waits for the customer, its action closed meanwhile.
        upload.finish();
        CommonActivityEx again = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().get();
        waitForText(again, "待确认交官文件");
        assertFalse(withText(root(again), "上传回执").isEnabled());

        // The customer sees the file uploaded, and confirms it.
        AgentScreens.forgetAppState();
        AgentScreens.login("16002");
        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        withText(root(mine), "待确认").performClick();
        waitForText(mine, "已上传交官文件");
        click(root(mine), "确认交官文件");
        waitUntil(() -> Data.find("childOrders", "thirdchildId", "8101").get("userstate").getAsInt() == 4);
        // The agent sees it confirmed: the receipt is to upload now.
        AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        CommonActivityEx confirmed = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().get();
        waitForText(confirmed, "已确认交官文件");
        assertTrue(withText(root(confirmed), "上传回执").isEnabled());
    }

    /** The order's row opens its detail, which the server finds for the agent who holds the order. */
    @Test
    public void theOrdersRowOpensItsDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivityEx.class);
        intent.putExtra("intent_fragment_name", ServiceOrderFragment.class);
        CommonActivityEx orders = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().get();
        waitForText(orders, "T20260310000001-1");

        // The row's texts lie inside the view whose click opens the detail.
        click(root(orders), "T20260310000001-1");
        CommonActivityEx detail = AgentScreens.next(orders, CommonActivityEx.class);
        waitForText(detail, "商标注册申请");
        waitForText(detail, "T20260310000001-1");
        // 买家: the customer; 买家信息 and 买家留言: the buyer's contact and message on the order it belongs to.
        waitForText(detail, "申请用户");
        waitForText(detail, "周婷");
        waitForText(detail, "13800001602");
        waitForText(detail, "希望本周内提交申请");

        // The detail's 交官文件 row, awaiting the file, opens its upload.
        click(root(detail), "交官文件");
        AgentScreens.next(detail, ImageFileUploadActivity.class);
    }

    /** An official file uploaded as a PDF opens on its upload page, the PDF shown once downloaded. */
    @Test
    public void anUploadedPdfFileIsShown() throws Exception {
        AgentScreens.mountStorage();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageFileUploadActivity.class);
        intent.putExtra("intent_fragment_name", JiaoguanHuizhiShowFragment.class);
        intent.putExtra(JiaoguanHuizhiShowFragment.JIAOGUAN_HUIZHI_FILE_PICTURE, "home/tx.pdf");
        intent.putExtra(JiaoguanHuizhiShowFragment.JIAOGUAN_HUIZHI_FILE_TYPE, JiaoguanHuizhiShowFragment.TYPE_STRING_JIAOGUAN);
        ImageFileUploadActivity upload = Robolectric.buildActivity(ImageFileUploadActivity.class, intent).setup().get();

        shownPdf((PDFView) upload.findViewById(R.id.pdf_order_file), TextUtil.getPdfLocalPath(upload, "home/tx.pdf"));
        assertFalse(upload.findViewById(R.id.pb_order_file).isShown());
    }

    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "official.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
