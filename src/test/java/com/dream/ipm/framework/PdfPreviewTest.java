package com.dream.ipm.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.uiframework.MainTabID;
import com.dream.ipm.usercenter.EnterpriseAnalyseReportFragment;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The PDF preview as the user centre's enterprise report reaches it through its sample link: the PDF is
 * downloaded from the server and its pages are shown one under the other.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfPreviewTest extends StubServerTest {

    private static CommonActivityEx next(Activity from) {
        return Robolectric.buildActivity(CommonActivityEx.class, shadowOf(from).getNextStartedActivity()).setup().visible().get();
    }

    @After
    public void forgetLogin() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    @Test
    public void downloadedPdfShowsItsPages() throws Exception {
        AppScreens.mountStorage();
        UserData user = new UserData();
        user.setFuid("42004");
        LoginInfo.inst().serialize(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.onTabClick(MainTabID.MAIN_TAB_MY_CENTER);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return main.myCenterFragment.isResumed();
        });

        main.myCenterFragment.binding.viewMyCenterEnterpriseAnalyseReport.performClick();
        CommonActivityEx report = next(main);
        EnterpriseAnalyseReportFragment reportPage = (EnterpriseAnalyseReportFragment) report.getCurContentFragment();
        reportPage.binding.tvEnterpriseAnalyseReportSimple.performClick();
        ShowPdfFileFragment preview = (ShowPdfFileFragment) next(report).getCurContentFragment();

        // The stand-in PDFView puts the pages, one image each, in a column inside a scroll view.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return preview.binding.pdfFileView.getChildCount() > 0;
        });
        ViewGroup column = (ViewGroup) ((ViewGroup) preview.binding.pdfFileView.getChildAt(0)).getChildAt(0);
        assertEquals(2, column.getChildCount());
        // Each page is drawn: the served page is a grey box on white, seen at the image's centre.
        for (int i = 0; i < 2; i++) {
            Bitmap image = ((BitmapDrawable) ((ImageView) column.getChildAt(i)).getDrawable()).getBitmap();
            assertEquals(Color.WHITE, image.getPixel(2, 2));
            int centre = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
            assertEquals(0x7f, Color.red(centre), 1);
        }
    }
}
