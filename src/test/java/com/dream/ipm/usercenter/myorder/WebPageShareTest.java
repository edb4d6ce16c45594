package com.dream.ipm.usercenter.myorder;

import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.next;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dream.ipm.AndroidJsBridge;
import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;
import com.dream.ipm.utils.Util;
import com.dream.ipm.utils.WechatShareComponent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * A web page shared: the partner's card page the agent centre opens has a share button
 * whose sheet hands the page's address to a WeChat chat; an image the page hands over is saved to
 * the device from its sheet's 保存图片 and seen full size from its 查看大图.
 */
public class WebPageShareTest extends StubServerTest {

    @After
    public void forget() {
        AgentScreens.forgetAppState();
    }

    @Test
    public void partnerCardPageIsSharedToAWeChatChat() throws Exception {
        MainActivity main = AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        main.findViewById(R.id.iv_my_center_qr_code).performClick();
        OrderWebActivity card = next(main, OrderWebActivity.class);
        idle();
        View bar = card.getActionBarFragment().getView();
        // The action bar is one row under the status bar's spacer.
        assertEquals(bar.findViewById(R.id.view_status_bar_place).getHeight() + Util.dp2px(48), bar.getHeight());
        bar.findViewById(R.id.imageview_right).performClick();
        idle();
        shownInDialog(R.id.tv_wechat_session).performClick();

        SendMessageToWX.Req request = WechatShareComponent.getRequest();
        assertEquals(SendMessageToWX.Req.WXSceneSession, request.scene);
        assertEquals("https://h5.portal.example/hhr/identification/hhrcard.html?userIde=" + AgentScreens.AGENT,
                ((WXWebpageObject) request.message.mediaObject).webpageUrl);

        // The page hands the card as an image; 保存图片 writes it into the app's folder, made if missing.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ((AndroidJsBridge) shadowOf((WebView) card.findViewById(R.id.web_content)).getJavascriptInterface("Android"))
                .shareImage(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
        idle();
        shownInDialog(R.id.tv_save_image).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "sampleapp/sampleapp_partner.jpg").length() > 0);
        assertEquals("图片已保存", AppScreens.lastToast());

        // Handed again, 查看大图 shows it full size from the sheet's copy in the cache, not the fallback picture.
        ((AndroidJsBridge) shadowOf((WebView) card.findViewById(R.id.web_content)).getJavascriptInterface("Android"))
                .shareImage(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
        idle();
        shownInDialog(R.id.tv_big_image).performClick();
        ImageView big = next(card, CommonActivityEx.class).findViewById(R.id.iv_show_image);
        waitUntil(() -> big.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) big.getDrawable()).getBitmap().getWidth() == 8);
    }

    /** The view in the showing dialog that has it: a dialog of the main screen may come up after the sheet. */
    private static View shownInDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        throw new AssertionError("no showing dialog has the view");
    }
}
