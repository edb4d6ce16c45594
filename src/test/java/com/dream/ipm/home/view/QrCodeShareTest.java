package com.dream.ipm.home.view;

import static com.dream.ipm.testsupport.AppScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.dream.ipm.R;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.uiframework.MainTabID;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.WechatShareComponent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The QR card share as the user centre reaches it: the user's QR card shows the account's QR picture and,
 * shared to a WeChat chat, is handed to WeChat as an image of the card.
 */
public class QrCodeShareTest extends StubServerTest {

    @After
    public void forgetLogin() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    @Test
    public void qrCardSharedToAChatIsHandedToWechatAsAnImage() throws Exception {
        UserData user = new UserData();
        user.setFuid("10001");
        user.setNickname("演示用户");
        LoginInfo.inst().serialize(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();

        main.onTabClick(MainTabID.MAIN_TAB_MY_CENTER);
        // The page's refresh of the user's details brings the address of the account's QR picture.
        waitUntil(() -> main.myCenterFragment.isResumed() && LoginInfo.inst().getPersonInfo().getErWeiMaImgUrl() != null);
        main.myCenterFragment.binding.ivMyCenterQrCode.performClick();
        waitUntil(() -> main.myCenterFragment.qrDialog.isShowing());
        // The card that is shared holds the QR code (it was an empty strip beside it), its picture loaded.
        ViewGroup card = main.myCenterFragment.qrDialog.findViewById(R.id.view_user_qr_share);
        ImageView qr = card.findViewById(R.id.iv_dialog_qr_code_qr);
        waitUntil(() -> qr.getDrawable() != null);
        int left = card.getLeft();
        int top = card.getTop();
        main.myCenterFragment.qrDialog.findViewById(R.id.iv_user_qr_wechat).performClick();
        // The card is drawn for the share where the dialog shows it, so it stays in place afterwards.
        assertEquals(left, card.getLeft());
        assertEquals(top, card.getTop());

        SendMessageToWX.Req request = WechatShareComponent.getRequest();
        assertEquals(SendMessageToWX.Req.WXSceneSession, request.scene);
        WXImageObject image = (WXImageObject) request.message.mediaObject;
        assertTrue(image.imageData.length > 0);
    }

    /** A visitor has no QR card: the QR icon opens the login, as the centre's other account entries do. */
    @Test
    public void aVisitorTappingTheQrCodeIsAskedToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.onTabClick(MainTabID.MAIN_TAB_MY_CENTER);
        waitUntil(() -> main.myCenterFragment.isResumed());
        main.myCenterFragment.binding.ivMyCenterQrCode.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
