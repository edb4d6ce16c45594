package com.dream.ipm.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.testsupport.StubServerTest;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.xutils.DbManager;
import org.xutils.x;

/**
 * What App sets up without a screen: the local database (qds.db in the external files'
 * db folder, write-ahead logging on), the shared image loader, and the receiver that registers
 * the app with WeChat.
 */
public class AppServicesTest extends StubServerTest {

    @Test
    public void appSetsUpDatabaseImagesAndWeChatRegistration() throws Exception {
        App app = App.getInstance();
        DbManager db = x.getDb(app.getDaoConfig());
        assertEquals(new File(app.getExternalFilesDir(null), "db/qds.db").getAbsolutePath(), db.getDatabase().getPath());
        assertTrue(db.getDatabase().isWriteAheadLoggingEnabled());
        assertEquals(1, db.getDatabase().getVersion());

        assertTrue(ImgLoader.inst().isInited());

        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        assertEquals(AppRegister.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryBroadcastReceivers(refresh.setPackage(app.getPackageName()), 0).get(0).activityInfo.name);
    }
}
