package com.dream.ipm.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.model.City;
import com.dream.ipm.model.DicBean;
import com.dream.ipm.model.Nice;
import com.dream.ipm.model.SmartApplyBusiness;
import com.dream.ipm.model.WarnCity;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.xutils.DbManager;
import org.xutils.x;

import stubserver.Data;

/**
 * The launcher screen preloads the dictionaries into the local database, shows the welcome
 * pages on the first start, then the start ad (the first carousel ad has show 1), then the main
 * screen; and the rules of that chain.
 */
public class AppStartTest extends StubServerTest {

    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The screen the activity started last, once it has started one. */
    private static String next(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static long rows(DbManager db, Class<?> table) {
        try {
            return db.selector(table).count();
        } catch (Exception e) {
            return 0;
        }
    }

    @Test
    public void firstStartPreloadsDictionariesThenWelcomeAdAndMain() throws Exception {
        Intent start = launcher();
        assertEquals(StartupActivity.class.getName(), start.getComponent().getClassName());
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, start).setup().get();

        DbManager db = x.getDb(App.getInstance().getDaoConfig());
        waitFor(() -> rows(db, Nice.class) == Data.all("nices").size() && rows(db, City.class) > 0
                && rows(db, WarnCity.class) > 0 && rows(db, SmartApplyBusiness.class) > 0);
        // The stored versions follow the server's, so the next start doesn't download again.
        waitFor(() -> {
            try {
                DicBean nice = db.selector(DicBean.class).where("serviceName", "=", "nic_update").findFirst();
                return nice.getDicValue() == 3;
            } catch (Exception e) {
                return false;
            }
        });

        assertEquals(WelcomeActivity.class.getName(), next(startup));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.viewPager.setCurrentItem(2, false);
        AppScreens.idle();
        // The pages fill the screen, and the last page's button takes a finger's tap.
        assertEquals(welcome.findViewById(android.R.id.content).getHeight(), welcome.viewPager.getHeight());
        AppScreens.touch(welcome, welcome.findViewById(R.id.bt_activity_welcome_finish));

        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent ad = shadowOf(welcome).getNextStartedActivity();
        assertEquals(AdsPageActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("ads/start.png", ad.getStringExtra("adsPath"));

        AdsPageActivity adsPage = Robolectric.buildActivity(AdsPageActivity.class, ad).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(MainActivity.class.getName(), next(adsPage));
    }

    /** After the first start the welcome pages are skipped; an ad with show 0 is skipped too. */
    @Test
    public void laterStartWithoutAdGoesStraightToMain() {
        SharedStorage.inst().setIfShowFourWelcome(false);
        JsonObject noShow = new JsonObject();
        noShow.addProperty("show", 0);
        Data.update("ads", "id", "1", noShow);
        try {
            StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, launcher()).setup().get();
            assertEquals(MainActivity.class.getName(), next(startup));
        } finally {
            JsonObject show = new JsonObject();
            show.addProperty("show", 1);
            Data.update("ads", "id", "1", show);
        }
    }
}
